/*
 * Gate that fires its callback with its argument once, when a mutation has been dispatched and
 * the gate is ready.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class MutationGate {
    public boolean dispatched;
    public boolean ready;
    public boolean fired;
    public Function1 callback;
    public Object argument;

    public synchronized void onMutationDispatched() {
        dispatched = true;
        if (ready && !fired) {
            fired = true;
            callback.invoke(argument);
        }
    }
}
