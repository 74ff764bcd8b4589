/*
 * Renders a NameComponent into a Component2 under a user session, a _1Vl and RenderParams, and
 * exposes the Class of the result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import X._1Vl;

public interface ComponentRenderer2 {
    Component2 render(FbUserSession fbUserSession, _1Vl componentContext, NameComponent nameComponent, RenderParams renderParams);

    Class getResultType();
}
