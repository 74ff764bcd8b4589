/*
 * Mutable pairing of a chain source with a one-argument Kotlin function that is held as its
 * transform.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class TransformHolder4 extends NullableSingleton {
    public ChainSource source;
    public Function1 transform;
}
