/*
 * One variant of a media reference: its mime type, size in bytes, width, height, duration in
 * milliseconds and uri. MediaVariantJsonSerializer reads and writes it; MediaRefJson and
 * IdeaCardPresentationJson pick the first variant whose uri is not empty.
 */
package com.meta.hatch.ui.ideas.data;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MediaVariantJson extends DataClassSuper {
    public static final MediaVariantJson$Companion Companion = new MediaVariantJson$Companion();
    public String mimeType;
    public Integer byteSize;
    public Integer width;
    public String height;
    public Long durationMs;
    public String uri;

    public MediaVariantJson(int marker) {
        super(0);
    }
}
