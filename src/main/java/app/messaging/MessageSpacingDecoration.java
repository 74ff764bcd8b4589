/*
 * Computes item offsets for children laid out with SpacingLayoutParams by layering three sources.
 * Overlay margins set one pair of sides, per-span paddings set the other pair, and items with type
 * code 24201 add their own padding strings. The spacing config, orientation and span padding table
 * are fixed at construction from the render context. Each getItemOffsets call also writes the
 * full-width flag onto the child's layout params.
 */
package app.messaging;

import kotlin.collections.ArraysKt;
import kotlinx.collections.immutable.ImmutableList;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public final class MessageSpacingDecoration extends ItemDecorationBase {
    public final SpacingConfig spacingConfig;
    public final GarvoriaScreenQuery layoutModel;
    public final Rect[] paddings;
    public final int orientation;
    public final GarvoriaContext renderContext;

    public MessageSpacingDecoration(GarvoriaContext renderContext, GarvoriaScreenQuery layoutModel) {
        this.layoutModel = layoutModel;
        this.renderContext = renderContext;
        SpacingConfigFactory configFactory = SpacingConfigFactory.INSTANCE;
        Context context = renderContext.androidContext;
        Preconditions2.checkNotNullExpressionValue(context);
        this.spacingConfig = configFactory.createConfig(context, layoutModel);
        this.orientation = this.spacingConfig.orientation;
        boolean isRtl = RtlChecker.isRtl(context);
        // The first spacing is leadingPadding when orientation is 1 and trailingPadding otherwise.
        // It feeds the per-span padding table together with the spacing and the RTL flag.
        int firstSpacing = this.orientation == 1 ? this.spacingConfig.leadingPadding : this.spacingConfig.trailingPadding;
        this.paddings = PaddingCalculator.computePaddings(this.orientation, firstSpacing, this.spacingConfig.spacing, isRtl);
    }

    @Override
    public void getItemOffsets(Rect rect, View child, ImmutableList itemState, RecyclerView parent) {
        // vertical is 1 when ArgumentChecks.checkBothNotNull returns true for rect and child, else
        // 0, and it is compared with orientation below.
        int vertical = ArgumentChecks.checkBothNotNull(rect, child) ? 1 : 0;
        Preconditions2.checkNotNullArgument(parent);
        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        // Children with any other layout params get no offsets from this decoration.
        if (layoutParams instanceof SpacingLayoutParams) {
            SpacingLayoutParams lp = (SpacingLayoutParams) layoutParams;
            if (lp != null) {
                int pos = RecyclerView.A07(child);
                boolean expectsFullWidth = PaddingCalculator.isFullWidth((GarvoriaScreenQuery) ContextUtil.getItem(this.layoutModel.getItems(), pos));
                lp.fullWidth = expectsFullWidth;
                OverlayController overlay = (OverlayController) AccessChecker.resolveOverlay(this.layoutModel, this.renderContext);
                List margins = overlay.childRects;
                if (margins != null) {
                    Rect margin = (Rect) ListUtils.getOrNull(Collections.unmodifiableList(margins), pos);
                    if (margin != null) {
                        // When orientation equals vertical, the margin fills top and bottom;
                        // otherwise it fills left and right. The other two sides come from the
                        // span padding below.
                        if (this.orientation == vertical) {
                            rect.top = margin.top;
                            rect.bottom = margin.bottom;
                        } else {
                            rect.left = margin.left;
                            rect.right = margin.right;
                        }
                    }
                }
                SpanInfo spanInfo = lp.spanInfo;
                // A child without spanInfo looks up index -1. The padding is applied only when a
                // rect is found and the item is not full width.
                Rect padding = (Rect) ArraysKt.getOrNull(this.paddings, spanInfo == null ? -1 : spanInfo.position);
                if (!expectsFullWidth) {
                    if (padding != null) {
                        if (this.orientation == vertical) {
                            rect.left = padding.left;
                            rect.right = padding.right;
                        } else {
                            rect.top = padding.top;
                            rect.bottom = padding.bottom;
                        }
                    }
                }
                GarvoriaScreenQuery item = (GarvoriaScreenQuery) this.layoutModel.getItems().get(pos);
                Preconditions2.checkNotNullElement(item);
                GarvoriaScreenQuery typedItem = ItemUtils.unwrap(item);
                if (typedItem != null) {
                    // Items of this type add padding strings, converted against the parent width,
                    // on top of the offsets set above. Using += keeps the earlier margin and span
                    // padding.
                    if (typedItem.typeId == 24201) {
                        int parentWidth = parent.getWidth();
                        int topPadding = ItemUtils.toPixels(typedItem.getString(49), parentWidth);
                        int bottomPadding = ItemUtils.toPixels(typedItem.getString(43), parentWidth);
                        Context renderContext = this.renderContext.androidContext;
                        Preconditions2.checkNotNullExpressionValue(renderContext);
                        boolean isRtl = RtlChecker.isRtl(renderContext);
                        // The left value is read from key 44 in RTL and 48 otherwise, falling back
                        // to 45. The right value mirrors it, 48 in RTL and 44 otherwise, falling
                        // back to 46. In LTR, for instance, left comes from 48 or 45 and right
                        // from 44 or 46.
                        String leftPadding = typedItem.getString(isRtl ? 44 : 48);
                        if (leftPadding == null) {
                            leftPadding = typedItem.getString(45);
                        }
                        String rightPadding = typedItem.getString(isRtl ? 48 : 44);
                        if (rightPadding == null) {
                            rightPadding = typedItem.getString(46);
                        }
                        int startPadding = ItemUtils.toPixels(leftPadding, parentWidth);
                        int endPadding = ItemUtils.toPixels(rightPadding, parentWidth);
                        rect.left += startPadding;
                        rect.top += topPadding;
                        rect.right += endPadding;
                        rect.bottom += bottomPadding;
                    }
                }
            }
        }
    }
}
