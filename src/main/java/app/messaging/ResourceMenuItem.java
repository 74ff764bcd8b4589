/*
 * A menu button whose icon comes from a drawable id held on the instance rather than a fixed
 * constant. Its description is a localized string resource. The visibility and label hooks are
 * empty, and the button is always enabled. Clicks are handled by the listener
 * IabClickHandler.create3 builds from this item and the code 5.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.orca.sheul.R;

public final class ResourceMenuItem implements ActionButtonView {
    public IntentHost callback;
    /**
     * Nothing in this class assigns this id, so the creator must set it before either icon is
     * requested.
     */
    public int drawableRes;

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
        return DrawableLoader.load(context, this.drawableRes);
    }

    /**
     * Reads the same drawableRes as getIcon, so enabled and disabled icons never differ.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, this.drawableRes);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        // Unlike the literal labels on the developer items, this lookup goes through the context,
        // so it follows the device locale.
        return context.getString(R.string.string_0x7f140026);
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        return true;
    }

    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 5);
    }
}
