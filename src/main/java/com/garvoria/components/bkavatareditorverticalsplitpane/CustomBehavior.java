/*
 * Lets a bottom sheet move only after its nested list has run out of room. Scrolls and flings from
 * a ListState target go to the standard bottom-sheet handling only when that target cannot scroll
 * further in the event's direction. Events from any other target are ignored.
 */
package com.garvoria.components.bkavatareditorverticalsplitpane;

import app.messaging.ListState;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class CustomBehavior extends BottomSheetBehavior {
    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
        RuntimeHelpers.checkNotNull3(coordinatorLayout, child, target);
        // The sign of the truncated velocity picks the direction tested. While the list can still
        // scroll that way, false is returned and the fling stays with the list.
        return (target instanceof ListState && !target.canScrollVertically((int) velocityY)) && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        RuntimeHelpers.checkNotNull3(coordinatorLayout, child, target);
        Preconditions2.requireNotNullArray(consumed);
        // When the call is not delegated, consumed stays untouched, so the list gets the whole dy
        // and the sheet does not move.
        if ((target instanceof ListState) && !target.canScrollVertically(dy)) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        }
    }
}
