/*
 * Registers a factory for UnsupportedModel whose createComponent records usage for the session and
 * then throws, so it never returns a component.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UnsupportedFactory implements ComponentFactory {
    public final IconProvider2 serviceHolder;

    /**
     * The icon service is fetched once, at construction.
     */
    public UnsupportedFactory() {
         this.serviceHolder = (IconProvider2) ServiceLocator6.getService(82375);
    }

    @Override
    public final Component2 createComponent(FbUserSession session, ComponentContext componentContext, RowComponent model) {
        FeatureFlags10.trackUsage(session);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final Class getModelClass() {
        return UnsupportedModel.class;
    }
 }
