package com.facebook.messaging.model.threads;

/**
 * Whether a thread notifies: held as the time its mute ends (milliseconds), 0 when it is not
 * muted and a negative value when it is muted until the user turns it back on. A mute whose end
 * has passed notifies again.
 */
public final class NotificationSetting {
    public static final NotificationSetting ENABLED = new NotificationSetting(0L);
    public static final NotificationSetting PERMANENTLY_MUTED = new NotificationSetting(-1L);

    public final long muteUntil;

    private NotificationSetting(long muteUntil) {
        this.muteUntil = muteUntil;
    }

    public static NotificationSetting fromValue(long muteUntil) {
        if (muteUntil == 0L) {
            return ENABLED;
        }
        return muteUntil < 0L ? PERMANENTLY_MUTED : new NotificationSetting(muteUntil);
    }

    /** 0 when the thread notifies, 1 when it is muted for good, 2 when it is muted until muteUntil. */
    public Integer getState() {
        if (isEnabled()) {
            return 0;
        }
        return muteUntil < 0L ? 1 : 2;
    }

    public boolean isEnabled() {
        return muteUntil == 0L || (muteUntil > 0L && muteUntil <= System.currentTimeMillis());
    }

    public boolean isMuted() {
        return !isEnabled();
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof NotificationSetting && muteUntil == ((NotificationSetting) o).muteUntil);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(muteUntil);
    }
}
