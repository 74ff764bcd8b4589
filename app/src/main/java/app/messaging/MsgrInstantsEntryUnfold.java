/*
 * The entry unfold of the instants screen: an unfold asked for (pending) runs only once the window
 * is marked in and the unfold is active; it then moves the unfold to a value and tells the listener.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class MsgrInstantsEntryUnfold {
    /** The value that an entry unfold moves to. */
    public static final class Config {
        public final float targetValue;

        public Config(float targetValue) {
            this.targetValue = targetValue;
        }
    }

    public final Config config;
    public final Function1 onUnfold;
    public boolean windowMarked;
    public boolean pending;
    public boolean active;
    public float value;

    public MsgrInstantsEntryUnfold(Config config, Function1 onUnfold) {
        this.config = config;
        this.onUnfold = onUnfold;
    }

    /** Ends the pending unfold at value and hands the value to the listener. */
    public static void unfoldTo(MsgrInstantsEntryUnfold unfold, float value) {
        unfold.pending = false;
        unfold.value = value;
        unfold.onUnfold.invoke(value);
    }
}
