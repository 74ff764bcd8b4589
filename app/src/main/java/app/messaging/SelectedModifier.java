/*
 * Sets the mounted view's selected state and returns a RestoreAction carrying the state it had
 * before.
 */
package app.messaging;

import android.view.View;

public final class SelectedModifier implements ViewFactory {
    public final boolean selected;

    public SelectedModifier(boolean z) {
        this.selected = z;
    }

    @Override
    public final MountResult apply(ViewContext2 viewContext, Object obj, Object obj2) {
        View castToView = MiscUtils.castToView(viewContext, obj);
        // The previous state is read before setSelected overwrites it; reading it afterwards would
        // always yield this.selected.
        boolean isSelected = castToView.isSelected();
        castToView.setSelected(this.selected);
        return new MountResult(new RestoreAction(1, castToView, isSelected));
    }

    @Override
    public final boolean hasChanged(Object obj, Object obj2, Object obj3, Object obj4) {
        return !ObjectComparer.areEqual(obj, obj2);
    }
}
