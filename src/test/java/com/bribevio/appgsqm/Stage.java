package com.bribevio.appgsqm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.bribevio.appgsqm.activity.SplashActivity;
import com.bribevio.appgsqm.api.Api;
import com.bribevio.appgsqm.server.ApiServer;
import com.bribevio.appgsqm.util.SharedPreferenceUtil;
import com.bribevio.appgsqm.util.http.OnHttpResponseListener;
import com.bribevio.appgsqm.util.http.response.OrderBean;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the start and the tests share: the API server stand-in on the port of the app's base_url
 * setting, and waiting on the main looper for its answers. Tests extend it: each starts screens
 * through launch, which are destroyed afterwards, with a fresh EventBus, fresh preferences and
 * unpaid pay stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Stage {
    private static ApiServer server;
    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    public static ApiServer server() {
        if (server == null) {
            int port = Uri.parse(MyApplication.getContext().getString(R.string.base_url)).getPort();
            server = ApiServer.start(port);
        }
        return server;
    }

    /** Runs the main looper until the condition holds, five seconds at most; tells whether it held. */
    public static boolean idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    @Before
    public void setUpStage() {
        server();
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void tearDownStage() {
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        for (String held : new String[]{"pSp", "sp", "editor"}) {
            ReflectionHelpers.setStaticField(SharedPreferenceUtil.class, held, null);
        }
        ReflectionHelpers.setStaticField(PayTask.class, "resultStatus", "6001");
        ReflectionHelpers.setStaticField(IWXAPI.class, "errCode", -2);
        Glide.tearDown();
    }

    /** Starts a screen as the app does (setup: created, started, resumed and shown). */
    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        controllers.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Starts the screen that the given one asked for last, with the intent it put. */
    protected Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Taps a view and lets the main looper run (ButterKnife re-enables clicks there). */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in as the app's start does: the splash screen stores the token from Api.login. */
    protected String logIn() {
        launch(SplashActivity.class, new Intent());
        idleUntil(() -> !token().isEmpty());
        return token();
    }

    protected static String token() {
        return SharedPreferenceUtil.getInstance(MyApplication.getContext()).getString("token", "");
    }

    /** The same order, paid on the server stand-in by this test code. */
    protected String paidOrder(String number, String character, String characterIndex) {
        String orderId = order(number, character, characterIndex);
        server().orders.get(orderId).paid = true;
        return orderId;
    }

    /** A company order made through Api.createOrder with the company form's fields, unpaid. */
    protected String order(String number, String character, String characterIndex) {
        Map<String, Object> form = new HashMap<>();
        form.put("type", "company");
        form.put("planType", "plan1");
        form.put("cityName", "北京");
        form.put("cityId", "110000");
        form.put("categoryId", "101");
        form.put("categoryName", "科技");
        form.put("character", character);
        form.put("characterIndex", characterIndex);
        form.put("number", number);
        form.put("ownerGender", "男");
        form.put("suffix", "");
        form.put("ownerName", "张三");
        form.put("ownerBirthdayDate", "2000-01-01");
        form.put("ownerBirthdayTime", "子时");
        form.put("phone", "13800000000");
        String[] orderId = new String[1];
        Api.createOrder(form, new OnHttpResponseListener<OrderBean>() {
            @Override
            public void onSuccess(OrderBean response) {
                orderId[0] = response.getOrderId();
            }

            @Override
            public void onFail(String code, String responseMessage) {
            }
        });
        idleUntil(() -> orderId[0] != null);
        return orderId[0];
    }
}
