/*
 * Holds a host and path string pair that are equal when both match. The hash takes the host first
 * and folds in the path through hashWithSeed.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class HostPath extends DataClassSuper {
    public String host;
    public String path;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HostPath)) return false;
        HostPath other = (HostPath) obj;
        return Preconditions2.areEqual(this.host, other.host)
                && Preconditions2.areEqual(this.path, other.path);
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.nullableHash(this.host);
        return MessagingHelpers2.hashWithSeed(this.path, result);
    }

    /**
     * Both fields start null and are assigned directly by callers.
     */
    public HostPath() {
        super(0);
    }
}
