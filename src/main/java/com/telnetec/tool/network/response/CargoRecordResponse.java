package com.telnetec.tool.network.response;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a customer's cargo (distribution) records.
 */
public class CargoRecordResponse extends BaseApiResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Passed between screens in a Bundle. Ids and amounts are kept as the text the server
         * sent (number or string).
         */
        public static class RecordsBean implements Serializable {
            private String distributionId;
            /** "yyyy-MM-dd", may be empty. */
            private String distributionDate;
            private String distributionTotalAmt;
            private List<SkuResponse> distributionProduct;

            public String getDistributionId() {
                return distributionId;
            }

            public String getDistributionDate() {
                return distributionDate;
            }

            public String getDistributionTotalAmt() {
                return distributionTotalAmt;
            }

            public List<SkuResponse> getDistributionProduct() {
                return distributionProduct;
            }
        }
    }
}
