/*
 * A menu button labelled with a fixed English string, always enabled, whose show, hide, enable and
 * setLabelText hooks are empty. It stores a Bundle, an AnalyticsTracker, a Context and an
 * EventLogger2, none of which this class reads. Clicks use the listener that
 * IabClickHandler.create3 builds from this item and the code 1.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

public final class AgenticPlaygroundMenuItem implements ActionButtonView {
    public Bundle state;
    public AnalyticsTracker callback;
    /**
     * The Context parameters below shadow this field, so the icon and description methods never
     * use it.
     */
    public Context context;
    public EventLogger2 dispatcher;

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
        return DrawableLoader.load(context, 2132476241);
    }

    /**
     * Same resource as the normal icon.
     */
    @Override // app.messaging.ActionButtonView
    public Drawable getDisabledIcon(Context context) {
        Preconditions2.checkNotNull(context);
        return DrawableLoader.load(context, 2132476241);
    }

    @Override // app.messaging.ActionButtonView
    public String getDescription(Context context) {
        // A literal label, so it is not localized and the context argument is ignored.
        String label = "Agentic Playground";
        return label;
    }

    @Override // app.messaging.ActionButtonView
    public boolean isEnabled() {
        return true;
    }

    @Override // app.messaging.ActionButtonView
    public View.OnClickListener getClickListener() {
        return IabClickHandler.create(this, 1);
    }
}
