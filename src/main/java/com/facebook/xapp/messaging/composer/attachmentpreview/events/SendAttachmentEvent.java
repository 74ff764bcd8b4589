/*
 * Signals that the composer's attachments should be sent. The event records a source string and an
 * event name, and the chosen constructor decides both. The event is never blocking or persistent.
 */
package com.facebook.xapp.messaging.composer.attachmentpreview.events;

import app.messaging.MessagingHelpers2;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

public final class SendAttachmentEvent implements ComposerEvent {
    public static final List INTERFACE_NAMES = MessagingHelpers2.defaultInterfaceNames();
    /**
     * The source is "unspecified" from the no-argument constructor and "composer_send_button" from
     * the String constructor.
     */
    public String source;
    public String name;

    @Override
    public List getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.attachmentpreview.events.SendAttachmentEvent";
    }

    @Override
    public String getEventName() {
        // The name is returned from the field rather than a literal, so it reads
        // "SendAttachmentEvent" only if one of the first two constructors set it.
        return this.name;
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }

    public SendAttachmentEvent() {
        this.source = "unspecified";
        this.name = "SendAttachmentEvent";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // The argument is not used; the source is always the composer send button.
    @NeverInline
    public SendAttachmentEvent(String str) {
        this.source = "composer_send_button";
        this.name = "SendAttachmentEvent";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves source and name unset.
    public SendAttachmentEvent(int i) {}
}
