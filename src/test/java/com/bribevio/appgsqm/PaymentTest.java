/*
 * Opens the payment page the way the order form does and checks the birth-chart figures it derives
 * from the extras. It then runs both payment paths: Alipay, whose result is read from a static
 * resultStatus on PayTask, and WeChat, whose answer comes back through WXPayEntryActivity. Both
 * tests start from payPage, which logs in, creates an unpaid order on the test server and keeps
 * its id in orderId for the checks that follow.
 */
package com.bribevio.appgsqm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.bribevio.appgsqm.activity.OrderDetailActivity;
import com.bribevio.appgsqm.activity.PayInformationDetailActivity;
import com.bribevio.appgsqm.wxapi.WXPayEntryActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The payment page and the WeChat answer coming back through WXPayEntryActivity. */
public class PaymentTest extends Stage {
    /**
     * Set by payPage; the Alipay test uses it to mark the server's order paid and to check the id
     * passed on to the names page.
     */
    private String orderId;

    /** The payment page as CompanyActivity opens it for an unpaid order, born 2000-01-01 at 辰时 8; its endless ticker stopped, or no idle would end. */
    private PayInformationDetailActivity payPage() {
        logIn();
        // The order stays unpaid until a test sets its paid flag.
        orderId = order("2", "", "");
        Intent intent = new Intent(MyApplication.getContext(), PayInformationDetailActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("orderPrice", String.valueOf(server().orders.get(orderId).orderPrice))
                .putExtra("ownerName", "张三")
                .putExtra("ownerBirthdayDate", "2000-01-01")
                .putExtra("ownerBirthdayTime", "08");
        // Pausing the Choreographer keeps the ticker from animating during launch. stopScroll then
        // cancels any scroll already under way. After resuming, one second of main-looper time
        // runs the ordinary posted work that falls due.
        ShadowChoreographer.setPaused(true);
        PayInformationDetailActivity page = launch(PayInformationDetailActivity.class, intent);
        ((RecyclerView) page.findViewById(R.id.recycler)).stopScroll();
        ShadowChoreographer.setPaused(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return page;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Price in yuan, birth data, pillars, nayin and five elements; Alipay unpaid toasts the memo, paid opens the order's names. */
    @Test
    public void showsBirthDataAndPaysByAlipay() {
        PayInformationDetailActivity page = payPage();
        assertEquals("￥38.80", text(page, R.id.special_price));
        assertEquals("张三", text(page, R.id.user_name));
        assertEquals("公历：2000年1月1日08时", text(page, R.id.gregorian_calendar));
        assertEquals("农历：己卯年冬月廿五辰时", text(page, R.id.lunar_calendar));
        int[] pillars = {R.id.qianzao1, R.id.qianzao2, R.id.qianzao3, R.id.qianzao4};
        int[] nayin = {R.id.nayin1, R.id.nayin2, R.id.nayin3, R.id.nayin4};
        String[] expected = {"己卯", "丙子", "戊午", "丙辰", "城头土", "涧下水", "天上火", "沙中土"};
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i], text(page, pillars[i]));
            assertEquals(expected[i + 4], text(page, nayin[i]));
        }
        int[] progress = {R.id.progress1, R.id.progress2, R.id.progress3, R.id.progress4, R.id.progress5};
        int[] bars = {R.id.bar1, R.id.bar2, R.id.bar3, R.id.bar4, R.id.bar5};
        // The four pillars 己卯 丙子 戊午 丙辰 hold eight characters at ten each: 己, 戊 and 辰 are 土 (30),
        // 丙, 丙 and 午 are 火 (30), 卯 is 木 (10), 子 is 水 (10), and nothing is 金 (0).
        int[] wuxing = {0, 10, 10, 30, 30};
        for (int i = 0; i < 5; i++) {
            assertEquals(wuxing[i] + "%", text(page, progress[i]));
            assertEquals(wuxing[i], (int) ReflectionHelpers.<Integer>getField(page.findViewById(bars[i]), "percentage"));
        }

        // With resultStatus not yet set, Alipay reports a user cancel and the page stays open.
        tap(page.findViewById(R.id.im_zhifubao_pay));
        assertTrue(idleUntil(() -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(page.isFinishing());

        // "9000" is Alipay's success status. The server order is marked paid as well, so the page
        // opens the order's names with the orderId extra and finishes.
        ReflectionHelpers.setStaticField(PayTask.class, "resultStatus", "9000");
        server().orders.get(orderId).paid = true;
        tap(page.findViewById(R.id.im_zhifubao_pay));
        assertTrue(idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("orderId"));
        assertTrue(page.isFinishing());
    }

    /** WeChat unpaid: sendReq starts WXPayEntryActivity, whose BaseResp makes the page toast "支付取消" and close. */
    @Test
    public void weChatCancelComesBackThroughEntryActivity() throws Exception {
        PayInformationDetailActivity page = payPage();
        // This order is still unpaid. The WeChat request starts WXPayEntryActivity, and following
        // it delivers the response, which closes both the entry screen and the payment page.
        tap(page.findViewById(R.id.im_weixin_pay));
        assertTrue(idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null));
        Activity entry = follow(page);
        assertTrue(entry instanceof WXPayEntryActivity);
        assertTrue(entry.isFinishing());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }
}
