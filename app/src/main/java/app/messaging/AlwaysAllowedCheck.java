/*
 * Capability predicate that returns true for any session and capabilities; INSTANCE is a shared
 * instance, and the int constructor argument is ignored.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class AlwaysAllowedCheck implements CapabilityPredicate
{
    public static final AlwaysAllowedCheck INSTANCE = new AlwaysAllowedCheck(0);

    public AlwaysAllowedCheck()
    {
    }

    public AlwaysAllowedCheck(int i)
    {
    }

    @Override
    public boolean isCapable(FbUserSession session, Capabilities caps)
    {
        return true;
    }
}
