package app.messaging;

import com.facebook.messaging.wellbeing.unknowncontact.reachabilitycontrols.activity.ReachabilitySettingsActivity;

/**
 * Holder wrapping a reachability settings activity.
 */
public final class ReachabilityActivityHolder {

    public final ReachabilitySettingsActivity activity;

    /**
     * Constructs the holder with the given activity.
     *
     * @param activity the activity to hold
     */
    public ReachabilityActivityHolder(ReachabilitySettingsActivity activity) {
        // Keeps a strong reference to the activity for as long as this holder is reachable.
        this.activity = activity;
    }
}
