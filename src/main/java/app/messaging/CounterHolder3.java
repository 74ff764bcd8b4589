/*
 * Keeps a mutable count and a listener created with this holder as its target.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class CounterHolder3 {
    public int count;
    public final Function1 listener = TextWatcherFactory.create(this, 115);
}
