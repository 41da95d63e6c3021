/*
 * Parses one page of a message type's list: SubMessageInfo wraps the records, and each
 * MessageRecord carries an id, title, content and creation time as strings. All fields are
 * read-only after parsing. records stays null when the reply leaves it out, so callers should
 * check before iterating.
 */
package com.telnetec.tool.network.response;

import java.util.List;

/**
 * A page of messages of one type.
 */
public class SubMessageResponse extends BaseApiResponse {

    private SubMessageInfo data;

    public SubMessageInfo getData() {
        return data;
    }

    public static class SubMessageInfo {
        private List<MessageRecord> records;

        public List<MessageRecord> getRecords() {
            return records;
        }

        public static class MessageRecord {
            private String id;
            private String title;
            private String content;
            /** "yyyy-MM-dd HH:mm:ss". */
            private String createTime;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
