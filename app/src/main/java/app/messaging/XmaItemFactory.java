/*
 * Shortcuts that create enabled DEFAULT-variant items for an author, with or without text, leaving
 * icon, style, subtitle, sort key and payload null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class XmaItemFactory {
    @NeverInline
    public static final XmaItem createItemWithText(ViewHolderBinder author, CharSequence text) {
        XmaVariant variant = XmaVariant.DEFAULT;
        return new XmaItem(null, variant, null, author, text, null, null, null, true);
    }

    public static final XmaItem createItem(ViewHolderBinder author) {
        XmaVariant variant = XmaVariant.DEFAULT;
        return new XmaItem(null, variant, null, author, null, null, null, null, true);
    }
}
