package X;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps count of the surface controls whose release has been accounted for. Each release carries
 * its own flag, so a release is counted once even if its accounting runs more than once.
 */
public final class SurfaceReleaser {
    public final AtomicInteger releasedCount = new AtomicInteger();

    public static void markReleased(SurfaceReleaser releaser, AtomicBoolean releaseAccountingCompleted) {
        if (releaseAccountingCompleted.compareAndSet(false, true)) {
            releaser.releasedCount.incrementAndGet();
        }
    }
}
