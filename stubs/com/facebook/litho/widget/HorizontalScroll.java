/*
 * Stand-in for the maker's UI component framework (not available): a component that shows its
 * child in a view that scrolls sideways (a HorizontalScrollHost), with its style set on that view.
 */
package com.facebook.litho.widget;

import android.view.View;

import app.messaging.Component2;
import app.messaging.ComponentBox;
import app.messaging.ComponentContext;
import app.messaging.HorizontalScrollHost;

public final class HorizontalScroll extends Component2 {
    /** The size of -1 dips, which A02 holds when the scroll position is left as it is. */
    private static final long UNSET_POSITION = Component2.dp(-1);

    public final Component2 child;
    /** Where the content is scrolled to at first: a packed size, or the size of -1 dips for none. */
    public final long A02;

    /**
     * The child, its style (may be null) and the first scroll position. The third argument, the
     * int and the flag are passed as the first commit's calls pass them; no caller shows what they
     * change, and the stand-in keeps none of them.
     */
    public HorizontalScroll(Component2 child, ComponentBox style, Object unused, int flags, long initialScrollPosition,
            boolean flag) {
        this.child = child;
        this.mCommonStyle = style;
        this.A02 = initialScrollPosition;
    }

    @Override
    public View createView(ComponentContext c) {
        HorizontalScrollHost host = new HorizontalScrollHost(c.androidContext);
        host.addView(child.mount(c));
        if (A02 != UNSET_POSITION) {
            final int x = c.toPx(A02);
            host.post(() -> host.scrollTo(x, 0));
        }
        return host;
    }
}
