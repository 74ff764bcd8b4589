/*
 * Wraps a SessionToken as a SessionWrapperAltBase, as a separate type from SessionHolderB.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SessionHolderC extends DataClassSuper implements SessionWrapperAltBase {
    public SessionToken session;

    public SessionHolderC() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Reference comparison on session means two holders are equal only when they share one
            // SessionToken instance.
            if (!(obj instanceof SessionHolderC) || this.session != ((SessionHolderC) obj).session) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the session's own hash, so session must be non-null before hashing.
        return this.session.hashCode();
    }
}
