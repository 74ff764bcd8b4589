/*
 * Creates one shared INSTANCE at class load whose throwable field holds a new ErrorReporter. Class
 * initialization also reads ErrorReporter4.enabled.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ErrorReporterHolder {
    public static final ErrorReporterHolder INSTANCE;
    public Throwable throwable;

    static {
        FallbackErrorReporter error = new FallbackErrorReporter();
        ErrorReporterHolder errorReporterHolder = new ErrorReporterHolder();
        boolean enabled = ErrorReporter4.enabled;
        errorReporterHolder.throwable = error;
        // The volatile write falls between setting throwable and assigning INSTANCE, so the field
        // is ordered before publication.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        INSTANCE = errorReporterHolder;
    }
}
