/*
 * The view that scrolls a component's content horizontally; its binders set its scroll listener
 * and its scroll position.
 */
package app.messaging;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class HorizontalScrollHost extends HorizontalScrollView {
    /** The scroll change listener, as ScrollChangeListenerBinder sets it (null when cleared). */
    public BatteryHolder A03;

    public HorizontalScrollHost(Context context) {
        super(context);
    }
}
