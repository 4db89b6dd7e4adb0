/*
 * Stand-in for the WeChat SDK's API object (payment is billing and is not rebuilt here). No WeChat
 * app runs on this machine, so sendReq answers as WeChat would when the user cancels: it starts
 * the app's <package>.wxapi.WXPayEntryActivity with errCode -2, and handleIntent hands that answer
 * on to the activity's handler.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class IWXAPI {
    private static final String ERR_CODE = "_wxapi_baseresp_errcode";
    private static int errCode = -2;
    private final Context context;

    IWXAPI(Context context) {
        this.context = context;
    }

    public boolean sendReq(BaseReq req) {
        Intent intent = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
        intent.putExtra(ERR_CODE, errCode);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(ERR_CODE)) {
            return false;
        }
        BaseResp resp = new BaseResp();
        resp.errCode = intent.getIntExtra(ERR_CODE, -1);
        handler.onResp(resp);
        return true;
    }
}
