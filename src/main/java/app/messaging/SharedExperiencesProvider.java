/*
 * Builds the view for the experience with id "shared_experiences" and type 36, wrapped in an
 * ExperiencesContainer. A ViewProvider supplies the content only when a capability boolean is off
 * and a separate gate is on. Otherwise a built-in ExperienceContent is created and bound to a new
 * ExperienceConfig. isAllowed always returns true and isValid always returns false.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class SharedExperiencesProvider extends BaseExperienceProvider implements SessionPredicate {
    @NeverInline
    public SharedExperiencesProvider() {
        super();
    }

    public final ServiceLocator7 capabilityProvider = ServiceLocator8.provide(82602);
    public final ServiceLocator7 sharedExperiencesProvider = ServiceLocator8.provide(229764);

    @Override
    public boolean isAllowed(FbUserSession session) {
        return true;
    }

    @Override
    public String getId() {
        return "shared_experiences";
    }

    @Override
    public View createView(Context context, FbUserSession session) {
        // This flag sets both the container's orientation (1 when set, 0 otherwise) and the
        // vertical value on the provided view.
        boolean hasFlag = RuntimeHelpers.hasFlag(context, session);

        ConsumptionRepositoryProvider gateProvider =
            MessagingUtils.createItemHolder(session, 82596);
        boolean isEnabled = CoroutineUtils.getBoolean(ServiceLocator7.getValue(capabilityProvider), 36314884790952824L);

        // For example, with the capability boolean on, the built-in content is used whatever the
        // gate says.
        boolean useSharedExperiences = !isEnabled && ((ExperimentGate) gateProvider.get()).isEnabled();

        ViewProvider viewProvider = null;
        if (useSharedExperiences) {
            viewProvider = (ViewProvider) ServiceLocator7.get(sharedExperiencesProvider);
        }

        ExperiencesContainer container = new ExperiencesContainer(context);
        container.setOrientation(hasFlag ? 1 : 0);

        View contentView;
        if (viewProvider != null) {
            View providedView = viewProvider.createView(context, session);

            // Only a provided view that is a ContextHolder0 receives a config, and it must also be
            // an ExperienceView for the cast below to succeed.
            if (providedView instanceof ContextHolder0) {
                ContextHolder0 holderView = (ContextHolder0)providedView;
                // The key comes from the container rather than from the provided view.
                String key = ViewKeys.getViewKey(container);
                ExperienceConfig expConfig = new ExperienceConfig();
                expConfig.key = key;
                expConfig.session = session;
                expConfig.vertical = hasFlag;
                // The volatile write orders the config's field stores before the config is handed
                // to the view.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ExperienceView experienceView = (ExperienceView) holderView;
                experienceView.vertical = hasFlag;
                experienceView.config = expConfig;
            }

            contentView = providedView;
        } else {
            ExperienceContent experienceContent = new ExperienceContent(context, container);
            contentView = experienceContent;
            // In the fallback the key comes from the content view, and vertical is always false
            // even when the container is laid out vertically.
            String key = ViewKeys.getViewKey(contentView);
            ExperienceConfig expConfig = new ExperienceConfig();
            expConfig.key = key;
            expConfig.session = session;
            expConfig.vertical = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            experienceContent.bind(expConfig);
        }

        container.addView(contentView);
        return container;
    }

    @Override
    public boolean isValid(FbUserSession session) {
        return false;
    }

    @Override
    public int getType() {
        return 36;
    }
}
