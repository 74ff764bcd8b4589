package app.messaging;

import android.app.Activity;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface SyncController2 {
    /**
     * attach is the only call that receives the Activity.
     */
    default void attach(Activity activity) { onActivityCreated(activity); }
    default void onActivityCreated(Activity activity) { }
    void setOffsetListener(OffsetListener listener);
    void onStop();
    void destroy();
}
