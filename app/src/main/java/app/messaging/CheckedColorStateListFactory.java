/*
 * Builds a two-entry ColorStateList where checked views get the first color and every other state
 * falls through to the empty state set and its second color.
 */
package app.messaging;

import android.content.res.ColorStateList;

public abstract class CheckedColorStateListFactory {
    public static ColorStateList createCheckedStateList(int checkedColor, int uncheckedColor) {
        return new ColorStateList(new int[][]{RectFactory.stateSet(android.R.attr.state_checked), new int[0]}, new int[]{checkedColor, uncheckedColor});
    }
}
