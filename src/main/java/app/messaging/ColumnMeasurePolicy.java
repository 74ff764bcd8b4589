/*
 * Stacks children vertically. measure maps the height bounds to the main axis and the width bounds
 * to the cross axis and hands this policy to MeasureHelper.measureChildren; createConstraints,
 * getMainAxisSize and getCrossAxisSize describe that mapping. layoutChildren and arrange then
 * place the results. The four intrinsic methods read LayoutWeight parent data: a child with no
 * weight or weight 0 is sized directly, positive weights share what space is left, and negative
 * weights are ignored. Spacing is read from verticalArrangement and rounded to pixels on every
 * call.
 */
package app.messaging;

import androidx.compose.ui.unit.Constraints;

import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;

public final class ColumnMeasurePolicy implements MeasurePolicy, ArrangeableMeasurePolicy {
    /**
     * Supplies the spacing and the arrange step, and takes part in equals, hashCode and toString.
     */
    public VerticalArrangement verticalArrangement;
    /**
     * Read here only by equals, hashCode and toString; ColumnArranger receives the whole policy.
     */
    public Arranger horizontalAlignment;

    @Override
    public long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isHorizontal) {
        // Width runs from 0 to crossAxisMax and height runs from mainAxisMin to mainAxisMax.
        // isHorizontal only chooses between ConstraintsFactory.create and Constraints.A06, which
        // get the same arguments.
        return !isHorizontal ? ConstraintsFactory.create(0, crossAxisMax, mainAxisMin, mainAxisMax) : Constraints.A06(0, crossAxisMax, mainAxisMin, mainAxisMax);
    }

    @Override
    public int getCrossAxisSize(Placeable placeable) {
        return placeable.getWidth();
    }

    @Override
    public int getMainAxisSize(Placeable placeable) {
        return placeable.getHeight();
    }

    /**
     * Sums scaleIndex(height) of unweighted children into fixedSize. For positively weighted
     * children it keeps the largest childSize divided by weight, rounded: sizes 40 and 60 with
     * weights 1 and 2 give 40 and 30, so maxWeightedSize is 40. HatchBridge.computeOffset combines
     * these values with totalWeight and spacing.
     */
    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope2 scope, List measurables, int height) {
        int spacing = scope.roundToPx(verticalArrangement.getSpacing());
        // An empty list returns 0 before HatchBridge is consulted.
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
                int childSize = child.scaleIndex(height);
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

    /**
     * Makes two passes bounded by width. First, unweighted children take space and report their
     * offsetIndex. Then each positively weighted child is asked about its share of the remainder.
     * The largest answer is returned.
     */
    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope2 scope, List measurables, int width) {
        int spacing = scope.roundToPx(verticalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        } else {
            // Gap space is reserved first and capped at width. Each fixed child then takes at most
            // width minus usedSpace, so usedSpace never exceeds a bounded width.
            int usedSpace = Math.min(CoroutineUtils.lastIndex(measurables) * spacing, width);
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
                    int remaining = width - usedSpace;
                    // An unbounded width keeps Integer.MAX_VALUE as the remaining space instead of
                    // subtracting the used space from it.
                    if (width == Integer.MAX_VALUE) {
                        remaining = Integer.MAX_VALUE;
                    }

                    // For example, width 100, usedSpace 16 and a child reporting 120 give 84, so
                    // later fixed children see less room.
                    int mainAxisSize = Math.min(child.scaleIndex(Integer.MAX_VALUE), remaining);
                    usedSpace += mainAxisSize;
                    maxCrossAxisSize = Math.max(maxCrossAxisSize, child.offsetIndex(mainAxisSize));
                }
            }

            int weightUnitSpace;
            // Without weighted children the unit stays 0. Otherwise HatchBridge.weightUnitSize
            // derives it from totalWeight, width and the space fixed children used.
            if (totalWeight == 0.0F) {
                weightUnitSpace = 0;
            } else {
                weightUnitSpace = HatchBridge.weightUnitSize(totalWeight, width, usedSpace);
            }

            int weightedCount = measurables.size();

            for (int index = 0; index < weightedCount; ++index) {
                ValueConverter child = LayoutHelpers.itemAt(measurables, index);
                LayoutWeight layoutWeight = ParentDataReader.getLayoutWeight(child);
                if (layoutWeight != null) {
                    float weight = layoutWeight.weight;
                    if (weight > 0.0F) {
                        // An unbounded unit is passed through as Integer.MAX_VALUE rather than
                        // combined with the weight. Otherwise ResultWrapper.weightedSize combines
                        // the unit with this child's weight.
                        maxCrossAxisSize = Math.max(maxCrossAxisSize, child.offsetIndex(weightUnitSpace != Integer.MAX_VALUE ? ResultWrapper.weightedSize(weightUnitSpace, weight) : Integer.MAX_VALUE));
                    }
                }
            }

            // This is the largest offsetIndex over both passes, or 0 if no child was counted.
            return maxCrossAxisSize;
        }
    }

    @Override
    public MeasureResult2 measure(MeasureScope measureScope, List measurables, long constraints) {
        // Column reads the main axis from minHeight/maxHeight and the cross axis from minWidth/maxWidth.
        // RowMeasurePolicy reads them the other way round.
        int mainAxisMin = ComposeValues.minHeight(constraints);
        int crossAxisMin = ComposeValues.minWidth(constraints);
        int mainAxisMax = ComposeValues.maxHeight(constraints);
        int crossAxisMax = ComposeValues.maxWidth(constraints);
        int spacing = measureScope.roundToPx(verticalArrangement.getSpacing());
        // The whole list goes over as the index range 0 to size, with a fresh Placeable array of
        // the same length and the rounded spacing.
        return MeasureHelper.measureChildren(this, measureScope, measurables, null, new Placeable[measurables.size()], mainAxisMin, crossAxisMin, mainAxisMax, crossAxisMax, spacing, 0, measurables.size(), 0);
    }

    /**
     * Same sum as minIntrinsicWidth, but each child's size comes from mapIndex(height).
     */
    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope2 scope, List measurables, int height) {
        int spacing = scope.roundToPx(verticalArrangement.getSpacing());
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
                int childSize = child.mapIndex(height);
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

    /**
     * Same two-pass walk as minIntrinsicHeight, still consuming space with scaleIndex, but each
     * child's answer comes from mapIndexAlt instead of offsetIndex.
     */
    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope2 scope, List measurables, int width) {
        int spacing = scope.roundToPx(verticalArrangement.getSpacing());
        if (measurables.isEmpty()) {
            return 0;
        } else {
            int usedSpace = Math.min(CoroutineUtils.lastIndex(measurables) * spacing, width);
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
                    int remaining = width - usedSpace;
                    if (width == Integer.MAX_VALUE) {
                        remaining = Integer.MAX_VALUE;
                    }

                    int mainAxisSize = Math.min(child.scaleIndex(Integer.MAX_VALUE), remaining);
                    usedSpace += mainAxisSize;
                    maxCrossAxisSize = Math.max(maxCrossAxisSize, child.mapIndexAlt(mainAxisSize));
                }
            }

            int weightUnitSpace;
            if (totalWeight == 0.0F) {
                weightUnitSpace = 0;
            } else {
                weightUnitSpace = HatchBridge.weightUnitSize(totalWeight, width, usedSpace);
            }

            int weightedCount = measurables.size();

            for (int index = 0; index < weightedCount; ++index) {
                ValueConverter child = LayoutHelpers.itemAt(measurables, index);
                LayoutWeight layoutWeight = ParentDataReader.getLayoutWeight(child);
                if (layoutWeight != null) {
                    float weight = layoutWeight.weight;
                    if (weight > 0.0F) {
                        maxCrossAxisSize = Math.max(maxCrossAxisSize, child.mapIndexAlt(weightUnitSpace != Integer.MAX_VALUE ? ResultWrapper.weightedSize(weightUnitSpace, weight) : Integer.MAX_VALUE));
                    }
                }
            }

            return maxCrossAxisSize;
        }
    }

    @Override
    public MeasureResult2 layoutChildren(MeasureScope measureScope, int[] size, int[] outPosition, Placeable[] placeables, int spacing, int mainAxisSize, int crossAxisSize, int availableWidth, int availableHeight, int groupsAsBlock) {
        // crossAxisSize becomes the layout width and mainAxisSize the layout height.
        // ColumnArranger gets those sizes, the spacing, this policy, the scope and the placeables.
        return MeasureScope.layoutDefault(measureScope, new ColumnArranger(crossAxisSize, spacing, 1, size, this, measureScope, placeables), crossAxisSize, mainAxisSize);
    }

    @Override
    public void arrange(MeasureScope measureScope, int[] size, int[] outPosition, int totalSize) {
        // Passes the sizes, outPosition and totalSize to verticalArrangement with no layout
        // direction, unlike RowMeasurePolicy.arrange.
        verticalArrangement.arrange(measureScope, size, outPosition, totalSize);
    }

    /**
     * Two policies are equal when both fields match under Preconditions2.areEqual. hashCode mixes
     * the same two fields, so equal policies hash alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ColumnMeasurePolicy)) {
            return false;
        } else {
            ColumnMeasurePolicy that = (ColumnMeasurePolicy) other;
            if (!Preconditions2.areEqual(this.verticalArrangement, that.verticalArrangement)) {
                return false;
            } else {
                return Preconditions2.areEqual(this.horizontalAlignment, that.horizontalAlignment);
            }
        }
    }

    @Override
    public int hashCode() {
        int hash = CoroutineUtils.hashOf(verticalArrangement);
        return CoroutineUtils.combineHash(horizontalAlignment, hash);
    }

    @Override
    public String toString() {
        // Yields ColumnMeasurePolicy(verticalArrangement=..., horizontalAlignment=...);
        // ToStringHelpers.finish appends the last field.
        StringBuilder builder = StringBuilders.create("ColumnMeasurePolicy(verticalArrangement=").append(verticalArrangement)
                .append(", horizontalAlignment=");
        return ToStringHelpers.finish(horizontalAlignment, builder);
    }
}
