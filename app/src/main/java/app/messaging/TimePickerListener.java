/*
 * Reports a picked hour and minute, combined with baseTimeMillis by setTime, to onTimeSelected as
 * epoch milliseconds, with no check on whether any picker is still added.
 */
package app.messaging;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final Function1 onTimeSelected;
    public final long baseTimeMillis;

    public TimePickerListener(Function1 function1, long j) {
        this.onTimeSelected = function1;
        this.baseTimeMillis = j;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        Calendar instance = Calendar.getInstance();
        // The calendar starts at the current time, and setTime receives the base time explicitly.
        MessagingUiHelpers.setTime(instance, hourOfDay, minute, this.baseTimeMillis);
        FunctionExt.invokeWithLong(this.onTimeSelected, instance.getTimeInMillis());
    }
}
