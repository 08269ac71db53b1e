/*
 * Category tree reply: data holds the top-level categories, each with its own list of child
 * categories. HomeClassAdapter shows one row per top-level item with a grid of its children. When
 * a child is tapped, it reports that child's id and name.
 */
package com.jallevel.lifeandroid.entity;

import java.util.List;

public class GoodsCategoryEntity extends BaseResultEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no categories.
         */
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class ItemsBean {
            private int id;
            private String name;
            /**
             * Not read by HomeClassAdapter, which uses only the name and the children of a
             * top-level item.
             */
            private String iconUrl;
            /**
             * May be null; HomeClassAdapter treats null as no children.
             */
            private List<ChildrenBean> children;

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

            public String getIconUrl() {
                return iconUrl;
            }

            public void setIconUrl(String iconUrl) {
                this.iconUrl = iconUrl;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * A second-level category; a tap on it hands only its id and name to the child click
             * listener, not the whole bean.
             */
            public static class ChildrenBean {
                /**
                 * Passed on as the categoryId of the child click.
                 */
                private int id;
                /**
                 * Passed on as the title of the child click.
                 */
                private String name;
                private String iconUrl;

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

                public String getIconUrl() {
                    return iconUrl;
                }

                public void setIconUrl(String iconUrl) {
                    this.iconUrl = iconUrl;
                }
            }
        }
    }
}
