/*
 * Wraps a SessionToken as a SessionWrapperAltBase.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SessionHolderB extends DataClassSuper implements SessionWrapperAltBase {
    public SessionToken session;

    public SessionHolderB() {
        super(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Compares the session references directly, so equality needs the identical
            // SessionToken object and not just an equivalent one.
            if (!(obj instanceof SessionHolderB) || this.session != ((SessionHolderB) obj).session) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Takes the hash from the session, so it throws NullPointerException while session is
        // unset.
        return this.session.hashCode();
    }
}
