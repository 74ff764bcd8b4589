package app.nornevia.extension;

import android.app.PendingIntent;
import android.os.Bundle;

/**
 * Adds a mark-as-read action for Android Auto to a message notification's invisible actions,
 * using the conversation's on-read intent. Does nothing unless the car_messages setting is on.
 */
public final class CarMessages {
    static final String KEY = "car_messages";

    /** The semantic action value for mark as read. */
    static final int MARK_AS_READ = 2;

    /** The bundle holding the car conversation. */
    static final String CONVERSATION = "car_conversation";

    /** The action's icon. */
    static final String ICON = "icon";

    /** The action's title. */
    static final String TITLE = "title";

    /** The action's extras. */
    static final String EXTRAS = "extras";

    static final String ALLOW_GENERATED_REPLIES = "android.support.allowGeneratedReplies";

    /** The conversation's mark-as-read intent. */
    static final String ON_READ = "on_read";

    /** The bundle of actions that are not shown as buttons. */
    static final String INVISIBLE_ACTIONS = "invisible_actions";

    /** Keys of an action bundle. */
    static final String SEMANTIC_ACTION = "semanticAction";
    static final String INTENT = "actionIntent";
    static final String SHOWS_USER_INTERFACE = "showsUserInterface";

    private CarMessages() {
    }

    /** The car's mark-as-read action, as an action bundle. */
    public static Bundle action(PendingIntent intent) {
        var extras = new Bundle();
        // no generated replies for this action
        extras.putBoolean(ALLOW_GENERATED_REPLIES, false);

        var act = new Bundle();
        act.putInt(ICON, 0);
        act.putCharSequence(TITLE, "Mark as read");
        act.putParcelable(INTENT, intent);
        act.putBundle(EXTRAS, extras);
        act.putBoolean(SHOWS_USER_INTERFACE, false);
        act.putInt(SEMANTIC_ACTION, MARK_AS_READ);
        return act;
    }

    /**
     * Adds the car's mark-as-read action to the notification, if it has a conversation and the
     * action doesn't exist yet.
     */
    public static void markRead(Bundle notification) {
        if (notification == null || !Settings.enabled(KEY)) {
            return;
        }
        try {
            // the conversation's on-read intent
            var onRead = notification.getBundle(CONVERSATION) == null ? null
                    : notification.getBundle(CONVERSATION).getParcelable(ON_READ);
            if (!(onRead instanceof PendingIntent intent)) {
                return; // nothing to add without an on-read intent
            }
            var invisible = notification.getBundle(INVISIBLE_ACTIONS);
            if (invisible == null) {
                invisible = new Bundle();
            }
            for (var i = 0; i < invisible.size(); i++) {
                var existing = invisible.getBundle(Integer.toString(i));
                if (existing == null || existing.getInt(SEMANTIC_ACTION) == MARK_AS_READ) {
                    return; // a gap in the numbering, or the action is already there
                }
            }
            invisible.putBundle(Integer.toString(invisible.size()), action(intent));
            notification.putBundle(INVISIBLE_ACTIONS, invisible);
        } catch (RuntimeException exception) {
            Settings.hookFailed(KEY, "Couldn't add the Android Auto mark-as-read action", exception);
        }
    }
}
