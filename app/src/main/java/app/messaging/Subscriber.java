/*
 * Subscribes a one-argument Kotlin function to a MutationItem and returns no handle for
 * unsubscribing.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public interface Subscriber {
    void subscribe(MutationItem mutationItem, Function1 function1);
}
