package com.telnetec.tool.network.response;

import java.util.List;

/**
 * Days that have reminders, as "yyyy-MM-dd" strings (calendar dots).
 */
public class HomeRemindPointResponse extends BaseApiResponse {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
