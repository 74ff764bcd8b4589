/*
 * Serializable media reference with an optional type and a list of MediaVariantJson variants, plus
 * a helper that picks the first variant whose URL is not empty.
 */
package com.meta.hatch.ui.ideas.data;

import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.EmptyList2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class MediaRefJson extends DataClassSuper {
    public static final MediaRefJson$Companion Companion = new MediaRefJson$Companion(0);
    public static final LazyValue4[] childSerializers = {null, HatchProviderLambda.bindInteger(LazyMode.PUBLICATION, 114)};
    public String type;
    public List variants;

    /**
     * Defaults leave type null and variants as the shared empty list, so getFirstVariantUrl simply
     * returns null for a default instance.
     */
    public MediaRefJson() {
        super(0);
        this.type = null;
        this.variants = EmptyList2.INSTANCE;
    }

    /**
     * This constructor assigns nothing, so variants must be set before getFirstVariantUrl iterates
     * it.
     */
    public MediaRefJson(int i) {
        super(0);
    }

    /**
     * Scans variants in list order and returns the uri of the first one with a non-empty uri. It
     * returns null when the list is empty or every uri is empty. For example, uris "", "a.jpg",
     * "b.jpg" give "a.jpg". Each variant's uri is read without a null check, so every uri must be
     * non-null.
     */
    public final String getFirstVariantUrl() {
        MediaVariantJson mediaVariantJson;
        Iterator it = this.variants.iterator();
        while (true) {
            if (it.hasNext()) {
                MediaVariantJson next = (MediaVariantJson) it.next();
                if (next.uri.length() > 0) {
                    mediaVariantJson = next;
                    break;
                }
            } else {
                mediaVariantJson = null;
                break;
            }
        }
        MediaVariantJson mediaVariantJson2 = mediaVariantJson;
        if (mediaVariantJson2 != null) {
            return mediaVariantJson2.uri;
        }
        return null;
    }
}
