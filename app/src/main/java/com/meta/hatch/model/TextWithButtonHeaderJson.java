/*
 * The header of a text-with-button presentation: a required subtitle and icon, and an optional
 * detail line. TextWithButtonHeaderJsonSerializer reads and writes it; Companion supplies that
 * serializer.
 */
package com.meta.hatch.model;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextWithButtonHeaderJson extends DataClassSuper {
    public static final TextWithButtonHeaderJson$Companion Companion = new TextWithButtonHeaderJson$Companion(0);
    public String subtitle;
    public String icon;
    public String detail;

    public TextWithButtonHeaderJson() {
        super(0);
    }
}
