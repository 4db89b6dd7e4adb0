/*
 * The host passes in a callBackActivity. The two links in the text call gotoxieyi and gotozhengce,
 * and the agree button calls conform. onCreateView turns the two bracketed titles in the layout's
 * text into clickable spans. Because Back and outside taps are turned off, the user has to tap one
 * of the two buttons to leave the dialog.
 */
package com.bribevio.appgsqm.dialog;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.util.SharedPreferenceUtil;

/**
 * First-run agreement note with links to the user agreement and the privacy policy. Agreeing
 * stores AGREE as true; disagreeing closes the hosting activity, so the note shows again next time.
 */
public class GuideDialogFragment extends DialogFragment {

    // SharedPreferences boolean key: true once the user agreed
    public static String AGREE = "agree";

    /**
     * Must be supplied through the one-argument constructor; the link and agree handlers call it
     * directly.
     */
    private callBackActivity callBack;

    public interface callBackActivity {
        void conform();

        void gotoxieyi();

        void gotozhengce();
    }

    public GuideDialogFragment() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    public GuideDialogFragment(callBackActivity callBack) {
        this();
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Back presses and touches outside the dialog do nothing, so only the two buttons can
        // close it.
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_guide, container, false);
        TextView content = view.findViewById(R.id.tv_content);
        // The spans are placed on the layout's own text, so both bracketed titles must appear in
        // it exactly as written below.
        String text = content.getText().toString();
        SpannableString m = new SpannableString(text);
        setLink(m, text, "《用户协议》", () -> callBack.gotoxieyi());
        setLink(m, text, "《隐私保护政策》", () -> callBack.gotozhengce());
        content.setText(m);
        // Without LinkMovementMethod, the TextView does not pass taps to the ClickableSpans.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        view.findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // The flag is written before conform() runs, so the host already sees AGREE as true
            // when it continues.
            SharedPreferenceUtil.getInstance(requireContext()).putBoolean(AGREE, true);
            callBack.conform();
            dismiss();
        });
        // Disagreeing stores nothing and leaves the dialog up as the activity finishes.
        view.findViewById(R.id.tv_disagree).setOnClickListener(v -> requireActivity().finish());
        return view;
    }

    private void setLink(SpannableString m, String text, String link, Runnable action) {
        // indexOf finds the first occurrence only. If the title is missing it returns -1, and
        // setSpan then throws for the negative start.
        int start = text.indexOf(link);
        m.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }
        }, start, start + link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
