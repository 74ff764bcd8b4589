/*
 * Pairs an AtomicInteger counter with two ChangeSource fields; the counter field itself is a plain
 * reference.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public final class AtomicCounterState {
    public AtomicInteger counter;
    public ChangeSource first;
    public ChangeSource second;
}
