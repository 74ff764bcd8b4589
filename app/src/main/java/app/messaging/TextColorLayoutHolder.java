/*
 * Carries one TextColorLayout reference in a final field, stored exactly as passed to the
 * constructor, null included.
 */
package app.messaging;

import com.facebook.messaging.montage.composer.doodle.TextColorLayout;

public final class TextColorLayoutHolder {
    public final TextColorLayout textColorLayout;

    public TextColorLayoutHolder(TextColorLayout textColorLayout) {
        this.textColorLayout = textColorLayout;
    }
}
