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
        NodeInfoDelegate delegate = state.nodeInfoDelegate;
        // Without a delegate, the node gets only the scroll handling below.
        if (delegate != null) {
            delegate.onInitializeAccessibilityNodeInfo(view, info);
        }
        info.A0D(AccessibilityActions.SCROLL_FORWARD);
        info.A0D(AccessibilityActions.SCROLL_BACKWARD);
        info.A0D(AccessibilityActions.SCROLL_UP);
        info.A0D(AccessibilityActions.SCROLL_DOWN);
        info.A0D(AccessibilityActions.SCROLL_LEFT);
        info.A0D(AccessibilityActions.SCROLL_RIGHT);
        // This runs after the delegate, so the node is reported as not scrollable whatever the
        // delegate set.
        info.A02.setScrollable(false);
    }
}
