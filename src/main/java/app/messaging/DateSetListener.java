/*
 * Handles a picked date in one of two modes chosen by kind, and the untyped fields are cast
 * differently in each mode. For a non-zero kind the date goes into a Calendar and a time picker
 * follows, whose ScheduleTimeSetListener finishes the Garvoria callback. For kind 0 the date is shown
 * in a TextView and, if the screen query has callback 41, is also sent on as a yyyy-MM-dd string.
 */
package app.messaging;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Selects the mode, and with it the real types behind calendar, target, callbackData and host.
     */
    public final int kind;
    public final Object calendar;
    public final Object target;
    public final Object callbackData;
    public final Object host;

    public DateSetListener(int kind, Object target, Object calendar, Object host, Object callbackData) {
        this.kind = kind;
        this.calendar = calendar;
        this.target = target;
        this.callbackData = callbackData;
        this.host = host;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        if (this.kind != 0) {
            // In this mode calendar holds a Calendar, target a BkGarvoriaEnvironment and callbackData
            // a CallbackFunction1; only the date fields of the Calendar are overwritten.
            Calendar calendar = (Calendar) this.calendar;
            calendar.set(year, month, day);
            GarvoriaContext garvoriaContext = (GarvoriaContext) this.host;
            CallbackFunction1 callbackFunction1 = (CallbackFunction1) this.callbackData;
            BkGarvoriaEnvironment bkGarvoriaEnvironment = (BkGarvoriaEnvironment) this.target;
            Context context = garvoriaContext.context;
            // The time dialog needs the Garvoria context, so a missing one fails here before any
            // dialog is built.
            Preconditions2.checkNotNull(context);
            ScheduleTimeSetListener scheduleTimeSetListener = new ScheduleTimeSetListener(garvoriaContext, bkGarvoriaEnvironment, callbackFunction1, calendar);
            TimePickerDialog timePickerDialog = new TimePickerDialog(context, 2132869904, scheduleTimeSetListener, calendar.get(11), calendar.get(12), DateFormat.is24HourFormat(context));
            timePickerDialog.show();
            return;
        }
        // This mode starts from the current instant, so only its date part is replaced.
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(year, month, day);
        ((ComponentTreeHolder2) this.calendar).dirty = true;
        TextView textView = (TextView) this.target;
        textView.setFocusable(false);
        textView.setText(java.text.DateFormat.getDateInstance().format(calendar2.getTime()));
        textView.setFocusable(true);
        GarvoriaScreenQuery garvoriaScreenQuery = (GarvoriaScreenQuery) this.callbackData;
        // The event fires only when the query defines callback 41; its arguments are the query
        // itself and the date formatted as yyyy-MM-dd.
        if (garvoriaScreenQuery.getCallbackAt(41) != null) {
            CallbackFunction1 callback = garvoriaScreenQuery.getCallbackAt(41);
            AnimationEventBuilder eventBuilder = ProviderHelpers.newAnimationEventBuilder();
            eventBuilder.set(garvoriaScreenQuery, 0);
            eventBuilder.set(DateFormat.format("yyyy-MM-dd", calendar2), 1);
            UserActionLauncher.launch(garvoriaScreenQuery, (GarvoriaContext) this.host, eventBuilder.build(), callback);
        }
    }
}
