/*
 * Exposes one INSTANCE created during class initialization with a null value and ready set to
 * false; INSTANCE is not final, so it can be replaced.
 */
package app.messaging;

import redex.$StoreFenceHelper;

/**
 * Merge source
 */
public final class MergeSource {
    public static MergeSource INSTANCE;
    public MergeValue value;
    public boolean ready;

    static {
        MergeSource instance = new MergeSource();
        instance.value = null;
        instance.ready = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        INSTANCE = instance;
    }
}
