/*
 * Stand-in for the WeChat SDK's callback: receives the answer that handleIntent reads.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
