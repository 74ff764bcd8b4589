/*
 * Keeps one HomebaseCalendarsFragment in a final field, set once by the constructor without a null
 * check.
 */
package app.messaging;

import com.facebook.messaging.homebase.threadsettings.HomebaseCalendarsFragment;

public final class HomebaseCalendarsHolder {

    public final HomebaseCalendarsFragment fragment;

    public HomebaseCalendarsHolder(HomebaseCalendarsFragment homebaseCalendarsFragment) {
        this.fragment = homebaseCalendarsFragment;
    }
}
