/*
 * Decides, for a given FbUserSession, whether a Capabilities vector passes, returning a boolean.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public interface CapabilityPredicate {
    boolean isCapable(FbUserSession fbUserSession, Capabilities capabilities);
}
