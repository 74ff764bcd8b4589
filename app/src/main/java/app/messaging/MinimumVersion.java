/*
 * Holds an optional minimum major version. Null means no minimum, and any other value must be at
 * least 1, which the constructor enforces.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class MinimumVersion extends DataClassSuper implements VersionRange {
    public final Integer minimumMajorVersion;

    public MinimumVersion() {
        this(null);
    }

    public MinimumVersion(Integer num) {
        super(0);
        this.minimumMajorVersion = num;
        // Only null or a positive number is accepted. For example, 3 passes, but 0 or -2 reaches
        // the throw below, so the constructor fails even though the field was already assigned.
        if (num == null || num.intValue() > 0) {
            return;
        }
        throw CollectionFactory.newIllegalArgument("minimumMajorVersion must be null or positive");
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MinimumVersion) && Preconditions2.areEqual(this.minimumMajorVersion, ((MinimumVersion) obj).minimumMajorVersion);
        }
        return true;
    }

    public int hashCode() {
        Integer num = this.minimumMajorVersion;
        // A null minimum hashes to 0, which matches how areEqual treats two null fields in equals.
        return num != null ? num.hashCode() : 0;
    }
}
