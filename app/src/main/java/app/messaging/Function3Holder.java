/*
 * Wraps a single Kotlin three-argument function and exposes it through a getter.
 */
package app.messaging;

import kotlin.jvm.functions.Function3;

public final class Function3Holder extends java.lang.Object {
    public Function3 transform;

    public final Function3 getTransform() {
        return transform;
    }
}
