/*
 * Robolectric tests of the two naming forms, the main page and the owner form. Each test checks
 * the validation messages in order, then the order or intent produced. Helpers wrap the recurring
 * steps: pick waits for a server-filled picker and taps an entry, character fills the input dialog
 * and waits for the result, birthDate accepts the picker's default, and nextStarted waits for a
 * start that happens after a response. submitForm runs the full company or shop sequence and
 * returns the order the server recorded, whose type the tests then check.
 */
package com.bribevio.appgsqm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevio.appgsqm.activity.AdvertisementDetailActivity;
import com.bribevio.appgsqm.activity.CompanyActivity;
import com.bribevio.appgsqm.activity.InformationActivityCompany;
import com.bribevio.appgsqm.activity.MainActivityCompany;
import com.bribevio.appgsqm.activity.MechatActivity;
import com.bribevio.appgsqm.activity.PayInformationDetailActivity;
import com.bribevio.appgsqm.activity.PersonalCenterActivity;
import com.bribevio.appgsqm.dialog.CommonDialogFragment;
import com.bribevio.appgsqm.dialog.GuideDialogFragment;
import com.bribevio.appgsqm.dialog.InformationInputDialogFragment;
import com.bribevio.appgsqm.server.ApiServer;
import com.bribevio.appgsqm.util.SharedPreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The company form, the shop form, the main page and the owner details. */
public class FormTest extends Stage {

