/*
 * A file attached to a message widget: its name (empty when absent), MIME type and URI.
 * MessagingAttachmentJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.widgets.node;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class MessagingAttachmentJson extends DataClassSuper {
    public String fileName;
    public String mimeType;
    public String uri;

    /** Sets no fields; the serializer fills them in. */
    public MessagingAttachmentJson(int i) {
        super(0);
    }
}
