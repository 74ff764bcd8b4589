/*
 * Keeps parallel lists of state set, color and layer index next to the normal StateListDrawable
 * entries. After each state change it finds the first stored state set that matches and applies a
 * SRC_IN color filter to that entry's layer of the current LayerDrawable. addLayerState fills all
 * three lists and the superclass in one call. addState accepts only LayerDrawables and registers
 * them with no tint.
 */
package app.messaging;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

import java.util.List;

/** StateListDrawable that tints one layer of the current LayerDrawable per matching state. */
public final class IndividualTintedStateListDrawable extends StateListDrawable {
    /**
     * These three lists are indexed together: entry i of each list describes the same
     * addLayerState call, so they must only grow through that method.
     */
    public final List<int[]> stateSets = CollectionFactory.newArrayList();
    public final List<Integer> colors = CollectionFactory.newArrayList();
    public final List<Integer> layerIndices = CollectionFactory.newArrayList();

    public void addLayerState(LayerDrawable drawable, int[] stateSet, int color, int layerIndice) {
        this.stateSets.add(stateSet);
        this.colors.add(color);
        this.layerIndices.add(layerIndice);
        super.addState(stateSet, drawable);
    }

    @Override
    public void addState(int[] stateSet, Drawable drawable) {
        if (drawable instanceof LayerDrawable) {
            // The layer index -1 always fails the bounds check in onStateChange, so plain addState
            // entries never tint anything.
            addLayerState((LayerDrawable) drawable, stateSet, 0, -1);
            return;
        }
        throw CollectionFactory.createIllegalArgument("IndividualTintedStateListDrawable only accepts LayerDrawable");
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        boolean stateChanged = super.onStateChange(stateSet);
        // This cast relies on addState throwing for any drawable that is not a LayerDrawable.
        LayerDrawable layerDrawable = (LayerDrawable) getCurrent();
        if (layerDrawable == null) {
            return stateChanged;
        }
        for (int i = 0; i < this.stateSets.size(); i++) {
            // An empty state set matches any state, so an entry added earlier with an empty set
            // hides every entry added after it.
            if (StateSet.stateSetMatches((int[]) this.stateSets.get(i), stateSet)) {
                int layerIndice = ((Integer) this.layerIndices.get(i)).intValue();
                if (layerIndice >= 0 && layerIndice < layerDrawable.getNumberOfLayers()) {
                    layerDrawable.getDrawable(layerIndice).setColorFilter(((Integer) this.colors.get(i)).intValue(), PorterDuff.Mode.SRC_IN);
                }
                // Only the first match is used, and the method returns here even if its layer
                // index is out of range.
                return stateChanged;
            }
        }
        return stateChanged;
    }
}
