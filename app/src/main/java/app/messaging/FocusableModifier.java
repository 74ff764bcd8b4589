/*
 * Makes a mounted view focusable or not, and returns a restore action that holds the view's
 * previous focusable value.
 */
package app.messaging;

import android.view.View;

public final class FocusableModifier implements ViewFactory {
    public final boolean enabled;

    public FocusableModifier(boolean z) {
        this.enabled = z;
    }

    @Override
    public final MountResult apply(ViewContext2 viewContext, Object obj, Object obj2) {
        View castToView = MiscUtils.castToView(viewContext, obj);
        // getFocusable returns the int form, which also covers FOCUSABLE_AUTO, so the saved value
        // keeps the tri-state rather than a boolean.
        int focusable = castToView.getFocusable();
        castToView.setFocusable(this.enabled);
        return new MountResult(new FocusRestoreAction(castToView, focusable, 0));
    }

    @Override
    public final boolean hasChanged(Object obj, Object obj2, Object obj3, Object obj4) {
        return !ObjectComparer.areEqual(obj, obj2);
    }
}
