/*
 * Leaf node for a Drawable mounted inside a host view. getOverlayBounds reports where the drawable
 * sits on screen: it offsets the drawable's own bounds by the host view's screen position and
 * takes visibility from the node's key.
 */
package app.messaging;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public class MountItemNode extends MountNode implements BoundsProvider {
    public ViewGroup hostView;
    public MountNode parentNode;

    public MountItemNode(ViewGroup parent, MountNode accessibilityMountListener, MountPolicy mountPolicy, Integer mode, Object obj) {
        super(parent, accessibilityMountListener, mountPolicy, mode, obj);
    }

    @Override
    public LeafData getOverlayBounds() {
        boolean isVisible = RuntimeHelpers.isTrue(key);

        // DrawableMountNode declares its own hostView, and MountTreeBuilder sets both fields, so
        // for that subclass the subclass field is read.
        View view = this instanceof DrawableMountNode ? ((DrawableMountNode) this).hostView : hostView;

        // The static MountNode.locationBuffer is reused instead of a new array, so its two values
        // are read right after getLocationOnScreen fills them.
        int[] boundBuffer = MountNode.locationBuffer;

        view.getLocationOnScreen(boundBuffer);

        Rect drawableBounds = RectFactory.getDrawableBounds((Drawable) content);

        // Offsetting a copy leaves the rect returned by getDrawableBounds unchanged. For example,
        // bounds (10, 20, 50, 60) in a host at screen (100, 200) become (110, 220, 150, 260).
        Rect boundsOnScreen = new Rect(drawableBounds);

        boundsOnScreen.offset(boundBuffer[0], boundBuffer[1]);

        LeafData leafData = new LeafData();
        leafData.visible = isVisible;
        leafData.bounds = boundsOnScreen;
        return leafData;
    }
}
