/*
 * Parses the customer list reply: DataBean wraps the records list of Label entries, each with an
 * id, a name and tags from the server. sortLetters is the only settable field. It is filled in on
 * the client after parsing and is null until then.
 */
package com.telnetec.tool.network.response;

import java.util.List;

/**
 * Customer list (all customers or a search result).
 */
public class CustomerResponse extends BaseApiResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Label> records;

        public List<Label> getRecords() {
            return records;
        }

        public static class Label {
            /**
             * An int, so a record without an id reads as 0.
             */
            private int id;
            private String name;
            private List<LabelTagResponse> tag;
            /** Client side: index letter from the name's pinyin, or "#". */
            private String sortLetters;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<LabelTagResponse> getTag() {
                return tag;
            }

            public String getSortLetters() {
                return sortLetters;
            }

            public void setSortLetters(String sortLetters) {
                this.sortLetters = sortLetters;
            }
        }
    }
}
