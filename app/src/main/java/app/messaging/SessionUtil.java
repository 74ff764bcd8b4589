/*
 * Fetches the FbUserSession stored under a fixed resource id on a GarvoriaContext, after a null
 * check on the context.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;

public abstract class SessionUtil
{

    public static final FbUserSession getSessionFromView(GarvoriaContext garvoriaContext)
    {
        Preconditions2.requireNonNull(garvoriaContext);
        return (FbUserSession) garvoriaContext.get(R.id.id_0x7f0b0251);
    }
}
