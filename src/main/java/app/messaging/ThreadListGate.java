/*
 * Wraps one thread list; isEnabled is unconditionally true.
 */
package app.messaging;

public final class ThreadListGate implements EnabledProvider {
    public ThreadList threadList;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
