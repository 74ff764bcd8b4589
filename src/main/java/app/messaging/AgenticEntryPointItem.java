/*
 * Entry-point item whose icon and component depend on the current screen's request code. When the
 * screen held in screenState reports code 0, getIcon returns activeIcon and getComponent builds an
 * AgenticComponent with no source; otherwise the inactive icon and fallbackComponent are used. All
 * fields are public and set from outside, so screenState must be assigned before getIcon,
 * getDisabledIcon, getComponent or setLabelText is called.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class AgenticEntryPointItem implements ActionItem8 {
    public FbUserSession userSession;
    public BrowserConfig2 browserConfig;
    public String sessionId;

    public SessionInfo sessionInfo;

    public Component2 fallbackComponent;

    public SerpActions serpActions;

    public Drawable inactiveIcon;

    public Drawable activeIcon;

    public ScreenState screenState;

    public SessionBinder binder;

    @Override
    public final String getDescription(Context context) {
        return "Agentic Entry Point";
    }

    @Override
    public final Drawable getIcon(Context context) {
        ScreenLifecycle screen = this.screenState.screen;
        Number requestCode = screen != null ? screen.getRequestCode() : null;
        // Example: a screen reporting code 0 yields activeIcon, while code 1, a null code or no
        // screen at all yields inactiveIcon.
        Drawable icon = (requestCode != null && requestCode.intValue() == 0) ? this.activeIcon : this.inactiveIcon;
        // A transparent ColorDrawable is returned when the chosen icon was never set, so this
        // method does not return null.
        return icon != null ? icon : new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public final Component2 getComponent() {
        ScreenLifecycle screen = this.screenState.screen;
        if (screen != null) {
            Number requestCode = screen.getRequestCode();
            if (requestCode != null && requestCode.intValue() == 0) {
                return new AgenticComponent(this.userSession, null, this.sessionId, this.sessionInfo.pageId);
            }
        }
        return this.fallbackComponent;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 0);
    }

    @Override
    public final Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return getIcon(context);
    }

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
    public final void setLabelText(String label) {
        ScreenState state = this.screenState;
        for (Object c : state.listeners) ;
        // Listeners are told of a change through notifyChanged; the label text itself is not
        // stored anywhere.
        state.notifyChanged();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
