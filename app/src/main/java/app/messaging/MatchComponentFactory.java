/*
 * Builds a Component2 from a user session, a _1Vl, a MatchCheck and RenderParams2, and exposes the
 * Class of the result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import X._1Vl;

public interface MatchComponentFactory {
    Component2 create(FbUserSession fbUserSession, _1Vl componentContext, MatchCheck matchCheck, RenderParams2 renderParams);

    Class getResultType();
}
