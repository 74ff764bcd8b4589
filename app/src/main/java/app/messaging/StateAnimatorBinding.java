/*
 * Mount binding that attaches the stored StateListAnimator to the view, replacing any existing
 * one; a null animator removes it.
 */
package app.messaging;

import android.animation.StateListAnimator;
import android.view.View;

public final class StateAnimatorBinding implements ViewFactory {
    public final StateListAnimator animator;

    public StateAnimatorBinding(final StateListAnimator animator) {
        super();
        this.animator = animator;
    }

    @Override
    public MountResult bind(final ViewContext2 viewContext, final Object content, final Object layoutData) {
        final View castToView = MiscUtils.castToView(viewContext, content);
        // The same animator instance is used for every view bound through this object.
        castToView.setStateListAnimator(this.animator);
        return new MountResult(new ImageSourceFunctionFactory(castToView, 99));
    }

    @Override
    public boolean shouldUpdate(final Object oldContent, final Object newContent, final Object oldLayoutData, final Object newLayoutData) {
        // Content that ObjectComparer judges equal causes no rebind.
        return ObjectComparer.areEqual(oldContent, newContent) ^ true;
    }
}
