/*
 * Describes an action button that supplies its own description, icons, click listener, enabled
 * state and visibility; the static helper copies the description, normal icon and listener onto an
 * ImageView.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public abstract interface ActionButtonView {

    public abstract boolean isEnabled();
    public abstract String getDescription(Context context);
    public abstract Drawable getIcon(Context context);
    public abstract View.OnClickListener getClickListener();
    public abstract Drawable getDisabledIcon(Context context);

    public abstract void show();
    public abstract void hide();
    public abstract void enable();
    public abstract void setLabelText(String text);

    /**
     * Resources are resolved from the host view's context, not the image view's; isEnabled and
     * getDisabledIcon are not read, so the normal icon is set whatever the enabled state.
     */
    public static void bindActionView(View view, final ImageView imageView, final ActionButtonView actionView)
    {
        Context context = view.getContext();
        Preconditions2.checkNotNullValue(context);
        imageView.setContentDescription(actionView.getDescription(context));
        imageView.setImageDrawable(actionView.getIcon(context));
        imageView.setOnClickListener(actionView.getClickListener());
    }
}
