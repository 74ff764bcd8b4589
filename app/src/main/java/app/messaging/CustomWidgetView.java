package app.messaging;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that CustomWidgetFactory creates for a custom widget: a plain container that the widget's
 * content is added to.
 */
public final class CustomWidgetView extends FrameLayout {
    public CustomWidgetView(Context context) {
        super(context);
    }
}
