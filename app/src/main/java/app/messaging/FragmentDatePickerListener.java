/*
 * Merges the picked date into baseTimeMillis and reports the result in milliseconds to
 * onDateSelected, but only while the owning picker is still added.
 */
package app.messaging;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class FragmentDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final HomebaseDatePicker datePicker;
    public final Function1 onDateSelected;
    public final long baseTimeMillis;

    public FragmentDatePickerListener(HomebaseDatePicker homebaseDatePicker, Function1 function1, long j) {
        this.datePicker = homebaseDatePicker;
        this.onDateSelected = function1;
        this.baseTimeMillis = j;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // When the picker is no longer added, the selection is dropped and onDateSelected never
        // runs, so callers get no call at all rather than a late one.
        if (this.datePicker.isAdded()) {
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(this.baseTimeMillis);
            MessagingUiHelpers.setDate(instance, year, month, dayOfMonth);
            FunctionExt.invokeWithLong(this.onDateSelected, instance.getTimeInMillis());
        }
    }
}
