/*
 * Industry answer: groups (CategoryListBeanX), each holding its industries (CategoryListBean).
 */
package com.bribevio.appgsqm.util.http.response;

import java.util.List;

public class IndustryCategory {
    private List<CategoryListBeanX> categoryList;

    public List<CategoryListBeanX> getCategoryList() {
        return categoryList;
    }

    /**
     * A group of industries: its own id and name sit beside the inner list of leaf entries, which
     * reuses the field name categoryList one level down.
     */
    public static class CategoryListBeanX {
        private String id;
        private String name;
        private List<CategoryListBean> categoryList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        /**
         * Leaf entry with only an id and a name and no list of its own, so the nesting stops at
         * two levels.
         */
        public static class CategoryListBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
