package com.telnetec.tool.network.response;

/**
 * Whether a phone number belongs to an agent allowed to log in.
 */
public class CheckAgentResponse extends BaseApiResponse {

    public Data data;

    public static class Data {
        public boolean exist;
    }
}
