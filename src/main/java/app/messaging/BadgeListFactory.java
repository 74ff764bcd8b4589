/*
 * Wraps a BadgeListModel2 in a BadgeListComponent together with the session and the render
 * options.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class BadgeListFactory implements RenderFactory2 {

    public BadgeListFactory() {}

    @Override
    public Component2 createComponent(FbUserSession fbUserSession, ComponentContext context, SameItemChecker sameItemChecker, RenderOptions2 options) {
        BadgeListModel2 badgeModel = (BadgeListModel2) sameItemChecker;
        // One helper call checks the session, the model and the options together before the
        // component is built.
        MessagingHelpers2.requireAsymmetric(fbUserSession, badgeModel, options);
        BadgeListComponent component = new BadgeListComponent();
        component.session   = fbUserSession;
        component.model   = badgeModel;
        component.renderOptions = options;
        return component;
    }

    @Override
    public Class getModelClass() {
        return BadgeListModel2.class;
    }

    public BadgeListFactory(int i) {}
}
