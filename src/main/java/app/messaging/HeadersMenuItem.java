/*
 * A menu button with separate enabled and disabled drawables and a localized description, always
 * reporting enabled. Its show, hide, enable and setLabelText hooks are empty. It keeps a Bundle,
 * an AnalyticsTracker, a Map and an IntentHost, which this class only stores. Clicks use the
 * listener from IabClickHandler.create3 for this item and the code 18.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.facebook.orca.sheul.R;

import java.util.Map;

public final class HeadersMenuItem implements ActionButtonView {
    public Bundle state;
    public AnalyticsTracker callback;
    /**
     * This is a Map despite its name, and the Context parameters below shadow it.
     */
    public Map context;
    public IntentHost navigator;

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
        return DrawableLoader.load(context, 2132476289);
    }

    /**
     * Loads an id distinct from getIcon's, so a caller that asks for the disabled icon gets a
     * different image, even though isEnabled never returns false.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476288);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        // The description comes from resources through the caller's context, so it is localized.
        return context.getString(R.string.string_0x7f14002e);
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        return true;
    }

    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 18);
    }
}
