/*
 * A developer menu button with empty show, hide, enable and setLabelText methods. It is always
 * enabled, shows the same drawable whether enabled or disabled, and uses a fixed English label.
 * Clicks are routed through IabClickHandler.create3 with this item and the code 19. The action
 * function is kept on the instance for whoever handles that code.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class SessionReplayMenuItem implements ActionButtonView {
    public Function0 action;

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

    /**
     * The icon resource matches PdpDebugMenuItem's, and getDisabledIcon loads the same id.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476280);
    }

    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476280);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        // The label is a literal, so it is not localized and the context argument is unused.
        String label = "[DEV] Session Replay";
        return label;
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        return true;
    }

    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        // Code 19 is unique among the items here, which keeps this button's click apart from the
        // others inside create3.
        return IabClickHandler.create(this, 19);
    }
}
