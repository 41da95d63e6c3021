package com.telnetec.tool.network.response;

/**
 * Reply to sending an SMS code: an empty msgId means an image code is required first.
 */
public class PhoneSMSResponse extends BaseApiResponse {

    public Data data;

    public static class Data {
        public String msgId;
        /** Base64 picture of the image code. */
        public String imgCode;
    }
}
