/*
 * Stand-in for the maker's UI component framework (not available): a view that holds the views of
 * a component's children; each child view is one mount item.
 */
package com.facebook.litho;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import app.messaging.EventHandler6;

import kotlin.jvm.functions.Function3;

public class ComponentHost extends FrameLayout {
    /** The click handler that a mount binding installs: a click on the host goes to it; null leaves clicks to the view. */
    public EventHandler6 A0A;

    /** The keyed tags that a mount binding set on this host, read by getTag(int); null when none. */
    public SparseArray A02;

    public ComponentHost(Context context) {
        super(context);
    }

    public int getMountItemCount() {
        return getChildCount();
    }

    public View getMountItemAt(int index) {
        return getChildAt(index);
    }

    /** The mount item at the index (here each mount item is a child view). */
    public Object A0O(int index) {
        return getMountItemAt(index);
    }

    /**
     * The key handler of this host: it gets each key event as (view, key code, event), and
     * answering true consumes it; null takes the handler away.
     */
    public void A0c(Function3 handler) {
        setOnKeyListener(handler == null ? null
                : (view, keyCode, event) -> Boolean.TRUE.equals(handler.invoke(view, keyCode, event)));
    }

    @Override
    public Object getTag(int key) {
        Object tag = A02 != null ? A02.get(key) : null;
        return tag != null ? tag : super.getTag(key);
    }

    @Override
    public boolean performClick() {
        if (A0A != null) {
            A0A.handle(this);
            return true;
        }
        return super.performClick();
    }
}
