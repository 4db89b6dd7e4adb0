/*
 * WeChat settings: the app id that the WeChat API object is created with.
 */
package com.bribevio.appgsqm.config;

public class WeChatConfig {
    public static String APPID = "wx00standin00000";
}
