/*
 * Starts either from a Continuation argument or from a Kotlin Function0 block, and returns an Object in
 * both cases.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

public interface Starter2 {
    Object start(Continuation continuation);

    Object startWith(Function0 block);
}
