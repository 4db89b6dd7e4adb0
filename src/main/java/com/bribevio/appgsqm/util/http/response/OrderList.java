/*
 * The user's orders, as the order list shows them.
 */
package com.bribevio.appgsqm.util.http.response;

import java.util.List;

public class OrderList {
    private List<OrderListBean> orderList;

    /**
     * Returns the held list itself, not a copy, so changes made by one caller are seen by every
     * later caller.
     */
    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    /**
     * One row of the list; all four fields are plain strings, with no conversion or checks
     * applied.
     */
    public static class OrderListBean {
        private String orderId;
        private String orderNo;
        private String categoryName;
        private String type;

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getType() {
            return type;
        }
    }
}
