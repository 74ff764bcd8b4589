/*
 * Carries an optional media type and label for a request to clear composer attachments. Both
 * values are fixed at construction and may be null, as the no-argument constructor passes null for
 * each. The event reports itself as neither blocking nor persistent, and every instance returns
 * the same static interface-name list.
 */
package com.facebook.xapp.messaging.composer.attachmentpreview.events;

import app.messaging.MediaType3;
import app.messaging.MessagingHelpers2;
import app.messaging.StringTable;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class ClearAttachmentEvent implements ComposerEvent {
    public final String label;
    public final MediaType3 mediaType;
    public static final List INTERFACE_NAMES = MessagingHelpers2.defaultInterfaceNames();

    public ClearAttachmentEvent() {
        this(null, null);
    }

    public ClearAttachmentEvent(MediaType3 mediaType, String str) {
        this.mediaType = mediaType;
        this.label = str;
    }

    @Override
    public List getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override
    public String getClassName() {
        // Unlike most events here, the class name is read from string table entry 261 rather than
        // written as a literal.
        return StringTable.get(261);
    }

    @Override
    public String getEventName() {
        return "ClearAttachmentEvent";
    }

    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public boolean isPersistent() {
        return false;
    }
}
