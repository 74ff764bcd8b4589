/*
 * Immutable holder for one item's display data (text, subtitle, icon, style, variant, enabled
 * state) plus its author, an opaque payload and a long sort key.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class XmaItem {
    public final CharSequence subtitle;
    public final CharSequence text;
    public final IconType icon;
    public final MigColorMapping style;
    public final boolean enabled;
    public final XmaVariant variant;
    public final Object payload;
    public final ViewHolderBinder author;
    public final long sortKey;

    @NeverInline
    public XmaItem(IconType icon, XmaVariant variant, MigColorMapping migColorMapping, ViewHolderBinder author, CharSequence text, CharSequence subtitle, Long sortKey, Object payload, boolean enabled) {
        this.text = text;
        this.payload = payload;
        this.icon = icon;
        this.style = migColorMapping;
        this.enabled = enabled;
        this.variant = variant;
        this.subtitle = subtitle;
        this.author = author;
        // Without an explicit sort key, the object's identity hash is widened to long. Such items
        // get a stable but arbitrary order, and two of them can share a key.
        this.sortKey = sortKey != null ? sortKey.longValue() : System.identityHashCode(this);
    }
}
