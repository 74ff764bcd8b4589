/*
 * A menu button with a fixed icon and a localized description, always enabled, with empty
 * visibility and label hooks. It carries a session, a lazy mode value, a title and subtitle,
 * handlers and an enabled flag. None of these are read here, and the title is not used as the
 * description. Clicks go through IabClickHandler.create3 with this item and the code 11.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;

public final class UserSessionMenuItem implements ActionButtonView {
    public IntentHost callback;
    /**
     * The value here is ignored by isEnabled, which always answers true.
     */
    public boolean enabled;
    public LazyValue4 mode;
    public AnalyticsTracker navigator;
    /**
     * Not used by getDescription, which always returns the string resource instead.
     */
    public String subtitle;
    public FbUserSession tracker;
    public String title;
    public UriRequestHandler uriHandler;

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
        return DrawableLoader.load(context, 2132476488);
    }

    /**
     * Same drawable as the enabled icon.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476488);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        return context.getString(R.string.string_0x7f140027);
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        return true;
    }

    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        // Code 11 is used by no other item here.
        return IabClickHandler.create(this, 11);
    }
}
