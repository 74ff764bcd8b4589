/*
 * What an approval shows of one outgoing media item: its content type, width and height, label,
 * and when it was last updated (epoch milliseconds), each optional. OutgoingMediaDescriptorJsonSerializer
 * reads and writes it; Companion supplies that serializer.
 */
package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class OutgoingMediaDescriptorJson extends DataClassSuper {
    public static final OutgoingMediaDescriptorJson$Companion Companion = new OutgoingMediaDescriptorJson$Companion(0);
    public String contentType;
    public Integer width;
    public Integer height;
    public String label;
    public Long updatedAtMs;

    /** Sets no fields; the serializer fills them in. */
    public OutgoingMediaDescriptorJson(int i) {
        super(0);
    }
}
