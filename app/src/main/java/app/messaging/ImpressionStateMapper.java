/*
 * Derives an ImpressionState from the dismissed and interacted flags of an impression record, and
 * checks dismissed first.
 */
package app.messaging;

import com.google.common.base.Function;

public final class ImpressionStateMapper implements Function<Object, Object> {
    public static final ImpressionStateMapper INSTANCE = new ImpressionStateMapper();

    @Override
    public Object apply(Object obj) {
        LongsLongsFlags longsLongsFlags = (LongsLongsFlags) obj;
        if (longsLongsFlags != null) {
            // Dismissed together with interacted gives the combined state. Neither flag set, or a
            // null record, leaves the state UNSETTLED.
            if (longsLongsFlags.dismissed) {
                if (longsLongsFlags.interacted) {
                    return ImpressionState.SETTLED_DISMISSED_AND_INTERACTED;
                }
                return ImpressionState.SETTLED_DISMISSED;
            } else if (longsLongsFlags.interacted) {
                return ImpressionState.SETTLED_INTERACTED;
            }
        }
        return ImpressionState.UNSETTLED;
    }
}
