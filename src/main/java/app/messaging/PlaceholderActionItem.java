/*
 * Inert action item that shows the agentic summary text and a fixed overlay icon and always
 * reports itself enabled. It does nothing on click, because it returns NoOpClickListener.INSTANCE.
 * getComponent builds a new PlaceholderComponent on every call, and the visibility and label
 * methods are empty.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.orca.sheul.R;

public final class PlaceholderActionItem implements ActionItem8 {
    public PlaceholderActionItem() {
    }

    @Override
    public final String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        return context.getString(R.string.iab_common_action_agentic_summary);
    }

    @Override
    public final Drawable getIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, R.drawable.pro_replacement_overlay);
    }

    @Override
    public final Component2 getComponent() {
        // A fresh component is returned each time, so callers cannot rely on getting the same
        // instance across calls.
        return new PlaceholderComponent(0);
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return NoOpClickListener.INSTANCE;
    }

    @Override
    public final Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, R.drawable.pro_replacement_overlay);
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
    public final void setLabelText(String label) {
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public PlaceholderActionItem(int unused) {
    }
}
