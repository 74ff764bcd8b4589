/*
 * Builds accessibility node info for a RecyclerView. The GridState's optional NodeInfoDelegate
 * fills the info in first, then every scroll action is removed and the node is marked not
 * scrollable, so accessibility services see no scrolling on it.
 */
package app.messaging;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class ListAccessibilityDelegate extends ListItemAccessibilityDelegate {
    public final GridState gridState;

    public ListAccessibilityDelegate(final RecyclerView view, GridState h) {
        super(view);
        gridState = h;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        GridState state = gridState;
        int[] ids = GridState.IDS;
        // The nested delegate runs before the removals so that they also strip any scroll actions
        // it added; when it is null only the removals run.
        NodeInfoDelegate delegate = state.nodeInfoDelegate;
        if (delegate != null) {
            delegate.onInitializeAccessibilityNodeInfo(view, info);
        }
        info.removeAction(AccessibilityActions.SCROLL_FORWARD);
        info.removeAction(AccessibilityActions.SCROLL_BACKWARD);
        info.removeAction(AccessibilityActions.SCROLL_UP);
        info.removeAction(AccessibilityActions.SCROLL_DOWN);
        info.removeAction(AccessibilityActions.SCROLL_LEFT);
        info.removeAction(AccessibilityActions.SCROLL_RIGHT);
        // unwrap exposes the underlying platform node, and its scrollable flag is cleared there
        // too.
        info.unwrap().setScrollable(false);
    }
}
