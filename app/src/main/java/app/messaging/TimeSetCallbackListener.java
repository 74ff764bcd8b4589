/*
 * Combines a date captured at construction with the time picked in the dialog, and reports that
 * instant as epoch milliseconds to the holder's callback.
 */
package app.messaging;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class TimeSetCallbackListener implements TimePickerDialog.OnTimeSetListener {
    public final DateTimeCallbackHolder holder;
    public final int year;
    public final int month;
    public final int day;

    public TimeSetCallbackListener(DateTimeCallbackHolder dateTimeCallbackHolder, int i, int i2, int i3) {
        this.holder = dateTimeCallbackHolder;
        this.year = i;
        this.month = i2;
        this.day = i3;
    }

    @Override // android.app.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        DateTimeCallbackHolder holder = this.holder;
        int year = this.year;
        int month = this.month;
        int day = this.day;
        Calendar instance = Calendar.getInstance();
        // Month is zero-based as Calendar expects, and seconds are forced to 0, so 9:05 on the
        // stored day becomes that day at 09:05:00.
        instance.set(year, month, day, i, i2, 0);
        Date dateTime = instance.getTime();
        Function1 function1 = holder.callback;
        // A holder with no callback drops the result without any error.
        if (function1 != null) {
            function1.invoke(Long.valueOf(dateTime.getTime()));
        }
    }
}
