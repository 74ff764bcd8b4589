/*
 * A menu button with a fixed icon and a localized description. It stores a host context, a
 * tracker, menu state and flags, a Bundle and a UriRequestHandler, none of which it reads.
 * isEnabled always returns true, ignoring the enabled field. The show, hide, enable and
 * setLabelText hooks are empty. Clicks use IabClickHandler.create3 with this item and the code 13.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.facebook.orca.sheul.R;

public final class CompositeMenuItem implements ActionButtonView {
    public Context hostContext;
    public AnalyticsTracker callback;
    /**
     * This is a MenuState despite its name, and the hostContext field is the actual Context.
     */
    public MenuState context;
    /**
     * Nothing in this class writes or reads this flag, so it does not affect isEnabled.
     */
    public boolean enabled;
    public MenuFlags navigator;
    public Bundle state;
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
        return DrawableLoader.load(context, 2132476514);
    }

    /**
     * Both icon methods use one id.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476514);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        // The description is resolved from the context argument, not from hostContext.
        return context.getString(R.string.string_0x7f14002b);
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        return true;
    }

    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 13);
    }
}
