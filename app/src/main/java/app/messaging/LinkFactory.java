/*
 * Binds a LinkModel7 and the user session into a LinkComponent after checking that both are
 * non-null; the context and render options are not used.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class LinkFactory implements RenderFactory2 {

    public LinkFactory() {}

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext context, SameItemChecker sameItemChecker, RenderOptions2 options) {
        LinkModel7 linkModel = (LinkModel7) sameItemChecker;
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.checkNotNullValue(linkModel);
        LinkComponent component = new LinkComponent();
        component.session = fbUserSession;
        component.model   = linkModel;
        return component;
    }

    @Override
    public Class getModelClass() {
        return LinkModel7.class;
    }

    public LinkFactory(int i) {}
}
