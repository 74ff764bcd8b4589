/*
 * Builds a Component2 for a RowComponent under a user session and a _1Vl, and reports the Class of
 * its result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import X._1Vl;

public interface ComponentFactory14 {
    Component2 create(FbUserSession fbUserSession, _1Vl componentContext, RowComponent rowComponent);

    Class getResultType();
}
