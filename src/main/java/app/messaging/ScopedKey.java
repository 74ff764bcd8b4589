/*
 * Holds a name string qualified by a KeyScope, and two keys are equal only when scope and name
 * both match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ScopedKey extends DataClassSuper {
    public KeyScope scope;
    public String name;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // scope is compared before name, and the && chain ends at the first mismatch.
            return (obj instanceof ScopedKey) && Preconditions2.areEqual(this.scope, ((ScopedKey) obj).scope) && Preconditions2.areEqual(this.name, ((ScopedKey) obj).name);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.objectHashOrZero(this.scope);
        // scope's hash seeds the mixing of name, so the result depends on both fields.
        return MessagingHelpers2.hashWithSeed(this.name, result);
    }

    public ScopedKey() {
        super(0);
    }
}
