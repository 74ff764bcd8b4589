/*
 * Lays children out along the width. measure maps the width bounds to the main axis and the height
 * bounds to the cross axis and hands this policy to MeasureHelper.measureChildren;
 * createConstraints, getMainAxisSize and getCrossAxisSize describe that mapping. The width
 * intrinsics walk the children in two passes bounded by height, and the height intrinsics sum
 * child sizes by weight. A child with no weight or weight 0 is sized directly, and negative
 * weights are ignored. Spacing comes from horizontalArrangement and is rounded to pixels on every
 * call.
 */
package app.messaging;

import androidx.compose.ui.unit.Constraints;

import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;

public final class RowMeasurePolicy implements MeasurePolicy, ArrangeableMeasurePolicy {
    /**
     * Supplies the spacing and the direction-aware arrange step, and takes part in equals,
     * hashCode and toString.
     */
    public HorizontalArrangement horizontalArrangement;
    /**
     * Read here only by equals, hashCode and toString; RowArranger receives the whole policy.
     */
    public FontFamilyToken verticalAlignment;

    @Override
    public long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isHorizontal) {
        // Width runs from mainAxisMin to mainAxisMax and height from 0 to crossAxisMax.
        // isHorizontal only chooses between ConstraintsFactory.create and Constraints.A07, which
        // get the same arguments.
        return !isHorizontal ? ConstraintsFactory.create(mainAxisMin, mainAxisMax, 0, crossAxisMax) : Constraints.A07(mainAxisMin, mainAxisMax, 0, crossAxisMax);
    }

    @Override
    public int getMainAxisSize(Placeable placeable) {
        return placeable.getWidth();
    }

    @Override
    public int getCrossAxisSize(Placeable placeable) {
        return placeable.getHeight();
    }

    /**
     * First pass: unweighted children take offsetIndex(Integer.MAX_VALUE), capped at what height
     * leaves, and report scaleIndex of that amount. Second pass: positively weighted children
     * report scaleIndex of their share. The largest answer is returned.
     */
    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope2 scope, List measurables, int height) {
        int spacing = scope.roundToPx(horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        } else {
            // Gap space is reserved first and capped at height. Each fixed child takes at most
            // height minus usedSpace, so usedSpace never exceeds a bounded height.
            int usedSpace = Math.min(CoroutineUtils.lastIndex(measurables) * spacing, height);
            int count = measurables.size();
            float totalWeight = 0.0F;
            int maxCrossAxisSize = 0;
            for (int index = 0; index < count; ++index) {
                ValueConverter child = LayoutHelpers.itemAt(measurables, index);
                LayoutWeight layoutWeight = ParentDataReader.getLayoutWeight(child);
                float weight;
                if (layoutWeight != null && (weight = layoutWeight.weight) != 0.0F) {
                    if (weight > 0.0F) {
                        totalWeight += weight;
                    }
                } else {
                    // An unbounded height keeps Integer.MAX_VALUE as the remaining space rather
                    // than subtracting from it.
                    int remaining = height - usedSpace;
                    if (height == Integer.MAX_VALUE) {
                        remaining = Integer.MAX_VALUE;
                    }

                    // For example, height 100, usedSpace 16 and a child reporting 120 give 84 for
                    // this child.
                    int mainAxisSize = Math.min(child.offsetIndex(Integer.MAX_VALUE), remaining);
                    usedSpace += mainAxisSize;
                    maxCrossAxisSize = Math.max(maxCrossAxisSize, child.scaleIndex(mainAxisSize));
                }
            }

            int weightUnitSpace;
            // The unit is 0 when no child has a positive weight. Otherwise
            // HatchBridge.weightUnitSize derives it from totalWeight, height and the space fixed
            // children used.
            if (totalWeight == 0.0F) {
                weightUnitSpace = 0;
            } else {
                weightUnitSpace = HatchBridge.weightUnitSize(totalWeight, height, usedSpace);
            }

            int weightedCount = measurables.size();

            for (int index = 0; index < weightedCount; ++index) {
                ValueConverter child = LayoutHelpers.itemAt(measurables, index);
                LayoutWeight layoutWeight = ParentDataReader.getLayoutWeight(child);
                if (layoutWeight != null) {
                    float weight = layoutWeight.weight;
                    if (weight > 0.0F) {
                        // An unbounded unit stays Integer.MAX_VALUE. Otherwise
                        // ResultWrapper.weightedSize combines the unit with this child's weight.
                        maxCrossAxisSize = Math.max(maxCrossAxisSize, child.scaleIndex(weightUnitSpace != Integer.MAX_VALUE ? ResultWrapper.weightedSize(weightUnitSpace, weight) : Integer.MAX_VALUE));
                    }
                }
            }

            return maxCrossAxisSize;
        }
    }

    /**
     * Sums offsetIndex(width) of unweighted children and keeps the largest size-per-weight of
     * positively weighted ones. HatchBridge.computeOffset combines these with totalWeight and
     * spacing; an empty list gives 0.
     */
    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope2 scope, List measurables, int width) {
        int spacing = scope.roundToPx(horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        } else {
            int count = measurables.size();
            int maxWeightedSize = 0;
            int fixedSize = 0;
            float totalWeight = 0.0F;
            for (int index = 0; index < count; ++index) {
                ValueConverter child = LayoutHelpers.itemAt(measurables, index);
                LayoutWeight layoutWeight = ParentDataReader.getLayoutWeight(child);
                float weight;
                if (layoutWeight != null) {
                    weight = layoutWeight.weight;
                } else {
                    weight = 0.0F;
                }
                int childSize = child.offsetIndex(width);
                if (weight == 0.0F) {
                    fixedSize += childSize;
                } else if (weight > 0.0F) {
                    totalWeight += weight;
                    // Sizes 30 and 90 with weights 1 and 2 give 30 and 45, so maxWeightedSize
                    // becomes 45.
                    maxWeightedSize = Math.max(maxWeightedSize, Math.round(childSize / weight));
                }
            }

            return HatchBridge.computeOffset(measurables, totalWeight, maxWeightedSize, fixedSize, spacing);
        }
    }

    @Override
    public MeasureResult2 measure(MeasureScope measureScope, List measurables, long constraints) {
        // Width bounds feed the main axis and height bounds the cross axis; the full child range
        // and a fresh Placeable array then go to MeasureHelper.measureChildren.
        int mainAxisMin = ComposeValues.minWidth(constraints);
        int crossAxisMin = ComposeValues.minHeight(constraints);
        int mainAxisMax = ComposeValues.maxWidth(constraints);
        int crossAxisMax = ComposeValues.maxHeight(constraints);
        int spacing = measureScope.roundToPx(horizontalArrangement.getSpacing());
        return MeasureHelper.measureChildren(this, measureScope, measurables, null, new Placeable[measurables.size()], mainAxisMin, crossAxisMin, mainAxisMax, crossAxisMax, spacing, 0, measurables.size(), 0);
    }

    /**
     * Same two passes as minIntrinsicWidth, still consuming space with offsetIndex, but each
     * child's answer comes from mapIndex.
     */
    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope2 scope, List measurables, int height) {
        int spacing = scope.roundToPx(horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        } else {
            int usedSpace = Math.min(CoroutineUtils.lastIndex(measurables) * spacing, height);
            int count = measurables.size();
            float totalWeight = 0.0F;
            int maxCrossAxisSize = 0;
            for (int index = 0; index < count; ++index) {
                ValueConverter child = LayoutHelpers.itemAt(measurables, index);
                LayoutWeight layoutWeight = ParentDataReader.getLayoutWeight(child);
                float weight;
                if (layoutWeight != null && (weight = layoutWeight.weight) != 0.0F) {
                    if (weight > 0.0F) {
                        totalWeight += weight;
                    }
                } else {
                    int remaining = height - usedSpace;
                    if (height == Integer.MAX_VALUE) {
                        remaining = Integer.MAX_VALUE;
                    }

                    int mainAxisSize = Math.min(child.offsetIndex(Integer.MAX_VALUE), remaining);
                    usedSpace += mainAxisSize;
                    maxCrossAxisSize = Math.max(maxCrossAxisSize, child.mapIndex(mainAxisSize));
                }
            }

            int weightUnitSpace;
            if (totalWeight == 0.0F) {
                weightUnitSpace = 0;
            } else {
                weightUnitSpace = HatchBridge.weightUnitSize(totalWeight, height, usedSpace);
            }

            int weightedCount = measurables.size();

            for (int index = 0; index < weightedCount; ++index) {
                ValueConverter child = LayoutHelpers.itemAt(measurables, index);
                LayoutWeight layoutWeight = ParentDataReader.getLayoutWeight(child);
                if (layoutWeight != null) {
                    float weight = layoutWeight.weight;
                    if (weight > 0.0F) {
                        maxCrossAxisSize = Math.max(maxCrossAxisSize, child.mapIndex(weightUnitSpace != Integer.MAX_VALUE ? ResultWrapper.weightedSize(weightUnitSpace, weight) : Integer.MAX_VALUE));
                    }
                }
            }

            return maxCrossAxisSize;
        }
    }

    /**
     * Same sum as minIntrinsicHeight, but each child's size comes from mapIndexAlt(width).
     */
    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope2 scope, List measurables, int width) {
        int spacing = scope.roundToPx(horizontalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        } else {
            int count = measurables.size();
            int maxWeightedSize = 0;
            int fixedSize = 0;
            float totalWeight = 0.0F;
            for (int index = 0; index < count; ++index) {
                ValueConverter child = LayoutHelpers.itemAt(measurables, index);
                LayoutWeight layoutWeight = ParentDataReader.getLayoutWeight(child);
                float weight;
                if (layoutWeight != null) {
                    weight = layoutWeight.weight;
                } else {
                    weight = 0.0F;
                }
                int childSize = child.mapIndexAlt(width);
                if (weight == 0.0F) {
                    fixedSize += childSize;
                } else if (weight > 0.0F) {
                    totalWeight += weight;
                    maxWeightedSize = Math.max(maxWeightedSize, Math.round(childSize / weight));
                }
            }

            return HatchBridge.computeOffset(measurables, totalWeight, maxWeightedSize, fixedSize, spacing);
        }
    }

    @Override
    public MeasureResult2 layoutChildren(MeasureScope measureScope, int[] size, int[] outPosition, Placeable[] placeables, int spacing, int width, int height, int availableWidth, int availableHeight, int groupsAsBlock) {
        // Width and height become the layout size. RowArranger gets this policy, the sizes, the
        // placeables, the height and the spacing.
        return MeasureScope.layoutDefault(measureScope, new RowArranger(this,
                size, placeables, height, spacing, 0), width, height);
    }

    @Override
    public void arrange(MeasureScope measureScope, int[] size, int[] outPosition, int totalSize) {
        // Unlike the column's arrange, this passes the scope's layout direction to
        // horizontalArrangement along with the sizes, outPosition and totalSize.
        horizontalArrangement.arrange(measureScope, measureScope.getLayoutDirection(), size, outPosition, totalSize);
    }

    /**
     * Equal when both fields match under Preconditions2.areEqual. hashCode mixes the same two
     * fields, keeping equal policies on equal hashes.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RowMeasurePolicy)) {
            return false;
        } else {
            RowMeasurePolicy that = (RowMeasurePolicy) other;
            if (!Preconditions2.areEqual(this.horizontalArrangement, that.horizontalArrangement)) {
                return false;
            } else {
                return Preconditions2.areEqual(this.verticalAlignment, that.verticalAlignment);
            }
        }
    }

    @Override
    public int hashCode() {
        int hash = CoroutineUtils.hashOf(horizontalArrangement);
        return CoroutineUtils.combineHash(verticalAlignment, hash);
    }

    @Override
    public String toString() {
        // Yields RowMeasurePolicy(horizontalArrangement=..., verticalAlignment=...);
        // ToStringHelpers.finish appends the last field.
        StringBuilder builder = StringBuilders.create("RowMeasurePolicy(horizontalArrangement=").append(horizontalArrangement)
                .append(", verticalAlignment=");
        return ToStringHelpers.finish(verticalAlignment, builder);
    }
}
