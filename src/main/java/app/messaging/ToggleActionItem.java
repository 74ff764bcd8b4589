/*
 * Toggle button whose icon shows the on or off state fixed at construction. Its click handler is
 * built around the wrapped ToggleAction rather than around this item. The disabled icon is the
 * same as the normal icon, isEnabled always returns true, and the remaining methods do nothing.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.orca.sheul.R;

public final class ToggleActionItem implements ActionButtonView {
    public final boolean enabledFlag;
    public final ToggleAction action;

    public ToggleActionItem(ToggleAction toggleAction, boolean isEnabled) {
        this.enabledFlag = isEnabled;
        this.action = toggleAction;
    }

    @Override
    public final String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        return context.getString(R.string.iab_common_action_toggle);
    }

    @Override
    public final Drawable getIcon(Context context) {
        Preconditions2.checkNotNull(context);
        // Because enabledFlag is final, showing a changed toggle state requires creating a new
        // item.
        return DrawableLoader.load(context, enabledFlag ? R.drawable.toggle_on : R.drawable.toggle_off);
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return IabClickHandler.create(action, 24);
    }

    @Override
    public final Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return getIcon(context);
    }

    @Override
    public final void show() {
    }

    @Override
    public final void hide() {
    }

    @Override
    public final void enable() {
    }

    @Override
    public final void setLabelText(String text) {
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
