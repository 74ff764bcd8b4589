/*
 * Applies a picked date to the event editor's start time, writing the new millisecond value back
 * into the fragment and then passing it to onDateSelected.
 */
package app.messaging;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.facebook.messaging.homebase.HomebaseEventEditorDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class EventDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final HomebaseEventEditorDialogFragment fragment;
    public final Function1 onDateSelected;

    public EventDatePickerListener(HomebaseEventEditorDialogFragment homebaseEventEditorDialogFragment, Function1 function1) {
        this.fragment = homebaseEventEditorDialogFragment;
        this.onDateSelected = function1;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        HomebaseEventEditorDialogFragment homebaseEventEditorDialogFragment = this.fragment;
        MigBottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
        // Reading startTimeMillis at each pick, not at construction, lets successive picks build
        // on the fragment's latest start time.
        calendar.setTimeInMillis(homebaseEventEditorDialogFragment.startTimeMillis);
        MessagingUiHelpers.setDate(calendar, year, month, dayOfMonth);
        // The fragment is updated before the callback runs, so the callback already sees the new
        // start time on the fragment.
        homebaseEventEditorDialogFragment.startTimeMillis = calendar.getTimeInMillis();
        FunctionExt.invokeWithLong(this.onDateSelected, calendar.getTimeInMillis());
    }
}
