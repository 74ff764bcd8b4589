/*
 * Resolves a color for iconStyle through the ViewTransformer provider and then obtains a drawable
 * keyed on tint and that color. The drawable is wrapped with background through CaptionComponent2.
 * Each step runs in its own cache scope, which is exited if that step throws.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class DrawableIconComponent2 extends BaseComponent {
    public int tint;
    public ComponentBox background;
    public ButtonColorRole iconStyle;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkParameter(ca, 0);
        // A missing provider throws before any cache scope is entered.
        Object inputValue = ProviderLookup.resolveFromProvider(ca, MediaTokens.mediaKeySecond);
        if (inputValue == null) {
            throw CollectionFactory.throwNullIllegalState();
        }

        ViewTransformer provider = (ViewTransformer) inputValue;

        ca.enterCacheScope(-664516749);
        int color;
        try {
            // The resolved color feeds both the drawable keys and the updater below.
            color = ViewTransformer.resolveColor(ca, this.iconStyle, provider);
        } catch (Throwable e) {
            ca.exitCacheScope();
            throw e;
        }

        ca.enterKeyedCacheScope(-664516748, 0);

        Drawable icon;
        try {
            // The drawable is cached per tint and resolved color.
            Object[] keys = {this.tint, color};
            // mediaIdUpdater is given this component, the resolved color and tag 35, and its
            // result is passed to resolveDrawable together with the keys.
            icon =
                    AudienceStoreAccessor.resolveDrawable(ca,
                            ComponentEventFactory.mediaIdUpdater(ca,
                                    this, color, 35), keys);
        } catch (Throwable e) {
            ca.exitCacheScope();
            throw e;
        }
        // A null drawable fails here, before CaptionComponent2 is built.
        Preconditions2.checkNotNull(icon);
        return CaptionComponent2.create(icon, this.background);
    }

}
