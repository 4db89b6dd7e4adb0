/*
 * Starts the splash screen, waits until its login has stored a token, then checks that tapping
 * start only warns while the agreement box is unchecked, and that once it is checked the tap opens
 * CompanyActivity and finishes the splash screen.
 */
package com.bribevio.appgsqm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.bribevio.appgsqm.activity.CompanyActivity;
import com.bribevio.appgsqm.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The launcher screen, its agreement box and its login. */
public class StartTest extends Stage {

    @Test
    public void startGoesOnOnlyOnceAgreedAndLogsIn() {
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        assertTrue(idleUntil(() -> !token().isEmpty()));

        tap(splash.findViewById(R.id.start_go));
        assertEquals("请选勾选同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        ((CheckBox) splash.findViewById(R.id.checkBox)).setChecked(true);
        // The start queue was empty after the first tap, so the intent read below can only come
        // from this second tap.
        tap(splash.findViewById(R.id.start_go));
        assertEquals(CompanyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
