package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.base.Optional;

public final class UserSessionOptional {

    public ServiceLocator7 sessionStore;
    public FbUserSession userSession;
    /**
     * The Optional field itself can be null, distinct from Optional.absent().
     */
    public Optional optionalValue;
}
