package com.bribevio.appgsqm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bribevio.appgsqm.activity.CompanyActivity;
import com.bribevio.appgsqm.api.Api;
import com.bribevio.appgsqm.dialog.InformationInputDialogFragment;
import com.bribevio.appgsqm.util.DataUtil;
import com.bribevio.appgsqm.util.Util;
import com.bribevio.appgsqm.util.http.HttpRequest;
import com.bribevio.appgsqm.util.http.HttpResponse;
import com.bribevio.appgsqm.util.http.OnHttpResponseListener;
import com.bribevio.appgsqm.util.http.response.Favorite;
import com.bribevio.appgsqm.util.http.response.OrderList;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rules the jobs rest on: hour codes, price and five-element tallies, request failures, the character dialog and the date picker. */
public class RulesTest extends Stage {

    /** Each hour spinner entry is sent as its two-digit hour; "时辰不详" as "00". */
    @Test
    public void shichenEntriesGiveTheirHour() {
        List<String> entries = DataUtil.getDataString();
        for (int hour = 0; hour < 24; hour++) {
            assertEquals(String.format("%02d", hour), DataUtil.getShichen(entries.get(hour)));
        }
        assertEquals("00", DataUtil.getShichen(entries.get(24)));
    }

    /** Fen become yuan with two decimals, also below one yuan. */
    @Test
    public void priceFormatTurnsFenIntoYuan() {
        assertEquals("0.05", Util.priceFormat("5"));
        assertEquals("0.50", Util.priceFormat("50"));
        assertEquals("19.99", Util.priceFormat("1999"));
        assertEquals("1000.00", Util.priceFormat("100000"));
    }

    /** Every stem and branch counts ten for its element (金 木 水 火 土); other characters count nothing. */
    @Test
    public void baziCharactersCountForTheirElement() {
        assertArrayEquals(new int[]{40, 0, 0, 0, 0}, Util.convertBaziToWuxing("庚辛申酉"));
        assertArrayEquals(new int[]{0, 40, 0, 0, 0}, Util.convertBaziToWuxing("甲乙寅卯"));
        assertArrayEquals(new int[]{0, 0, 40, 0, 0}, Util.convertBaziToWuxing("壬癸亥子"));
        assertArrayEquals(new int[]{0, 0, 0, 40, 0}, Util.convertBaziToWuxing("丙丁巳午"));
        assertArrayEquals(new int[]{0, 0, 0, 0, 60}, Util.convertBaziToWuxing("戊己辰丑戌未"));
        assertArrayEquals(new int[]{0, 0, 0, 0, 0}, Util.convertBaziToWuxing("年月日时"));
    }

    /** A listener that keeps the failure it gets. */
    private static class Failure<T> implements OnHttpResponseListener<T> {
        String code, message;

        @Override
        public void onSuccess(T responseData) {
            code = "success";
        }

        @Override
        public void onFail(String code, String responseMessage) {
            this.code = code;
            message = responseMessage;
        }
    }

    /** A server failure toasts its message and reports its code; a network error toasts the error and reports "-1". */
    @Test
    public void requestFailuresToastAndReportCode() {
        Failure<OrderList> refused = new Failure<>();
        Api.getOrderList(new HashMap<>(), refused);
        assertTrue(idleUntil(() -> refused.code != null));
        assertEquals("101", refused.code);
        assertEquals("登录已失效，请重新登录", refused.message);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());

        Failure<Favorite> broken = new Failure<>();
        HttpRequest<Favorite> request = new HttpRequest<>(Observable.<HttpResponse<Favorite>>error(new IOException("连接被拒绝")));
        request.setOnHttpResponseListener(broken);
        request.send();
        assertTrue(idleUntil(() -> broken.code != null));
        assertEquals("-1", broken.code);
        assertEquals("网络异常", broken.message);
        assertEquals("连接被拒绝", ShadowToast.getTextOfLatestToast());
    }

    /** The character dialog refuses an empty or unknown character; a known one with its position reaches the form. */
    @Test
    public void characterDialogSendsOnlyKnownCharacters() {
        AppCompatActivity form = launch(CompanyActivity.class, new Intent());
        TextView position = form.findViewById(R.id.name_posiotion);
        tap(form.findViewById(R.id.add_xinyi));
        View dialog = null;
        for (Fragment fragment : form.getSupportFragmentManager().getFragments()) {
            dialog = fragment instanceof InformationInputDialogFragment ? fragment.getView() : dialog;
        }
        EditText character = dialog.findViewById(R.id.et_character);
        View confirm = dialog.findViewById(R.id.tv_confirm);

        tap(confirm);
        assertEquals("请输入一个汉字", ShadowToast.getTextOfLatestToast());
        character.setText("龘");
        tap(confirm);
        assertTrue(idleUntil(() -> "暂不支持该字，请换一个字".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, position.getVisibility());

        character.setText("金");
        ((Spinner) dialog.findViewById(R.id.sp_position)).setSelection(2);
        tap(confirm);
        assertTrue(idleUntil(() -> "(金,第二位)".equals(position.getText().toString())));
        assertEquals(View.VISIBLE, position.getVisibility());
    }

    /** Turns a date wheel one step on, as a finger does: a new value and the wheel's change callback. */
    private static void wheel(Dialog picker, int id) {
        NumberPicker wheel = picker.findViewById(id);
        int old = wheel.getValue();
        wheel.setValue(old + 1);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, old + 1);
    }

    /** A date picked on the company form shows in `time` as numeric yyyy-MM-dd. */
    @Test
    public void pickedBirthDateShowsOnForm() {
        Activity form = launch(CompanyActivity.class, new Intent());
        tap(form.findViewById(R.id.time));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(2000, ((NumberPicker) picker.findViewById(R.id.picker_year)).getValue());
        wheel(picker, R.id.picker_year);
        wheel(picker, R.id.picker_month);
        wheel(picker, R.id.picker_day);
        assertEquals("2001-02-02", ((TextView) picker.findViewById(R.id.picker_title)).getText().toString());

        tap(picker.findViewById(R.id.picker_confirm));
        assertFalse(picker.isShowing());
        assertEquals("2001-02-02", ((TextView) form.findViewById(R.id.time)).getText().toString());
    }
}
