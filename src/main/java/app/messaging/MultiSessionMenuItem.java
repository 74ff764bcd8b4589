/*
 * A menu button whose enabled state is recomputed from the browser's controller stack whenever
 * setLabelText is called; the label text itself is ignored. isEnabled returns the cached flag, so
 * it reflects the stack only as of the last setLabelText call and is false until then. Icons and
 * the localized description are fixed. Clicks go through IabClickHandler.create3 with the code 4.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.orca.sheul.R;

public final class MultiSessionMenuItem implements ActionButtonView {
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

    /**
     * Callers must invoke this before reading isEnabled, because it is the only place the flag is
     * computed.
     */
    @Override // app.messaging.ActionButtonView
    public void setLabelText(String labelText) {
        // The tracker must be a BrowserFragment; any other UriRequestHandler makes this cast throw
        // ClassCastException, and a null tracker throws NullPointerException.
        BrowserControllerStack stack = ((BrowserFragment) this.tracker).browserStack;
        boolean enabled;
        if (stack != null) {
            // Two or more controllers always enable the button without inspecting any of them.
            int size = stack.controllers.size();
            enabled = true;
            // With a single controller, enablement depends on the current controller's state
            if (size <= 1) {
                BrowserController current = stack.getCurrentController();
                // An empty stack also takes this path. A null current controller disables the
                // button. Otherwise index-lookup stacks disable it when findIndex(stack, 1) finds
                // a position, and other stacks disable it when the current controller is not
                // active. Example: one controller, no index lookup, current inactive gives false.
                if (current == null || (stack.usesIndexLookup ? BrowserControllerStack.findIndex(stack, 1) >= 0 : !current.isActive())) {
                    enabled = false;
                }
            }
        } else {
            // Without a stack there is nothing to act on, so the button is disabled.
            enabled = false;
        }
        this.enabled = enabled;
    }

    @Override // app.messaging.ActionButtonView
    public Drawable getIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476342);
    }

    /**
     * The disabled icon is the same drawable, so callers must rely on isEnabled to tell the states
     * apart.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476342);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        return context.getString(R.string.string_0x7f140024);
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        // Returns the value from the last setLabelText call rather than querying the stack.
        return this.enabled;
    }

    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 4);
    }
}
