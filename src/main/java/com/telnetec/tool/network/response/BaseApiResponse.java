package com.telnetec.tool.network.response;

/**
 * Envelope shared by every server reply: baseResponse {code, msg} and a top-level msg.
 * BaseObserver reads baseResponse.code (200 = success) and, on failure, the top-level msg.
 */
public class BaseApiResponse {

    private BaseResponse baseResponse;
    private String msg;

    public BaseResponse getBaseResponse() {
        return baseResponse;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Status of the call; screens compare code with "200".
     */
    public static class BaseResponse {
        private String code;
        private String msg;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
