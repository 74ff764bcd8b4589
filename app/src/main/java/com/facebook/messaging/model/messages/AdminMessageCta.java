package com.facebook.messaging.model.messages;

/**
 * A call to action that an admin message shows under its text: the label of its button and the
 * action it starts.
 */
public class AdminMessageCta {
    public final String label;
    public final String actionType;

    public AdminMessageCta(String label, String actionType) {
        this.label = label;
        this.actionType = actionType;
    }
}
