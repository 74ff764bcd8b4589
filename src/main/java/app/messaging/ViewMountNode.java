/*
 * Node for a mounted View that reports its screen rectangle for overlays and whether it visibly
 * draws anything. The rectangle comes from AbstractViewGroupNode.getScreenBounds, and visibility
 * combines the view's class and drawables with the node's key.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class ViewMountNode extends AbstractViewGroupNode implements BoundsProvider {
    public ViewGroup hostView;
    public MountNode parentNode;

    public ViewMountNode(ViewGroup parent, MountNode accessibilityMountListener, MountPolicy mountPolicy, Integer mode, Object obj) {
        super(parent, accessibilityMountListener, mountPolicy, mode, obj);
    }

    @Override
    public LeafData getOverlayBounds() {
        boolean isVisible;

        Object element = content;

        // A plain View without background or foreground draws nothing itself.
        if (!element.getClass().equals(View.class) || ((View) element).getBackground() != null || ((View) element).getForeground() != null) {
            // getClass().equals matches only the exact View class, so any subclass, such as a
            // TextView, always takes this branch and follows the key.
            isVisible = RuntimeHelpers.isTrue(key);
        } else {
            isVisible = false;
        }

        // The content must be a View here, because the cast runs on every call.
        Rect screenBounds = getScreenBounds((View) content);

        LeafData leafData = new LeafData();
        leafData.visible = isVisible;
        leafData.bounds = screenBounds;
        return leafData;
    }
}
