/*
 * Holds two process-wide atomic flags that both start false, and every caller shares the same two
 * instances.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AtomicFlagHolderA {

    public static final AtomicBoolean first;
    public static final AtomicBoolean second;


    static {
        first = CoroutineUtils.newAtomicBoolean(false);
        second = CoroutineUtils.newAtomicBoolean(false);
    }

}
