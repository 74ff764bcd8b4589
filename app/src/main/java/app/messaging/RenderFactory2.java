/*
 * Builds a Component2 from a user session, a _1Vl, a SameItemChecker and RenderOptions2, and
 * exposes the Class of the result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import X._1Vl;

/**
 * The factories name the two members createComponent, which takes the ComponentContext (_1Vl is
 * one), and getModelClass.
 */
public interface RenderFactory2 {
    default Component2 create(FbUserSession fbUserSession, _1Vl componentContext, SameItemChecker sameItemChecker, RenderOptions2 renderOptions) {
        return createComponent(fbUserSession, componentContext, sameItemChecker, renderOptions);
    }

    default Class getResultType() {
        return getModelClass();
    }

    Component2 createComponent(FbUserSession fbUserSession, ComponentContext componentContext, SameItemChecker sameItemChecker, RenderOptions2 renderOptions);

    Class getModelClass();
}
