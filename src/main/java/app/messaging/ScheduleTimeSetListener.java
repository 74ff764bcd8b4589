/*
 * Completes the Garvoria scheduling flow begun in DateSetListener. The picked time is applied to the
 * Calendar that already holds the picked date, and the result is converted with
 * CoroutineUtils.toUnixTime. An event carrying that timestamp and the Garvoria context is then
 * dispatched to the stored callback through the environment.
 */
package app.messaging;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;

public final class ScheduleTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final CallbackFunction1 callbackData;
    public final GarvoriaContext host;
    public final BkGarvoriaEnvironment owner;

    public ScheduleTimeSetListener(GarvoriaContext garvoriaContext, BkGarvoriaEnvironment bkGarvoriaEnvironment, CallbackFunction1 callbackFunction1, Calendar calendar) {
        this.calendar = calendar;
        this.callbackData = callbackFunction1;
        this.host = garvoriaContext;
        this.owner = bkGarvoriaEnvironment;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int i, int i2) {
        Calendar calendar = this.calendar;
        // The Calendar is shared with the date step, so hour and minute are set on it in place.
        SharedUtils.setHourAndMinute(calendar, i, i2);
        long unixTime = CoroutineUtils.toUnixTime(calendar.getTimeInMillis());
        CallbackFunction1 callbackFunction1 = this.callbackData;
        AnimationEventBuilder eventBuilder = ProviderHelpers.newAnimationEventBuilder();
        eventBuilder.set(this.host, 0);
        eventBuilder.set(unixTime, 1);
        GarvoriaStateHandler.dispatch(this.owner, eventBuilder.build(), callbackFunction1);
    }
}
