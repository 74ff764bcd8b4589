/*
 * A menu button with a fixed icon and a localized description, always enabled, with empty show,
 * hide, enable and setLabelText hooks. Several field names do not match their types: context is an
 * IntentHost, navigator a Bundle, state a UriRequestHandler, tracker an IabCommonTrait and
 * dispatcher a session. Only the listener from IabClickHandler.create3, given this item and the
 * code 20, can make use of them.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.iabcontext.IabCommonTrait;
import com.facebook.orca.sheul.R;

public final class BrowserMenuItem implements ActionButtonView {
    /**
     * The only Context-typed field; like the others, it is shadowed in name only by the context
     * parameter of the methods below.
     */
    public Context hostContext;
    public MenuState menuState;
    public AnalyticsTracker callback;
    public IntentHost context;
    public FbUserSession dispatcher;
    public LazyValue4 mode;
    public Bundle navigator;
    public UriRequestHandler state;
    public IabCommonTrait tracker;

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
        return DrawableLoader.load(context, 2132476597);
    }

    /**
     * Returns the same drawable as getIcon.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476597);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        // Uses the caller's context, not hostContext.
        return context.getString(R.string.string_0x7f140032);
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        return true;
    }

    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 20);
    }
}
