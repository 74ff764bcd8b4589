/*
 * The composer event that deletes the messages picked in bulk delete (multi-select of messages);
 * the sender sets the list of messages before posting it.
 */
package com.facebook.xapp.messaging.message.multiselect.event;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class DeleteBulkDeleteMessageEvent implements ComposerEvent {
    public List messages;

    @Override
    public String getEventName() {
        return "DeleteBulkDeleteMessageEvent";
    }
}
