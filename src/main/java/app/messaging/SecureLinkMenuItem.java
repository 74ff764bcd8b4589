/*
 * A menu button that classifies the most recent text passed to setLabelText as secure or
 * informational and stores the result in securityLevel. Its icon and localized description are
 * fixed and do not depend on that level. It is always enabled and its other hooks are empty.
 * Clicks go through IabClickHandler.create3 with the code 23.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.facebook.orca.sheul.R;

public final class SecureLinkMenuItem implements ActionButtonView {
    public IntentHost callback;
    public EventLogger2 dispatcher;
    /**
     * Null until setLabelText runs for the first time; afterwards it is always INFO or SECURE.
     */
    public LoadState5 securityLevel;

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
        Uri parsedUri;
        // The result is SECURE only if the text is non-null, BrowserHelpers.parseHttpsUri yields a
        // Uri, and that Uri passes the https scheme check. For example, text whose scheme is http
        // parses but fails the check and gives INFO, and null text gives INFO without parsing.
        LoadState5 securityLevel = (labelText == null || (parsedUri = BrowserHelpers.parseHttpsUri(labelText)) == null || !CollectionFactory.hasScheme(parsedUri, "https")) ? LoadState5.INFO : LoadState5.SECURE;
        this.securityLevel = securityLevel;
    }

    @Override // app.messaging.ActionButtonView
    public Drawable getIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476556);
    }

    /**
     * The icon does not vary with securityLevel or the enabled state.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476556);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        return context.getString(R.string.string_0x7f140038);
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        return true;
    }

    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        // Code 23 is the highest and is used only by this item.
        return IabClickHandler.create(this, 23);
    }
}
