/*
 * Reply listing banner entries, each with a picture path and a type that decides what a tap does,
 * beside the common success and error fields.
 */
package com.jallevel.lifeandroid.entity;

import java.util.List;

public class BannerEntity extends BaseResultEntity {
    /**
     * A list, unlike the single object in data of most replies; null when the reply has none.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String path;
        // 1: opens the goods of goodsId
        private int type;
        /**
         * Only meaningful for type 1; an unset value stays 0.
         */
        private int goodsId;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }
    }
}
