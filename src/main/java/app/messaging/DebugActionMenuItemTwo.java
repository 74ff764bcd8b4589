/*
 * A menu button with a fixed drawable and a localized description, always enabled, with empty
 * show, hide, enable and setLabelText hooks. It holds an IntentHost and a UriRequestHandler that
 * this class never reads. Clicks are handled by the listener IabClickHandler.create3 returns for
 * this item and the code 12, which distinguishes it from DebugActionMenuItem's code 8.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.orca.sheul.R;

public final class DebugActionMenuItemTwo implements ActionButtonView {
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
        return DrawableLoader.load(context, 2132476309);
    }

    /**
     * The disabled icon is the same resource as the normal one, so no visual change is possible.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476309);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        // The context is required here because the label is a string resource, not a literal.
        return context.getString(R.string.string_0x7f14000e);
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        return true;
    }

    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 12);
    }
}
