/*
 * Holds a login reply: a session token and the signed-in user. The nested UserBean carries the
 * user's id, staff code and name, passWd, contact phone, an attachment URL, and their enterprise
 * id and name.
 */
package com.ixlalor.fisheryregulation.bean;

/**
 * 登录
 */
public class ReturnLoginBean {

    private String token;
    private UserBean user;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * A static nested type, so it can be filled without an outer instance; every field is exposed
     * only through a getter.
     */
    public static class UserBean {
        private int id;
        private String staffCode;
        private String staffName;
        private String passWd;
        private String contractTel;
        private String attachUrl;
        private int enterpriseId;
        private String enterpriseName;

        public int getId() {
            return id;
        }

        public String getStaffCode() {
            return staffCode;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getPassWd() {
            return passWd;
        }

        public String getContractTel() {
            return contractTel;
        }

        public String getAttachUrl() {
            return attachUrl;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }
    }
}
