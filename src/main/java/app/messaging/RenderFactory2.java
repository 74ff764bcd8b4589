/*
 * Builds a Component2 from a user session, a _1Vl, a SameItemChecker and RenderOptions2, and
 * exposes the Class of the result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import X._1Vl;

public interface RenderFactory2 {
    Component2 create(FbUserSession fbUserSession, _1Vl componentContext, SameItemChecker sameItemChecker, RenderOptions2 renderOptions);

    Class getResultType();
}