    /**
     * Stores agreement before every test so the guide dialog is not shown over the forms.
     */
    @Before
    public void agreed() {
        SharedPreferenceUtil.getInstance(MyApplication.getContext()).putBoolean(GuideDialogFragment.AGREE, true);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Gives the first attached fragment of the given type, or null; Class.cast accepts null, so
     * absence can be asserted.
     */
    private static <T> T fragment(Activity activity, Class<T> type) {
        return type.cast(((FragmentActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().orElse(null));
    }

    /**
     * Compares the latest toast right after the tap, so each validation step must raise its own
     * message.
     */
    private static void tapExpecting(Activity activity, int id, String toast) {
        tap(activity.findViewById(id));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Taps the entry with this text once the picker's list has come from the server; the picker closes. */
    private static void pick(Activity picker, String entry) {
        // The list arrives from the server, so the entry is searched for repeatedly until
        // idleUntil gives up. The picker must then be finishing, which shows the choice was
        // returned.
        View root = picker.getWindow().getDecorView();
        assertTrue(idleUntil(() -> ScreensTest.find(root, entry) != null));
        tap(ScreensTest.find(root, entry));
        assertTrue(picker.isFinishing());
    }

    private void pick(Activity form, int control, String entry) throws Exception {
        tap(form.findViewById(control));
        // Taps a form control, then picks in the activity that tap started.
        pick(follow(form), entry);
    }

    /**
     * position is a spinner index where 0 is 无要求, so 2 selects 第二位 and 3 selects 第三位.
     */
    private static void character(Activity form, int position, String shown) {
        tap(form.findViewById(R.id.add_xinyi));
        View dialog = fragment(form, InformationInputDialogFragment.class).getView();
        ((EditText) dialog.findViewById(R.id.et_character)).setText("金");
        ((Spinner) dialog.findViewById(R.id.sp_position)).setSelection(position);
        tap(dialog.findViewById(R.id.tv_confirm));
        // The form text changes only after the server check and the EventBus events, hence the
        // wait.
        assertTrue(idleUntil(() -> shown.equals(text(form, R.id.name_posiotion))));
        // The dialog dismissed itself on success, so no input fragment remains.
        assertNull(fragment(form, InformationInputDialogFragment.class));
    }

    private static void birthDate(Activity form, int field) {
        tap(form.findViewById(field));
        // Confirms without scrolling, so the field must show the picker's starting date,
        // 2000-01-01.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.picker_confirm));
        assertEquals("2000-01-01", text(form, field));
    }

    private static Intent nextStarted(Activity from) {
        // peek leaves the intent queued while waiting and get then removes it, so later checks see
        // only newer starts.
        assertTrue(idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        return shadowOf(from).getNextStartedActivity();
    }

    private static ApiServer.Order order(Intent pay) {
        assertEquals(PayInformationDetailActivity.class.getName(), pay.getComponent().getClassName());
        // The company, shop and owner flows all expect the same price extra, 3880.
        assertEquals("3880", pay.getStringExtra("orderPrice"));
        // The order is looked up by the orderId extra in the server's records, so the asserts see
        // what was actually submitted.
        return server().orders.get(pay.getStringExtra("orderId"));
    }

    /** Fills a naming form through its pickers and dialogs, submitting before each step: every check in order, then the order. */
    private ApiServer.Order submitForm(Activity form, String industryType, String category) throws Exception {
        // The checkbox is the first check: with nothing filled in, the agreement toast comes
        // before the city one.
        tapExpecting(form, R.id.submit, "请先勾选协议");
        ((CheckBox) form.findViewById(R.id.checkBox)).setChecked(true);
        tapExpecting(form, R.id.submit, "请输入城市");
        pick(form, R.id.select_city_rl, "北京");
        assertEquals("北京", text(form, R.id.select_city_txt));
        tapExpecting(form, R.id.submit, "请输入行业");
        tap(form.findViewById(R.id.select_mechat_rl));
        Activity industries = follow(form);
        assertEquals(industryType, industries.getIntent().getStringExtra("type"));
        pick(industries, category);
        assertEquals(category, text(form, R.id.select_mechat_txt));
        tapExpecting(form, R.id.submit, "请输入姓名");
        ((EditText) form.findViewById(R.id.legal_person_txt)).setText("张三");
        ((EditText) form.findViewById(R.id.et_number)).setText("1380013800");
        // Ten digits pass the earlier checks but produce an alert dialog, not a toast, and start
        // no activity.
        tap(form.findViewById(R.id.submit));
        assertEquals("输入正确位数的手机号才能起名", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(form).getNextStartedActivity());

        ((RadioButton) form.findViewById(R.id.rb_form_3)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.rb_female)).setChecked(true);
        // After rb_form_3 and rb_female, the order shows number 3 and gender 女. Spinner index 2
        // becomes characterIndex 2.
        character(form, 2, "(金,第二位)");
        birthDate(form, R.id.time);
        ((Spinner) form.findViewById(R.id.shichen)).setSelection(3);
        ((EditText) form.findViewById(R.id.et_number)).setText("13800138000");
        // The shichen selection of 3 appears as ownerBirthdayTime 03.
        tap(form.findViewById(R.id.submit));
        Intent pay = nextStarted(form);
        ApiServer.Order o = order(pay);
        assertEquals("张三 2000-01-01 03", pay.getStringExtra("ownerName") + " " + pay.getStringExtra("ownerBirthdayDate")
                + " " + pay.getStringExtra("ownerBirthdayTime"));
        // The field order shows the mapping: 北京 goes with cityId 110000, then the character 金 at
        // index 2, then the owner's data and the eleven-digit phone.
        assertEquals("110000 北京 " + category + " 3 金 2 女 张三 2000-01-01 03 13800138000", String.join(" ", o.cityId, o.cityName,
                o.categoryName, o.number, o.character, o.characterIndex, o.ownerGender, o.ownerName, o.ownerBirthdayDate,
                o.ownerBirthdayTime, o.phone));
        return o;
    }

    /** The company form's checks in order, then a company order opens the payment page with its extras. */
    @Test
    public void companyFormChecksInOrderThenOrders() throws Exception {
        logIn();
        CompanyActivity form = launch(CompanyActivity.class, new Intent());
        // Industry type extra 1 selects company industries; the shop form passes 2.
        assertEquals("company", submitForm(form, "1", "网络科技").type);
    }

    /** The shop form opened from the company form's qiming: the same checks, then a merchant order. */
    @Test
    public void shopFormChecksInOrderThenOrdersMerchant() throws Exception {
        logIn();
        CompanyActivity company = launch(CompanyActivity.class, new Intent());
        tap(company.findViewById(R.id.qiming));
        Activity form = follow(company);
        assertTrue(form instanceof MechatActivity);
        assertEquals("merchant", submitForm(form, "2", "火锅").type);
    }

    /** Both forms: five reviews; look_more, user and qiming open their screens; contact_us and business_cooperation the contact dialog. */
    @Test
    public void formLinksOpenTheirScreensAndContactDialog() {
        // Each pair is a form and the form its qiming button opens, so each form links to the
        // other.
        Class<?>[][] forms = {{CompanyActivity.class, MechatActivity.class}, {MechatActivity.class, CompanyActivity.class}};
        for (Class<?>[] pair : forms) {
            Activity form = launch(pair[0].asSubclass(Activity.class), new Intent());
            assertEquals(5, ((RecyclerView) form.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
            int[] ids = {R.id.look_more, R.id.user, R.id.qiming};
            Class<?>[] screens = {AdvertisementDetailActivity.class, PersonalCenterActivity.class, pair[1]};
            // getNextStartedActivity consumes each intent, so the three taps are checked one at a
            // time.
            for (int i = 0; i < 3; i++) {
                tap(form.findViewById(ids[i]));
                assertEquals(screens[i].getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
            }
            // Both buttons open the same contact dialog, which tv_close removes before the next
            // tap.
            for (int id : new int[]{R.id.contact_us, R.id.business_cooperation}) {
                tap(form.findViewById(id));
                View dialog = fragment(form, CommonDialogFragment.class).getView();
                assertEquals("联系客服", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
                tap(dialog.findViewById(R.id.tv_close));
                assertNull(fragment(form, CommonDialogFragment.class));
            }
        }
    }

    /** Login without a token, start checks, company then shop extras, the switch clearing choices and showing the suffix row again. */
    @Test
    public void mainPageChecksSwitchesAndStartsOwnerForm() throws Exception {
        // With an empty token the main page logs in by itself, which the wait below confirms.
        SharedPreferenceUtil.getInstance(MyApplication.getContext()).putString("token", "");
        MainActivityCompany main = launch(MainActivityCompany.class, new Intent());
        assertTrue(idleUntil(() -> !token().isEmpty()));
        View suffixRow = main.findViewById(R.id.ll_name_prefix);
        assertEquals(View.GONE, suffixRow.getVisibility());
        tapExpecting(main, R.id.tv_start, "请输入城市");
        pick(main, R.id.tv_city, "北京");
        tapExpecting(main, R.id.tv_start, "请输入行业");
        pick(main, R.id.tv_industry, "网络科技");
        tap(main.findViewById(R.id.tv_start));
        // No character was chosen, so number is 2 and character, characterIndex and suffix are
        // empty strings. Each is still preceded by a space, giving three trailing spaces; a
        // missing extra would print null instead.
        assertEquals("company 110000 北京 1001 网络科技 2   ", extras(nextStarted(main)));

        // Shop mode shows the suffix row and clears the city, so the city toast returns.
        tap(main.findViewById(R.id.tv_shop));
        assertEquals(View.VISIBLE, suffixRow.getVisibility());
        tapExpecting(main, R.id.tv_start, "请输入城市");
        tap(main.findViewById(R.id.tv_company));
        assertEquals(View.GONE, suffixRow.getVisibility());
        tap(main.findViewById(R.id.tv_shop));
        assertEquals(View.VISIBLE, suffixRow.getVisibility());
        pick(main, R.id.tv_city, "上海");
        tap(main.findViewById(R.id.tv_industry));
        Activity industries = follow(main);
        // The shop's industry picker receives type 2.
        assertEquals("2", industries.getIntent().getStringExtra("type"));
        pick(industries, "火锅");
        pick(main, R.id.tv_name_prefix, "店");
        assertEquals("店", text(main, R.id.tv_name_prefix));
        ((RadioButton) main.findViewById(R.id.rb_3)).setChecked(true);
        // rb_3 sets number 3, and index 3 is 第三位, sent as characterIndex 3.
        character(main, 3, "(金,第三位)");
        tap(main.findViewById(R.id.tv_start));
        assertEquals("merchant 310000 上海 6002 火锅 3 金 3 店", extras(nextStarted(main)));
        tap(main.findViewById(R.id.tv_company));
        tap(main.findViewById(R.id.tv_shop));
        // Switching to company and back clears the chosen suffix.
        assertEquals("", text(main, R.id.tv_name_prefix));

        // txt_about opens the privacy page, while about_us opens the user agreement.
        tap(main.findViewById(R.id.txt_about));
        assertEquals("隐私保护政策", shadowOf(main).getNextStartedActivity().getStringExtra("name"));
    }

    private static String extras(Intent owner) {
        assertEquals(InformationActivityCompany.class.getName(), owner.getComponent().getClassName());
        String s = "";
        // Joins the nine keys with single spaces in a fixed order, the same list
        // ownerFormChecksThenOrders sends.
        for (String key : "type cityId cityName categoryId categoryName number character characterIndex suffix".split(" ")) {
            s += (s.isEmpty() ? "" : " ") + owner.getStringExtra(key);
        }
        return s;
    }

    /** The owner form checks name, phone and its length, then orders with the main page's extras. */
    @Test
    public void ownerFormChecksThenOrders() {
        logIn();
        Intent intent = new Intent(MyApplication.getContext(), InformationActivityCompany.class);
        // Uses the same keys and values as the shop intent checked in the main page test, so this
        // form gets what the main page would send.
        String[] keys = "type cityId cityName categoryId categoryName number character characterIndex suffix".split(" ");
        String[] values = "merchant 310000 上海 6002 火锅 3 金 3 店".split(" ");
        for (int i = 0; i < keys.length; i++) {
            intent.putExtra(keys[i], values[i]);
        }
        InformationActivityCompany form = launch(InformationActivityCompany.class, intent);
        tapExpecting(form, R.id.tv_naming, "请输入老板姓名");
        ((EditText) form.findViewById(R.id.et_name)).setText("李四");
        tapExpecting(form, R.id.tv_naming, "请输入手机号码");
        ((EditText) form.findViewById(R.id.et_number)).setText("1380013800");
        // Here a ten-digit phone gives a toast, while the naming forms show an alert for the same
        // input.
        tapExpecting(form, R.id.tv_naming, "手机号格式错误");
        assertNull(shadowOf(form).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.et_number)).setText("13800138000");
        birthDate(form, R.id.et_birth);
        ((Spinner) form.findViewById(R.id.et_hour)).setSelection(24);
        tap(form.findViewById(R.id.tv_naming));
        Intent pay = nextStarted(form);
        ApiServer.Order o = order(pay);
        assertEquals("李四 2000-01-01 00", pay.getStringExtra("ownerName") + " " + pay.getStringExtra("ownerBirthdayDate")
                + " " + pay.getStringExtra("ownerBirthdayTime"));
        // The order carries every intent extra unchanged, followed by the owner fields and the
        // phone.
        assertEquals(String.join(" ", values) + " 李四 2000-01-01 00 13800138000", String.join(" ", o.type, o.cityId, o.cityName,
                o.categoryId, o.categoryName, o.number, o.character, o.characterIndex, o.suffix, o.ownerName,
                o.ownerBirthdayDate, o.ownerBirthdayTime, o.phone));
    }
}
