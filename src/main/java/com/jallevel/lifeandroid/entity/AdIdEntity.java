/*
 * Reply to the ad-id request; its data carries the ad unit id that GoodsDetailsActivity passes to
 * loadAd.
 */
package com.jallevel.lifeandroid.entity;

public class AdIdEntity extends BaseResultEntity {
    /**
     * Null when the reply has no data; the caller checks for that and for an empty codeId.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        //广告位id
        private String codeId;

        public String getCodeId() {
            return codeId;
        }

        public void setCodeId(String codeId) {
            this.codeId = codeId;
        }
    }
}
