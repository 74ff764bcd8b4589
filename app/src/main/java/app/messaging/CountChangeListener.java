/*
 * Receives boxed member, message and reaction counts, plus a dismiss event.
 */
package app.messaging;

public interface CountChangeListener {
    void onDismiss();

    void onMemberCount(Integer count);

    void onMessageCount(Integer count);

    void onReactionCount(Integer count);
}
