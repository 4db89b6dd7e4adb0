/*
 * Pay answer: the Alipay order string or the WeChat pay request, whichever was asked for.
 */
package com.bribevio.appgsqm.util.http.response;

/**
 * The two beans are independent fields, and neither getter checks which kind was requested. The
 * unrequested one returns whatever the answer left there, which is null if it was never set.
 */
public class Pay {
    private AlipayBean alipay;
    private WeChatPayBean weChatPay;

    public AlipayBean getAlipay() {
        return alipay;
    }

    public WeChatPayBean getWeChatPay() {
        return weChatPay;
    }

    public static class AlipayBean {
        /**
         * Kept as one opaque string and handed on whole, never split into parts here.
         */
        private String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }
    }

    /**
     * Carries the parameters of a WeChat pay request. The field is named packageValue because
     * package is a reserved word in Java and cannot name a field.
     */
    public static class WeChatPayBean {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public String getAppId() {
            return appId;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
