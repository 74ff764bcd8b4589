/*
 * Stores five callbacks in volatile fields, so a write on one thread is seen by later reads on
 * others. It also holds a string and an atomic reference, both starting null.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AtomicActionHolder {

    public volatile Function0 action0;
    public volatile Function1 handler0;
    public volatile Function0 action1;
    public volatile Function1 handler1;
    public volatile Function0 action2;
    public String text;
    public AtomicReference reference;
}
