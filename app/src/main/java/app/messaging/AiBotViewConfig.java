/*
 * Supplies what is needed to build and fill an AI bot view: an enabled flag, layout, click
 * handling, position-based item access and an optional item cap.
 */
package app.messaging;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public interface AiBotViewConfig {
    boolean isEnabled();

    Object createView(Context context);

    Object getModel();

    android.view.ViewGroup.LayoutParams getLayoutParams();

    Function1 getClickHandler();

    Integer getMaxItems();

    ViewItem getItemAt(int position);

    int getItemCount();
}
