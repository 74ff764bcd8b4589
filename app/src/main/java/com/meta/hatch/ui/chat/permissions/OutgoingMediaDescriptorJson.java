/*
 * What an outgoing media item of an approval says about its file: the content type, the width and
 * height, a label and when it was last updated (ms), each optional; OutgoingMediaDescriptorJsonSerializer
 * fills it.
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

    /** The int is the generated constructor's marker: every field starts null. */
    public OutgoingMediaDescriptorJson(int unused) {
        super(0);
    }
}
