/*
 * The reply to an uploaded bug report attachment: the id of the attachment, "" when the server
 * sends none. HatchBugAttachmentResponseJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.settings.bugreport.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchBugAttachmentResponseJson extends DataClassSuper {
    public String attachmentId;

    /** Sets no fields; the serializer fills them in. */
    public HatchBugAttachmentResponseJson(int i) {
        super(0);
    }
}
