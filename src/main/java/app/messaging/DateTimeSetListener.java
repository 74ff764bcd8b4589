/*
 * Chains a date picker into a time picker: the picked date is written into a shared Calendar, then
 * a TimePickerDialog opens on that same Calendar so the later time callback completes one
 * date-time for the EditTopicFragment host.
 */
package app.messaging;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DateTimeSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final Context context;
    public final boolean is24Hour;
    public final EditTopicFragment host;

    public DateTimeSetListener(Context context, EditTopicFragment editTopicFragment, Calendar calendar, boolean z) {
        this.calendar = calendar;
        this.context = context;
        this.is24Hour = z;
        this.host = editTopicFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        Calendar calendar = this.calendar;
        calendar.set(i, i2, i3);
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the time dialog opens at the
        // time of day the Calendar already holds.
        new TimePickerDialog(this.context, new TimePickerListenerWithArg(this.host, calendar, 2), calendar.get(11), calendar.get(12), this.is24Hour).show();
    }
}
