/*
 * Mute option for an action sheet that pairs a MuteDuration with a NotificationSetting muting
 * until the given date. It displays only its title, with fixed id 28, no icon, and empty subtitle
 * and description.
 */
package app.messaging;

import com.facebook.messaging.model.threads.NotificationSetting;

import java.util.Date;

public final class MuteActionItem implements ActionItem8 {
    public String subtitle;
    public NotificationSetting notificationSetting;
    public MuteDuration threadKeyHolder;
    public String title;

    public MuteActionItem(MuteDuration muteDuration, String str, String str2, Date date) {
        // The date's millisecond time goes through toUnixTime before the setting is built; the
        // three flags after it are fixed at true, false, false.
        long muteUntil = CoroutineUtils.toUnixTime(date.getTime());
        NotificationSetting notificationSetting = new NotificationSetting(muteUntil, true, false, false);
        this.threadKeyHolder = muteDuration;
        this.title = str;
        this.notificationSetting = notificationSetting;
        this.subtitle = str2;
    }

    @Override
    public final ActionAccessory getAccessory() {
        return null;
    }

    @Override
    public final int getBadgeCount() {
        return 0;
    }

    @Override
    public final String getDescription() {
        return "";
    }

    @Override
    public final int getId() {
        return 28;
    }

    @Override
    public final IconType getIcon() {
        return null;
    }

    @Override
    public final String getSubtitle() {
        return "";
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public final ButtonSize getStyle() {
        return ButtonSize.REGULAR;
    }

    /**
     * The no-argument constructor leaves every field null, for callers that fill the public fields
     * themselves.
     */
    public MuteActionItem() {
    }
}
