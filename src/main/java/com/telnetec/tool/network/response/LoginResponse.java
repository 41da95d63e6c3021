/*
 * Parses the login reply: Data carries the raw authorization token, a refresh token and the
 * Malluser profile with id, phone, icon, role id and name, all as strings. Every field is
 * read-only after parsing. Malluser is declared beside Data in LoginResponse, not inside Data.
 */
package com.telnetec.tool.network.response;

/**
 * Login result: the token and the user.
 */
public class LoginResponse extends BaseApiResponse {

    /**
     * Has no initializer, so it stays null unless the reply fills it; read the envelope code
     * first.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /** Raw token; the app sends "Bearer " + this. */
        private String authorization;
        private String refreshToken;
        private Malluser malluser;

        public String getAuthorization() {
            return authorization;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public Malluser getMalluser() {
            return malluser;
        }
    }

    public static class Malluser {
        private String id;
        private String phone;
        private String icon;
        private String roleId;
        private String name;

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getIcon() {
            return icon;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getName() {
            return name;
        }
    }
}
