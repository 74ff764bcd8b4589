/*
 * Mount binding that sets clipChildren on a ViewGroup and hands the previous setting to the
 * result, so the original value stays available later.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

public final class ClipChildrenBinding implements ViewFactory {
    public final boolean clipChildren;

    public ClipChildrenBinding(final boolean clipChildren) {
        super();
        this.clipChildren = clipChildren;
    }

    @Override
    public MountResult bind(final ViewContext2 viewContext, final Object content, final Object layoutData) {
        final View castToView = MiscUtils.castToView(viewContext, content);
        Boolean clipChildren;
        if (castToView instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)castToView;
            // The old value is read before it is overwritten; for example, a group that was
            // clipping and is bound with false yields TRUE here.
            clipChildren = viewGroup.getClipChildren();
            viewGroup.setClipChildren(this.clipChildren);
        }
        else {
            // Views that are not ViewGroups are left untouched and pass null as the previous
            // value.
            clipChildren = null;
        }
        return new MountResult(new ActionCallbacks(castToView, clipChildren, 48));
    }

    @Override
    public boolean shouldUpdate(final Object oldContent, final Object newContent, final Object oldLayoutData, final Object newLayoutData) {
        return ObjectComparer.areEqual(oldContent, newContent) ^ true;
    }
}
