/*
 * A listener that ignores message events and always reports a retention of 604800 seconds, which
 * is seven days.
 */
package app.messaging;

public final class WeekRetentionPolicy implements MessageEventListener {
    public WeekRetentionPolicy() {
    }

    @Override
    public void onMessageEvent(EventCallback eventCallback) {
    }

    @Override
    public long getRetentionSeconds() {
        return 604800;
    }

    public WeekRetentionPolicy(int i) {
    }
}
