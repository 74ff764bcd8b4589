/*
 * Assembles a CoplayContainerPresenter for the session derived from the argument: it binds global
 * and session-scoped services, sets default state, creates listener and helper objects, and
 * registers a title listener with the coplay title service. The helpers receive the presenter
 * itself, so they share its fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public abstract class CoplayContainerPresenterFactory {

    public static final CoplayContainerPresenter createCoplayContainerPresenter(Object obj) {
        FbUserSession sessionFrom = ResultWrapper.getSessionFrom(obj);
        CoplayContainerPresenter presenter = new CoplayContainerPresenter("CoplayContainerPresenter");
        presenter.session = sessionFrom;
        // The config holder and the global provider are not tied to the session, unlike the
        // session-scoped services around them.
        presenter.configHolder = GlobalValueSource.getLazy(164304);
        presenter.primaryService = SessionScopedValues.getLazy(sessionFrom, 82596);
        presenter.secondaryService = SessionScopedValues.getLazy(sessionFrom, 163954);
        presenter.tertiaryService = SessionScopedValues.getLazy(sessionFrom, 230079);
        presenter.sessionRoster = ResultWrapper.getService(sessionFrom);
        presenter.globalProvider = ProviderFactory2.get(197489);
        presenter.activityService = SessionScopedValues.getLazy(sessionFrom, 147534);
        presenter.stateService = SessionScopedValues.getLazy(sessionFrom, 164301);
        presenter.colorScheme = InternalHelpers.getMigColorScheme();
        presenter.titleProvider = SessionScopedValues.getLazy(sessionFrom, 164302);
        presenter.sessionStore = ResultWrapper.getService(sessionFrom);
        presenter.syncService = SessionScopedValues.getLazy(sessionFrom, 83401);
        // Defaults: enabled, an empty listener list, and a 10000 ms timeout, which is 10 seconds.
        presenter.enabled = true;
        presenter.listeners = CollectionFactory.newArrayList();
        presenter.timeoutMs = 10000L;
        presenter.stateListener = new PresenterStateListener(presenter, 4);
        TitleChangeListener titleChangeListener = new TitleChangeListener(presenter);
        // The listener is stored on the presenter and then added to the title service's list, so
        // title changes can reach the presenter from the moment it is returned.
        presenter.titleListener = titleChangeListener;
        ((CoplayTitleService) LazyValue.getValue(presenter.titleProvider)).listeners.add(titleChangeListener);
        // The remaining helpers are built after every field above is set, so each sees a fully
        // populated presenter.
        presenter.disclaimerTask = new CoplayResetE2eeDisclaimerTask(presenter);
        presenter.presenterHelper = new PresenterHelper(presenter, 3);
        presenter.presenterHolder = new PresenterHolder(presenter);
        presenter.presenterCallbacks = new PresenterCallbacks(presenter, 1);
        presenter.delegate = new PresenterDelegate(presenter);
        return presenter;
    }
}
