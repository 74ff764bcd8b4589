/*
 * Builds an object for a requested class: either a composer plugin that holds this instance, or a
 * gate wrapping the stored user session. Any other class is rejected.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionHolder32 {
    public FbUserSession userSession;

    public SessionHolder32() {
    }

    /**
     * Each check passes when the requested class equals the concrete class or is one of its
     * supertypes. The first matching branch wins.
     */
    public final Object createForClass(Class modelClass) {
        Preconditions2.checkParameterIsNotNull(modelClass, 0);

        if (modelClass.isAssignableFrom(ComposerPlugin.class)) {
            return new SessionComposerPlugin(this);
        }
        if (modelClass.isAssignableFrom(SessionHolderGateH.class)) {
            // userSession is public and neither constructor sets it, so a caller must assign it
            // before asking for the gate.
            FbUserSession session = this.userSession;
            Preconditions2.checkNotNull(session);
            return new SessionHolderGateH(session);
        }
        throw BooleanUtils3.unsupportedClass(modelClass);
    }

    public SessionHolder32(int i) {
    }
}
