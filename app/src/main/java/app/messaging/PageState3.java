/*
 * Mutable following flag for a page. Two instances are equal exactly when their isFollowing values
 * match, and toString prints the object as Page(isFollowing=...).
 */
package app.messaging;

public final class PageState3 implements BooleanState {

    public boolean isFollowing;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PageState3)) {
                return false;
            }
            PageState3 otherState = (PageState3) other;
            if (this.isFollowing != otherState.isFollowing) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the flag, which keeps it consistent with equals.
        return BooleanHashHelper.hashBoolean(this.isFollowing);
    }

    @Override
    public String toString() {
        return Strings2.concatStringBooleanString("Page(isFollowing=", ")", this.isFollowing);
    }
}
