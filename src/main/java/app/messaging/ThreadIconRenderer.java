/*
 * Renders a thread icon component for row models that carry an ICON attribute and returns null for
 * rows without one. On each render the drawable comes from the injected provider, using the
 * session and icon source. Size and badge flag are copied from construction.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadIconRenderer implements ComponentFactory3 {
    public final FbUserSession userSession;
    public final IconSource iconSource;
    public final DrawableProvider drawableProvider;
    public final int iconSize;
    public final boolean showBadge;

    @NeverInline
    public ThreadIconRenderer(FbUserSession fbUserSession, IconSource iconSource, DrawableProvider drawableProvider, int i, boolean z) {
        // The provider is required up front because every render that passes the attribute check
        // calls it.
        Preconditions2.checkNotNull(drawableProvider);
        this.userSession = fbUserSession;
        this.drawableProvider = drawableProvider;
        this.iconSource = iconSource;
        this.iconSize = i;
        this.showBadge = z;
    }

    @Override
    public Component render(ComponentContext2 componentContext, Object model, Object props) {
        RowModel event = (RowModel) model;
        Preconditions2.checkNotNull(event);
        // Only the presence of the ICON attribute is checked; its value plays no part in the
        // drawable chosen.
        if (((RowModelBase) event).attributes.get(RowAttributes.ICON) == null) {
            return null;
        }
        FbUserSession fbUserSession = this.userSession;
        Drawable drawable = this.drawableProvider.getDrawable(fbUserSession, this.iconSource);
        int i = this.iconSize;
        boolean z = this.showBadge;
        ThreadIconComponent iconComponent = new ThreadIconComponent();
        iconComponent.userSession = fbUserSession;
        iconComponent.drawable = drawable;
        iconComponent.size = i;
        iconComponent.showBadge = z;
        // A new component is built on each call, holding the current drawable.
        return iconComponent;
    }
}
