/*
 * Carries one TextStylesLayout reference in a final field; first of three holders that differ only
 * in type name.
 */
package app.messaging;

import com.facebook.messaging.photos.editing.TextStylesLayout;

public final class TextStylesLayoutFirstHolder {
    public final TextStylesLayout textStylesLayout;

    public TextStylesLayoutFirstHolder(TextStylesLayout textStylesLayout) {
        this.textStylesLayout = textStylesLayout;
    }
}
