/*
 * Base for nodes whose content is a View, with two static helpers. getScreenBounds turns a view's
 * layout rectangle into screen coordinates. addChildNodes expands a ViewGroup node into one child
 * node per eligible child view. Each child node comes from the node's MountPolicy.createNode,
 * inherits the parent's mode and may be declined by the policy.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.appcompat.widget.ViewStubCompat;

public abstract class AbstractViewGroupNode extends MountNode {
    public static final Rect getScreenBounds(View view) {
        int[] locationBuffer;

        locationBuffer = MountNode.locationBuffer;
        view.getLocationOnScreen(locationBuffer);

        // The rectangle starts from the layout position, and offsetTo then moves it to the screen
        // location while keeping width and height. For example, layout (10, 20, 110, 70) with the
        // view at screen (300, 400) gives (300, 400, 400, 450).
        Rect rect = ViewUtils2.newRect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

        rect.offsetTo(locationBuffer[0], locationBuffer[1]);

        return rect;
    }

    public AbstractViewGroupNode(ViewGroup parent, MountNode accessibilityMountListener, MountPolicy mountPolicy, Integer mode, Object obj) {
        super(parent, accessibilityMountListener, mountPolicy, mode, obj);
    }

    public static final void addChildNodes(MountNode accessibiityMountListener) {
        Integer layoutNodeFlagValue;
        View child;

        ViewGroup viewGroup;
        int childCount, i, navigationBarBackgroundId, statusBarBackgroundId;

        // The node's content must be a ViewGroup, because the cast fails otherwise.
        viewGroup = (ViewGroup) accessibiityMountListener.content;
        childCount = viewGroup.getChildCount();

        navigationBarBackgroundId = android.R.id.navigationBarBackground;
        statusBarBackgroundId = android.R.id.statusBarBackground;

        for (i = 0; i < childCount; i++) {

            child = viewGroup.getChildAt(i);

            Preconditions2.checkNotNullValue(child);

            // The id is boxed into an Integer and unboxed again for the comparisons below, so they
            // compare numeric values.
            layoutNodeFlagValue = child.getId();

            // System bar backgrounds and view stubs get no node.
            if (layoutNodeFlagValue != navigationBarBackgroundId && layoutNodeFlagValue != statusBarBackgroundId && !(child instanceof ViewStub) && !(child instanceof ViewStubCompat)) {
                // Children keep the parent node's mode. A null from the policy is skipped, and
                // accepted nodes are appended in child-index order.
                MountNode mountNode = accessibiityMountListener.policy.createNode(child, viewGroup, accessibiityMountListener, accessibiityMountListener.mode);
                if (mountNode != null) {
                    accessibiityMountListener.children.add(mountNode);
                }
            }
        }
    }
}
