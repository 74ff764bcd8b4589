/*
 * A menu button with a fixed icon and a localized description, always enabled, with empty
 * visibility and label hooks. It carries a Bundle, an AnalyticsTracker and an IntentHost that this
 * class only stores. The listener from IabClickHandler.create3, given this item and the code 9, is
 * where they can be used.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.facebook.orca.sheul.R;

public final class BundleMenuItem implements ActionButtonView {
    public Bundle state;
    public AnalyticsTracker callback;
    /**
     * Despite its name, this field is an IntentHost. The Context parameters of the methods below
     * shadow it, so within those methods context means the parameter.
     */
    public IntentHost context;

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
        return DrawableLoader.load(context, 2132476589);
    }

    /**
     * The disabled icon is identical to the normal one.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476589);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        // Uses the context passed in by the caller, not the IntentHost field.
        return context.getString(R.string.string_0x7f14002d);
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        return true;
    }

    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 9);
    }
}
