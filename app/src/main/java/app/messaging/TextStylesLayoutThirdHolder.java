/*
 * Carries one TextStylesLayout reference in a final field; third of three holders that differ only
 * in type name.
 */
package app.messaging;

import com.facebook.messaging.photos.editing.TextStylesLayout;

public final class TextStylesLayoutThirdHolder {
    public final TextStylesLayout textStylesLayout;

    public TextStylesLayoutThirdHolder(TextStylesLayout textStylesLayout) {
        this.textStylesLayout = textStylesLayout;
    }
}
