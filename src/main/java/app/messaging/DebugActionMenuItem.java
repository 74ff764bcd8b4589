/*
 * A menu button with a fixed icon and a localized description, always enabled, with empty show,
 * hide, enable and setLabelText hooks. The IntentHost and UriRequestHandler it stores are not read
 * here. They travel with the item into IabClickHandler.create3, which receives it together with
 * the code 8 to build the click listener.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.orca.sheul.R;

public final class DebugActionMenuItem implements ActionButtonView {
    public IntentHost callback;
    public UriRequestHandler tracker;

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
        return DrawableLoader.load(context, 2132476575);
    }

    /**
     * Both icon methods load one resource id, so the enabled and disabled states look the same.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476575);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        // The description is resolved per call through the given context, so it follows the
        // current locale.
        return context.getString(R.string.string_0x7f140031);
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        return true;
    }

    /**
     * Code 8 appears on no other item here.
     */
    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 8);
    }
}
