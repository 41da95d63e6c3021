/*
 * Holds the reply for one customer: the envelope from BaseApiResponse plus a Customer under data,
 * whose name, totals, sex, tags and profile list are only read through getters, since no setters
 * exist. ProfileBean and the LabelTagResponse tags are Serializable so they can go into a Bundle;
 * Customer itself is not.
 */
package com.telnetec.tool.network.response;

import java.io.Serializable;
import java.util.List;

/**
 * One customer's details with tags and profiles.
 */
public class CustomerInfoResponse extends BaseApiResponse {

    /**
     * Has no initializer, so it stays null unless the reply fills it; check the envelope code
     * before reading it.
     */
    private Customer data;

    public Customer getData() {
        return data;
    }

    public static class Customer {
        private String name;
        /** Shown as sent (number or string). */
        private String distributionTotalAmt;
        /** Shown as sent (number or string). */
        private String reminderCount;
        /** 1 male, anything else female. */
        private int sex;
        /**
         * Neither list has a default, so either reads as null when the reply leaves it out.
         */
        private List<LabelTagResponse> tag;
        private List<ProfileBean> profile;

        public String getName() {
            return name;
        }

        public String getDistributionTotalAmt() {
            return distributionTotalAmt;
        }

        public String getReminderCount() {
            return reminderCount;
        }

        /**
         * An int, so a reply without sex reads as 0 and falls into the female case.
         */
        public int getSex() {
            return sex;
        }

        public List<LabelTagResponse> getTag() {
            return tag;
        }

        public List<ProfileBean> getProfile() {
            return profile;
        }

        /**
         * Passed between screens in a Bundle.
         */
        public static class ProfileBean implements Serializable {
            private String id;
            /** "MFT_KJ", "FJ_KJ", "MFT_NJ" or "MFT_SZY". */
            private String profileType;
            /** "yyyy-MM-dd HH:mm:ss". */
            private String createTime;
            private String summary;
            private String useNo;

            public String getId() {
                return id;
            }

            public String getProfileType() {
                return profileType;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getSummary() {
                return summary;
            }

            public String getUseNo() {
                return useNo;
            }
        }
    }
}
