/*
 * A menu button that, unlike most items here, loads distinct drawables for its enabled and
 * disabled icons, although isEnabled always returns true. The description is a localized resource,
 * and the show, hide, enable and setLabelText hooks are empty. It builds its own
 * SessionClickListener rather than using IabClickHandler. The user session is resolved at the
 * moment the listener is requested.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;

public final class SessionMenuItem implements ActionButtonView {
    public Bundle state;
    public AnalyticsTracker callback;
    public IntentHost context;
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
        return DrawableLoader.load(context, 2132476415);
    }

    /**
     * This loads a different resource id from getIcon. It only shows if a caller chooses the
     * disabled icon, since this class never reports disabled.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476413);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        return context.getString(R.string.string_0x7f14002c);
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        return true;
    }

    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        // Looked up through the application context on every call, so the listener captures
        // whatever session exists at that moment rather than at click time.
        FbUserSession session = ComposeHelpers.getFceService().getSession(AppContextProvider.get());
        // Each call allocates a new listener that holds the session, this item and the code 3.
        return new SessionClickListener(session, this, 3);
    }
}
