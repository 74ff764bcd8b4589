package com.facebook.xapp.messaging.composer.attachmentpreview.events;

import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.StringTable;

import android.net.Uri;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.List;

/**
 * Identifies one attachment by Uri, plus an optional label, for removal from the composer. Both
 * fields are final. The Uri is checked at construction, and the class name is read from the string
 * table.
 */
public final class RemoveAttachmentEvent implements ComposerEvent {
    public final String label;
    public final Uri uri;
    public static final List INTERFACE_NAMES = MessagingHelpers2.defaultInterfaceNames();

    public RemoveAttachmentEvent(Uri uri, String str) {
        // Only the Uri is checked, before either field is stored; a null label is accepted as is.
        Preconditions2.checkNotNull(uri);
        this.uri = uri;
        this.label = str;
    }

    @Override
    public List getInterfaceNames() {
        return INTERFACE_NAMES;
    }

    @Override
    public String getClassName() {
        // The class name is string table entry 262, not a literal.
        return StringTable.get(262);
    }

    @Override
    public String getEventName() {
        return "RemoveAttachmentEvent";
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
