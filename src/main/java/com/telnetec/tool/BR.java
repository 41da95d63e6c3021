/*
 * Variable ids that each binding's setVariable matches. A binding returns false for an id it does
 * not accept.
 */
package com.telnetec.tool;

/**
 * Ids of the data-binding variables.
 */
public class BR {
    public static final int _all = 0;

    public static final int adapter = 1;

    public static final int layoutManager = 2;

    public static final int presenter = 3;

    public static final int viewModel = 4;
}
