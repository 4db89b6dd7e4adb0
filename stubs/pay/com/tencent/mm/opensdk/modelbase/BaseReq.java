/*
 * Stand-in for the WeChat SDK's request base (payment is billing and is not rebuilt here).
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
