/*
 * A date picker dialog whose title always shows the selected date, formatted through a
 * DateFormatter service. The platform's own date-set listener is passed as null. The stored
 * dateSetListener is called from onDateChanged only when pendingAction is -1, and pendingAction
 * then goes back to -3.
 */
package app.messaging;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

@Deprecated
public final class TitledDatePickerDialog extends DatePickerDialog {
    public int pendingAction = -3;
    public DatePicker datePicker;
    public final OnDateSetListener dateSetListener;
    public int month;
    public int year;
    public int dayOfMonth;

    public TitledDatePickerDialog(Context context, int i, OnDateSetListener dateSetListener2, int i2, int i3, int i4) {
        super(context, i, (OnDateSetListener) null, i2, i3, i4);
        this.dateSetListener = dateSetListener2;
        this.year = i2;
        this.month = i3;
        this.dayOfMonth = i4;
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setButton(-1, context.getString(2132022430), new ButtonClickListener2(this, 24));
        setButton(-2, context.getString(2132022418), new ButtonClickListener2(this, 25));
        Calendar instance = Calendar.getInstance();
        // Calendar months are zero-based, the same as the month the picker reports, so 0 is
        // January.
        instance.set(i2, i3, i4);
        setTitle(((DateFormatter) ServiceLocator6.getService(66096)).format(LazyMode.DEFAULT, instance.getTimeInMillis()));
    }

    public final void onDateChanged(DatePicker datePicker2, int i, int i2, int i3) {
        this.datePicker = datePicker2;
        this.year = i;
        this.month = i2;
        this.dayOfMonth = i3;
        Calendar instance = Calendar.getInstance();
        instance.set(i, i2, i3);
        setTitle(((DateFormatter) ServiceLocator6.getService(66096)).format(LazyMode.DEFAULT, instance.getTimeInMillis()));
        // -1 is the positive-button id given to setButton above, and -3 is the idle value. The
        // listener also needs a picker to have been recorded.
        if (this.pendingAction == -1) {
            if (this.dateSetListener != null && this.datePicker != null) {
                this.dateSetListener.onDateSet(this.datePicker, this.year, this.month, this.dayOfMonth);
            }
            this.pendingAction = -3;
        }
    }
}
