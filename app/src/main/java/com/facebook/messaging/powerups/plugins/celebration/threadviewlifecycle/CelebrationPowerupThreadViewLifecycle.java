/*
 * Picks the active bottom-sheet config out of a thread's expandable items, stopping the loop at
 * the first match.
 */
package com.facebook.messaging.powerups.plugins.celebration.threadviewlifecycle;

import app.messaging.BottomSheetConfig2;
import app.messaging.ExpandableItem;

import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class CelebrationPowerupThreadViewLifecycle {
    // Returns the first active item in the list, or null if there is none.
    public static final BottomSheetConfig2 findActiveItem(ImmutableList immutableList) {
        Object obj;
        Iterator it = immutableList.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            // Each element must be an ExpandableItem or this cast throws; other subtypes and
            // inactive configs are passed over.
            ExpandableItem expandableItem = (ExpandableItem) obj;
            if ((expandableItem instanceof BottomSheetConfig2) && ((BottomSheetConfig2) expandableItem).isActive) {
                break;
            }
        }
        // After a break obj is always a match, and an empty or exhausted list leaves it null, so
        // this test only sorts out the null case.
        if (obj instanceof BottomSheetConfig2) {
            return (BottomSheetConfig2) obj;
        }
        return null;
    }
}
