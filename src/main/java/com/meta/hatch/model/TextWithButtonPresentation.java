/*
 * Holds a text block with a format, a main button, an untyped list of secondary buttons and a
 * header. The main button is kept as flat fields (label, URL, TextWithButtonCtaStyle and a
 * disabled flag) rather than as a TextWithButtonCta. equals and hashCode go through all eight
 * fields in one fixed order and compare the two enum-typed fields by identity. The no-arg
 * constructor sets no fields, so every reference starts as null.
 */
package com.meta.hatch.model;

import app.messaging.BooleanHashHelper;
import app.messaging.CoroutineUtils;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MiscUtils;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextWithButtonPresentation extends DataClassSuper {
    public static final TextWithButtonPresentation$Companion Companion = new TextWithButtonPresentation$Companion(0);
    /**
     * Holds eight slots in the order equals compares the properties. Slots 1, 4 and 6 (textFormat,
     * buttonStyle and secondaryButtons) get lazily created serializers.
     */
    public static final LazyValue4[] childSerializers = {null, ObjectFactory.create(LazyMode.PUBLICATION, 53), null, null, ObjectFactory.create(LazyMode.PUBLICATION, 54), null, ObjectFactory.create(LazyMode.PUBLICATION, 55), null};
    public String buttonLabel;
    public List secondaryButtons;
    public TextWithButtonCtaStyle buttonStyle;
    public String buttonUrl;
    public TextWithButtonHeader header;
    public boolean buttonDisabled;
    public TextWithButtonTextFormat textFormat;
    public String text;

    public TextWithButtonPresentation() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextWithButtonPresentation)) {
            return false;
        }
        TextWithButtonPresentation textWithButtonPresentation = (TextWithButtonPresentation) obj;
        // equals checks the fields in the same order as childSerializers and hashCode, so a new
        // property has to be added to all three together.
        return Preconditions2.areEqual(this.text, textWithButtonPresentation.text) && this.textFormat == textWithButtonPresentation.textFormat && Preconditions2.areEqual(this.buttonLabel, textWithButtonPresentation.buttonLabel) && Preconditions2.areEqual(this.buttonUrl, textWithButtonPresentation.buttonUrl) && this.buttonStyle == textWithButtonPresentation.buttonStyle && this.buttonDisabled == textWithButtonPresentation.buttonDisabled && Preconditions2.areEqual(this.secondaryButtons, textWithButtonPresentation.secondaryButtons) && Preconditions2.areEqual(this.header, textWithButtonPresentation.header);
    }

    @Override
    public int hashCode() {
        // Each step feeds a running seed: the text hash seeds textFormat, and that result seeds
        // buttonLabel.
        int hashString = CoroutineUtils.hashString(this.text);
        int hashObjectSeeded = StringFormatter3.hashObjectSeeded(this.textFormat, hashString);
        // The buttonUrl hash is added to the buttonLabel result and the sum is multiplied by 31;
        // buttonStyle and then buttonDisabled are chained onto it.
        int hash = (StringFormatter3.hashStringSeeded(this.buttonLabel, hashObjectSeeded) + MiscUtils.hash(this.buttonUrl)) * 31;
        int hashObjectSeeded2 = StringFormatter3.hashObjectSeeded(this.buttonStyle, hash);
        int hashBooleanSeeded = BooleanHashHelper.hashBooleanSeeded(this.buttonDisabled, hashObjectSeeded2);
        // secondaryButtons takes the running seed, and header is added last through
        // ProviderFactory.nullableHash.
        return StringFormatter3.hashObjectSeeded(this.secondaryButtons, hashBooleanSeeded) + ProviderFactory.nullableHash(this.header);
    }
}
