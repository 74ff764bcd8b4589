/*
 * Describes the item list to accessibility services as a collection. The first two collection
 * arguments are the adapter's item count along the axis the layout manager reports, and 1 on the
 * other. The list reference is read while holding the adapter's monitor, and its size is taken
 * after the lock is released.
 */
package app.messaging;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class ItemListAccessibilityDelegate extends AccessibilityDelegateBase {
    public final RecyclerTarget adapter;
    public final RecyclerLayoutManager layoutManager;

    @NeverInline
    public ItemListAccessibilityDelegate(RecyclerLayoutManager layoutManager, RecyclerView recyclerView, RecyclerTarget recyclerTarget) {
        super(recyclerView);
        this.adapter = recyclerTarget;
        this.layoutManager = layoutManager;

    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // Computed before the super call, from the view and the node info as they are on entry.
        boolean isAccessibilityFocusable = BooleanUtils2.isAccessibilityFocusable(view, accessibilityNodeInfoCompat);
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        List items;
        synchronized (this.adapter) {
            items = this.adapter.items;
        }
        int size = items.size();
        RecyclerLayoutManager recyclerLayoutManager = this.layoutManager;
        // Example: a vertical manager with 5 items gives 5 and 1; a horizontal one gives 1 and 5;
        // if neither is reported, both are 1. A focusable result passes 1 as the third argument
        // and true as the fourth.
        accessibilityNodeInfoCompat.setCollectionInfo(CollectionInfoFactory.obtain(recyclerLayoutManager.isVertical() ? size : 1, !recyclerLayoutManager.isHorizontal() ? 1 : size, isAccessibilityFocusable ? 1 : 0, isAccessibilityFocusable));
    }
}
