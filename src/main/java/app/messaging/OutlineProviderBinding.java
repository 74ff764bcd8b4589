/*
 * Mount binding that gives a view an outline provider and a clip-to-outline flag. The flag comes
 * from RuntimeHelpers for the view context and view. The provider is either the stored
 * ContentDefaults itself or one that it builds.
 */
package app.messaging;

import android.view.View;
import android.view.ViewOutlineProvider;

public final class OutlineProviderBinding implements ViewFactory {
    public final ContentDefaults outlineProvider;

    public OutlineProviderBinding(final ContentDefaults outlineProvider) {
        super();
        this.outlineProvider = outlineProvider;
    }

    @Override
    public MountResult bind(final ViewContext2 viewContext, final Object content, final Object layoutData) {
        Preconditions2.checkValue(viewContext);
        final View view = (View)content;
        final boolean clipToOutline = RuntimeHelpers.resolveFlag(viewContext, view);
        final ContentDefaults outlineProvider = this.outlineProvider;
        ViewOutlineProvider provider;
        // If outlineProvider already is a ViewOutlineProvider it is used as is; otherwise it
        // creates one from a ResolveContext around the view's context, with the other two
        // arguments null.
        if (outlineProvider instanceof ViewOutlineProvider) {
            provider = (ViewOutlineProvider)outlineProvider;
        }
        else {
            provider = outlineProvider.createOutlineProvider(new ResolveContext(view.getContext(), null, null));
        }
        view.setOutlineProvider(provider);
        view.setClipToOutline(clipToOutline);
        return new MountResult(new ActionInvoker(view, 24));
    }

    @Override
    public boolean shouldUpdate(final Object oldContent, final Object newContent, final Object oldLayoutData, final Object newLayoutData) {
        return ObjectComparer.areEqual(oldContent, newContent) ^ true;
    }
}
