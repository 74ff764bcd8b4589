/*
 * Routes a picked time to one of five consumers chosen by kind, with callback cast to the type
 * that kind expects. Kinds 0 and 3 hand the raw values to a function. Kinds 1 and 2 write hour and
 * minute into a ScheduleMessageViewModel state. Any other kind stores today's date at that time as
 * the start time of an EditTopicViewModel.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.meta.metaai.schedulemessage.core.viewmodel.ScheduleMessageViewModel;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int kind;
    public final Object callback;

    public TimeSetListener(Object callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        ScheduleMessageViewModel scheduleMessageViewModel;
        switch (this.kind) {
            case 0:
                // Passes minutes since midnight; for example, 14:30 gives 14 * 60 + 30 = 870.
                ViewHelpers.invokeFunction((Function1) this.callback, (hourOfDay * 60) + minute);
                return;
            case 1:
                scheduleMessageViewModel = ((TimeZoneHolder) this.callback).viewModel;
                // Kinds 1 and 2 only pick the view model here; the state update after the switch
                // does the work for both.
                break;
            case 2:
                scheduleMessageViewModel = ((ScheduleMessageHolder) this.callback).viewModel;
                break;
            case 3:
                ((Function3) this.callback).invoke(timePicker, Integer.valueOf(hourOfDay), Integer.valueOf(minute));
                return;
            default: {
                // The start time keeps today's date from getInstance and takes only the picked
                // hour and minute.
                Calendar calendar = Calendar.getInstance();
                SharedUtils.setHourAndMinute(calendar, hourOfDay, minute);
                EditTopicViewModel viewModel = ((EditTopicFragment) this.callback).viewModel;
                // The fragment's view model must be initialized before this dialog reports a time;
                // otherwise this throws.
                if (viewModel == null) {
                    PropertyErrors.throwUninitialized();
                    throw ThrowHelper.createAndThrow();
                }
                long timeInMillis = calendar.getTimeInMillis();
                MutableStateFlow stateFlowHolder = viewModel.state;
                Object value;
                EditTopicState editTopicState;
                // retry until the new start time is applied atomically
                do {
                    value = stateFlowHolder.getValue();
                    editTopicState = (EditTopicState) value;
                } while (!stateFlowHolder.compareAndSet(value, EditTopicState.create(editTopicState.category, Long.valueOf(timeInMillis), editTopicState.endTime, editTopicState.title, editTopicState.subtitle, editTopicState.id, editTopicState.isEnabled)));
                return;
            }
        }
        MutableStateFlow stateFlowHolder = scheduleMessageViewModel.stateFlow;
        // Only hour and minute come from the picker; the rest of the new state is derived from the
        // current value by ScheduleMessageState.copy.
        stateFlowHolder.setValue(ScheduleMessageState.copy(null, (ScheduleMessageState) stateFlowHolder.getValue(), null, null, hourOfDay, minute, 524243, false));
    }
}
