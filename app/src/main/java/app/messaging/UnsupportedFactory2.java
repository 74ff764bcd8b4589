/*
 * Declared for BaseUnsupportedModel. createComponent validates the session and then always throws,
 * so no component is ever returned for that model family.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UnsupportedFactory2 implements RenderFactory2 {

    public UnsupportedFactory2() {}

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext context, SameItemChecker sameItemChecker, RenderOptions2 options) {
        Preconditions2.checkSession(fbUserSession);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public Class getModelClass() {
        return BaseUnsupportedModel.class;
    }

    public UnsupportedFactory2(int i) {}
}
