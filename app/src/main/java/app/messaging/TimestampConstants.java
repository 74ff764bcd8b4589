/*
 * The state shared by the feed's timestamp-based refreshes, made once when the class loads; it
 * starts with no value.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TimestampConstants {
    public static final MutableStateFlow defaultState = StateFlows.mutableOf(null);

    private TimestampConstants() {
    }
}
