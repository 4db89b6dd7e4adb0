/*
 * Shows a short toast centred on the screen, built from the application context so callers need no
 * Activity.
 */
package com.bribevio.appgsqm.util.ui;

import android.view.Gravity;
import android.widget.Toast;

import com.bribevio.appgsqm.MyApplication;

public class ToastUtil {
	public static void showToast(String message) {
		Toast toast = Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}
