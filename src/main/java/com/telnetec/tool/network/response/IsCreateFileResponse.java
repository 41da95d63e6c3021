package com.telnetec.tool.network.response;

/**
 * Whether the user has ever created a customer file.
 */
public class IsCreateFileResponse extends BaseApiResponse {

    public Boolean data;
}
