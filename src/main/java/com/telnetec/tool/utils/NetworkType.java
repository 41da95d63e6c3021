package com.telnetec.tool.utils;

/**
 * Kind of the active network connection, as told by NetworkUtil.getNetworkType.
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_5G,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    /** Connected, but through a kind not listed above (e.g. ethernet, unknown mobile type). */
    NETWORK_UNKNOWN,
    /** No connected network. */
    NETWORK_NO
}
