/*
 * Builds a Component2 for a RowComponent under a user session and a _1Vl, and reports the Class of
 * its result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import X._1Vl;

/**
 * The row factories name the two members createLayout, which renders under the RenderContext
 * (_1Vl is one), and getModelClass.
 */
public interface ComponentFactory14 {
    default Component2 create(FbUserSession fbUserSession, _1Vl componentContext, RowComponent rowComponent) {
        return createLayout(fbUserSession, componentContext, rowComponent);
    }

    default Class getResultType() {
        return getModelClass();
    }

    Component2 createLayout(FbUserSession fbUserSession, RenderContext renderContext, RowComponent rowComponent);

    Class getModelClass();
}
