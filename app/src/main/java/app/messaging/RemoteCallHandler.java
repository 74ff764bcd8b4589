/*
 * Invokes a remote call with two strings, a Continuation and an int span id; DEFAULT is
 * RemoteDefaults.INSTANCE.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

public abstract interface RemoteCallHandler {

    public static RemoteDefaults DEFAULT = RemoteDefaults.INSTANCE;

    public abstract Object invokeRemote(String first, String second, Continuation continuation, int parentSpanId);
}
