package com.telnetec.tool.network.response;

/**
 * A row of the template reminder preview (client side only); type 1 or 2 is the template.
 */
public class UseRemindResponse {

    private int type;

    public UseRemindResponse(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
