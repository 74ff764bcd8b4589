/*
 * Snaps a list to item positions, letting a SnapTargetFinder override the default snap view and
 * its distance, and turning a fling into a jump over several items. findSnapView and
 * calculateDistanceToFinalSnap accept the finder's view only when it is also a valid target, so
 * both fall back to SnapHelperBase under the same condition. targetFinder must be set before any
 * of these methods run, since it is used without a null check.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import android.graphics.PointF;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public final class SnapHelperImpl extends SnapHelperBase {
    public SnapTargetFinder targetFinder;

    /**
     * A null manager, an empty list, no snap view, an unknown position, a non-positive or NaN
     * average, or a zero offset each fall through to the base implementation.
     */
    @Override
    public int findTargetSnapPosition(ListLayoutManager listLayoutManager, int targetVelocityX, int targetVelocityY) {
        if (listLayoutManager != null) {
            if (listLayoutManager.getItemCount() != 0) {
                View findSnapView = super.findSnapView(listLayoutManager);
                if (findSnapView != null) {
                    int position = ListLayoutManager.getPosition(findSnapView);
                    if (position != -1) {
                        DistanceHelper linearDistanceHelper = new LinearDistanceHelper(listLayoutManager);
                        // Only positions that currently have a view are kept; findViewByPosition
                        // returns null for the rest.
                        IntRange indexRange = MathUtils.until(0, listLayoutManager.getItemCount());
                        ArrayList arrayList = CollectionFactory.newArrayList();
                        Iterator indexIterator = indexRange.iterator();
                        while (indexIterator.hasNext()) {
                            findSnapView = listLayoutManager.findViewByPosition(CoroutineUtils.nextIndex(indexIterator));
                            if (findSnapView != null) {
                                arrayList.add(findSnapView);
                            }
                        }
                        ArrayList distanceList = ListUtils.newSizedList(arrayList);
                        Iterator it = arrayList.iterator();
                        while (it.hasNext()) {
                            CollectionFactory.appendValue(distanceList, linearDistanceHelper.distanceOf((View) it.next()));
                        }
                        // Average distance of the laid-out children, used to turn the fling distance into a position offset.
                        double d = 0.0d;
                        int i = 0;
                        Iterator it2 = distanceList.iterator();
                        while (it2.hasNext()) {
                            d += (double) NumberUtils.nextNumber(it2);
                            i++;
                            // The count wrapping negative is treated as a failure rather than
                            // producing a wrong average.
                            if (i < 0) {
                                IterationGuard.fail();
                                throw ExceptionFactory.createAndThrow();
                            }
                        }
                        double average;
                        // With no collected distances the average is NaN, which sends control to
                        // the base fallback.
                        if (i == 0) {
                            average = Double.NaN;
                        } else {
                            average = d / i;
                        }
                        if (!Double.isNaN(average)) {
                            if (average > 0.0d) {
                                int lastPosition = listLayoutManager.getChildCount() - 1;
                                boolean z = false;
                                // When the scroll vector towards the last child points to negative
                                // x, the offset is negated so the jump follows that direction.
                                if (listLayoutManager instanceof ScrollVectorProvider) {
                                    PointF computeScrollVectorForPosition = ((ScrollVectorProvider) listLayoutManager).computeScrollVectorForPosition(lastPosition);
                                    if (computeScrollVectorForPosition != null) {
                                        z = computeScrollVectorForPosition.x < 0.0f;
                                    }
                                }
                                int[] distances = getDistances(targetVelocityX, targetVelocityY);
                                // Example: a fling distance of 900 with an average of 300 gives an
                                // offset of 3. From position 5 that targets 8, clamped to the
                                // range 0 to child count minus one.
                                int roundToInt = DimensionUtils.roundToInt(distances[0] / average);
                                if (z) {
                                    roundToInt = -roundToInt;
                                }
                                if (roundToInt != 0) {
                                    return MathUtils.clamp(position + roundToInt, 0, lastPosition);
                                }
                            }
                        }
                    }
                }
            }
        }
        return super.findTargetSnapPosition(listLayoutManager, targetVelocityX, targetVelocityY);
    }

    /**
     * Prefers the finder's view when it exists and passes isValidTarget; otherwise returns the
     * base class's choice.
     */
    @Override
    public View findSnapView(ListLayoutManager listLayoutManager) {
        if (listLayoutManager != null) {
            View findSnapView = super.findSnapView(listLayoutManager);
            SnapTargetFinder snapTargetFinder = this.targetFinder;
            View findTargetView = snapTargetFinder.findTargetView(listLayoutManager);
            return (findTargetView == null || !snapTargetFinder.isValidTarget(findTargetView, listLayoutManager)) ? findSnapView : findTargetView;
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * For the finder's own valid target, the horizontal distance is the finder's target position
     * and the vertical distance is 0. Any other view uses the base calculation, and null arguments
     * throw.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(View view, ListLayoutManager listLayoutManager) {
        if (listLayoutManager == null) {
            throw new NullPointerException();
        } else if (view != null) {
            SnapTargetFinder snapTargetFinder = this.targetFinder;
            if (snapTargetFinder.findTargetView(listLayoutManager) == view && snapTargetFinder.isValidTarget(view, listLayoutManager)) {
                return new int[]{snapTargetFinder.getTargetPosition(view, listLayoutManager), 0};
            }
            return super.calculateDistanceToFinalSnap(view, listLayoutManager);
        } else {
            throw new NullPointerException();
        }
    }
}
