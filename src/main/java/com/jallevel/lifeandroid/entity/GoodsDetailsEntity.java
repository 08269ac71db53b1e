/*
 * Goods details reply; GoodsDetailsActivity splits albumPics into banner pages and shows the name,
 * price and detailHtml.
 */
package com.jallevel.lifeandroid.entity;

public class GoodsDetailsEntity extends BaseResultEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Not read by GoodsDetailsActivity, which already holds the id it asked for.
         */
        private int id;
        private String name;
        // comma-separated picture urls
        private String albumPics;
        /**
         * Kept as text and shown after a "¥" sign exactly as received, so no number formatting is
         * applied.
         */
        private String price;
        /**
         * Loaded into a WebView as inline HTML with no base URL.
         */
        private String detailHtml;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDetailHtml() {
            return detailHtml;
        }

        public void setDetailHtml(String detailHtml) {
            this.detailHtml = detailHtml;
        }
    }
}
