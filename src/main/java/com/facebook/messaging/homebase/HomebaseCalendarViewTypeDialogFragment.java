/*
 * Builds a bottom sheet that lets the user pick between the CALENDAR and LIST calendar view types.
 * The current choice is read from the "selected" string argument and shown as the selected option
 * of an OptionListComponent. The component also gets the color scheme and a selection callback
 * bound to this fragment.
 */
package com.facebook.messaging.homebase;

import app.messaging.BottomSheetConfig3;
import app.messaging.BottomSheetConfig4;
import app.messaging.CalendarViewType;
import app.messaging.CallbackFactory2;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.OptionListComponent;
import app.messaging.Preconditions2;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class HomebaseCalendarViewTypeDialogFragment extends MigBottomSheetDialogFragment {
    public HomebaseCalendarViewTypeDialogFragment() {
        super(0);
    }

    @Override
    public BottomSheetConfig4 createBottomSheetConfig() {
        return new BottomSheetConfig3(0);
    }

    @Override
    public Component2 createComponent(ComponentContext componentContext) {
        MigColorScheme scheme = getColorScheme();
        // requireArguments throws if the fragment has no arguments; a missing "selected" key gives
        // null here.
        String string = requireArguments().getString("selected");
        CalendarViewType calendarViewType = CalendarViewType.CALENDAR;
        // Only an exact match with LIST's persistedValue selects LIST. A null, empty or
        // unrecognised string falls back to CALENDAR.
        if (string != null) {
            calendarViewType = CalendarViewType.LIST;
            if (!string.equals(calendarViewType.persistedValue)) {
                calendarViewType = CalendarViewType.CALENDAR;
            }
        }
        // The callback pairs this fragment with a fixed index so the chosen option is reported
        // back through it.
        CallbackFactory2 createCallback = CallbackFactory2.createCallback(this, 28);
        Preconditions2.checkNotNull(scheme);
        OptionListComponent optionListComponent = new OptionListComponent();
        optionListComponent.colorScheme = scheme;
        optionListComponent.selectedOption = calendarViewType;
        optionListComponent.onSelect = createCallback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return optionListComponent;
    }

    /**
     * The int argument is ignored; this constructor matches the no-argument one.
     */
    public HomebaseCalendarViewTypeDialogFragment(int i) {
        super(0);
    }
}
