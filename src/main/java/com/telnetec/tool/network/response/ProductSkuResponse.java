package com.telnetec.tool.network.response;

import java.util.List;

/**
 * The products that can be added to a cargo record.
 */
public class ProductSkuResponse extends BaseApiResponse {

    private List<SkuResponse> data;

    public List<SkuResponse> getData() {
        return data;
    }
}
