/*
 * Computes the horizontal offsets of each RecyclerView item from the public spacing, spanCount and
 * itemCount fields, and writes only left and right insets. equals and hashCode both use those
 * three fields, so decorations configured alike compare equal.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class SpacingItemDecoration extends ItemDecorationBase {
    public int itemCount;
    public int spacing;
    public int spanCount;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView.State state, RecyclerView parent) {
        boolean isReverse = AnimationFinisher.isRtlOffset(outRect, view, parent);
        int position = parent.getChildAdapterPosition(view);
        
        // With spanCount -1 all of the spacing goes on the start side and none on the end.
        // Otherwise it is split with the odd pixel on the start side: spacing 5 gives end 5 / 2 =
        // 2 and start 5 % 2 + 2 = 3.
        int startOffset = this.spacing;
        int endOffset;
        
        if (this.spanCount == -1) {
            endOffset = 0;
        } else {
            endOffset = this.spacing / 2;
            startOffset = this.spacing % 2 + endOffset;
        }
        // Adapter position 0 loses its end offset. The position equal to itemCount, or itemCount -
        // 1 when isReverse is true, loses its start offset.
        if (position == 0) {
            endOffset = 0;
        } else if (position == this.itemCount - (isReverse ? 1 : 0)) {
            startOffset = 0;
        }

        // Mirror the offsets when the layout direction differs
        int direction = parent.getLayoutDirection();
        // getLayoutDirection returns 1 for right-to-left and 0 for left-to-right, so the two
        // offsets swap whenever that direction differs from isReverse.
        if (direction != (isReverse ? 1 : 0)) {
            int temp = startOffset;
            startOffset = endOffset;
            endOffset = temp;
        }
        
        // startOffset becomes the left inset and endOffset the right inset; top and bottom stay 0.
        outRect.set(startOffset, 0, endOffset, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof SpacingItemDecoration) {
            SpacingItemDecoration otherDecor = (SpacingItemDecoration) other;
            if (this.spanCount == otherDecor.spanCount && this.spacing == otherDecor.spacing && this.itemCount == otherDecor.itemCount) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{this.spacing, this.spanCount, this.itemCount});
    }
}
