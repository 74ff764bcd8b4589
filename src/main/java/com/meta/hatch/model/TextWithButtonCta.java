/*
 * Holds a call-to-action made of text, a label that may be null, a TextWithButtonCtaStyle and an
 * enabled flag; TextWithButtonButtonJson.toCta builds these. equals and hashCode use all four
 * fields in the same order, and style is compared by identity.
 */
package com.meta.hatch.model;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MiscUtils;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextWithButtonCta extends DataClassSuper {
    public static final TextWithButtonCta$Companion Companion = new TextWithButtonCta$Companion(0);
    /**
     * Slot 2 (style) is the only property whose serializer comes from ObjectFactory.create.
     */
    public static final LazyValue4[] childSerializers = {null, null, ObjectFactory.create(LazyMode.PUBLICATION, 49), null};
    public boolean enabled;
    public String label;
    public TextWithButtonCtaStyle style;
    public String text;

    public TextWithButtonCta() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextWithButtonCta)) {
            return false;
        }
        TextWithButtonCta textWithButtonCta = (TextWithButtonCta) obj;
        return Preconditions2.areEqual(this.text, textWithButtonCta.text) && Preconditions2.areEqual(this.label, textWithButtonCta.label) && this.style == textWithButtonCta.style && this.enabled == textWithButtonCta.enabled;
    }

    @Override
    public int hashCode() {
        // The text and label hashes are summed and multiplied by 31, style is seeded with that
        // value, and BooleanHashHelper.hashBooleanFinal then folds in enabled to give the result.
        int hash = (CoroutineUtils.hashString(this.text) + MiscUtils.hash(this.label)) * 31;
        int hashObjectSeeded = StringFormatter3.hashObjectSeeded(this.style, hash);
        return BooleanHashHelper.hashBooleanFinal(this.enabled, hashObjectSeeded);
    }
}
