/*
 * A state list drawable that tints by state with a colour filter instead of swapping images.
 * create() registers the same drawable for the enabled and disabled states with two colours.
 * onStateChange applies the colour of the first matching state set, using parallel lists that
 * addStateWithColor keeps in step.
 */
package app.messaging;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

import java.util.ArrayList;
import java.util.List;

public final class TintedStateListDrawable extends StateListDrawable {

    public final List stateColors = new ArrayList();
    public final List stateSets = new ArrayList();

    public static TintedStateListDrawable create(Drawable drawable, float disabledAlphaFactor, int color) {
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_enabled};
        states[1] = new int[]{-android.R.attr.state_enabled};
        // The disabled colour is the same colour with its alpha scaled by disabledAlphaFactor
        // through ResultWrapper.scaleAlpha.
        int[] colors = {color, ColorHelper.withAlpha(color, ResultWrapper.scaleAlpha(Color.alpha(color), disabledAlphaFactor))};
        TintedStateListDrawable tintedStateListDrawable = new TintedStateListDrawable();
        // mutate() keeps the colour filter set later from reaching other drawables that share this
        // one's constant state.
        drawable.mutate();
        int index = 0;
        do {
            // The enabled state is added first, so it wins the first-match search whenever the
            // view is enabled.
            tintedStateListDrawable.addStateWithColor(drawable, Integer.valueOf(colors[index]), states[index]);
            index++;
        } while (index < 2);
        return tintedStateListDrawable;
    }

    public final void addStateWithColor(Drawable drawable, Integer color, int[] stateSet) {
        this.stateSets.add(stateSet);
        this.stateColors.add(color);
        super.addState(stateSet, drawable);
    }

    @Override
    public final void addState(int[] stateSet, Drawable drawable) {
        // States added through the framework route carry a null colour, so both lists keep
        // matching indexes.
        addStateWithColor(drawable, null, stateSet);
    }

    @Override
    public final boolean onStateChange(int[] state) {
        boolean stateChanged = super.onStateChange(state);
        List<int[]> list = this.stateSets;
        // the state lists are still unset while the superclass constructor runs
        if (list == null) {
            return stateChanged;
        }
        // The filter is cleared first, so a matched state with a null colour, or no match at all,
        // ends up untinted.
        clearColorFilter();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (StateSet.stateSetMatches(list.get(i), state)) {
                Integer num = (Integer) this.stateColors.get(i);
                if (num != null) {
                    setColorFilter(num.intValue(), PorterDuff.Mode.SRC_IN);
                }
                return stateChanged;
            }
        }
        return stateChanged;
    }
}
