/*
 * Watch-status reply that is checked before a rewarded video is started.
 */
package com.jallevel.lifeandroid.entity;

/**
 * data: whether the user has already watched today's rewarded video.
 */
public class WatchVideoEntity extends BaseResultEntity {
    /**
     * A Boolean, so null is possible; GoodsDetailsActivity starts an ad only on an explicit false.
     */
    private Boolean data;

    public Boolean getData() {
        return data;
    }

    public void setData(Boolean data) {
        this.data = data;
    }
}
