/*
 * A thread item's message as far as its user goes. Callers read the user as getUser; its views
 * give it under their own field names (caption node, approved user node), which getUser hands on
 * to.
 */
package app.messaging;

public interface ThreadItemMessage {
    default ThreadItemMessageUser getUser() {
        return getCaptionNode();
    }

    default ThreadItemMessageUser getCaptionNode() {
        return getApprovedUserNode();
    }

    default ThreadItemMessageUser getApprovedUserNode() {
        return null;
    }
}
