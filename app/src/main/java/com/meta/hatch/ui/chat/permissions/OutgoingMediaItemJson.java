/*
 * A media item about to be sent: its caption (empty when absent), the optional file name, file
 * size and timestamp, and the optional descriptor of the media. OutgoingMediaItemJsonSerializer
 * reads and writes it.
 */
package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class OutgoingMediaItemJson extends DataClassSuper {
    public String caption;
    public String fileName;
    public String fileSize;
    public Long timestamp;
    public OutgoingMediaDescriptorJson media;

    /** Sets no fields; the serializer fills them in. */
    public OutgoingMediaItemJson(int i) {
        super(0);
    }
}
