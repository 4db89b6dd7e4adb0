/*
 * Callback pair through which HttpRequest reports an unwrapped payload or a failure code and
 * message.
 */
package com.bribevio.appgsqm.util.http;

public interface OnHttpResponseListener<T> {

    /**
     * 成功的处理回调方法
     */
    void onSuccess(T responseData);

    /**
     * 失败的处理
     */
    void onFail(String code, String responseMessage);
}
