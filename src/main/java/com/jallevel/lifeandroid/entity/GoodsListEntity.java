/*
 * One page of a category's goods; GoodsListActivity appends the items to its list and treats a
 * page shorter than its PAGE_SIZE as the last.
 */
package com.jallevel.lifeandroid.entity;

import java.util.List;

public class GoodsListEntity extends BaseResultEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * GoodsListActivity treats a null list as an empty page.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {
            /**
             * Sent as the goodsId extra when the row is tapped.
             */
            private int id;
            private String name;
            // comma-separated picture urls
            private String albumPics;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAlbumPics() {
                return albumPics;
            }

            public void setAlbumPics(String albumPics) {
                this.albumPics = albumPics;
            }
        }
    }
}
