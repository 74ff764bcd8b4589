/*
 * Final reference to one RefreshTimer, set once by the constructor.
 */
package app.messaging;

public final class RefreshTimerHolder {
    public final RefreshTimer timer;
    public RefreshTimerHolder(RefreshTimer refreshTimer) {
        super();
        this.timer = refreshTimer;
    }
}
