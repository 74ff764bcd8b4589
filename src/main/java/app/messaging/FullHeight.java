/*
 * Full-height sheet behavior whose allowDragging callback carries its whole state, so equality,
 * hashing and toString all follow that callback.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FullHeight extends SheetBehavior {
    public Function0 allowDragging;

    public FullHeight() {
        // The default constructor takes the callback from FlagFactory. The int constructor assigns
        // nothing and leaves it null.
        this.allowDragging = FlagFactory.create(111);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullHeight)) {
            return false;
        }
        return Checks.areEqual(this.allowDragging, ((FullHeight) obj).allowDragging);
    }

    public int hashCode() {
        return this.allowDragging.hashCode();
    }

    public String toString() {
        Function0 function0 = this.allowDragging;
        return MessagingUtils2.formatWithParen("FullHeight(allowDragging=", function0);
    }

    public FullHeight(int i) {}
}
