/*
 * A menu button with a fixed icon and a localized description, always reporting enabled. Its show,
 * hide, enable and setLabelText hooks do nothing. The IntentHost and MenuSettings it carries are
 * not used in this class. They are available to the listener IabClickHandler.create3 builds from
 * this item and the code 21.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.orca.sheul.R;

public final class SettingsMenuItem implements ActionButtonView {
    public IntentHost callback;
    public MenuSettings settings;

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
        return DrawableLoader.load(context, 2132476621);
    }

    /**
     * This loads the same id as getIcon, so the button looks the same whatever its state.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476621);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        // The description is localized through the context passed in, rather than through any
        // stored one.
        return context.getString(R.string.string_0x7f140033);
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        return true;
    }

    /**
     * Code 21 appears on no other item here.
     */
    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 21);
    }
}
