/*
 * Envelope of every server answer: a response code ("0" is success), a message and the data.
 */
package com.bribevio.appgsqm.util.http;

public class HttpResponse<T> {
    private String responseCode;
    private String responseMessage;
    private T responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public T getResponseData() {
        return responseData;
    }
}
