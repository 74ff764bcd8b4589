/*
 * Holds an immutable pair of screen-share values, a flag and an integer state, with value-based
 * equality, hashing and a readable string form; isActive reports whether either one is set.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class ScreenShareState extends DataClassSuper {
    public final boolean isScreenShareInitiating;
    public final int mediaSourceState;

    @NeverInline
    public ScreenShareState(boolean z, int i) {
        super(0);
        this.isScreenShareInitiating = z;
        this.mediaSourceState = i;
    }

    /**
     * Defaults to not initiating and state 0, which isActive treats as inactive.
     */
    public ScreenShareState() {
        this(false, 0);
    }

    public final boolean isActive() {
        // Inactive only when the flag is false and the state is 0; for example (false, 3) and
        // (true, 0) both count as active.
        if (!this.isScreenShareInitiating && this.mediaSourceState == 0) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScreenShareState) {
                ScreenShareState screenShareState = (ScreenShareState) obj;
                if (this.isScreenShareInitiating != screenShareState.isScreenShareInitiating || this.mediaSourceState != screenShareState.mediaSourceState) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds the flag's hash to the state, so equal instances, which match on both fields, hash
        // alike.
        return this.mediaSourceState + BooleanHashHelper.hashOf(this.isScreenShareInitiating);
    }

    @Override
    public String toString() {
        boolean z = this.isScreenShareInitiating;
        int i = this.mediaSourceState;
        // The builder starts with the class name and flag, then the state is appended, giving text
        // such as ScreenShareState(isScreenShareInitiating=true, mediaSourceState=2.
        StringBuilder builder = ProviderFactory.newBuilder("ScreenShareState(isScreenShareInitiating=", z);
        builder.append(", mediaSourceState=");
        builder.append(i);
        return StringConcat.build(builder);
    }
}
