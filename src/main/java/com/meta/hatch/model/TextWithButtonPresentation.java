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
     * ctaStyle and buttons) get lazily created serializers.
     */
    public static final LazyValue4[] childSerializers = {null, ObjectFactory.create(LazyMode.PUBLICATION, 53), null, null, ObjectFactory.create(LazyMode.PUBLICATION, 54), null, ObjectFactory.create(LazyMode.PUBLICATION, 55), null};
    public String body;
    public List buttons;
    public TextWithButtonCtaStyle ctaStyle;
    public String footnote;
    public TextWithButtonHeader header;
    public boolean showDivider;
    public TextWithButtonTextFormat textFormat;
    public String title;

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
        // The enums and the boolean compare with ==; the strings, the list and header go through
        // Preconditions2.areEqual.
        return Preconditions2.areEqual(this.title, textWithButtonPresentation.title) && this.textFormat == textWithButtonPresentation.textFormat && Preconditions2.areEqual(this.body, textWithButtonPresentation.body) && Preconditions2.areEqual(this.footnote, textWithButtonPresentation.footnote) && this.ctaStyle == textWithButtonPresentation.ctaStyle && this.showDivider == textWithButtonPresentation.showDivider && Preconditions2.areEqual(this.buttons, textWithButtonPresentation.buttons) && Preconditions2.areEqual(this.header, textWithButtonPresentation.header);
    }

    @Override
    public int hashCode() {
        int hashString = CoroutineUtils.hashString(this.title);
        int hashObjectSeeded = StringFormatter3.hashObjectSeeded(this.textFormat, hashString);
        int hash = (StringFormatter3.hashStringSeeded(this.body, hashObjectSeeded) + MiscUtils.hash(this.footnote)) * 31;
        int hashObjectSeeded2 = StringFormatter3.hashObjectSeeded(this.ctaStyle, hash);
        int hashBooleanSeeded = BooleanHashHelper.hashBooleanSeeded(this.showDivider, hashObjectSeeded2);
        // Each step seeds the next, in equals order. Adding a field means updating equals, this
        // chain and the serializer slots together.
        return StringFormatter3.hashObjectSeeded(this.buttons, hashBooleanSeeded) + ProviderFactory.nullableHash(this.header);
    }
}
