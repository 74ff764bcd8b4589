/*
 * Sets up two shared instances at class load, each with a null throwable, but only when
 * ErrorReporter4.enabled is false.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class ThrowableHolder4 {
    public static final ThrowableHolder4 TRUE_INSTANCE;
    public static final ThrowableHolder4 FALSE_INSTANCE;
    public Throwable throwable;

    static {
        // When the flag is true, both static fields end up null, so callers reading them have to
        // handle null.
        if (!ErrorReporter4.enabled) {
            ThrowableHolder4 throwableHolder4 = new ThrowableHolder4();
            throwableHolder4.throwable = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            TRUE_INSTANCE = throwableHolder4;
            // FALSE_INSTANCE gets a separate object, so within this branch the two fields never
            // point to the same reference.
            ThrowableHolder4 throwableHolder42 = new ThrowableHolder4();
            throwableHolder42.throwable = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            FALSE_INSTANCE = throwableHolder42;
        } else {
            // Both instances stay unset in this case.
            TRUE_INSTANCE = null;
            FALSE_INSTANCE = null;
        }
    }
}
