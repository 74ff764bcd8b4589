/*
 * Names a feature at a version; it is serialized through FeatureSerializer and exposes a static
 * Feature$Companion.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.odin.model.Feature$Companion;

import kotlinx.serialization.Serializable;

@Serializable(with = FeatureSerializer.class)
public final class FeatureEntry extends DataClassSuper {
    public static final Feature$Companion Companion;
    public int version;
    public String name;

    static {
        Companion = new Feature$Companion(0);
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        boolean z2;
        if (this != obj) {
            if (!(obj instanceof FeatureEntry)) {
                return false;
            }
            // Name is checked before version, so a name mismatch returns false before the integer
            // test.
            z = Preconditions2.areEqual(this.name, ((FeatureEntry) obj).name);
            if (z) {
                z2 = true;
            } else {
                z2 = false;
            }
            if (!z2) {
                return false;
            }
            if (this.version != ((FeatureEntry) obj).version) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The name hash and the version are simply added, not scaled. Example: name hash h at
        // version 2 gives h + 2, the same as a name with hash h + 1 at version 1; equals still
        // separates the two.
        return CoroutineUtils.hashCodeOrZero(this.name) + this.version;
    }

    public FeatureEntry() {
        super(0);
    }
}
