/*
 * An image of a chat action, given by its url (empty when absent). ImageJsonSerializer reads and
 * writes it.
 */
package com.meta.hatch.ui.chat.actions;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ImageJson extends DataClassSuper {
    public static final ImageJson$Companion Companion = new ImageJson$Companion(0);
    public String url;

    public ImageJson() {
        super(0);
        this.url = "";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ImageJson(int i) {
        super(0);
    }
}
