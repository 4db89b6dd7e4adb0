/*
 * Keeps the title, message and image resource given to the constructor in fields. onCreateView
 * applies them to the inflated dialog_common views. Both constructors give the dialog the no-title
 * style.
 */
package com.bribevio.appgsqm.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bribevio.appgsqm.R;

/**
 * Dialog with a title, a message and an image (the contact QR code); the close text dismisses it.
 */
public class CommonDialogFragment extends DialogFragment {

    private String title;
    private String message;
    private int drawable;

    /**
     * The fragment framework uses this constructor when it recreates the fragment. On that path
     * title and message stay null and the drawable stays 0.
     */
    public CommonDialogFragment() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    public CommonDialogFragment(String title, String message, @DrawableRes int drawable) {
        // this() runs first so this path also gets the no-title style.
        this();
        this.title = title;
        this.message = message;
        this.drawable = drawable;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_common, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_message)).setText(message);
        ((ImageView) view.findViewById(R.id.iv_image)).setImageResource(drawable);
        // The close text only dismisses the dialog; nothing is reported back to the host.
        view.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
