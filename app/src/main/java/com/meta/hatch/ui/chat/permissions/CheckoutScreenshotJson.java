/*
 * A screenshot of a checkout page: its content type, size in pixels, url and the time it was
 * last updated (ms). CheckoutScreenshotJsonSerializer reads and writes it.
 */
package com.meta.hatch.ui.chat.permissions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class CheckoutScreenshotJson extends DataClassSuper {
    public String contentType;
    public int widthPx;
    public int heightPx;
    public String url;
    public long updatedAtMs;

    /** Sets no fields; the serializer fills them in. */
    public CheckoutScreenshotJson(int i) {
        super(0);
    }
}
