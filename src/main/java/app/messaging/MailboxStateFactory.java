/*
 * Creates a MailboxState from an object's executor context, filling in its service, feature flag,
 * injected service, backend and live data.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFeature;

import redex.$StoreFenceHelper;

public abstract class MailboxStateFactory {
    public static final MailboxState createMailboxState(Object obj) {
        ExecutorContext executorContext = LayoutHelpers.getExecutorContext(obj);
        MailboxState state = new MailboxState();
        state.service = ThreadSettingsHelpers.provideServiceG(executorContext);
        state.featureFlag = MessagingUtils.getFeature16446();
        state.injectedService = MessagingHelpers.getInjectedService();
        // Reading this static field makes the JVM initialize MailboxFeature before the backend is
        // built.
        MailboxFeature mailboxFeature = MailboxFeature.$redex_init_class;
        // Depends on state.service, so the service has to be set first.
        state.backend = new BackendWrapper(ArgChecker.getBackendHolder(state.service));
        state.liveData = MessagingUtils.createLiveData();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }
}
