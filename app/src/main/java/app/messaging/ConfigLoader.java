/*
 * Builds an ArchiveCallback: a cache whose entries expire the time given to setTimeout after they
 * were written.
 */
package app.messaging;

import com.google.common.base.Preconditions;

import java.util.concurrent.TimeUnit;

public final class ConfigLoader {
    public long timeout = -1L;
    public TimeUnit timeoutUnit;

    public void setTimeout(long duration, TimeUnit unit) {
        Preconditions.checkState(this.timeoutUnit == null, "Timeout was already set to %s %s", this.timeout, this.timeoutUnit);
        this.timeout = duration;
        this.timeoutUnit = unit;
    }

    public ArchiveCallback build() {
        Preconditions.checkState(this.timeoutUnit != null, "No timeout was set");
        return new ArchiveCallback(this.timeout, this.timeoutUnit);
    }
}
