/*
 * A ViewNodeInfo that wraps an Android View. Two infos are equal when their views compare equal
 * through Checks.areEqual, and the view's own hashCode is used as the hash.
 */
package app.messaging;

import android.view.View;

public final class AndroidViewInfo extends ViewNodeInfo {
    public View view;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AndroidViewInfo) {
                AndroidViewInfo other = (AndroidViewInfo) o;
                if (Checks.areEqual(view, other.view)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on view, so the field must be set before the info is hashed.
        return this.view.hashCode();
    }

    @Override
    public String toString() {
        // Prints the view through its toString, wrapped in the AndroidViewInfo prefix and
        // parentheses.
        return MessagingUtils2.formatWithParen("AndroidViewInfo(view=", view);
    }
}
