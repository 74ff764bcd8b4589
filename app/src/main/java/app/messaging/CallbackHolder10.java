/*
 * Holds an optional Function1, a value slot and an EvictionCallbackMap bound to this holder.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder10 {
    public Function1 function;
    public Object value;
    public EvictionCallbackMap evictionMap;

    public CallbackHolder10() {
        this.function = null;
        this.value = CollectionFactory.newSentinel();
        // The no-arg constructor starts value as a fresh CollectionFactory sentinel and function
        // as null; the int constructor leaves all three null.
        this.evictionMap = new EvictionCallbackMap(this);
    }

    public CallbackHolder10(int unused) {}
}
