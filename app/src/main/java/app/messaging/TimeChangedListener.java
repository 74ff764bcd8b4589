/*
 * Bridges a TimePicker to a TimeFieldOwner. Each time change writes the picked hour and minute
 * into the owner's Calendar, formats it with the owner's timeFormat and stores the text in the
 * field chosen by fieldIndex.
 */
package app.messaging;

import android.widget.TimePicker;

import java.util.Calendar;

public final class TimeChangedListener implements TimePicker.OnTimeChangedListener {
    public final int fieldIndex;
    public final TimeFieldOwner owner;

    public TimeChangedListener(TimeFieldOwner timeFieldOwner, int i) {
        this.owner = timeFieldOwner;
        this.fieldIndex = i;
    }

    @Override // android.widget.TimePicker.OnTimeChangedListener
    public final void onTimeChanged(TimePicker timePicker, int i, int i2) {
        TimeFieldOwner timeFieldOwner = this.owner;
        Calendar calendar = timeFieldOwner.calendar;
        // The owner's Calendar is changed in place, so the format call on the next line sees the
        // new time.
        SharedUtils.setHourAndMinute(calendar, i, i2);
        timeFieldOwner.updateField(this.fieldIndex, timeFieldOwner.timeFormat.format(calendar.getTime()));
    }
}
