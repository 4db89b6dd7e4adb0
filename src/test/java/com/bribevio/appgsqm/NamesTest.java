/*
 * Drives the order-detail, name-detail and favourites screens under Robolectric against the test
 * server reached through server(), checking what each screen shows and what it starts next. Each
 * test calls logIn() first, then builds an order with paidOrder or adds favourites through
 * Api.addFavorite, and opens screens with launch. Taps go through tap, and every wait goes through
 * idleUntil, whose boolean result is asserted. Rows are read only after a fixed 1080×1920 layout,
 * because a RecyclerView binds no rows until it has been measured and laid out. The last test
 * overwrites the stored token to show that a rejected token is replaced and the action can be
 * retried.
 */
package com.bribevio.appgsqm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevio.appgsqm.activity.FavoriteActivity;
import com.bribevio.appgsqm.activity.NameDetailActivity;
import com.bribevio.appgsqm.activity.OrderDetailActivity;
import com.bribevio.appgsqm.activity.PersonalCenterActivity;
import com.bribevio.appgsqm.api.Api;
import com.bribevio.appgsqm.dialog.CommonDialogFragment;
import com.bribevio.appgsqm.dialog.PayDialogFragment;
import com.bribevio.appgsqm.server.ApiServer;
import com.bribevio.appgsqm.util.SharedPreferenceUtil;
import com.bribevio.appgsqm.util.http.OnHttpResponseListener;
import com.bribevio.appgsqm.util.http.response.Favorite;
import com.bribevio.appgsqm.util.http.response.NameList;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** An order's names, a name's detail, favourites, and the "101" re-login rule. */
public class NamesTest extends Stage {

    /**
     * Casts the found view to TextView. A view that is not a TextView throws ClassCastException,
     * and an id that matches nothing throws NullPointerException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the window's decor view, so any id in the activity's content is found.
     */
    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Counts the adapter's items, not the laid-out rows, so rows that are loaded but off screen
     * are counted too.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /**
     * Uses EXACTLY specs so the list gets a real size without a display pass; without a size a
     * RecyclerView creates no children to find.
     */
    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** The laid-out row at a position of a list. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only records the target position; the layout on the next line is what
        // binds that row.
        list.scrollToPosition(position);
        layOut(list);
        // findViewHolderForAdapterPosition returns null for a position that has not been bound, so
        // asking for a row beyond the loaded items fails here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls the list to its bottom as a finger would. */
    private static void toBottom(RecyclerView list) {
        layOut(list);
        // Scrolls 1,048,576 pixels, far more than any loaded page needs, so the scroll stops at
        // the end of the list the way a fling to the bottom would.
        list.scrollBy(0, 1 << 20);
        idleUntil(() -> true);
    }

    /**
     * Returns null when nothing matches. Passing an earlier instance as `not` makes the search
     * find a newer fragment of the same type, as with the second payment dialog below.
     */
    private static <T extends Fragment> T shown(FragmentActivity a, Class<T> type, Fragment not) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f != not && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    private OrderDetailActivity namesOf(String orderId) {
        OrderDetailActivity page = launch(OrderDetailActivity.class,
                new Intent(MyApplication.getContext(), OrderDetailActivity.class).putExtra("orderId", orderId));
        // One page holds ten names, so ten rows means the first page has arrived.
        assertTrue(idleUntil(() -> count(page.findViewById(R.id.recyclerview)) == 10));
        return page;
    }

    private static void setToken(String token) {
        // Writes the stored token directly, so the app's next request uses this value rather than
        // the one from logIn().
        SharedPreferenceUtil.getInstance(MyApplication.getContext()).putString("token", token);
    }

