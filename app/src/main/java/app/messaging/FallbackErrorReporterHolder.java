/*
 * Builds one shared INSTANCE during class initialization whose throwable field holds a new
 * FallbackErrorReporter. The instance is created once and shared by every caller.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class FallbackErrorReporterHolder {
    public static final FallbackErrorReporterHolder INSTANCE;
    public Throwable throwable;

    static {
        FallbackErrorReporter error = new FallbackErrorReporter();
        FallbackErrorReporterHolder fallbackErrorReporterHolder = new FallbackErrorReporterHolder();
        fallbackErrorReporterHolder.throwable = error;
        // The volatile write orders the throwable assignment ahead of publishing INSTANCE.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        INSTANCE = fallbackErrorReporterHolder;
    }
}
