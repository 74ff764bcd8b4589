/*
 * Immutable bundle of a message row, a navigation trigger, a label and a value. The constructor
 * takes the row first and the label third, unlike the field order, so check argument positions
 * when calling it.
 */
package app.messaging;

import com.facebook.messaging.send.trigger.NavigationTrigger;

public final class NavigationRequest {
    public final String label;
    public final NavigationTrigger trigger;
    public final MessageRow2 handler;
    public final String value;

    public NavigationRequest(MessageRow2 messageRow, NavigationTrigger trigger,
            String label, String value) {
        this.label = label;
        this.trigger = trigger;
        this.handler = messageRow;
        this.value = value;
    }
}
