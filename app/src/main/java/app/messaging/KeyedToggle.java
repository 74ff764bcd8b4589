/*
 * A toggle under a key; ToggleEntryUpdater sets the state of each toggle whose key matches.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;

public class KeyedToggle {
    public final String key;
    public final Ref.BooleanRef state;

    public KeyedToggle(String key, Ref.BooleanRef state) {
        this.key = key;
        this.state = state;
    }
}
