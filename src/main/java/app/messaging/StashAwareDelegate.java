/*
 * Decorates a StashDelegate and adds stash-driven behaviour only after attachStash has supplied a
 * FileStash. The delegate and scheduler fields are public and are never assigned in this class, so
 * the caller must set them before any forwarding method runs. Each method reads the holder into a
 * local once, so one call sees a single holder throughout.
 */
package app.messaging;

import com.facebook.stash.core.FileStash;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

// Forwards every StashDelegate call to the wrapped delegate, using the attached
// FileStash to resolve access states and to schedule a sync 30 seconds after a write.
public final class StashAwareDelegate implements StashDelegate, StashAware {

    @Override
    public boolean canStore(String key) {
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void writeEntry(String key, Integer id, String value) {
        delegate.writeEntry(key, id, value);
    }

    @Override
    public void reportAccess(String key, int state, Map map) {
        StashDelegate inner = this.delegate;
        // If the delegate refuses the key, nothing is reported to it, not even the caller's
        // original state.
        if (!inner.canStore(key)) {
            return;
        }
        FileStashHolder holder = this.cache;
        // An unknown state (0) becomes 2 when the stash holds the key, else 1.
        if (state == 0 && holder != null) {
            state = holder.stash.hasKey(key) ? 2 : 1;
        }
        inner.reportAccess(key, state, map);
    }

    @Override
    public void writeAndScheduleSync(String key, int id, Map map) {
        StashDelegate inner = this.delegate;
        inner.writeAndScheduleSync(key, id, map);
        FileStashHolder holder = this.cache;
        // Without an attached stash no sync is scheduled; the delegate's write has already
        // happened either way.
        if (holder != null) {
            // The runnable captures the holder current at this moment, so a later attachStash does
            // not redirect a sync that is already pending.
            DelayedStashSync runnable = new DelayedStashSync(holder, this, key);
            this.scheduler.schedule(runnable, 30, TimeUnit.SECONDS);
        }
    }

    @Override
    public void forwardEvent(int a, int b, String c, Map map) {
        StashDelegate inner = this.delegate;
        inner.forwardEvent(a, b, c, map);
    }

    @Override
    public void attachStash(FileStash stash) {
        // Each call replaces the previous holder, and later calls read the new one.
        this.cache = new FileStashHolder(stash);
    }

    @Override
    public boolean isEnabled(int i) {
        return true;
    }

    public StashDelegate delegate;
    public FileStashHolder cache;
    public ScheduledExecutorService scheduler;
}
