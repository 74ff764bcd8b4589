/*
 * Forwards post and setEnabled to whatever host sessionRef.hostRef holds right now; while it holds
 * none, both calls are dropped.
 */
package app.messaging;

public final class SessionRunnableProxy implements SessionHost {
    public final ThreadLocalStore sessionRef;

    public SessionRunnableProxy(ThreadLocalStore sessionRef) {
        this.sessionRef = sessionRef;
    }

    @Override
    public void post(Runnable r) {
        // The host is looked up again on every call rather than cached here.
        SessionHost host = (SessionHost) this.sessionRef.hostRef.get();
        if (host != null) {
            host.post(r);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        SessionHost host = (SessionHost) this.sessionRef.hostRef.get();
        if (host != null) {
            host.setEnabled(enabled);
        }
    }
}
