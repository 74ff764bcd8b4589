/*
 * Holds text, an icon and int flags as a value whose equality and hash cover all three fields,
 * starting from null, null and 0.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class IconTextState {
    public CharSequence text = null;
    public Drawable icon = null;
    public int flags = 0;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IconTextState)) {
                return false;
            }
            IconTextState iconTextState = (IconTextState) obj;
            if (!Preconditions2.areEqual(this.text, iconTextState.text) || !Preconditions2.areEqual(this.icon, iconTextState.icon) || this.flags != iconTextState.flags) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds in text, then icon, multiplies the result by 31 and adds flags.
        return (ArgChecks.combineHash(this.icon, ArgChecks.hashOf(this.text)) * 31) + this.flags;
    }
}
