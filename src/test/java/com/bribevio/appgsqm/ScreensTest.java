package com.bribevio.appgsqm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevio.appgsqm.activity.AboutUsDetailActivity;
import com.bribevio.appgsqm.activity.CompanyActivity;
import com.bribevio.appgsqm.activity.FavoriteActivity;
import com.bribevio.appgsqm.activity.MainActivityCompany;
import com.bribevio.appgsqm.activity.MerchantActivity;
import com.bribevio.appgsqm.activity.OrderDetailActivity;
import com.bribevio.appgsqm.activity.OrderListActivity;
import com.bribevio.appgsqm.activity.PersonalCenterActivity;
import com.bribevio.appgsqm.activity.UserActivity;
import com.bribevio.appgsqm.adapter.AboutUsAdapter;
import com.bribevio.appgsqm.dialog.CommonDialogFragment;
import com.bribevio.appgsqm.util.DataUtil;
import com.bribevio.appgsqm.util.http.response.Dictionary;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The personal centre, order list, pickers, reviews page, bottom bar, title bar and small screens. */
public class ScreensTest extends Stage {

    /** Lays the view out on the display and finds the shown text view with that text (null if none). */
    static TextView shown(View root, String text) {
        DisplayMetrics display = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, display.widthPixels, display.heightPixels);
        return find(root, text);
    }

    /** The first text view in the tree with that text (null if none). */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown text view with that text, asserted to stand whole inside the display, on one line. */
    private static TextView whole(Activity screen, String text) {
        TextView view = shown(root(screen), text);
        Rect visible = new Rect();
        assertTrue(text, view.getGlobalVisibleRect(visible));
        assertEquals(text, view.getWidth() * view.getHeight(), visible.width() * visible.height());
        assertEquals(text, 1, view.getLineCount());
        return view;
    }

    private static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    private static Intent next(Activity screen, Class<?> expected) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Avatar, orders, contact dialog, both agreement pages and favourites from the personal centre. */
    @Test
    public void personalCentreOpensItsPages() throws Exception {
        Activity company = launch(CompanyActivity.class, new Intent());
        tap(company.findViewById(R.id.user));
        ActivityController<PersonalCenterActivity> controller = Robolectric.buildActivity(PersonalCenterActivity.class, shadowOf(company).getNextStartedActivity()).create();
        controllers.add(controller);
        PersonalCenterActivity centre = controller.get();
        ImageView logo = centre.findViewById(R.id.img_logo);
        // The avatar decodes off the main thread; it must reach the view through the main looper only.
        Thread.sleep(1000);
        assertNull(logo.getBackground());
        controller.start().resume().visible();
        assertTrue(idleUntil(() -> logo.getBackground() != null));

        tap(centre.findViewById(R.id.queryOrder_rl));
        next(centre, OrderListActivity.class);
        tap(centre.findViewById(R.id.kefu_rl));
        CommonDialogFragment dialog = (CommonDialogFragment) centre.getSupportFragmentManager().getFragments().get(0);
        assertEquals("联系客服", ((TextView) dialog.getView().findViewById(R.id.tv_title)).getText().toString());
        tap(centre.findViewById(R.id.kefu_rl1));
        assertEquals("用户协议", next(centre, AboutUsDetailActivity.class).getStringExtra("name"));
        tap(centre.findViewById(R.id.kefu_rl2));
        assertEquals("隐私保护政策", next(centre, AboutUsDetailActivity.class).getStringExtra("name"));
        tap(centre.findViewById(R.id.myFavorite));
        next(centre, FavoriteActivity.class);
    }

    /** The user's order is listed with its title and a tap opens its names. */
    @Test
    public void orderListShowsOrderAndOpensIt() {
        logIn();
        String orderId = order("2", "", "");
        Activity orders = launch(OrderListActivity.class, new Intent());
        assertTrue(idleUntil(() -> shown(root(orders), "科技公司起名") != null));
        assertNotNull(find(root(orders), server().orders.get(orderId).orderNo));

        tap((View) shown(root(orders), "科技公司起名").getParent());
        assertEquals(orderId, next(orders, OrderDetailActivity.class).getStringExtra("orderId"));
    }

    /** Opens a picker from the main page, waits for the server's list and taps one entry; the picker must close. */
    private Activity pick(Activity main, int control, String entry) throws Exception {
        tap(main.findViewById(control));
        Activity picker = follow(main);
        assertTrue(idleUntil(() -> shown(root(picker), entry) != null));
        tap(shown(root(picker), entry));
        assertTrue(picker.isFinishing());
        return picker;
    }

    /** City, company and shop industries and suffix reach the main page; "  " shows as "(无后缀)". */
    @Test
    public void pickersSendChoiceToMainPage() throws Exception {
        Activity main = launch(MainActivityCompany.class, new Intent());
        TextView city = main.findViewById(R.id.tv_city);
        TextView industry = main.findViewById(R.id.tv_industry);

        pick(main, R.id.tv_city, "上海");
        assertEquals("上海", city.getText().toString());
        Activity picker = pick(main, R.id.tv_industry, "软件开发");
        for (String category : new String[]{"网络科技", "信息技术", "软件开发", "电子商务"}) {
            whole(picker, category);
        }
        Rect before = new Rect();
        Rect after = new Rect();
        whole(picker, "电子商务").getGlobalVisibleRect(before);
        // Rows bound again, as when they are recycled, keep their spacing.
        ((RecyclerView) picker.findViewById(R.id.recycler)).getAdapter().notifyDataSetChanged();
        whole(picker, "电子商务").getGlobalVisibleRect(after);
        assertEquals(before, after);
        assertEquals("1", picker.getIntent().getStringExtra("type"));
        assertNull(find(root(picker), "餐饮"));
        assertEquals("软件开发", industry.getText().toString());

        tap(main.findViewById(R.id.tv_shop));
        picker = pick(main, R.id.tv_industry, "火锅");
        assertEquals("2", picker.getIntent().getStringExtra("type"));
        assertEquals("火锅", industry.getText().toString());
        picker = pick(main, R.id.tv_name_prefix, "工作室");
        assertNotNull(find(root(picker), "(无后缀)"));
        assertEquals("工作室", ((TextView) main.findViewById(R.id.tv_name_prefix)).getText().toString());
    }

    /** The reviews page shows ten reviews, then the next page each time the list reaches its bottom, until all show. */
    @Test
    public void reviewsPageLoadsTenAPage() throws Exception {
        Activity company = launch(CompanyActivity.class, new Intent());
        tap(company.findViewById(R.id.look_more));
        Activity reviews = follow(company);
        RecyclerView recycler = reviews.findViewById(R.id.recycler);
        shown(root(reviews), "");
        assertEquals(10, recycler.getAdapter().getItemCount());
        List<DataUtil.Advertisement> all = DataUtil.getListAdvertisement();
        for (int shownCount : new int[]{20, all.size(), all.size()}) {
            recycler.scrollBy(0, 100000);
            shown(root(reviews), "");
            assertEquals(shownCount, recycler.getAdapter().getItemCount());
        }
        View last = recycler.getChildAt(recycler.getChildCount() - 1);
        assertEquals(all.size() - 1, recycler.getChildAdapterPosition(last));
        assertEquals(all.get(all.size() - 1).getText(), ((TextView) last.findViewById(R.id.tv_text)).getText().toString());
    }

    /** Taps the current tab (nothing happens, it is highlighted), then another tab, which opens its screen and closes this one. */
    private Activity switchTab(Activity screen, int current, int currentText, int other, Class<?> target) throws Exception {
        tap(screen.findViewById(current));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertEquals(0xFF287DF0, ((TextView) screen.findViewById(currentText)).getCurrentTextColor());
        tap(screen.findViewById(other));
        assertTrue(screen.isFinishing());
        Activity opened = follow(screen);
        assertEquals(target, opened.getClass());
        return opened;
    }

    /** Mine -> orders -> home -> mine through the bottom bar. */
    @Test
    public void bottomBarSwitchesScreens() throws Exception {
        Activity screen = launch(PersonalCenterActivity.class, new Intent());
        screen = switchTab(screen, R.id.wode, R.id.wode_txt, R.id.dingdan, OrderListActivity.class);
        screen = switchTab(screen, R.id.dingdan, R.id.dingdan_txt, R.id.shouye, MainActivityCompany.class);
        switchTab(screen, R.id.shouye, R.id.shouye_txt, R.id.wode, PersonalCenterActivity.class);
    }

    /** The title bar shows the screen's title and its back arrow closes the screen. */
    @Test
    public void titleBarShowsTitleAndGoesBack() {
        Activity screen = launch(PersonalCenterActivity.class, new Intent());
        assertEquals("个人中心", ((TextView) screen.findViewById(R.id.toolber_color_title)).getText().toString());
        tap(screen.findViewById(R.id.toolber_color_back));
        assertTrue(screen.isFinishing());
    }

    /** MerchantActivity and UserActivity show their layouts. */
    @Test
    public void merchantAndUserScreensShowLayouts() {
        for (Class<? extends Activity> screen : new Class[]{MerchantActivity.class, UserActivity.class}) {
            ViewGroup content = launch(screen, new Intent()).findViewById(android.R.id.content);
            assertTrue(content.getChildAt(0) instanceof LinearLayout);
        }
    }

    /** AboutUsAdapter lists the entries' names and a tap posts the entry sticky. */
    @Test
    public void aboutUsAdapterPostsTappedEntry() {
        Activity host = launch(MerchantActivity.class, new Intent());
        List<Dictionary.ResultBean> entries = new Gson().fromJson("[{\"name\":\"公司简介\"},{\"name\":\"联系我们\"}]",
                new TypeToken<List<Dictionary.ResultBean>>() { }.getType());
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new AboutUsAdapter(host, entries));
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(list);

        assertNotNull(shown(list, "公司简介"));
        tap((View) shown(list, "联系我们").getParent());
        assertEquals(entries.get(1), EventBus.getDefault().getStickyEvent(Dictionary.ResultBean.class));
    }
}
