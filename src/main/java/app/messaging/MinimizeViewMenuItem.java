/*
 * A menu action button whose show, hide, enable and setLabelText methods are all empty, so its
 * presentation never changes. It is always enabled and uses one drawable for both the normal and
 * the disabled icon. It describes itself with a fixed English string. Clicks go through a listener
 * that IabClickHandler.create3 builds from this item and the code 7, a code no other item here
 * passes.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public final class MinimizeViewMenuItem implements ActionButtonView {
    public IntentHost callback;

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
     * The same resource id is loaded here and in getDisabledIcon, so a disabled state would look
     * identical.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476332);
    }

    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476332);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        // The text is a literal rather than a resource, so it is not localized and the context
        // argument is ignored.
        String label = "minimize the view";
        return label;
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        return true;
    }

    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 7);
    }
}
