/*
 * Holds one button as read from JSON, with text, label and style starting as "" and enabled as
 * false, and converts it to a TextWithButtonCta through toCta. The int constructor leaves the
 * strings null.
 */
package com.meta.hatch.model;

import app.messaging.IteratorUtil;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class TextWithButtonButtonJson extends DataClassSuper {
    public static final TextWithButtonButtonJson$Companion Companion = new TextWithButtonButtonJson$Companion(0);
    public boolean enabled;
    public String label;
    public String style;
    public String text;

    public TextWithButtonButtonJson() {
        super(0);
        this.text = "";
        this.label = "";
        this.style = "";
        this.enabled = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Returns null when the trimmed text is empty, so a button without text produces no CTA.
     */
    public final TextWithButtonCta toCta() {
        String trimmedText = IteratorUtil.trimToString(this.text);
        if (trimmedText.length() == 0) {
            return null;
        }
        String trimmedLabel = IteratorUtil.trimToString(this.label);
        if (trimmedLabel.length() <= 0) {
            // An empty trimmed label becomes null rather than "".
            trimmedLabel = null;
        }
        String trimmedStyle = IteratorUtil.trimToString(this.style);
        // Only a case-insensitive match of "primary" gives PRIMARY, so "Primary" and "PRIMARY"
        // both qualify, while "", "secondary" and "link" all give SECONDARY.
        TextWithButtonCtaStyle ctaStyle = trimmedStyle != null && trimmedStyle.equalsIgnoreCase("primary") ? TextWithButtonCtaStyle.PRIMARY : TextWithButtonCtaStyle.SECONDARY;
        TextWithButtonCta cta = new TextWithButtonCta();
        cta.text = trimmedText;
        cta.label = trimmedLabel;
        cta.style = ctaStyle;
        cta.enabled = this.enabled;
        // This volatile write comes after all four CTA fields are set and before cta is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return cta;
    }

    public TextWithButtonButtonJson(int i) {
        super(0);
    }
}
