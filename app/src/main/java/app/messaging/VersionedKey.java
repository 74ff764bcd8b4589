/*
 * Value key of a major number, a minor number and a required name, compared and hashed on all
 * three.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class VersionedKey extends DataClassSuper {
    public final int major;
    public final int minor;
    public final String name;

    public VersionedKey(int i, int i2, String str) {
        // The name is checked as parameter 2 before anything is stored, so a null name fails
        // construction.
        NullChecks.checkParameterNotNull(str, 2);
        super(0);
        this.major = i;
        this.minor = i2;
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VersionedKey) {
                VersionedKey versionedKey = (VersionedKey) obj;
                return this.major == versionedKey.major && this.minor == versionedKey.minor && NullChecks.areEqual(this.name, versionedKey.name);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // For major 1 and minor 2 the partial hash is (1 * 31 + 2) * 31 = 1023, which addSafeHash
        // then combines with the name.
        int i = ((this.major * 31) + this.minor) * 31;
        return StringHashes.addSafeHash(this.name, i);
    }
}
