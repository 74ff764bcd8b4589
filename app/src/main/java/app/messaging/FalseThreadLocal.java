/*
 * Per-thread flag whose value starts as Boolean.FALSE in every thread.
 */
package app.messaging;

public final class FalseThreadLocal extends ThreadLocal {
    @Override
    public Object initialValue() {
        return Boolean.FALSE;
    }
}
