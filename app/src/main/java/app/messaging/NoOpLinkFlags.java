/*
 * SessionState2 with an empty session id and all four states false, reading no config; the id is
 * empty, never null.
 */
package app.messaging;

public final class NoOpLinkFlags implements SessionState2 {
    @Override
    public String getSessionId() {
        return "";
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isExpired() {
        return false;
    }

    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
