/*
 * Reports a picked hour and minute as epoch milliseconds through onTimeSelected, combined with
 * baseTimeMillis, and only while the owning picker is still added.
 */
package app.messaging;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class FragmentTimePickerListener implements TimePickerDialog.OnTimeSetListener {
    public final HomebaseDatePicker datePicker;
    public final Function1 onTimeSelected;
    public final long baseTimeMillis;

    public FragmentTimePickerListener(HomebaseDatePicker homebaseDatePicker, Function1 function1, long j) {
        this.datePicker = homebaseDatePicker;
        this.onTimeSelected = function1;
        this.baseTimeMillis = j;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        if (this.datePicker.isAdded()) {
            Calendar instance = Calendar.getInstance();
            // Unlike the date listeners, the calendar isn't seeded first: baseTimeMillis goes to
            // setTime along with the picked hour and minute, and the result is read back from the
            // calendar.
            MessagingUiHelpers.setTime(instance, hourOfDay, minute, this.baseTimeMillis);
            FunctionExt.invokeWithLong(this.onTimeSelected, instance.getTimeInMillis());
        }
    }
}
