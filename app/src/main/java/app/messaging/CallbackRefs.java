/*
 * Groups a ListenerJob, a ListenerContext and a no-argument Kotlin callback.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CallbackRefs {
    public ListenerJob listener;
    public ListenerContext holder;
    public Function0 callback;
}
