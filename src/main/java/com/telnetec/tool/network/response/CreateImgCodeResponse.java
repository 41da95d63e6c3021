package com.telnetec.tool.network.response;

/**
 * A new image (captcha) code as a base64 picture.
 */
public class CreateImgCodeResponse extends BaseApiResponse {

    private String data;

    public String getData() {
        return data;
    }
}
