package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.orca.sheul.R;

/**
 * A menu button whose enabled state mirrors the tracker's isCached() result, refreshed each time
 * setLabelText is called. The label argument is ignored, and show, hide and enable do nothing.
 * isEnabled returns the stored flag, so it stays false until the first refresh. Icons and the
 * localized description are fixed, and clicks use IabClickHandler.create3 with the code 6.
 */
public final class FeatureToggleMenuItem implements ActionButtonView {
    public IntentHost callback;
    public boolean enabled;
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
        // The tracker must be set before this call, or a NullPointerException is thrown. The flag
        // is a snapshot and is not updated if the cache changes later.
        this.enabled = this.tracker.isCached();
    }

    @Override // app.messaging.ActionButtonView
    public Drawable getIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476350);
    }

    /**
     * The same drawable is used whether or not the button is enabled.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476350);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        return context.getString(R.string.string_0x7f140028);
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        // Reports the last isCached() snapshot, not a live value.
        return this.enabled;
    }

    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 6);
    }
}
