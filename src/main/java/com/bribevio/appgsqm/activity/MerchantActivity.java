/*
 * Shows the activity_merchant layout on creation and adds no other behaviour of its own.
 */
package com.bribevio.appgsqm.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bribevio.appgsqm.R;

public class MerchantActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant);
    }
}
