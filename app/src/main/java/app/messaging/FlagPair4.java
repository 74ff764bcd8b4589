/*
 * Holder for active and visible flags, compared and hashed over both.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FlagPair4 extends DataClassSuper {
    public boolean active;
    public boolean visible;

    public FlagPair4() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity returns true; otherwise the other must be a FlagPair4 whose active and then
        // visible flags both match.
        if (this != obj) {
            if (!(obj instanceof FlagPair4)) {
                return false;
            }
            FlagPair4 flagPair4 = (FlagPair4) obj;
            if (this.active != flagPair4.active) {
                return false;
            }
            if (this.visible != flagPair4.visible) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds with the active flag's hash and folds in visible, so the two fields equals
        // compares also decide the hash.
        return BooleanHashHelper.combineHash(this.visible, BooleanHashHelper.hashOf(this.active));
    }
}