    /** Ten names a page, tabs, detail, favourite, paging stops at totalCount, more names ordered and paid. */
    @Test
    public void orderNamesPageTabsFavouriteAndMoreNames() throws Exception {
        logIn();
        String orderId = paidOrder("3", "瑞", "2");
        OrderDetailActivity page = namesOf(orderId);
        // The full list and the compact list share one set of names. Tapping jixiang_txt shows the
        // compact list together with gaofenqiming_cl1, and tapping gaofen_txt1 switches back.
        RecyclerView full = page.findViewById(R.id.recyclerview);
        RecyclerView compact = page.findViewById(R.id.recyclerview1);
        View gotopay = page.findViewById(R.id.gotopay);

        tap(page.findViewById(R.id.jixiang_txt));
        assertEquals(View.GONE, full.getVisibility());
        assertEquals(View.VISIBLE, compact.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.gaofenqiming_cl1).getVisibility());
        assertEquals(10, count(compact));
        tap(page.findViewById(R.id.gaofen_txt1));
        assertEquals(View.VISIBLE, full.getVisibility());
        assertEquals(View.GONE, compact.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.gaofenqiming_cl1).getVisibility());

        View first = row(full, 0);
        // look_detail starts NameDetailActivity with this row's bean as a Parcelable under
        // "nameList". The row's company_name wraps the name as 【北京…科技有限公司】.
        tap(first.findViewById(R.id.look_detail));
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(NameDetailActivity.class.getName(), detail.getComponent().getClassName());
        NameList.NameListBean bean = detail.getParcelableExtra("nameList");
        assertEquals("【北京" + bean.getName() + "科技有限公司】", text(first, R.id.company_name));
        // Tapping check on a name that is not yet a favourite adds it.
        tap(first.findViewById(R.id.check));
        assertTrue(idleUntil(() -> "添加收藏成功".equals(ShadowToast.getTextOfLatestToast())));

        // Reaching the bottom the first time loads a second page, taking the count from 10 to 20.
        // gotopay stays hidden while paging can still go on.
        toBottom(full);
        assertTrue(idleUntil(() -> count(full) == 20));
        assertEquals(View.GONE, gotopay.getVisibility());
        // A second bottom reach adds nothing once all names are loaded, and only then does gotopay
        // appear.
        toBottom(full);
        assertEquals(20, count(full));
        assertEquals(View.VISIBLE, gotopay.getVisibility());

        tap(gotopay);
        assertTrue(idleUntil(() -> shown(page, PayDialogFragment.class, null) != null));
        PayDialogFragment dialog = shown(page, PayDialogFragment.class, null);
        // Tapping gotopay made the server create a child order whose parentId is this order. The
        // dialog shows that child order's price.
        ApiServer.Order more = server().orders.values().stream().filter(o -> orderId.equals(o.parentId)).findFirst().get();
        assertEquals("plan0", more.planType);
        assertEquals("￥18.80", text(dialog.getView(), R.id.tv_price));
        // Nothing marks the Alipay attempt as paid, so it ends with the cancel toast.
        tap(dialog.getView().findViewById(R.id.tv_alipay));
        assertTrue(idleUntil(() -> "用户中途取消".equals(ShadowToast.getTextOfLatestToast())));

        tap(gotopay);
        assertTrue(idleUntil(() -> shown(page, PayDialogFragment.class, dialog) != null));
        // Marks the child orders paid before the WeChat attempt, so the reload that follows sees
        // them as paid. Using |= keeps any order that is already paid.
        server().orders.values().forEach(o -> o.paid |= orderId.equals(o.parentId));
        // 0 is WeChat's success errCode.
        ReflectionHelpers.setStaticField(IWXAPI.class, "errCode", 0);
        tap(shown(page, PayDialogFragment.class, dialog).getView().findViewById(R.id.tv_wechat));
        assertTrue(idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null));
        // Following the started activity brings the page back with ten more names, 30 in all, and
        // gotopay hidden again.
        follow(page);
        assertTrue(idleUntil(() -> count(full) == 30));
        assertEquals(View.GONE, gotopay.getVisibility());
    }

    /** A name's detail, opened with the "nameList" extra after a Parcel round trip of OrderDetailActivity's intent. */
    @Test
    public void nameDetailFromTheParcelledExtra() throws Exception {
        logIn();
        OrderDetailActivity page = namesOf(paidOrder("3", "瑞", "2"));
        tap(row(page.findViewById(R.id.recyclerview), 0).findViewById(R.id.look_detail));
        Intent sent = shadowOf(page).getNextStartedActivity();
        NameList.NameListBean bean = sent.getParcelableExtra("nameList");
        // Writing the intent to a Parcel and reading it back runs the bean through its own
        // Parcelable code, instead of handing the same object to the detail page.
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start; otherwise createFromParcel would read from the end,
        // where nothing remains.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        // Without this class loader the extras Bundle could not rebuild NameListBean when the
        // extras are first read.
        received.setExtrasClassLoader(NameList.NameListBean.class.getClassLoader());
        NameDetailActivity d = launch(NameDetailActivity.class, received);

        assertEquals("【北京" + bean.getName() + "科技有限公司】", text(d, R.id.company_name));
        assertEquals(View.VISIBLE, d.findViewById(R.id.name_fenxi_cl3).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.name_fenxi_cl4).getVisibility());
        int[] panels = {R.id.name_fenxi1, R.id.name_fenxi2, R.id.name_fenxi3};
        // Counts how many of the three characters fall under each of 金木水火土, indexed by the
        // element's position in that string.
        int[] elements = new int[5];
        for (int i = 0; i < 3; i++) {
            NameList.NameListBean.CharacterListBean c = bean.getCharacterList().get(i);
            View panel = d.findViewById(panels[i]);
            assertEquals(c.getName(), text(panel, R.id.xing));
            assertEquals(c.getShengdiaopinyin(), text(panel, R.id.pinyin));
            assertEquals(c.getBihua() + "画", text(panel, R.id.bihua));
            assertEquals(c.getWuxing(), text(panel, R.id.wuxing));
            elements["金木水火土".indexOf(c.getWuxing())]++;
        }

        assertTrue(idleUntil(() -> text(d, R.id.tgl_par_txt).matches("\\d+%")));
        assertTrue(text(d.findViewById(R.id.caiyundu1), R.id.defen).matches("\\d+分"));
        assertTrue(text(d, R.id.benguar1_txt).startsWith("体卦·"));
        assertTrue(text(d, R.id.bianguar2_txt).startsWith("用卦·"));
        assertTrue(text(d, R.id.huguabot2_txt).length() > 1);
        assertTrue(text(d, R.id.fenxi_detail).contains("\n\n"));
        assertTrue(text(d, R.id.txt_content).startsWith("老师寄语\n“" + bean.getName()));
        assertTrue(text(d, R.id.jixing_detail).contains("吉祥度"));
        int[] bars = {R.id.bar1, R.id.bar2, R.id.bar3, R.id.bar4, R.id.bar5};
        for (int i = 0; i < 5; i++) {
            // Each bar's percentage is its count × 100 / 3 in integer division: one character
            // gives 33, two give 66, three give 100.
            assertEquals(elements[i] * 100 / 3, (int) ReflectionHelpers.<Integer>getField(d.findViewById(bars[i]), "percentage"));
        }
        // Each pair is a list and its expand button. The list shows four rows before the tap and
        // six after it, and the button then hides.
        int[][] lists = {{R.id.recycler_diqu, R.id.diqu_zhankai}, {R.id.recycler_hangye, R.id.hangye_zhankai}};
        for (int[] l : lists) {
            assertEquals(4, count(d.findViewById(l[0])));
            assertEquals(View.VISIBLE, d.findViewById(l[1]).getVisibility());
            tap(d.findViewById(l[1]));
            assertEquals(6, count(d.findViewById(l[0])));
            assertEquals(View.GONE, d.findViewById(l[1]).getVisibility());
        }

        tap(d.findViewById(R.id.please_qiming));
        CommonDialogFragment teacher = shown(d, CommonDialogFragment.class, null);
        assertNotNull(teacher);
        assertEquals("加老师微信", text(teacher.getView(), R.id.tv_title));
    }

    /**
     * Adds a favourite through the API alone, with the city, category and type fixed. A failure
     * leaves done[0] false, so the assert that waits on it fails.
     */
    private static void favourite(String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("type", "company");
        map.put("categoryName", "科技");
        map.put("cityName", "北京");
        map.put("suffix", "");
        // Uses a one-element array because the listener can only change state it reaches through
        // an effectively final reference.
        boolean[] done = {false};
        Api.addFavorite(map, new OnHttpResponseListener<Favorite>() {
            @Override
            public void onSuccess(Favorite response) {
                done[0] = true;
            }

            @Override
            public void onFail(String code, String responseMessage) {
            }
        });
        assertTrue(idleUntil(() -> done[0]));
    }

    /** Favourites from the personal centre: the list, look_detail opens that name's detail, check deletes and reloads. */
    @Test
    public void favouritesOpenAndDelete() throws Exception {
        logIn();
        favourite("瑞林");
        favourite("金海");
        PersonalCenterActivity me = launch(PersonalCenterActivity.class, new Intent());
        tap(me.findViewById(R.id.myFavorite));
        Activity favourites = follow(me);
        RecyclerView list = favourites.findViewById(R.id.recycler);
        // Favourites are listed in the order they were added, so row 0 is 瑞林.
        assertTrue(idleUntil(() -> count(list) == 2));
        assertEquals("【北京瑞林科技有限公司】", text(row(list, 0), R.id.company_name));

        tap(row(list, 1).findViewById(R.id.look_detail));
        Activity detail = follow(favourites);
        assertTrue(detail instanceof NameDetailActivity);
        assertEquals("【北京金海科技有限公司】", text(detail, R.id.company_name));
        // The second analysis panel holds the name's second character.
        assertEquals("海", text(detail.findViewById(R.id.name_fenxi2), R.id.xing));

        // check on a favourites row deletes it and reloads the list. The toast shown is the
        // reload's success message.
        tap(row(list, 0).findViewById(R.id.check));
        assertTrue(idleUntil(() -> count(list) == 1));
        assertEquals("获取收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("【北京金海科技有限公司】", text(row(list, 0), R.id.company_name));
    }

    /** A "101" answer to a stale or missing token: the favourite fails, the list fails, and each logs in again. */
    @Test
    public void unknownTokenFailsAndLogsInAgain() {
        logIn();
        OrderDetailActivity page = namesOf(paidOrder("2", "", ""));
        // The page is already loaded, so only the favourite request below carries the stale token.
        setToken("stale");
        View check = row(page.findViewById(R.id.recyclerview), 0).findViewById(R.id.check);
        tap(check);
        assertTrue(idleUntil(() -> "添加收藏失败".equals(ShadowToast.getTextOfLatestToast())));
        // After the failure the app obtains a new token, and the retry on the same row then
        // succeeds.
        assertTrue(idleUntil(() -> !token().equals("stale")));
        tap(check);
        assertTrue(idleUntil(() -> "添加收藏成功".equals(ShadowToast.getTextOfLatestToast())));

        // An empty token makes the favourites list fail as soon as the page opens, and that
        // failure also obtains a token again.
        setToken("");
        launch(FavoriteActivity.class, new Intent());
        assertTrue(idleUntil(() -> "获取收藏失败".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(idleUntil(() -> !token().isEmpty()));
    }
}
