/*
 * Collects a character and a position choice, has the server check the character, and broadcasts
 * both on EventBus. onCreateView builds the spinner entries from number and then wires the confirm
 * button. The confirm handler reads the text and the selected entry and sends only the character
 * to Api.checkCharacter. On success it posts the character event first and the position event
 * second, then closes. A failed check only logs, so the dialog stays open with the input kept.
 */
package com.bribevio.appgsqm.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bribevio.appgsqm.R;
import com.bribevio.appgsqm.api.Api;
import com.bribevio.appgsqm.util.MessageEvent;
import com.bribevio.appgsqm.util.http.OnHttpResponseListener;
import com.bribevio.appgsqm.util.http.response.Favorite;
import com.bribevio.appgsqm.util.ui.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Asks for one character and its position in the name ("无要求", "第一位" ... up to the number of
 * characters). After the server accepts the character it posts MessageEvent "1005" (the character)
 * and "1006" (the position word) and closes.
 */
public class InformationInputDialogFragment extends DialogFragment {
    private static final String TAG = "InformationInputDialog";

    /**
     * Count of numbered positions offered, so the spinner gets number plus one entries. With the
     * no-argument constructor it stays 0, which leaves only 无要求.
     */
    private int number;

    public InformationInputDialogFragment() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    public InformationInputDialogFragment(int number) {
        this();
        this.number = number;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_information_input, container, false);
        EditText et_character = view.findViewById(R.id.et_character);
        Spinner sp_position = view.findViewById(R.id.sp_position);
        List<String> positions = new ArrayList<>();
        positions.add("无要求");
        // Each index picks one numeral from the nine-character string, so number must be 0 to 9.
        // For example, number 3 gives 无要求, 第一位, 第二位, 第三位, and spinner index 2 is 第二位.
        for (int i = 0; i < number; i++) {
            positions.add("第" + "一二三四五六七八九".charAt(i) + "位");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, positions);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_position.setAdapter(adapter);
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String character = et_character.getText().toString();
            // Emptiness is the only local check; the text is sent exactly as typed.
            if (TextUtils.isEmpty(character)) {
                ToastUtil.showToast("请输入一个汉字");
                return;
            }
            // Read at tap time, before the request, so changing the spinner while the request runs
            // does not change what is posted.
            String position = (String) sp_position.getSelectedItem();
            HashMap<String, Object> map = new HashMap<>();
            map.put("character", character);
            Api.checkCharacter(map, new OnHttpResponseListener<Favorite>() {
                @Override
                public void onSuccess(Favorite responseData) {
                    EventBus.getDefault().post(new MessageEvent("1005", character));
                    EventBus.getDefault().post(new MessageEvent("1006", position));
                    // The answer may come after the dialog was closed.
                    if (isAdded()) {
                        dismiss();
                    }
                }

                @Override
                public void onFail(String code, String responseMessage) {
                    // Nothing is shown to the user and no event is posted, so the user can edit
                    // and confirm again.
                    Log.i(TAG, "onFail: 汉字校验失败 " + code + " " + responseMessage);
                }
            });
        });
        return view;
    }
}
