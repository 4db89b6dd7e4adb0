/*
 * Singleton over the private preference file "shared_user", offering typed puts and gets plus a
 * comma-joined string-array form. getInstance must run first, because the constructor reads the
 * context it stores. The file handle and one editor live in static fields that every later call
 * shares, and each put commits synchronously at once.
 */
package com.bribevio.appgsqm.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtil {
	
	private static SharedPreferenceUtil pSp;
	private static SharedPreferences sp;
	private static SharedPreferences.Editor editor;
	private static Context mContext;

	/**
	 * Only reached through getInstance, which assigns mContext just before this runs.
	 */
	private SharedPreferenceUtil() {
		if (sp == null) {
			sp = mContext.getSharedPreferences("shared_user",
					Context.MODE_PRIVATE);
		}
		if (editor == null) {
			editor = sp.edit();
		}

	}

	/**
	 * The context matters only on the first call; later calls overwrite mContext but reuse the
	 * existing instance and file.
	 */
	public static final SharedPreferenceUtil getInstance(Context context) {
		mContext = context.getApplicationContext();
		if (pSp == null) {
			pSp = new SharedPreferenceUtil();
		}
		return pSp;
	}

	public boolean putString(String key, String value) {
		editor.putString(key, value);
		return commit();
	}

	public boolean putBoolean(String key, boolean value) {
		editor.putBoolean(key, value);
		return commit();
	}

	/**
	 * Unlike the other puts, the commit result is discarded.
	 */
	public void putInteger(String key, int value) {
		editor.putInt(key, value);
		commit();
	}

	// 将字符串数组以逗号拼接后保存
	public void putSharedPreference(String key, String value[]) {
		// A null or empty array writes nothing and leaves any earlier value in place; {"a","b"} is
		// stored as "a,b," with a trailing comma.
		if (value != null && value.length > 0) {
			int max = value.length;

			String values = "";
			for (int i = 0; i < max; i++) {
				values += value[i] + ",";
			}
			// Replaces the shared editor with a fresh one, which later put calls then reuse.
			editor = sp.edit();
			editor.putString(key, values);
			editor.commit();
		}

	}

	// 获取保存字符串
	public String getString(String key, String def) {
		return sp.getString(key, def);
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		return sp.getBoolean(key, defaultValue);
	}
	public int getInteger(String key, int def) {
		return sp.getInt(key, def);
	}

	// 获取以逗号分隔保存的字符串数组
	public String[] getSharedPreference(String key) {
		// A missing key gives "" and so a one-element array holding "", not an empty array; split
		// drops trailing empty strings, so "a,b," reads back as {"a","b"}.
		String urls = sp.getString(key, "");
		String url[] = urls.split(",");
		return url;
	}
	
	private boolean commit() {
		// False when no editor exists or the write to storage fails.
		return (editor != null && editor.commit());
	}

}
