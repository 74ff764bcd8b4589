/*
 * Runnable that holds a controller and a count, and when run publishes that count to the
 * controller as a red badge with text.
 */
package app.messaging;

public final class BadgeCountUpdateRunnable implements Runnable {
    public final SupportChatsBadgeController controller;
    public final int count;

    public BadgeCountUpdateRunnable(SupportChatsBadgeController controller, int count) {
        this.controller = controller;
        this.count = count;
    }

    @Override
    public final void run() {
        MailboxSessionBase badgeController = this.controller;
        badgeController.publish(new OptionItem2("RED_WITH_TEXT", this.count, LazyMode.DEFAULT_ICON));
    }
}
