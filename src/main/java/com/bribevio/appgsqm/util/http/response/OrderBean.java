/*
 * Created order: its id, its price in fen and whether it is paid.
 */
package com.bribevio.appgsqm.util.http.response;

public class OrderBean {
    private String orderId;
    private int orderPrice;
    private boolean orderStatus;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public boolean isOrderStatus() {
        return orderStatus;
    }
}
