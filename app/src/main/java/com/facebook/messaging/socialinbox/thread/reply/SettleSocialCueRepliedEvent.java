/*
 * Composer event with no attachments that never blocks and is not kept, identified by a fixed
 * event name; eventText is a public field with no accessor here.
 */
package com.facebook.messaging.socialinbox.thread.reply;

import app.messaging.CollectionFactory;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class SettleSocialCueRepliedEvent implements ComposerEvent {
    public SettleSocialCueRepliedEvent() {
    }

    public String eventText;

    @Override
    public List getAttachments() {
        // Returns null rather than an empty list, so any caller that reads attachments must handle
        // null.
        return null;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    @Override
    public String getEventName() {
        return "SettleSocialCueRepliedEvent";
    }

    @Override
    public String getGeneratedEventId() {
        // Throws on every call instead of returning an id, so any code path that asks this event
        // for its id fails.
        throw CollectionFactory.stubError("STUB!\nIf you've reached this, something went wrong, but this method is not the problem.\nThe generatedid compiler plugin probably was not run on this class, or failed to find\nthe @GenerateId annotation on it.");
    }
}
