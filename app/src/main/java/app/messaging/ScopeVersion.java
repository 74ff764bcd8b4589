/*
 * The fixed int that names a scope of stored data (a cache directory and its version) where the
 * store is asked for it.
 */
package app.messaging;

public final class ScopeVersion {
    public final int id;

    public ScopeVersion(int id) {
        this.id = id;
    }
}
