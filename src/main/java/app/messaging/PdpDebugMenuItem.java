/*
 * A developer menu button with a fixed English label, always enabled, and with empty show, hide,
 * enable and setLabelText hooks. It shares its icon resource with SessionReplayMenuItem. It stores
 * an action, a context and a title, none of which this class reads. Clicks go through
 * IabClickHandler.create3 with this item and the code 16.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class PdpDebugMenuItem implements ActionButtonView {
    public Function0 action;
    /**
     * Every method here that takes a Context parameter shadows this field, so the field is never
     * consulted by them.
     */
    public Context context;
    public String title;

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
        return DrawableLoader.load(context, 2132476280);
    }

    /**
     * Returns the same drawable as getIcon.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476280);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        // The title field is not used here; the description is always this literal, whatever title
        // holds.
        String label = "[DEV] PDP Debug";
        return label;
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        return true;
    }

    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 16);
    }
}
