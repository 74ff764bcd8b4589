/*
 * Open-externally button with a fixed tooltip and the same external_open icon whether enabled or
 * disabled. isEnabled always returns true, and the visibility and label methods do nothing. The
 * public fields are filled from outside, and the click behaviour lives in the handler that
 * getClickListener builds for this item.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.iabcontext.IabCommonTrait;
import com.facebook.orca.sheul.R;

public final class OpenExternalTarget implements ActionButtonView {
    public String label;

    public String url;

    public IabCommonTrait iabTrait;

    public LazyValue4 lazyConfig;

    public FbUserSession userSession;
    public Integer code;

    public Bundle bundle;
    public String subtitle;

    public String title;

    public IntentHost intentHost;

    public UriRequestHandler uriHandler;

    public boolean enabled;

    @Override
    public final void show() {
    }

    @Override
    public final void hide() {
    }

    @Override
    public final void enable() {
    }

    @Override
    public final void setLabelText(final String labelText) {
    }

    @Override
    public String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        return context.getString(R.string.iab_common_open_external_tooltip);
    }

    @Override
    public Drawable getIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, R.drawable.external_open);
    }

    @Override
    public final View.OnClickListener getClickListener() {
        // The handler is given this item itself, so any field it reads must be set before the
        // listener fires.
        return IabClickHandler.create(this, 15);
    }

    @Override
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, R.drawable.external_open);
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
