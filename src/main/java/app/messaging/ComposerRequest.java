/*
 * Holds two mutable strings; equality compares second before first, both through
 * Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ComposerRequest extends DataClassSuper {
    public String first;
    public String second;

    public ComposerRequest() {
        super(0);
    }

    @Override
    public boolean equals(Object array) {
        if (this == array) return true;
        return array instanceof ComposerRequest && Preconditions2.areEqual(this.second, ((ComposerRequest) array).second) && Preconditions2.areEqual(this.first, ((ComposerRequest) array).first);
    }

    @Override
    public int hashCode() {
        // HashString of second seeds the hash, and hashWithSeed then folds first into it, covering
        // both compared fields.
        return MessagingHelpers2.hashWithSeed(this.first, CoroutineUtils.hashString(this.second));
    }
}
