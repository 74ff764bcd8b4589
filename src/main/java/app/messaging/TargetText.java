/*
 * Couples an ElementReplyAttribution target with a text string. NestedLabel holds one of these as
 * its inner field.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TargetText extends DataClassSuper {
    public ElementReplyAttribution target;
    public String text;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TargetText)) return false;
        TargetText other = (TargetText) obj;
        return Preconditions2.areEqual(this.target, other.target)
                && Preconditions2.areEqual(this.text, other.text);
    }

    @Override
    public int hashCode() {
        int targetHash = CoroutineUtils.objectHash(this.target);
        int textHash = MiscUtils.hashCodeOrZero(this.text);
        // The two hashes are simply added, so 3 + 4 and 4 + 3 both give 7. Field pairs whose
        // hashes have the same sum collide, and only equals separates them.
        return targetHash + textHash;
    }

    public TargetText() {
        super(0);
    }
}
