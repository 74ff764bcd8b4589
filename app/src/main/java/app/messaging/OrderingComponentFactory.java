/*
 * Builds a Component2 from a user session, a _1Vl and an OrderingCheck, and reports the Class of
 * its result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import X._1Vl;

public interface OrderingComponentFactory {
    Component2 create(FbUserSession fbUserSession, _1Vl componentContext, OrderingCheck orderingCheck);

    Class getResultType();
}
