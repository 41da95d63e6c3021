package com.telnetec.tool.network.response;

import java.io.Serializable;

/**
 * One customer tag; lists of them are passed between screens in a Bundle.
 */
public class LabelTagResponse implements Serializable {

    private String tagName;

    public String getTagName() {
        return tagName;
    }
}
