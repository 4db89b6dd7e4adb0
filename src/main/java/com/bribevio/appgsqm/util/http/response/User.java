/*
 * Login answer: the new user's id and the token that later requests carry.
 */
package com.bribevio.appgsqm.util.http.response;

public class User {
    private String userId;
    private String token;

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }
}
