/*
 * Pairs a ThreadKey with a name and defines equality and hashing over both public fields. Because
 * the fields stay mutable, changing one after the object is stored in a hash-based collection
 * changes its hash and breaks lookup.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyWithName extends DataClassSuper {
    public ThreadKey threadKey;
    public String name;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The name is compared before threadKey. A null or foreign argument fails the
            // instanceof test.
            return (obj instanceof ThreadKeyWithName) && ObjectEquality.areEqual(this.name, ((ThreadKeyWithName) obj).name) && ObjectEquality.areEqual(this.threadKey, ((ThreadKeyWithName) obj).threadKey);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ObjectHashes.combineHash(this.threadKey, ObjectHashes.stringHash(this.name));
    }

    public ThreadKeyWithName() {
        super(0);
    }
}
