/*
 * Mutable holder of three composer booleans and a pending thread key, with field-by-field
 * equality.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ComposerFlags3 extends DataClassSuper {
    public boolean visible;
    public boolean focused;
    public boolean enabled;
    public MessageThreadInfo pendingKey;

    /**
     * Instances are equal only when all three booleans match and the pendingKey values match under
     * Preconditions2.areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComposerFlags3)) return false;
        ComposerFlags3 that = (ComposerFlags3) other;
        return visible == that.visible
            && focused == that.focused
            && enabled == that.enabled
            && Preconditions2.areEqual(pendingKey, that.pendingKey);
    }

    /**
     * Hashes the same four fields that equals compares, so the two stay consistent.
     */
    @Override
    public int hashCode() {
        int h = BooleanHashHelper.hash(visible);
        h = BooleanHashHelper.combine(focused, h);
        h = BooleanHashHelper.combine(enabled, h);
        return CoroutineUtils.combineHash(pendingKey, h);
    }

    public ComposerFlags3() {
        super(0);
    }
}
