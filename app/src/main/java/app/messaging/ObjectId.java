/*
 * Identity key made of an arbitrary key object plus type and scope classes, with equality, hashing
 * and a readable form; all four fields are public and set by whoever creates it.
 */
package app.messaging;

import java.io.Serializable;

public final class ObjectId implements Serializable {
    public static final long serialVersionUID = 1;
    public int hashCode;
    public Object key;
    public Class scope;
    public Class type;

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o != null && o.getClass() == getClass()) {
                ObjectId objectId = (ObjectId) o;
                // The key is compared with equals, while the type and scope classes are compared
                // by reference.
                if (objectId.key.equals(this.key) && objectId.type == this.type && objectId.scope == this.scope) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns the stored field instead of computing a hash, so it must be set so that ids equal
     * under equals get the same value.
     */
    @Override
    public final int hashCode() {
        return this.hashCode;
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[3];
        objArr[0] = this.key;
        Class cls = this.type;
        // One "NONE" string serves both slots: type uses it when null, and scope replaces it only
        // when non-null, so key abc, no type and scope String give type=NONE,
        // scope=java.lang.String.
        String str = "NONE";
        objArr[1] = cls == null ? str : cls.getName();
        Class cls2 = this.scope;
        if (cls2 != null) {
            str = cls2.getName();
        }
        objArr[2] = str;
        return String.format("[ObjectId: key=%s, type=%s, scope=%s]", objArr);
    }
}
