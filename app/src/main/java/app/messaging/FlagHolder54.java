/*
 * Publishes one shared flag holder whose enabledA and enabledB both start true.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class FlagHolder54 {
    public static final FlagHolder54 INSTANCE;
    public boolean enabledA;
    public boolean enabledB;

    static {
        FlagHolder54 holder = new FlagHolder54();
        holder.enabledA = true;
        holder.enabledB = true;
        // The volatile write orders both flag stores before INSTANCE is assigned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        INSTANCE = holder;
    }

    public FlagHolder54() {
    }
}
