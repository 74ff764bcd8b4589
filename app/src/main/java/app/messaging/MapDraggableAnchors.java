/*
 * Holds named anchor positions as a map from key to number and answers nearest-anchor queries
 * against it. Both closestAnchor overloads walk the entries once and keep the entry with the
 * smallest distance seen so far. A later entry replaces the current one only when strictly closer,
 * so on a tie the earlier entry in iteration order wins. getPosition reads a single key, and
 * equality, hashing and the string form are all derived from the map alone.
 */
package app.messaging;

import java.util.Iterator;
import java.util.Map;

public final class MapDraggableAnchors implements AnchorResolver {
    public Map anchors;

    /** Returns the key whose anchor lies nearest to the given position, or null when there are no anchors. */
    @Override
    public Object closestAnchor(float position) {
        // An empty map leaves closest null, which the final step turns into a null key.
        Iterator iterator = CollectionFactory.entryIterator(anchors);
        Object closest;
        if (!iterator.hasNext()) {
            closest = null;
        } else {
            closest = iterator.next();
            if (iterator.hasNext()) {
                // The first entry's distance seeds the search. Example: at position 30 with
                // anchors a=0, b=100, c=40 the distances are 30, 70 and 10, so c is returned.
                float closestDistance = LayoutHelpers.absDifference(position, CommonUtils.toFloat(UiHelpers.entryValue(closest)));
                do {
                    Object candidate = iterator.next();
                    float distance = LayoutHelpers.absDifference(position, CommonUtils.toFloat(UiHelpers.entryValue(candidate)));
                    // Float.compare puts NaN above every number, so an entry with a NaN distance
                    // never wins over a numeric one and a NaN seed is replaced by the first
                    // numeric distance.
                    if (Float.compare(closestDistance, distance) > 0) {
                        closest = candidate;
                        closestDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) closest;
        return entry != null ? entry.getKey() : null;
    }

    /** Like {@link #closestAnchor(float)}, but only anchors lying in the search direction count. */
    @Override
    public Object closestAnchor(float position, boolean searchUpwards) {
        Iterator iterator = CollectionFactory.entryIterator(anchors);
        Object closest;
        if (!iterator.hasNext()) {
            closest = null;
        } else {
            closest = iterator.next();
            if (iterator.hasNext()) {
                float anchor = CommonUtils.toFloat(UiHelpers.entryValue(closest));
                float closestDistance;
                if (searchUpwards) {
                    // Distance is measured only toward the search direction; an anchor on the
                    // other side gets a negative value here.
                    closestDistance = anchor - position;
                } else {
                    closestDistance = position - anchor;
                }
                // Anchors behind the position become infinitely far. Example: searching upwards
                // from 50 with anchors 0, 60 and 100 gives infinity, 10 and 50, so 60 wins. If
                // every anchor lies behind, all distances are infinite, no swap happens and the
                // first entry is returned.
                if (closestDistance < 0.0f) {
                    closestDistance = Float.POSITIVE_INFINITY;
                }
                do {
                    Object candidate = iterator.next();
                    float candidateAnchor = CommonUtils.toFloat(UiHelpers.entryValue(candidate));
                    float distance;
                    if (searchUpwards) {
                        distance = candidateAnchor - position;
                    } else {
                        distance = position - candidateAnchor;
                    }
                    if (distance < 0.0f) {
                        distance = Float.POSITIVE_INFINITY;
                    }
                    if (Float.compare(closestDistance, distance) > 0) {
                        closest = candidate;
                        closestDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        Map.Entry entry = (Map.Entry) closest;
        return entry != null ? entry.getKey() : null;
    }

    @Override
    public float getPosition(Object key) {
        // A key with no anchor yields NaN instead of an exception, so callers must check the
        // result with Float.isNaN.
        Number number = CommonUtils.lookupNumber(key, anchors);
        if (number != null) {
            return number.floatValue();
        }
        return Float.NaN;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapDraggableAnchors)) {
            return false;
        }
        return Preconditions2.areEqual(this.anchors, ((MapDraggableAnchors) other).anchors);
    }

    @Override
    public int hashCode() {
        return CommonUtils.hashOrZero(this.anchors);
    }

    @Override
    public String toString() {
        StringBuilder builder = CollectionFactory.newStringBuilder("MapDraggableAnchors(");
        return BrowserHelpers.appendWrapped(this.anchors, builder);
    }
}
