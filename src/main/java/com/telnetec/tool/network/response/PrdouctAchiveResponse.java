package com.telnetec.tool.network.response;

/**
 * Reply to adding or updating a customer profile; nothing beyond the envelope is read.
 */
public class PrdouctAchiveResponse extends BaseApiResponse {
}
