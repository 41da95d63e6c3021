/*
 * Parses the unread-count reply: totalCnt is the overall number, and detail holds one MessageInfo
 * per message type with its own count and, when details were asked for, its latest message.
 * LatestMsg is declared beside MessageInfo in MessageData and is reached through getLatestMsg.
 */
package com.telnetec.tool.network.response;

import java.util.List;

/**
 * Unread message counts, optionally with the latest message of each type.
 */
public class MessageResponse extends BaseApiResponse {

    private MessageData data;

    public MessageData getData() {
        return data;
    }

    public static class MessageData {
        private int totalCnt;
        /**
         * Null if the reply leaves it out, as it may when only the counts are requested; check
         * before iterating.
         */
        private List<MessageInfo> detail;

        public int getTotalCnt() {
            return totalCnt;
        }

        public List<MessageInfo> getDetail() {
            return detail;
        }

        public static class MessageInfo {
            /** "1" schedule reminders, anything else system notices. */
            private String msgType;
            /**
             * An int, so an absent count reads as 0.
             */
            private int count;
            private LatestMsg latestMsg;

            public String getMsgType() {
                return msgType;
            }

            public int getCount() {
                return count;
            }

            public LatestMsg getLatestMsg() {
                return latestMsg;
            }
        }

        public static class LatestMsg {
            private String content;
            /** "yyyy-MM-dd HH:mm:ss". */
            private String createTime;

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
