/*
 * Turns the date picked in a DatePickerDialog into epoch milliseconds and passes it to the stored
 * callback, with every field that setDate leaves unchanged taken from baseTimeMillis.
 */
package app.messaging;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final int type;
    public final Object callback;
    public final long baseTimeMillis;

    public DatePickerListener(Function1 function1, int i, long j) {
        this.type = i;
        this.callback = function1;
        this.baseTimeMillis = j;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar instance = Calendar.getInstance();
        // Seeding from baseTimeMillis rather than the current time fixes the fields setDate
        // doesn't touch.
        instance.setTimeInMillis(this.baseTimeMillis);
        MessagingUiHelpers.setDate(instance, year, month, dayOfMonth);
        FunctionExt.invokeWithLong((Function1) this.callback, instance.getTimeInMillis());
    }
}
