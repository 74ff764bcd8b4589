package app.nornevia.extension;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Person;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;

/**
 * Facts read, at call time, from Messenger's active messaging notifications. Nothing is cached:
 * every entry point enumerates {@code NotificationManager.getActiveNotifications()} afresh.
 *
 * <p>Lines are read straight from the raw extras bundles with {@link Bundle#getBundle} and
 * {@link Bundle#getCharSequence}.
 */
final class ChatNotifications {
    /** One line of a conversation's messaging notification, and the notification showing it. */
    public static final class Line {
        /** The notification the line was found on. */
        final StatusBarNotification shown;

        /** The line's own text. */
        final String text;

        /** Who sent it. Null when unknown or when it is the user's own line. */
        final String sender;

        /** The line's attached data. Null when there is none. */
        final Uri data;

        /** The MIME type of {@link #data}. Null when there is none. */
        final String type;

        public Line(
                StatusBarNotification shown, String text, String sender, Uri data, String type) {
            this.shown = shown;
            this.text = text;
            this.sender = sender;
            this.data = data;
            this.type = type;
        }
    }

    private ChatNotifications() {}

    /** Whether any of {@code inputs} lets the user type a free text reply. */
    private static boolean acceptsText(RemoteInput[] inputs) {
        if (inputs == null) return false;
        for (RemoteInput in : inputs) if (in.getAllowFreeFormInput()) return true;
        return false;
    }

