/*
 * Asks the composer to show an attachment preview, pairing one media resource with a list of
 * items. Both are final and set once in the constructor, and the event is never blocking or
 * persistent.
 */
package com.facebook.xapp.messaging.composer.attachmentpreview.events;

import app.messaging.MessagingHelpers2;
import X.Preconditions2;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

public final class InsertAttachmentPreviewEvent implements ComposerEvent {
    public final List items;
    public final MediaResource resource;
    public static final List INTERFACE_NAMES = MessagingHelpers2.defaultInterfaceNames();

    public InsertAttachmentPreviewEvent(MediaResource mediaResource, List list) {
        // The list check runs before any field is assigned, so if it throws, no event exists; the
        // resource is not checked and may be null.
        Preconditions2.checkListNotNull(list);
        this.resource = mediaResource;
        // The reference is stored as given, not copied, so later changes the caller makes to that
        // list show through items.
        this.items = list;
    }

    @Override
    public List getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override
    public String getClassName() {
        return "com.facebook.xapp.messaging.composer.attachmentpreview.events.InsertAttachmentPreviewEvent";
    }

    @Override
    public String getEventName() {
        return "InsertAttachmentPreviewEvent";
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
