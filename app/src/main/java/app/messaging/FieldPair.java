/*
 * Immutable combination of an enabled flag with a primary and a secondary part, compared on all
 * three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FieldPair extends DataClassSuper {

    public final boolean enabled;
    public final StringListPair primary;
    public final FieldMetadata secondary;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FieldPair) && this.enabled == ((FieldPair) obj).enabled && Preconditions2.areEqual(this.primary, ((FieldPair) obj).primary) && Preconditions2.areEqual(this.secondary, ((FieldPair) obj).secondary);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The flag and primary hashes are summed, then multiplied by 31 before the secondary hash
        // is added. Flag and primary are therefore not ordered relative to each other.
        return ProviderFactory.hashOf(this.secondary) + (BooleanHashHelper.hashBoolean(this.enabled) + StringFormatter3.hashObject(this.primary)) * 31;
    }

    /**
     * Takes the flag last even though it is the first field, and checks none of the arguments.
     */
    public FieldPair(StringListPair primary, FieldMetadata secondary, boolean enabled) {
        super(0);
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
    }
}
