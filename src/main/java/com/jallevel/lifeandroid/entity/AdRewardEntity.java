/*
 * Reply carrying, in data, the reward amount of a rewarded video, beside the shared
 * BaseResultEntity fields.
 */
package com.jallevel.lifeandroid.entity;

public class AdRewardEntity extends BaseResultEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An Integer rather than an int, so an absent amount stays null instead of reading as 0.
         */
        private Integer rewardAmount;

        public Integer getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(Integer rewardAmount) {
            this.rewardAmount = rewardAmount;
        }
    }
}
