/*
 * A calendar subscreen whose mode selects between syncing events and editing Google events. The
 * mode is read in loadStore, from the saved "mode" string when there is one or else from the
 * CalendarStore. It is written back to the bundle in onSaveInstanceState, and getTitleResId turns
 * it into a title resource. Every reader throws if loadStore has not yet set the mode.
 */
package app.messaging;

import android.os.Bundle;

public final class HomebaseCalendarMembersFragment extends HomebaseCalendarSubscreenFragment {

    public static final String __redex_internal_original_name = "HomebaseCalendarMembersFragment";

    /**
     * Null until loadStore runs.
     */
    public Integer mode;

    public HomebaseCalendarMembersFragment() {
    }

    @Override
    public int getTitleResId() {
        Number number = this.mode;
        if (number == null) {
            Preconditions2.throwNullField("mode");
            throw ExceptionFactory.createAndThrow();
        }
        // Mode 0 and mode 1 each map to their own title resource. Any other value throws through
        // CoroutineUtils.createUnsupported.
        int intValue = number.intValue();
        if (intValue == 0) {
            return 2132025824;
        }
        if (intValue == 1) {
            return 2132025796;
        }
        throw CoroutineUtils.createUnsupported();
    }

    @Override
    public void loadStore(Bundle bundle) {
        // super.loadStore runs first so that store is already set when the fallback below reads
        // it.
        super.loadStore(bundle);
        String string;
        Integer modeValue;
        // A saved string takes precedence over the store. Only SYNC_EVENTS and EDIT_GOOGLE_EVENTS
        // are accepted; any other string throws an illegal-argument error that includes the
        // string.
        if (bundle != null && (string = bundle.getString("mode")) != null) {
            if (string.equals("SYNC_EVENTS")) {
                modeValue = LazyMode.FIRST;
            } else {
                if (!string.equals("EDIT_GOOGLE_EVENTS")) {
                    throw CollectionFactory.createIllegalArgument(string);
                }
                modeValue = LazyMode.SECOND;
            }
        } else {
            // With no bundle, or no saved string, the mode comes from the CalendarStore, which
            // must be loaded.
            CalendarStore calendarStore = super.store;
            if (calendarStore == null) {
                Preconditions2.throwNullField("store");
                throw ExceptionFactory.createAndThrow();
            }
            modeValue = calendarStore.mode;
        }
        this.mode = modeValue;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Number number = this.mode;
        if (number == null) {
            Preconditions2.throwNullField("mode");
            throw ExceptionFactory.createAndThrow();
        }
        // For example, mode 1 gives 1 - 1 = 0 and writes EDIT_GOOGLE_EVENTS. Mode 0, or any other
        // value such as 2, writes SYNC_EVENTS.
        bundle.putString("mode", 1 - number.intValue() != 0 ? "SYNC_EVENTS" : "EDIT_GOOGLE_EVENTS");
    }

    public HomebaseCalendarMembersFragment(int i) {
    }
}
