/*
 * Preference key in the default namespace, created once at class load.
 */
package app.messaging;

public abstract class InboxPillImpressionCounter {
    public static final PrefKey2 inboxPillCounter = PrefNamespace.DEFAULT.key("messenger_ai_summary/inbox_pill_impression_count");
}
