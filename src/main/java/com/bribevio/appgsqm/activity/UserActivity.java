/*
 * Shows the activity_user layout and nothing more; it binds no views and handles no input.
 */
package com.bribevio.appgsqm.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bribevio.appgsqm.R;

public class UserActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
    }
}
