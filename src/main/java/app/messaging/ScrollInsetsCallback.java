/*
 * Adjusts inset values by the gaps between some content and the edges of its container. Type 1
 * reads the gaps between a ScrollContainer and its first child; type 0 reads the gaps between a
 * node's placed bounds and its size. onStart adjusts both bounds of an inset animation and
 * onProgress adjusts the running insets, and both return the input unchanged when all four gaps
 * are zero.
 */
package app.messaging;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

import java.util.List;

public final class ScrollInsetsCallback extends InsetsCallbackBase {
    public final int type;
    public final Object target;

    public ScrollInsetsCallback(Object target, int type) {
        super(1);
        this.type = type;
        this.target = target;
    }

    @Override
    public ResultEvent onStart(ResultEvent result, ChildInsetsInfo childInfo) {
        Insets values;
        Insets values1;
        if (type != 0) {
            ScrollContainer scrollContainer = (ScrollContainer) target;
            // A locked container leaves the animation bounds unchanged.
            if (scrollContainer.locked) {
                return result;
            }
            View childAt = scrollContainer.getChildAt(0);
            // Left and top gaps are the child's position floored at 0; e.g. a child at left 12,
            // top -5 gives 12 and 0. Right and bottom gaps come from maxRemaining with the
            // container's size.
            int offsetLeft = Math.max(0, childAt.getLeft());
            int offsetTop = Math.max(0, childAt.getTop());
            int remainingRight = ViewUtils2.maxRemaining(scrollContainer.getWidth(), childAt.getRight(), 0);
            int remainingBottom = ViewUtils2.maxRemaining(scrollContainer.getHeight(), childAt.getBottom(), 0);
            if (offsetLeft == 0 && offsetTop == 0 && remainingRight == 0 && remainingBottom == 0) {
                return result;
            }
            Insets insets = Insets.of(offsetLeft, offsetTop, remainingRight, remainingBottom);
            Insets base = result.first;
            int left = insets.left;
            int top = insets.top;
            int right = insets.right;
            int bottom = insets.bottom;
            // Both the first and second bounds get the same four gaps, so the animation runs
            // between equally adjusted values.
            values = WindowInsetsCompat.applyInsets(base, left, top, right, bottom);
            values1 = WindowInsetsCompat.applyInsets(result.second, left, top, right, bottom);
        } else {
            NodeRef node = ((NestedScrollHolder) target).host.layout.node;
            // An unattached node has no position to read, so the bounds pass through.
            if (!Node2.isAttached(node)) {
                return result;
            }
            // x and y are packed into the high and low 32 bits
            long packedOffset = PackedLong.unpack(node.getOffset(0L));
            int offsetX = (int) (packedOffset >> 32);
            // Negative x or y offsets count as no gap.
            if (offsetX < 0) offsetX = 0;
            int offsetY = (int) (packedOffset & 4294967295L);
            if (offsetY < 0) offsetY = 0;
            // The far corner of the placed rect is mapped the same way, and the right and bottom
            // gaps are the size minus that corner, floored at 0.
            long size = MetricsProvider.forNode(node).getSize();
            int sizeY = (int) (size & 4294967295L);
            long bounds = ((PlacedNode) node).rect;
            long packedDelta = PackedLong.unpack(node.getOffset(AppHelpers2.packFloatPair((int) (bounds >> 32), (int) (bounds & 4294967295L))));
            int deltaRight = (int) (size >> 32) - (int) (packedDelta >> 32);
            if (deltaRight < 0) deltaRight = 0;
            int bottomDelta = sizeY - (int) (packedDelta & 4294967295L);
            if (bottomDelta < 0) bottomDelta = 0;
            if (offsetX == 0 && offsetY == 0 && deltaRight == 0 && bottomDelta == 0) {
                return result;
            }
            Insets insets = result.first;
            // Each side of both bounds shrinks by its gap and is floored at 0; e.g. left 40 with
            // offsetX 16 gives 24, while offsetX 50 gives 0.
            int newLeft = insets.left - offsetX;
            int clampedLeft = newLeft < 0 ? 0 : newLeft;
            int newTop = insets.top - offsetY;
            int clampedTop = newTop < 0 ? 0 : newTop;
            int newRight = insets.right - deltaRight;
            int clampedRight = newRight < 0 ? 0 : newRight;
            int newBottom = insets.bottom - bottomDelta;
            values = Insets.of(clampedLeft, clampedTop, clampedRight, newBottom < 0 ? 0 : newBottom);
            Insets base = result.second;
            int newBaseLeft = base.left - offsetX;
            int clampedBaseLeft = newBaseLeft < 0 ? 0 : newBaseLeft;
            int newBaseTop = base.top - offsetY;
            int clampedBaseTop = newBaseTop < 0 ? 0 : newBaseTop;
            int newBaseRight = base.right - deltaRight;
            int clampedBaseRight = newBaseRight < 0 ? 0 : newBaseRight;
            int newBaseBottom = base.bottom - bottomDelta;
            values1 = Insets.of(clampedBaseLeft, clampedBaseTop, clampedBaseRight, newBaseBottom < 0 ? 0 : newBaseBottom);
        }
        return new ResultEvent(values, values1);
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations) {
        if (type != 0) {
            ScrollContainer scrollContainer = (ScrollContainer) target;
            if (!scrollContainer.locked) {
                View childAt = scrollContainer.getChildAt(0);
                int offsetLeft = Math.max(0, childAt.getLeft());
                int offsetTop = Math.max(0, childAt.getTop());
                int remainingRight = ViewUtils2.maxRemaining(scrollContainer.getWidth(), childAt.getRight(), 0);
                int remainingBottom = ViewUtils2.maxRemaining(scrollContainer.getHeight(), childAt.getBottom(), 0);
                if (offsetLeft != 0 || offsetTop != 0 || remainingRight != 0 || remainingBottom != 0) {
                    // Same gap measurement as onStart, applied to the live insets through the
                    // compat inset call.
                    return insets.inset(offsetLeft, offsetTop, remainingRight, remainingBottom);
                }
            }
            return insets;
        }
        // Type 0 delegates progress to NestedScrollHolder.applyProgress.
        return NestedScrollHolder.applyProgress((NestedScrollHolder) target, insets);
    }
}
