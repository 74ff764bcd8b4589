/*
 * Immutable usage record of a count, a nullable Long, a name, a label and a status flag; the
 * default form has a null Long, an empty name, a null label, a zero count and false. equals checks
 * all five fields, count first.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UsageLimit extends DataClassSuper {
    public final int count;
    public final Long enabled;
    public final String label;
    public final String name;
    public final boolean status;

    public UsageLimit() {
        this(null, "", null, 0, false);
    }

    /**
     * The argument order differs from the field order: the Long first, then name, label, count and
     * status.
     */
    public UsageLimit(Long l, String str, String str2, int i, boolean z) {
        super(0);
        this.count = i;
        this.enabled = l;
        this.name = str;
        this.label = str2;
        this.status = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UsageLimit) {
                UsageLimit usageLimit = (UsageLimit) obj;
                if (this.count == usageLimit.count && ObjectChecks.areEqual(this.enabled, usageLimit.enabled) && ObjectChecks.areEqual(this.name, usageLimit.name) && ObjectChecks.areEqual(this.label, usageLimit.label) && this.status == usageLimit.status) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Count enters as count*31 before the Long's hash is added; count 2 with a Long hash e
        // gives (e+62)*31 = 31e+1922.
        int hashOf = (HashMixer.hashOf(this.enabled) + (this.count * 31)) * 31;
        return BooleanHashHelper.combineFinal(this.status, (TextHashes.safeHash(this.label) + HashMixer.combineStringHash(this.name, hashOf)) * 31);
    }
}
