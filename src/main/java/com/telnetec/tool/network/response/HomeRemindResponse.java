/*
 * Parses a page of reminders: Data holds the records, and each Record gives the reminder's id,
 * time, text, customer name and status. status is the only mutable field, so a row's state can be
 * changed on the parsed object without fetching the page again.
 */
package com.telnetec.tool.network.response;

import java.util.List;

/**
 * A page of reminders.
 */
public class HomeRemindResponse extends BaseApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Record> records;

        public List<Record> getRecords() {
            return records;
        }

        public static class Record {
            private String id;
            /** "yyyy-MM-dd HH:mm:ss". */
            private String remindTime;
            private String remindContent;
            private String custormerName;
            /** 0 on, 1 off, 2 or 3 expired. */
            private int status;

            public String getId() {
                return id;
            }

            public String getRemindTime() {
                return remindTime;
            }

            public String getRemindContent() {
                return remindContent;
            }

            public String getCustormerName() {
                return custormerName;
            }

            /**
             * A record without a status reads as 0, the on state.
             */
            public int getStatus() {
                return status;
            }

            /**
             * Changes only this parsed object; nothing here sends the new status to the server.
             */
            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
