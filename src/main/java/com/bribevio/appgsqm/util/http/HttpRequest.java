/*
 * Wraps one observable of an HttpResponse envelope and turns it into success or failure callbacks.
 * Callers build it with the observable, set a listener, then call send. The work runs on the io
 * scheduler, and results are delivered on the Android main thread. There the envelope's response
 * code decides which listener method fires.
 */
package com.bribevio.appgsqm.util.http;

import android.util.Log;

import com.bribevio.appgsqm.util.ui.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HttpRequest<T> {
    private final static String TAG = "HttpRequest";
    private Observable<HttpResponse<T>> observable;
    private OnHttpResponseListener<T> onHttpResponseListener;

    public HttpRequest(Observable<HttpResponse<T>> observable) {
        this.observable = observable;
    }

    public void setOnHttpResponseListener(OnHttpResponseListener<T> onHttpResponseListener) {
        this.onHttpResponseListener = onHttpResponseListener;
    }

    /**
     * Each call subscribes again, so calling send twice subscribes twice.
     */
    public void send() {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResponse<T>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResponse<T> t) {

                // With no listener set, the response is dropped silently, failure toast included.
                if (onHttpResponseListener != null) {
                    // Only the code "0" counts as success; any other code, including null, shows
                    // the server message as a toast and goes to onFail with the server's own code.
                    if ("0".equalsIgnoreCase(t.getResponseCode())) {
                        Log.i(TAG, "请求成功数据" + t.getResponseData());
                        onHttpResponseListener.onSuccess(t.getResponseData());
                    } else {
                        ToastUtil.showToast(t.getResponseMessage());
                        onHttpResponseListener.onFail(t.getResponseCode(), t.getResponseMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors from the observable never reach the envelope check; they show the
                // exception text and report the fixed code "-1", so listeners can tell them from
                // server codes.
                if (onHttpResponseListener != null) {
                    //失败业务
                    ToastUtil.showToast(e.getMessage());
                    onHttpResponseListener.onFail("-1", "网络异常");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
