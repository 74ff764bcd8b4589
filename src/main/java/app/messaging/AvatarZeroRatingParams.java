/*
 * Immutable holder for a ThreadAvatarDrawable and a ZeroRatingStateMonitor, reported as always
 * enabled.
 */
package app.messaging;

public final class AvatarZeroRatingParams implements EnabledProvider {
    public final ZeroRatingStateMonitor zeroRatingStateMonitor;
    public final ThreadAvatarDrawable threadAvatarDrawable;

    /**
     * The drawable comes first in the arguments and the monitor second, the reverse of the field
     * order.
     */
    public AvatarZeroRatingParams(ThreadAvatarDrawable threadAvatarDrawable, ZeroRatingStateMonitor zeroRatingStateMonitor) {
        this.zeroRatingStateMonitor = zeroRatingStateMonitor;
        this.threadAvatarDrawable = threadAvatarDrawable;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
