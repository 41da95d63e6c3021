package com.telnetec.tool.network.response;

/**
 * Reply whose only content is the envelope.
 */
public class BaseEmptyResponse extends BaseApiResponse {
}
