/*
 * Stand-in for the maker's UI component framework (not available): a view that holds the views of
 * a component's children; each child view is one mount item.
 */
package com.facebook.litho;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ComponentHost extends FrameLayout {
    public ComponentHost(Context context) {
        super(context);
    }

    public int getMountItemCount() {
        return getChildCount();
    }

    public View getMountItemAt(int index) {
        return getChildAt(index);
    }
}
