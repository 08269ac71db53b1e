/*
 * User profile reply with avatar url, nickname, invite code, integral and commission, beside the
 * common success and error fields.
 */
package com.jallevel.lifeandroid.entity;

import java.math.BigDecimal;

public class UserInfoEntity extends BaseResultEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String headimgurl;
        private String nickName;
        private String inviteCode;
        /**
         * A primitive int, so an absent value reads as 0.
         */
        private int integral;
        /**
         * BigDecimal keeps the amount exact in decimal, without the binary rounding a double would
         * add.
         */
        private BigDecimal commission;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public BigDecimal getCommission() {
            return commission;
        }

        public void setCommission(BigDecimal commission) {
            this.commission = commission;
        }
    }
}
