/*
 * Keeps the color currently chosen from a color state list and moves it to match each new state
 * set, unless a shader is set.
 */
package app.messaging;

import android.content.res.ColorStateList;
import android.graphics.Shader;

public final class StatefulColorHolder {
    public int currentColor;
    public ColorStateList colorStates;
    public Shader shader;

    public boolean updateStateColor(int[] stateSet) {
        ColorStateList states;
        // A shader takes precedence, and a missing or non-stateful list has nothing to pick from,
        // so all three cases report no update.
        if (this.shader != null || (states = this.colorStates) == null || !states.isStateful()) {
            return false;
        }
        ColorStateList states2 = this.colorStates;
        int defVal = states2.getDefaultColor();
        // A state set with no match in the list falls back to the list's default color.
        int newColor = states2.getColorForState(stateSet, defVal);
        // Returns true only when the color actually changed; a state set that maps to the current
        // color returns false and leaves it unchanged.
        if (newColor == currentColor) {
            return false;
        }
        this.currentColor = newColor;
        return true;
    }
}
