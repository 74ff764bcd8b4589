/*
 * Delivers an untyped success Object, or a Throwable with a boolean flag.
 */
package app.messaging;

public interface ThrowableListener {
    void onSuccess(Object obj);

    void onThrowable(Throwable th, boolean z);
}
