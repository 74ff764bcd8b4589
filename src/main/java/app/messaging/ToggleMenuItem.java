/*
 * A menu button with a fixed icon and a localized description, created through
 * IabClickHandler.create3 with the code 10. It stores an enabled flag and a MenuState, but
 * isEnabled ignores the flag and always returns true. The visibility and label hooks are empty.
 * Its icon and description resources are the same ones ListenerMenuItem uses.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.orca.sheul.R;

public final class ToggleMenuItem implements ActionButtonView {
    /**
     * Neither setLabelText nor isEnabled touches this flag, so writing it does not change what the
     * button reports.
     */
    public boolean enabled;
    public MenuState state;

    @Override // app.messaging.ActionButtonView
    public void show() {
    }

    @Override // app.messaging.ActionButtonView
    public void hide() {
    }

    @Override // app.messaging.ActionButtonView
    public void enable() {
    }

    @Override // app.messaging.ActionButtonView
    public void setLabelText(String labelText) {
    }

    @Override // app.messaging.ActionButtonView
    public Drawable getIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476474);
    }

    /**
     * Returns the same drawable as getIcon. ListenerMenuItem, with the same normal icon, loads a
     * different disabled one.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476474);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        return context.getString(R.string.string_0x7f14002a);
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        return true;
    }

    /**
     * The listener comes from the shared factory with code 10, whereas ListenerMenuItem returns a
     * stored listener instead.
     */
    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 10);
    }
}
