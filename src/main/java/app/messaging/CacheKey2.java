/*
 * Key over version, name and path that is equal only to objects of exactly the same class.
 */
package app.messaging;

public final class CacheKey2 {
    public int version;
    public String name;
    public String path;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CacheKey2 obj2 = (CacheKey2) obj;
        // name and path must be non-null on this object, or the comparison throws
        // NullPointerException.
        if (this.version != obj2.version || !this.name.equals(obj2.name) || !this.path.equals(obj2.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return AppHelpers.hashThree(this.name, this.version, this.path);
    }
}
