/*
 * The drawer view that lists reactions, created by ReactionsDrawerProvider from its context.
 */
package app.messaging;

import android.content.Context;
import android.widget.FrameLayout;

public class ReactionsListView extends FrameLayout {
    public ReactionsListView(Context context) {
        super(context);
    }
}
