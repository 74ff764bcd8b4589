/*
 * Mutable per-node set of view attributes, filled in by style appliers such as IntStyleItem. It
 * holds the background, edges, paint, accessibility and test data, sizes and flag words. Fields
 * start null, zero or false, except cachedId. isEquivalentTo decides whether two instances
 * describe the same result.
 */
package app.messaging;

import android.animation.StateListAnimator;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.Map;

public final class NodeStyle implements Matchable2<NodeStyle> {
    public String testKey;
    public Map eventMap;
    public Object tag;
    public ArcadeArgs rightEdge;
    public boolean clipped;
    public BorderDrawable shadowStyle;
    public ArcadeArgs leftEdge;
    public StyleTransitionData transformMatrix;
    public int styleValue;
    public Map propertyMap;
    public String contentDescription;
    public List childList;
    public boolean focusable;
    public Drawable background;
    public int mode;
    public ValueMap backgroundMap;
    public ArcadeArgs topEdge;
    public ArcadeArgs bottomEdge;
    public StateListAnimator stateAnimator;
    public Paint paint;
    /**
     * cachedId starts at -1 rather than 0 and takes part in isEquivalentTo like the other ints.
     */
    public int cachedId = -1;
    public int flags;
    /**
     * Bit set of changed properties; appliers OR in their own bit, and IntStyleItem uses 0x80000
     * together with styleValue.
     */
    public int dirtyFlags;
    public float width;
    public float height;
    public SectionKeys accessibilityItem;
    public ArcadeArgs borderEdge;
    public ArcadeArgs cornerEdge;

    @Override
    public boolean isEquivalentTo(NodeStyle other) {
        // Identity wins first, because equals is not overridden. Otherwise the scalars must match,
        // with floats compared through Float.compare so that NaN equals NaN. Object fields go
        // through the helper comparisons, and the background is compared with
        // DrawableUtil.equalDrawables instead of equals.
        return equals(other) || (other != null && this.dirtyFlags == other.dirtyFlags && this.flags == other.flags && this.focusable == other.focusable && this.clipped == other.clipped && this.mode == other.mode && this.cachedId == other.cachedId && Float.compare(other.width, this.width) == 0 && Float.compare(other.height, this.height) == 0 && Preconditions2.areEqual(this.accessibilityItem, other.accessibilityItem) && Preconditions2.areEqual(this.stateAnimator, other.stateAnimator) && Preconditions2.areEqual(this.paint, other.paint) && ObjectComparer.equalsNullSafe(this.borderEdge, other.borderEdge) && ObjectComparer.equalsNullSafe(this.leftEdge, other.leftEdge) && ObjectComparer.equalsNullSafe(this.bottomEdge, other.bottomEdge) && ObjectComparer.equalsNullSafe(this.rightEdge, other.rightEdge) && ObjectComparer.equalsNullSafe(this.topEdge, other.topEdge) && ObjectComparer.equalsNullSafe(this.cornerEdge, other.cornerEdge) && ObjectComparer.equalsNullSafe(this.backgroundMap, other.backgroundMap) && ObjectComparer.equalsNullSafe(this.shadowStyle, other.shadowStyle) && Preconditions2.areEqual(this.tag, other.tag) && Preconditions2.areEqual(this.testKey, other.testKey) && Preconditions2.areEqual(this.transformMatrix, other.transformMatrix) && Preconditions2.areEqual(this.childList, other.childList) && DrawableUtil.equalDrawables(this.background, other.background));
    }
}
