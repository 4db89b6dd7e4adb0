/*
 * Drives the splash screen, the company form and the guide dialog under Robolectric. The tests
 * check which agreement page each link opens and how the AGREE preference and the login token
 * change. tapLink finds links by their place in the text, nextName consumes and checks the next
 * started activity, and guide looks up the dialog fragment, giving null once it is gone. The
 * second test depends on order: preferences are reset before launch, disagreeing is checked first,
 * and only then does a fresh launch agree.
 */
package com.bribevio.appgsqm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.bribevio.appgsqm.activity.AboutUsDetailActivity;
import com.bribevio.appgsqm.activity.CompanyActivity;
import com.bribevio.appgsqm.activity.SplashActivity;
import com.bribevio.appgsqm.dialog.GuideDialogFragment;
import com.bribevio.appgsqm.util.SharedPreferenceUtil;

import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;

/** The agreement pages and the guide dialog. */
public class AgreementTest extends Stage {

    /** Taps the index-th link (in text order) of a TextView. */
    static void tapLink(TextView view, int index) {
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // getSpans does not promise text order, so sorting by span start makes index 0 the first
        // link as read.
        Arrays.sort(links, Comparator.comparingInt(text::getSpanStart));
        links[index].onClick(view);
    }

    static GuideDialogFragment guide(Activity activity) {
        // The cast limits this to CompanyActivity. It yields null when no guide fragment is
        // attached, which the final asserts rely on.
        return (GuideDialogFragment) ((CompanyActivity) activity).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GuideDialogFragment).findFirst().orElse(null);
    }

    private static SharedPreferenceUtil prefs() {
        return SharedPreferenceUtil.getInstance(MyApplication.getContext());
    }

    private String nextName(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so consecutive calls each
        // check a new start.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(AboutUsDetailActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("name");
    }

    /** The splash links open each agreement page with its title and text; about_us opens the user agreement. */
    @Test
    public void agreementPagesShowTitleAndMatchingText() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        TextView txt = splash.findViewById(R.id.txt);
        String[] names = {"用户协议", "隐私保护政策"};
        int[] texts = {R.string.user_agreement, R.string.privacy_policy};
        for (int i = 0; i < 2; i++) {
            tapLink(txt, i);
            Activity page = follow(splash);
            assertEquals(names[i], ((TextView) page.findViewById(R.id.toolber_color_title)).getText().toString());
            assertEquals(page.getString(texts[i]), ((TextView) page.findViewById(R.id.agreement_txt)).getText().toString());
        }

        // Stored before launching, so the company form opens with agreement already given and no
        // guide in the way.
        prefs().putBoolean(GuideDialogFragment.AGREE, true);
        CompanyActivity company = launch(CompanyActivity.class, new Intent());
        tap(company.findViewById(R.id.about_us));
        assertEquals("用户协议", nextName(company));
        tapLink(company.findViewById(R.id.agree_gsqm_xy), 0);
        assertEquals("用户协议", nextName(company));
    }

    /** Disagree closes the form; the guide's links open the pages; agreeing stores AGREE, logs in and the guide stays away. */
    @Test
    public void guideDialogAgreeLogsInAndIsNotShownAgain() {
        prefs().putBoolean(GuideDialogFragment.AGREE, false);
        prefs().putString("token", "");
        CompanyActivity first = launch(CompanyActivity.class, new Intent());
        tap(guide(first).getView().findViewById(R.id.tv_disagree));
        assertTrue(first.isFinishing());
        // The default here is true, so reading false proves that disagreeing did not store
        // agreement.
        assertFalse(prefs().getBoolean(GuideDialogFragment.AGREE, true));

        CompanyActivity company = launch(CompanyActivity.class, new Intent());
        GuideDialogFragment guide = guide(company);
        assertTrue(guide.getDialog().isShowing());
        TextView content = guide.getView().findViewById(R.id.tv_content);
        tapLink(content, 0);
        assertEquals("用户协议", nextName(company));
        tapLink(content, 1);
        assertEquals("隐私保护政策", nextName(company));
        // Tapping the links neither closes the guide nor logs in, so the token stays empty until
        // agreement.
        assertEquals("", token());

        tap(guide.getView().findViewById(R.id.tv_agree));
        assertTrue(prefs().getBoolean(GuideDialogFragment.AGREE, false));
        assertTrue(idleUntil(() -> !token().isEmpty()));
        assertNull(guide(company));
        // A fresh launch reads the stored AGREE and shows no guide.
        assertNull(guide(launch(CompanyActivity.class, new Intent())));
    }
}
