/*
 * A menu button that returns a stored View.OnClickListener directly instead of building one
 * through IabClickHandler. It uses the same normal icon and description as ToggleMenuItem but its
 * own disabled drawable. It is always enabled, and its show, hide, enable and setLabelText hooks
 * are empty. The menu, pager, layout and tracking fields it holds are not read here.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.facebook.orca.sheul.R;

import java.util.ArrayList;

public final class ListenerMenuItem implements ActionButtonView {
    public Bundle extras;
    public IntentHost intentHost;
    public AnalyticsTracker callback;
    /**
     * Whoever creates the item must set this field, because getClickListener hands it out as is.
     */
    public View.OnClickListener dispatcher;
    public MenuHeader menu;
    public MenuLayout navigator;
    public ArrayList pager;
    public MenuPager savedState;
    public Bundle state;
    public EventLogger2 tracker;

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
        return DrawableLoader.load(context, 2132476474);
    }

    /**
     * Differs from ToggleMenuItem, which reuses the normal icon for the disabled state.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476471);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        Preconditions2.checkNotNull(context);
        return context.getString(R.string.string_0x7f14002a);
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        return true;
    }

    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        // No listener is created here, so the same instance is shared by every caller. If the
        // field was never set, the result is null.
        return this.dispatcher;
    }
}
