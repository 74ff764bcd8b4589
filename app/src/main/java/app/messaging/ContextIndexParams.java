/*
 * Immutable pair of an Android Context and an int index, reported as always enabled.
 */
package app.messaging;

import android.content.Context;

public final class ContextIndexParams implements EnabledProvider {
    public final Context context;
    /**
     * Stored without checks, so negative values pass through unchanged.
     */
    public final int index;

    public ContextIndexParams(Context context, int index) {
        this.context = context;
        this.index = index;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
