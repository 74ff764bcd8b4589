/*
 * Immutable value pairing an open-thread flag with a thread id string, compared by both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThemeState extends DataClassSuper {
    public final boolean isThreadOpen;
    public final String threadId;

    /**
     * Default state: no thread open and no id.
     */
    public ThemeState() {
        this(false, null);
    }

    /**
     * Passes 0 to the superclass constructor; the fields never change after construction.
     */
    public ThemeState(boolean z, String str) {
        super(0);
        this.isThreadOpen = z;
        this.threadId = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThemeState) {
                ThemeState themeState = (ThemeState) obj;
                if (this.isThreadOpen == themeState.isThreadOpen && Preconditions2.areEqual(this.threadId, themeState.threadId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal states hash alike.
        return BooleanHashHelper.hash(this.isThreadOpen) + MiscUtils.hashCodeOrZero(this.threadId);
    }
}
