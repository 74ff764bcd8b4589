package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class StartStopCallbacks {

    public Function0 onStart;
    /**
     * Calling get() on started before assignment throws NullPointerException.
     */
    public AtomicBoolean started;
    public Function0 onStop;
}
