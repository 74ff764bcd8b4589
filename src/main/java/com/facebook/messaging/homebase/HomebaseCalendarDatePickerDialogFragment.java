/*
 * Builds the body of a bottom sheet date picker. It reads the current clock time, moves it to the
 * start of that day in the current locale's calendar, and converts it to seconds. It then packs
 * that value into a CalendarDatePickerConfig together with the previously selected day from the
 * fragment arguments, the color scheme, and date-select and dismiss callbacks bound to this
 * fragment.
 */
package com.facebook.messaging.homebase;

import app.messaging.AtomicFlags;
import app.messaging.BottomSheetConfig3;
import app.messaging.BottomSheetConfig4;
import app.messaging.CalendarDatePickerConfig;
import app.messaging.CallbackFactory2;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.CoroutineUtils;
import app.messaging.MessengerUtils;
import app.messaging.Preconditions2;
import app.messaging.TaskThunk2;
import app.messaging.ViewHelpers2;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Calendar;
import java.util.Locale;

import redex.$StoreFenceHelper;

public final class HomebaseCalendarDatePickerDialogFragment extends MigBottomSheetDialogFragment {
    public HomebaseCalendarDatePickerDialogFragment() {
        super(0);
    }

    @Override
    public BottomSheetConfig4 createBottomSheetConfig() {
        return new BottomSheetConfig3(0);
    }

    @Override
    public Component2 createComponent(ComponentContext componentContext) {
        Locale locale = MessengerUtils.getCurrentLocale();
        long now = AtomicFlags.getClock().now();
        MigColorScheme scheme = getColorScheme();
        Calendar calendar = Calendar.getInstance(locale);
        calendar.setTimeInMillis(now);
        // Today's start comes from the clock time after the Calendar has been truncated to the
        // start of its day, so every moment within a day yields the same value.
        long roundToSeconds = CoroutineUtils.roundToSeconds(ViewHelpers2.truncateToDayStart(calendar));
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments; if the key is absent, Bundle.getLong returns 0.
        long selectedDayStart = requireArguments().getLong("selected_day_start_seconds");

        // Both callbacks are built from this fragment plus a fixed index, so the picker can report
        // a chosen date and a dismissal back here.
        TaskThunk2 dateSelectCallback = TaskThunk2.of(this, 15);
        CallbackFactory2 dismissCallback = CallbackFactory2.createCallback(this, 23);

        Preconditions2.checkNotNull(scheme);
        CalendarDatePickerConfig config = new CalendarDatePickerConfig();
        config.colorScheme = scheme;
        config.locale = locale;
        config.todayStart = roundToSeconds;
        config.selectedDayStart = selectedDayStart;
        config.dateSelectCallback = dateSelectCallback;
        config.dismissCallback = dismissCallback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return config;
    }

    /**
     * The int argument is ignored; this constructor behaves exactly like the no-argument one.
     */
    public HomebaseCalendarDatePickerDialogFragment(int i) {
        super(0);
    }
}
