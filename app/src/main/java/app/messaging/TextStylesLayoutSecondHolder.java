/*
 * Carries one TextStylesLayout reference in a final field; second of three holders that differ
 * only in type name.
 */
package app.messaging;

import com.facebook.messaging.photos.editing.TextStylesLayout;

public final class TextStylesLayoutSecondHolder {
    public final TextStylesLayout textStylesLayout;

    public TextStylesLayoutSecondHolder(TextStylesLayout textStylesLayout) {
        this.textStylesLayout = textStylesLayout;
    }
}
