/*
 * Mutable joined flag for a group. Two instances are equal exactly when their isJoined values
 * match, and toString prints the object as Group(isJoined=...).
 */
package app.messaging;

public final class GroupState2 implements BooleanState {

    public boolean isJoined;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof GroupState2)) {
                return false;
            }
            GroupState2 otherState = (GroupState2) other;
            if (this.isJoined != otherState.isJoined) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the flag, which keeps it consistent with equals.
        return BooleanHashHelper.hashBoolean(this.isJoined);
    }

    @Override
    public String toString() {
        return Strings2.concatBooleanAfter("Group(isJoined=", ")", this.isJoined);
    }
}
