/*
 * Mutable holder for three optional string parts that all start null and are compared one field at
 * a time.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class AddressParts extends DataClassSuper {

    public String primary;
    public String secondary;
    public String tertiary;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AddressParts) && Preconditions2.areEqual(this.primary, ((AddressParts) obj).primary) && Preconditions2.areEqual(this.secondary, ((AddressParts) obj).secondary) && Preconditions2.areEqual(this.tertiary, ((AddressParts) obj).tertiary);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chaining in field order: with part hashes a, b and c the result
        // is (a*31 + b)*31 + c, so swapping two parts changes the hash. The third part goes
        // through MessagingHelpers2.safeHash instead of MiscUtils.hashCodeOrZero.
        return (MiscUtils.hashCodeOrZero(this.primary) * 31 + MiscUtils.hashCodeOrZero(this.secondary)) * 31 + MessagingHelpers2.safeHash(this.tertiary);
    }

    public AddressParts() {
        super(0);
        this.primary = null;
        this.secondary = null;
        this.tertiary = null;
    }

    /**
     * Ignores its argument and delegates to the no-argument constructor.
     */
    public AddressParts(int i) {
        this();
    }
}
