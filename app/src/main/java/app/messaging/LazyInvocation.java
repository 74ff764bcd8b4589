package app.messaging;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.functions.Function1;

/**
 * Holds a callback and an invoked flag. The flag is meant to be changed only through
 * INVOKED_UPDATER.
 */
public final class LazyInvocation extends DispatcherBase {
    // The updater looks the field up by name, so the field keeps this exact name.
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(LazyInvocation.class, "_invoked$volatile");
    public Function1 callback;
    /**
     * Must stay a volatile int. AtomicIntegerFieldUpdater rejects any other field type when the
     * updater is created.
     */
    public volatile int _invoked$volatile;

    public LazyInvocation() {
        super(0);
    }
}
