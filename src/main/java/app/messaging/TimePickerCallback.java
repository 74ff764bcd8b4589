/*
 * Callback that opens a themed time-picker dialog starting at the stored hour and minute. It is
 * given an optional millisecond value. The chosen time goes to the selection listener through a
 * wrapper that also holds a UTC calendar set from that value.
 */
package app.messaging;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Calendar;
import java.util.TimeZone;

public final class TimePickerCallback implements ValueChangeListener2 {
    public final Context context;
    public final int hour;
    public final TimePickerSelectionListener listener;
    public final int minute;
    public final MigColorScheme scheme;

    public TimePickerCallback(Context context, TimePickerSelectionListener timePickerSelectionListener, MigColorScheme migColorScheme, int i, int i2) {
        this.context = context;
        this.scheme = migColorScheme;
        this.hour = i;
        this.minute = i2;
        this.listener = timePickerSelectionListener;
    }

    @Override
    public void apply(Object o) {
        Number number = (Number) o;
        // The calendar uses UTC and keeps the current time when the value is null. It goes only to
        // the dialog's listener; the picker's starting time comes from hour and minute.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (number != null) {
            calendar.setTimeInMillis(number.longValue());
        }
        // Whether the picker shows 24-hour time follows the device setting.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this.context, this.scheme.getOverlayStyleResId(), new TimePickerListenerWithArg(calendar, this.listener, 1), this.hour, this.minute, DateFormat.is24HourFormat(this.context));
        DialogFixer.fix(timePickerDialog);
        // Sets the text of the positive button (-1 is BUTTON_POSITIVE), with the dialog itself as
        // the click handler.
        timePickerDialog.setButton(-1, this.context.getString(2132036414), timePickerDialog);
        timePickerDialog.show();
    }
}
