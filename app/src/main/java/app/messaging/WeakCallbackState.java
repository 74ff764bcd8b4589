/*
 * Holds a CallbackOwner, a name, a WeakReference whose get() may return null, a Function1 and a
 * flag.
 */
package app.messaging;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class WeakCallbackState {
    public CallbackOwner state;
    public String name;
    public WeakReference reference;
    public Function1 callback;
    public boolean enabled;
}
