/*
 * A session, four Provider4 references and a ReactionStateStore, all public, mutable and null
 * until a caller assigns them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ReactionStateHolder {
    public FbUserSession userSession;

    public Provider4 providerOne;
    public Provider4 providerTwo;
    public Provider4 providerThree;
    public Provider4 providerFour;

    public ReactionStateStore stateStore;
}
