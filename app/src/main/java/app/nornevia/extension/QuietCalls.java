package app.nornevia.extension;

import android.app.Notification;
import android.app.Person;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/** Quiets incoming-call notifications, optionally only for chosen chats, and keeps a list of recent callers. */
public final class QuietCalls {

    static final String KEY = "quiet_calls";

    static final String CHOSEN_ONLY = "quiet_calls_chosen";

    static final String CHAT_PREFIX = "quiet_call_chat_";

    private static volatile String ringingChat;

    private static volatile long ringingAt;

    private static volatile String waitingName;

    private static volatile long waitingAt;

    /**
     * The caller's name and the ringing chat are paired only if they arrive within 90 s of each
     * other. elapsedRealtime is used so that clock changes can't break the window.
     */
    static final long PAIR_MILLIS = 90_000L;

    static final String GROUP = "hush_quiet_call";

    static final int INCOMING = 1;

    static final String CALL_PERSON = "android.callPerson";

    static final String CALL_TYPE = "android.callType";

    static final String RECENT = "quiet_call_recent";

    static final int RECENT_LIMIT = 12;

    private QuietCalls() {
    }

    /** Notes the chat a live call is ringing for so {@link #chosen} can decide. */
    public static void incoming(String conversation, long thread) {
        try {
            String chat = chatKey(conversation, thread);
            long now = SystemClock.elapsedRealtime();
            ringingChat = chat;
            ringingAt = now;
            String name = waitingName;
            // A held name is used once and then cleared. A null chat is still stored, which makes
            // chosen() return false.
            if (chat != null && name != null && now - waitingAt <= PAIR_MILLIS) {
                waitingName = null;
                remember(chat, name);
            }
        } catch (RuntimeException e) {

            // Reported, not rethrown, so a failure here never breaks the call being handled.
            Settings.hookFailed(KEY, "Couldn't note the incoming call's chat", e);
        }
    }

    /**
     * The picked-chat control applies only while the call being quieted is known
     * to be the chosen chat's.
     */
    public static boolean chosen() {
        SharedPreferences preferences = Settings.preferences;
        // When the picked-chats control is off, or there are no preferences, every call counts as
        // chosen.
        if (preferences == null || !preferences.getBoolean(CHOSEN_ONLY, false)) {
            return true;
        }
        String chat = ringingChat;
        // An unknown or stale ringing chat counts as not chosen, so that call is not quieted.
        return chat != null && SystemClock.elapsedRealtime() - ringingAt <= PAIR_MILLIS
                && preferences.getBoolean(CHAT_PREFIX + chat, false);
    }

    /** Puts an incoming-call notification in a group that alerts only through its summary. */
    public static Notification incomingNotification(Notification notification, Context context) {
        if (notification == null || context == null) {
            return notification;
        }
        try {
            if (isIncomingCall(notification)) {
                // The name is noted before the quiet check, so callers are recorded even when
                // calls aren't quieted.
                noteName(callerName(notification));
                if (Settings.quietIncomingCalls()) {
                    // With summary-only alerting, members of the group stay silent, and only a
                    // group summary would alert.
                    return Notification.Builder.recoverBuilder(context, notification)
                            .setGroup(GROUP)
                            .setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY)
                            .build();
                }
            }
        } catch (RuntimeException e) {

            Settings.hookFailed(KEY, "Couldn't quiet the incoming call notification", e);
        }
        return notification;
    }

    /** The caller's name from the call person, else the title, or null. */
    public static String callerName(Notification notification) {
        if (notification.extras == null) {
            return null;
        }
        Object host = notification.extras.getParcelable(CALL_PERSON);
        CharSequence name = host instanceof Person ? ((Person) host).getName() : null;
        if (name == null || name.toString().trim().isEmpty()) {
            // Falls back to the title when there is no call person or its name is blank.
            name = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        }
        return name == null || name.toString().trim().isEmpty() ? null : name.toString().trim();
    }

    /** A call-category notification with a full-screen intent or an incoming call type. */
    public static boolean isIncomingCall(Notification notification) {
        if (!Notification.CATEGORY_CALL.equals(notification.category)) {
            return false;
        }
        // A full-screen intent alone is enough. Otherwise the call type must be INCOMING, and
        // missing extras mean no.
        if (notification.fullScreenIntent != null) {
            return true;
        }
        return notification.extras != null && notification.extras.getInt(CALL_TYPE, 0) == INCOMING;
    }

    /** Names the next incoming call's chat, whether the name or the call notice lands first. */
    private static void noteName(String name) {
        if (name == null) {
            return;
        }
        // If a chat rang within the window, the name is paired now. Otherwise it waits for
        // incoming(). Only one name is held, so a newer name replaces it.
        long now = SystemClock.elapsedRealtime();
        String chat = ringingChat;
        if (chat != null && now - ringingAt <= PAIR_MILLIS) {
            remember(chat, name);
        } else {
            waitingName = name;
            waitingAt = now;
        }
    }

    /** The chat key: the trimmed conversation id, else the thread id if positive, or null. */
    public static String chatKey(String conversation, long thread) {
        if (conversation != null && !conversation.trim().isEmpty()) {
            return conversation.trim();
        }
        // A thread id of zero or less means no chat.
        return thread > 0 ? Long.toString(thread) : null;
    }

    /** Recently called chats, newest first, each as {key, name} */
    public static List<String[]> recent() {
        List<String[]> rows = new ArrayList<>();
        SharedPreferences preferences = Settings.preferences;
        String saved = preferences == null ? null : preferences.getString(RECENT, null);
        if (saved != null) {
            // Rows are "key\tname" lines. Rows with no tab or an empty key are skipped, so an
            // empty saved string gives no rows.
            for (String line : saved.split("\n")) {
                String[] cell = line.split("\t", 2);
                if (cell.length == 2 && !cell[0].isEmpty()) {
                    rows.add(cell);
                }
            }
        }
        return rows;
    }

    /** Notes a call's chat and who called, most recent first, under a small cap. */
    public static synchronized void remember(String chat, String name) {
        SharedPreferences preferences = Settings.preferences;
        if (preferences == null || !Settings.wouldUse(KEY)) {
            return;
        }
        // Tabs and line breaks are the field and row separators, so they can't stay in a name.
        String safe = name.replace('\t', ' ').replace('\n', ' ').replace('\r', ' ');
        List<String[]> rows = recent();
        // When the same chat and name are already on top, nothing is written.
        if (!rows.isEmpty() && rows.get(0)[0].equals(chat) && rows.get(0)[1].equals(safe)) {
            return;
        }
        StringBuilder joined = new StringBuilder(chat).append('\t').append(safe);
        int kept = 1;
        for (String[] cell : rows) {
            // An older row for the same chat is dropped, so each chat appears once. kept starts at
            // 1 for the new row, which caps the list at 12 rows in total.
            if (cell[0].equals(chat) || kept >= RECENT_LIMIT) {
                continue;
            }
            joined.append('\n').append(cell[0]).append('\t').append(cell[1]);
            kept++;
        }
        preferences.edit().putString(RECENT, joined.toString()).apply();
    }

    /** Forgets the call bookkeeping between tests. */
    public static void resetForTests() {
        ringingChat = null;
        ringingAt = 0;
        waitingName = null;
        waitingAt = 0;
    }
}
