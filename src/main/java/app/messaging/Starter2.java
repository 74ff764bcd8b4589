/*
 * Starts either from a _5VR argument or from a Kotlin Function0 block, and returns an Object in
 * both cases.
 */
package app.messaging;

import X._5VR;

import kotlin.jvm.functions.Function0;

public interface Starter2 {
    Object start(_5VR continuation);

    Object startWith(Function0 block);
}
