/*
 * Mount binding that sets a view's visibility and passes the view and its previous visibility to
 * the result. The stored value is translated explicitly rather than passed straight through.
 */
package app.messaging;

import android.view.View;

public final class VisibilityBinding implements ViewFactory {
    public final int visibility;

    public VisibilityBinding(final int visibility) {
        super();
        this.visibility = visibility;
    }

    @Override
    public MountResult bind(final ViewContext2 viewContext, final Object content, final Object layoutData) {
        final View castToView = MiscUtils.castToView(viewContext, content);
        // This is read before the change, so the result holds the value the view had before
        // binding.
        final int visibility = castToView.getVisibility();
        final int visibility2 = this.visibility;
        int visibility3;
        // Only 0 (visible) and 4 (invisible) are accepted
        if (visibility2 != 0) {
            if (visibility2 != 4) {
                // Any other value, such as 8, throws an exception whose message carries the
                // rejected value.
                throw StringUtils2.newIllegalArgument("Unknown visibility value: ", CoroutineUtils.concat("Visibility(value=", visibility2));
            }
            visibility3 = 4;
        }
        else {
            visibility3 = 0;
        }
        castToView.setVisibility(visibility3);
        return new MountResult(new SwitchLambda2(castToView, visibility, 2));
    }

    @Override
    public boolean shouldUpdate(final Object oldContent, final Object newContent, final Object oldLayoutData, final Object newLayoutData) {
        return ObjectComparer.areEqual(oldContent, newContent) ^ true;
    }
}
