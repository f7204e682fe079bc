// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): a dialog with Android's DatePicker.
// "确定" answers the picked day (at the current time of day, as the library's hidden hour wheels keep it).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final AlertDialog dialog;

    public TimePickerView(Context context, final OnTimeSelectListener listener, final int cancelColor, final int submitColor) {
        final DatePicker picker = new DatePicker(context);
        dialog = new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    listener.onTimeSelect(calendar.getTime(), ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
                })
                .create();
        dialog.setOnShowListener(d -> {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
        });
    }

    public void show() {
        dialog.show();
    }
}