    /** The {@code EXTRA_CONVERSATION_TITLE} of {@code n}, null when it carries none. */
    public static String conversation(Notification n) {
        CharSequence t = n.extras == null ? null : n.extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE);
        return t == null || t.length() == 0 ? null : t.toString();
    }

    /**
     * The active notification posted under {@code tag}; when several share the tag, the most
     * recently posted one. Null when there is none.
     */
    public static StatusBarNotification find(Context ctx, String tag) {
        // An empty tag is treated like a missing one, and no notification is searched for it.
        if (ctx == null || tag == null || tag.isEmpty()) return null;
        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        if (nm == null) return null;
        StatusBarNotification newest = null;
        for (StatusBarNotification s : nm.getActiveNotifications()) {
            if (!tag.equals(s.getTag())) continue;
            // The strict comparison keeps the earlier-enumerated notification when two share a
            // post time.
            if (newest == null || s.getPostTime() > newest.getPostTime()) newest = s;
        }
        return newest;
    }

    /**
     * The line whose {@code msgId} is {@code msgId}, and the notification on which it shows. A
     * message line may carry its own {@code msgId}; otherwise a notification whose top-level
     * {@code msgId} matches stands for its last line, or for its text when it has no lines. The
     * first matching notification wins. Null when none matches.
     */
    public static Line line(Context ctx, String msgId) {
        if (ctx == null || msgId == null || msgId.isEmpty()) return null;
        NotificationManager nm = ctx.getSystemService(NotificationManager.class);
        if (nm == null) return null;
        for (StatusBarNotification s : nm.getActiveNotifications()) {
            Bundle o = s.getNotification().extras;
            // Untagged notifications are skipped, so every Line returned has a non-null tag, which
            // showing relies on.
            if (o == null || s.getTag() == null) continue;
            Bundle hit = null;
            Bundle tail = null;
            Parcelable[] lines = o.getParcelableArray(Notification.EXTRA_MESSAGES);
            if (lines != null)
                for (Parcelable p : lines) {
                    if (!(p instanceof Bundle)) continue;
                    // tail ends up as the last bundle line, the one a matching top-level msgId
                    // stands for.
                    tail = (Bundle) p;
                    Bundle x = tail.getBundle("extras");
                    Object id = x == null ? null : x.get("msgId");
                    // Ids are compared as strings, so a numeric msgId matches its decimal text. A
                    // later matching line overrides an earlier one, so the last match wins.
                    if (id != null && msgId.equals(String.valueOf(id))) hit = tail;
                }
            Object topId = o.get("msgId");
            // The top-level id is consulted only when no line carried a matching id of its own.
            if (hit == null && topId != null && msgId.equals(String.valueOf(topId))) {
                if (tail != null) hit = tail;
                else {
                    CharSequence ct = o.getCharSequence(Notification.EXTRA_TEXT);
                    if (ct != null) return new Line(s, ct.toString(), null, null, null);
                    // A notification with neither lines nor text can't supply the line, so the
                    // search goes on to the next notification.
                    continue;
                }
            }
            if (hit == null) continue;
            CharSequence t = hit.getCharSequence("text");
            // senderOf returns null for an empty name. When selfName finds no user name, the
            // comparison below is false and the sender is kept.
            String sn = senderOf(hit);
            // The user's own lines are reported without a sender.
            if (sn != null && sn.equals(selfName(o))) sn = null;
            Parcelable img = hit.getParcelable("uri");
            Uri data = img instanceof Uri ? (Uri) img : null;
            // The text stays null when the line has none, and showing then returns null.
            return new Line(s, t == null ? null : t.toString(), sn, data, hit.getString("type"));
        }
        return null;
    }

    /**
     * Whether the thread id {@code t} names a one-to-one conversation: its part before the first
     * {@code ':'} (or the whole id, without one) contains {@code ONE_TO_ONE}.
     */
    public static boolean oneToOne(String t) {
        // t must not be null. For example, "ONE_TO_ONE:42" matches, while "GROUP:ONE_TO_ONE" does
        // not, since only the part before the first colon is checked.
        int c = t.indexOf(':');
        return (c < 0 ? t : t.substring(0, c)).contains("ONE_TO_ONE");
    }

    /**
     * Send {@code text} through {@code n}'s inline reply action, preferring one marked as a reply.
     *
     * @return Whether {@code n} offered an inline reply at all.
     * @throws PendingIntent.CanceledException When the action is no longer served.
     */
    public static boolean reply(Context ctx, Notification n, String text)
            throws PendingIntent.CanceledException {
        Notification.Action inline = null;
        Notification.Action[] acts = n.actions;
        if (acts == null) return false;
        for (Notification.Action a : acts) {
            // Only actions with an intent and a free-form input count, because choice-only inputs
            // can't carry the text.
            if (a.actionIntent == null || !acceptsText(a.getRemoteInputs())) continue;
            // The first usable action is kept unless a reply-marked one follows, so among several
            // reply-marked actions the last one wins.
            if (inline == null || a.getSemanticAction() == Notification.Action.SEMANTIC_ACTION_REPLY)
                inline = a;
        }
        if (inline == null) return false;
        RemoteInput[] inputs = inline.getRemoteInputs();
        Bundle filled = new Bundle();
        // inputs is non-null here because acceptsText accepted them. Every free-form input gets
        // the same text, and other inputs are left without a result.
        for (RemoteInput in : inputs)
            if (in.getAllowFreeFormInput()) filled.putCharSequence(in.getResultKey(), text);
        Intent back = new Intent();
        // The results travel in this fill-in intent, which send merges into the action's
        // PendingIntent.
        RemoteInput.addResultsToIntent(inputs, back, filled);
        inline.actionIntent.send(ctx, 0, back);
        return true;
    }

    /**
     * The user's own name in {@code extras}: the messaging user's name, else the self display
     * name. Null when neither is set.
     */
    private static String selfName(Bundle extras) {
        Object u = extras.get(Notification.EXTRA_MESSAGING_PERSON);
        CharSequence n;
        if (u instanceof Person) n = ((Person) u).getName();
        else n = null;
        // Only a missing Person name falls back here. An empty Person name skips the display name
        // and ends as null.
        if (n == null) n = extras.getCharSequence(Notification.EXTRA_SELF_DISPLAY_NAME);
        return n == null || n.length() == 0 ? null : n.toString();
    }

    /**
     * The sender of the line whose text is {@code text}, when exactly one other person sent such a
     * line. Otherwise, for a one-to-one {@code thread}, the only other sender of any line, or else
     * the notification's title. Null when none of these applies.
     */
    public static String sender(Notification n, String text, String thread) {
        Bundle o = n.extras;
        if (o == null) return null;
        Parcelable[] lines = o.getParcelableArray(Notification.EXTRA_MESSAGES);
        String self = selfName(o);
        String named = null, streamed = null;
        boolean split = false, blended = false;
        if (lines != null)
            for (Parcelable p : lines) {
                if (!(p instanceof Bundle)) continue;
                Bundle line = (Bundle) p;
                String sn = senderOf(line);
                // Only lines from someone other than the user count.
                if (sn == null || sn.equals(self)) continue;
                CharSequence t = line.getCharSequence("text");
                // The match is on exact characters, whatever the CharSequence types.
                if (text != null && t != null && text.contentEquals(t)) {
                    // named keeps the first matching sender. A second, different one sets split,
                    // and the text answer is dropped.
                    if (named == null) named = sn;
                    else if (!named.equals(sn)) split = true;
                }
                // streamed tracks whether all lines from others came from one person, whatever
                // their text.
                if (streamed == null) streamed = sn;
                else if (!streamed.equals(sn)) blended = true;
            }
        // For example, two different senders of the same text set split, so the answer falls to
        // the one-to-one rules.
        if (named != null && !split) return named;
        // A null thread skips both fallbacks, so only a text match can name the sender.
        if (thread != null && oneToOne(thread)) {
            if (streamed != null && !blended) return streamed; // a single other sender
            CharSequence ct = o.getCharSequence(Notification.EXTRA_TITLE);
            if (ct != null && ct.length() != 0) return ct.toString(); // fall back to the title
        }
        return null;
    }

    /**
     * The sender's name of a message bundle: from its {@code sender_person}, either a
     * {@code Person} or a bundle with a {@code name}, else from its {@code sender}.
     */
    private static String senderOf(Bundle line) {
        Object p = line.get("sender_person");
        CharSequence n;
        if (p instanceof Person) n = ((Person) p).getName();
        else if (p instanceof Bundle)
            n = ((Bundle) p).getCharSequence("name");
        else n = null;
        // Only a missing name falls back to sender. An empty sender_person name ends as null
        // below.
        if (n == null)
            n = line.getCharSequence(
                    "sender");
        return n == null || n.length() == 0 ? null : n.toString();
    }

    /**
     * The tag and text of the notification showing the line {@link #line} finds for
     * {@code msgId}. Null when there is no such line or it has no text.
     */
    public static String[] showing(Context ctx, String msgId) {
        Line l = line(ctx, msgId);
        // The tag is never null here, because line skips untagged notifications.
        return l == null || l.text == null ? null : new String[] {l.shown.getTag(), l.text};
    }
}
