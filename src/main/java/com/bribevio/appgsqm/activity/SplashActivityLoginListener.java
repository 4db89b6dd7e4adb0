/*
 * Handles the splash screen's login response. On success it stores the user id and token in shared
 * preferences under the keys SplashActivity defines; on failure it only logs. The stored token is
 * what lets SplashActivity skip the login on later launches.
 */
package com.bribevio.appgsqm.activity;

import android.util.Log;

import com.bribevio.appgsqm.MyApplication;
import com.bribevio.appgsqm.util.SharedPreferenceUtil;
import com.bribevio.appgsqm.util.http.OnHttpResponseListener;
import com.bribevio.appgsqm.util.http.response.User;

class SplashActivityLoginListener implements OnHttpResponseListener<User> {
    final SplashActivity activity;

    SplashActivityLoginListener(SplashActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSuccess(User data) {
        Log.i("SplashActivity", "onSuccess: 获取登录信息成功");
        String userId = data.getUserId();
        String token = data.getToken();
        SharedPreferenceUtil.getInstance(MyApplication.getContext()).putString(SplashActivity.USER_KEY, userId);
        SharedPreferenceUtil.getInstance(MyApplication.getContext()).putString(SplashActivity.TOKEN_KEY, token);
    }

    @Override
    public void onFail(String code, String message) {
        Log.i("SplashActivity", "onSuccess: 获取登录信息失败");
    }
}
