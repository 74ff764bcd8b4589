/*
 * Immutable set of three independent flags, all false by default, with equality requiring all
 * three to match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class FlagTriple extends DataClassSuper {
    public final boolean enabled;
    public final boolean visible;
    public final boolean pinned;

    public FlagTriple() {
        this(false, false, false);
    }

    @NeverInline
    public FlagTriple(boolean z, boolean z2, boolean z3) {
        super(0);
        this.enabled = z;
        this.visible = z2;
        this.pinned = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the argument must be a FlagTriple
        // with matching flags.
        if (this != obj) {
            if (obj instanceof FlagTriple) {
                FlagTriple flagTriple = (FlagTriple) obj;
                if (this.enabled == flagTriple.enabled && this.visible == flagTriple.visible && this.pinned == flagTriple.pinned) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes enabled first, then folds in visible and finally pinned, so the same three values
        // in a different field order give a different hash; combineFinal closes the chain.
        return BooleanHashHelper.combineFinal(this.pinned, BooleanHashHelper.combine(this.visible, BooleanHashHelper.hashOf(this.enabled)));
    }
}
