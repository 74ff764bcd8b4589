/*
 * Builds a thread view for a ThreadViewSpec by collecting services, feature-gate results and a
 * nested child layout into a new ThreadViewLayout. The constructor resolves the Application once
 * and binds a provider to it. createLayout then picks a participant list and decides the community
 * flag. It may build two placeholder panels, and it asks the inner provider for a layout of
 * spec.innerSpec. The only state kept across calls is the two providers.
 */
package app.messaging;

import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.List;

public final class ThreadViewLayoutCreator implements ComponentFactory14 {
    /**
     * Application-scoped provider, created in the constructor because it needs the resolved
     * Application; createLayout reads the CommunityThreadEligibility from it.
     */
    public final ServiceLocator7 dependencyProvider;
    public final Application application;
    public final ServiceLocator7 innerLayoutProvider = ProviderFactory2.create(163858);

    public ThreadViewLayoutCreator() {
        Application current = AppContextProvider.application;
        // Uses the cached application and calls AppContextProvider.getApplication() only when that
        // field is null.
        application = current == null ? AppContextProvider.getApplication() : current;
        dependencyProvider = ApplicationScopedProviders.create(application, 82682);
    }

    @Override
    public Class getModelClass() { return ThreadViewSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        ThreadViewSpec spec = (ThreadViewSpec) input;
        RuntimeHelpers.checkComponentArgs(userSession, context, spec);

        ThreadSummary summary = spec.summary;
        // A null summary leaves threadKey null, which keeps the community flag below false.
        ThreadKey threadKey = summary != null ? summary.threadKey : null;
        // useOtherParticipants chooses which list is counted; the chosen list must be non-null
        // because size() is called on it.
        List participants = spec.useOtherParticipants ? spec.otherParticipants : spec.participants;

        boolean isGroup = false;
        // Both conditions must hold before the config lookup. For example, 8 participants, or 12
        // with no thread key, skip the lookup and leave isGroup false.
        if (participants.size() >= 9 && threadKey != null) {
            ThreadSettingsConfig config = (ThreadSettingsConfig) ServiceLocator4.get(userSession, 115190);
            if (ThreadSettingsConfig.isEnabledForKey(threadKey, config) &&
                CoroutineUtils.isGatekeeperEnabled(config.flags, 72344545098219516L)) {
                isGroup = true;
            }
        }

        MediaActionProvider mediaActionProvider = (MediaActionProvider) ServiceLocator4.get(userSession, 82631);
        MediaResolver mediaResolver = (MediaResolver) ServiceLocator4.get(userSession, 164393);

        boolean isPhotoPreparing = false;
        ThreadHeaderComponent4 placeholderComponent = null;
        ThreadHeaderComponent4 placeholderComponent2 = null;

        // When both gates pass, hasPlaceholder becomes true and two panels are built; otherwise
        // both panel fields on the layout stay null.
        if (((FeatureFlags8) ServiceLocator6.get(131162)).isEnabled() &&
            CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getConfig(), 72344399069724010L)) {
            isPhotoPreparing = true;
            placeholderComponent = PanelFactory.createPanel(context.context, userSession, "semi_free_messenger_placeholder");
            String title = StringTable11.getString(10);
            placeholderComponent2 = PanelFactory.createPanel(context.context, userSession, title);
        }

        Component2 childComponent = ((LayoutProvider2) ServiceLocator7.get(innerLayoutProvider)).layoutFor(context, spec.innerSpec);
        if (childComponent == null) {
            // A null result from the inner provider is replaced so that innerLayout is never null
            // on the returned layout.
            childComponent = new DeferredResolveComponent();
        }

        CommunityThreadEligibility requiredComponent = (CommunityThreadEligibility) ServiceLocator7.get(dependencyProvider);
        Preconditions2.checkValueNotNull(requiredComponent);

        ThreadViewLayout threadViewLayout = new ThreadViewLayout();
        threadViewLayout.userSession = userSession;
        threadViewLayout.innerLayout = childComponent;
        threadViewLayout.spec = spec;
        threadViewLayout.eligibility = requiredComponent;
        threadViewLayout.mediaResolver = mediaResolver;
        threadViewLayout.actionProvider = mediaActionProvider;
        threadViewLayout.hasPlaceholder = isPhotoPreparing;
        threadViewLayout.placeholder = placeholderComponent;
        threadViewLayout.subtitle = placeholderComponent2;
        threadViewLayout.communityEnabled = isGroup;
        return threadViewLayout;
    }
}
