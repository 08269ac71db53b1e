/*
 * Reply whose data is a single category id.
 */
package com.jallevel.lifeandroid.entity;

/**
 * data: the second category of the newest goods.
 */
public class GoodsCategoryIdEntity extends BaseResultEntity {
    /**
     * An Integer, so a missing id stays null rather than 0.
     */
    private Integer data;

    public Integer getData() {
        return data;
    }

    public void setData(Integer data) {
        this.data = data;
    }
}
