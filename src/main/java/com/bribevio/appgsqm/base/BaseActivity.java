/*
 * Common superclass of the app's screens; it adds nothing to AppCompatActivity.
 */
package com.bribevio.appgsqm.base;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
