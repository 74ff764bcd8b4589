/*
 * Builds a Component2 from a user session, an existing component, a _1Vl and an EquivalenceCheck,
 * and reports the Class of its result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import X._1Vl;

public interface EquivalenceComponentFactory {
    Component2 create(FbUserSession fbUserSession, Component2 component, _1Vl componentContext, EquivalenceCheck equivalenceCheck);

    Class getResultType();
}
