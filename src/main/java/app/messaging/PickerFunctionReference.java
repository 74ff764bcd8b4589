/*
 * Serves as one four-argument function reference for three targets, chosen by kind: kind 0 logs a
 * bumper's visibility for the feed controller, kind 1 opens a date picker and any other kind opens
 * a time picker, both hosted by a Fragment receiver. Each picker takes the current selection in
 * epoch milliseconds, optional lower and upper bounds and a result callback, and narrows the
 * dialog's selectable range to those bounds. The static helper turns a bound into the date
 * picker's minimum or maximum day.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.app.DatePickerDialog;
import android.text.format.DateFormat;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PickerFunctionReference extends FunctionReferenceImpl implements Function4 {
    public final int kind;

    public PickerFunctionReference(Object obj, int i) {
        super(4, obj, i == 0 ? CloseFriendsFeedController.class : DatePickerHost.class, i == 0 ? "logSmslBumperVisibilityChanged" : i == 1 ? "pickDate" : "pickTime", i == 0 ? "logSmslBumperVisibilityChanged(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Z)V" : i == 1 ? "pickDate(JLjava/lang/Long;Ljava/lang/Long;Lkotlin/jvm/functions/Function1;)V" : "pickTime(JLjava/lang/Long;Ljava/lang/Long;Lkotlin/jvm/functions/Function1;)V", 0);
        this.kind = i;
    }

    /**
     * Returns a day boundary for the date picker. It places the selection's time of day on the
     * bound's date and compares that with the bound. For a lower bound (z true) it returns
     * midnight of the bound's day, or of the next day if that time falls before the bound. For an
     * upper bound it returns the last millisecond of the bound's day, or of the previous day if
     * that time falls after the bound. With a 14:00 bound and a 09:00 selection, the lower limit
     * becomes the next day's midnight.
     */
    public static final long pickDate$adjustSelectionToDay(Calendar calendar, long j, long j2, boolean z) {
        calendar.setTimeInMillis(j2);
        int i = calendar.get(1);
        int i2 = calendar.get(2);
        int i3 = calendar.get(5);
        calendar.setTimeInMillis(j);
        // Year, month and day of month come from the bound; hour, minute, second and millisecond
        // stay from the selection.
        calendar.set(1, i);
        calendar.set(2, i2);
        calendar.set(5, i3);
        long timeInMillis = calendar.getTimeInMillis();
        calendar.setTimeInMillis(j2);
        // Resets to midnight at the start of the bound's day before choosing the boundary.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        if (z) {
            if (timeInMillis < j2) {
                calendar.add(5, 1);
            }
        } else {
            if (timeInMillis > j2) {
                calendar.add(5, -1);
            }
            // Advancing one day and stepping back one millisecond gives 23:59:59.999 of the chosen
            // day.
            calendar.add(5, 1);
            calendar.add(14, -1);
        }
        return calendar.getTimeInMillis();
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                Long l = (Long) obj3;
                // Checks the two strings for null and unboxes the visibility flag from the fourth
                // argument.
                boolean z = ParamChecks.checkParamsAndUnboxBoolean(obj4, str, str2);
                CloseFriendsFeedController closeFriendsFeedController = (CloseFriendsFeedController) this.receiver;
                if (z) {
                    // A second string that does not parse as a long, such as "abc", skips logging
                    // and leaves any queued event untouched.
                    Long longOrNull = StringConversions.toLongOrNull(str2);
                    if (longOrNull != null) {
                        VisibilityEvent visibilityEvent = CloseFriendsFeedController.createVisibilityEvent(closeFriendsFeedController, LoggingItemKeyFactory.create(null, longOrNull, l, 9L), CloseFriendsFeedController.getBumperLoggingInfo(closeFriendsFeedController, l, str));
                        if (!closeFriendsFeedController.isActive) {
                            // While inactive, the event is queued under the first string only if
                            // caching is enabled; otherwise it is dropped.
                            if (closeFriendsFeedController.cacheEnabled) {
                                closeFriendsFeedController.pendingTimeRanges.put(str, visibilityEvent);
                            }
                        } else {
                            closeFriendsFeedController.pendingTimeRanges.remove(str);
                            VisibilityLogging.logNow(visibilityEvent, closeFriendsFeedController, str, closeFriendsFeedController.bumperLoggedEvents);
                        }
                    }
                } else {
                    // Hiding the bumper drops any queued event for that key without logging.
                    closeFriendsFeedController.pendingTimeRanges.remove(str);
                }
                return Unit.INSTANCE;
            case 1:
                long j = CollectionFactory.toLong(obj);
                Number number = (Number) obj2;
                Number number2 = (Number) obj3;
                Function1 function1 = (Function1) obj4;
                Preconditions2.checkFourthParamNotNull(function1);
                Fragment fragment = (Fragment) this.receiver;
                Calendar calendar = ThreadSettingsHelpers.createCalendarFromMillis(j);
                // The dialog opens on the selection's year, zero-based month and day, as Calendar
                // supplies them and DatePickerDialog expects.
                DatePickerDialog datePickerDialog = new DatePickerDialog(fragment.requireContext(), new DatePickerListener(function1, 1, j), calendar.get(1), calendar.get(2), calendar.get(5));
                if (number != null) {
                    long longValue = number.longValue();
                    DatePicker datePicker = datePickerDialog.getDatePicker();
                    Calendar calendar2 = Calendar.getInstance();
                    Preconditions2.checkValueNotNull(calendar2);
                    // Each bound is adjusted relative to the selection's time of day, so the
                    // picker offers only days on which that time stays within the bounds.
                    datePicker.setMinDate(pickDate$adjustSelectionToDay(calendar2, j, longValue, true));
                }
                if (number2 != null) {
                    long longValue2 = number2.longValue();
                    DatePicker datePicker2 = datePickerDialog.getDatePicker();
                    Calendar calendar3 = Calendar.getInstance();
                    Preconditions2.checkValueNotNull(calendar3);
                    datePicker2.setMaxDate(pickDate$adjustSelectionToDay(calendar3, j, longValue2, false));
                }
                datePickerDialog.show();
                return Unit.INSTANCE;
            default:
                long j2 = CollectionFactory.toLong(obj);
                Long l2 = (Long) obj2;
                Long l3 = (Long) obj3;
                Function1 function12 = (Function1) obj4;
                Preconditions2.checkFourthParamNotNull(function12);
                Fragment fragment2 = (Fragment) this.receiver;
                Calendar calendar4 = ThreadSettingsHelpers.createCalendarFromMillis(j2);
                Calendar calendar5 = null;
                Calendar calendar6 = null;
                if (l2 != null) {
                    Calendar calendar7 = ThreadSettingsHelpers.createCalendarFromMillis(l2.longValue());
                    // A minimum bound counts only when it has the same year and day of year as the
                    // selection; a bound on any other day leaves the start of the day open.
                    if (calendar7.get(1) == calendar4.get(1) && calendar7.get(6) == calendar4.get(6)) {
                        calendar6 = calendar7;
                    }
                } else {
                    calendar6 = null;
                }
                // Limits are minutes since midnight, with 1439 as 23:59; a minimum of 09:30:15
                // gives 9*60+30+1 = 571, that is 09:31, and the cap keeps a minimum such as
                // 23:59:30 at 1439.
                int i2 = 1439;
                // Earliest selectable minute of the day, rounded up past any seconds
                int min = calendar6 != null ? Math.min((calendar6.get(11) * 60) + calendar6.get(12) + (calendar6.get(13) > 0 || calendar6.get(14) > 0 ? 1 : 0), 1439) : 0;
                if (l3 != null) {
                    calendar5 = ThreadSettingsHelpers.createCalendarFromMillis(l3.longValue());
                    // As with the minimum, a maximum on a different day is ignored and the range
                    // stays open up to 23:59.
                    if (calendar5.get(1) != calendar4.get(1) || calendar5.get(6) != calendar4.get(6)) {
                        calendar5 = null;
                    }
                }
                if (calendar5 != null) {
                    // Seconds of the maximum are dropped, so 17:45:50 allows up to 17:45, which is
                    // 1065.
                    i2 = (calendar5.get(11) * 60) + calendar5.get(12);
                }
                // TimePickedListener receives the raw bounds, the callback, the minute range and
                // the original selection.
                TimePickerDialogCompat timePickerDialogCompat = new TimePickerDialogCompat(fragment2.requireContext(), new TimePickedListener(l2, l3, function12, min, i2, j2), min, i2, calendar4.get(11), calendar4.get(12), DateFormat.is24HourFormat(fragment2.requireContext()));
                // A selection outside the minute range is moved to the nearest end; an 08:00
                // selection with a minimum of 571 opens at 09:31.
                int clamp = RangeUtils.coerceIn((calendar4.get(11) * 60) + calendar4.get(12), min, i2);
                if (clamp != ((calendar4.get(11) * 60) + calendar4.get(12))) {
                    timePickerDialogCompat.updateTime(clamp / 60, clamp % 60);
                }
                timePickerDialogCompat.show();
                return Unit.INSTANCE;
        }
    }
}
