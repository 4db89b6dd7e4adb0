/*
 * Displays a price and two payment buttons whose taps go straight to the returnToPay callback
 * given at construction. The price string passes through Util.priceFormat before the ￥ sign is
 * prefixed. Neither button closes the dialog in this class, so dismissing it falls to whoever
 * holds the callback.
 */
package com.bribevio.appgsqm.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.util.Util;

/**
 * Shows the order price in yuan (the price is given in fen) and a WeChat and an Alipay button,
 * which hand the choice to the caller.
 */
public class PayDialogFragment extends DialogFragment {

    private returnToPay callBack;
    private String price;

    /**
     * Receives the user's choice of method; the dialog itself starts no payment.
     */
    public interface returnToPay {
        void onWechat();

        void onAliPay();
    }

    public PayDialogFragment() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    public PayDialogFragment(returnToPay callBack, String price) {
        this();
        this.callBack = callBack;
        this.price = price;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pay, container, false);
        ((TextView) view.findViewById(R.id.tv_price)).setText("￥" + Util.priceFormat(price));
        view.findViewById(R.id.tv_wechat).setOnClickListener(v -> callBack.onWechat());
        view.findViewById(R.id.tv_alipay).setOnClickListener(v -> callBack.onAliPay());
        return view;
    }
}
