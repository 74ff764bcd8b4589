/*
 * Holds a header made of a title, a subtitle and a TextWithButtonHeaderIcon. equals compares the
 * two strings through Preconditions2.areEqual and the icon by identity, and hashCode covers the
 * same three fields.
 */
package com.meta.hatch.model;

import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextWithButtonHeader extends DataClassSuper {
    public static final TextWithButtonHeader$Companion Companion = new TextWithButtonHeader$Companion(0);
    /**
     * Slot 2 (icon) is the only property whose serializer is built by ObjectFactory.create.
     */
    public static final LazyValue4[] childSerializers = {null, null, ObjectFactory.create(LazyMode.PUBLICATION, 51)};
    public TextWithButtonHeaderIcon icon;
    public String subtitle;
    public String title;

    public TextWithButtonHeader() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextWithButtonHeader)) {
            return false;
        }
        TextWithButtonHeader textWithButtonHeader = (TextWithButtonHeader) obj;
        return Preconditions2.areEqual(this.title, textWithButtonHeader.title) && Preconditions2.areEqual(this.subtitle, textWithButtonHeader.subtitle) && this.icon == textWithButtonHeader.icon;
    }

    @Override
    public int hashCode() {
        // The title hash seeds the subtitle hash, and the icon hash from StringFormatter3.hashEnum
        // is added last; any field added here also needs adding to equals.
        int hashString = CoroutineUtils.hashString(this.title);
        return StringFormatter3.hashStringSeeded(this.subtitle, hashString) + StringFormatter3.hashEnum(this.icon);
    }
}
