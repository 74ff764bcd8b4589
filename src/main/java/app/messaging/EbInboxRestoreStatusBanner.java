/*
 * Shows a restore-status banner whose content depends on a config flag read in createView. When
 * the flag is set, it builds a refresh component fed by a warning state and a flag reader;
 * otherwise it builds a status section whose title depends on connectivity. onResume registers a
 * callback, refreshes and starts a connectivity action chain only when account configs allow it,
 * and always observes the status LiveData. onPause undoes each of these on the object from
 * restoreErrorFlow.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class EbInboxRestoreStatusBanner extends TitledPluginBase {
    public final LazyValue4 contextProvider;
    public final LazyValue4 restoreErrorFlow;
    public final ServiceLocator7 restoreWarningFlow;
    public final ServiceLocator7 featureProvider;
    public final ServiceLocator7 userSessionProvider;
    public MigColorScheme colorScheme;
    public final LazyValue4 restoreStateFlow;
    public final Observer observer;
    public final LazyValue4 flagValue;

    public EbInboxRestoreStatusBanner() {
        super("EbInboxRestoreStatusBannerNotification");
        this.colorScheme = (MigColorScheme) ServiceLocator5.lookup(82400);
        this.featureProvider = ProviderFactory2.create(82373);
        this.userSessionProvider = ServiceLocator8.create(83371);
        Integer sync = LazyMode.SYNCHRONIZED;
        this.contextProvider = LazyFactory2.create(sync, new LazyProvider(64));
        this.restoreErrorFlow = LazyFactory2.create(sync, new LazyFlowSource(this, 31));
        this.restoreWarningFlow = ProviderFactory2.create(82410);
        this.observer = new BannerStateObserver(this, 7);
        this.restoreStateFlow = LazyFactory2.create(sync, new LazyFlowSource(this, 30));
        this.flagValue = LazyFactory2.create(sync, new LazyFlowSource(this, 29));
    }

    @Override
    public View createView(ViewGroup parent) {
        Component2 root;
        ConfigContext ctx = AccountConfigs.configFor(this.restoreWarningFlow);
        ConfigScope scope = ConfigScope.DEFAULT;
        Preconditions2.checkNotNullField(scope);
        // The boolean read here picks which of the two component types is built.
        boolean isRefresh = CoroutineUtils.readBoolean(scope, ctx, 36313841131723856L);
        ServiceLocator7 loc = this.featureProvider;
        Object service = ServiceLocator7.getProvider(loc);
        // Both branches read the user session from this observer and use the current colorScheme.
        SessionObserver obs = (SessionObserver) service;

        if (isRefresh) {
            FbUserSession userSession = obs.getUserSession();
            MigColorScheme theme = this.colorScheme;
            RestoreWarningState warnState = (RestoreWarningState) this.flagValue.getValue();
            Object flagState = this.contextProvider.getValue();
            FlagReader reader = (FlagReader) flagState;
            boolean flag = reader.isSet();
            // All three inputs are checked before the component is created, so a missing session,
            // scheme or state fails before any component exists.
            ArgChecks.checkAllNotNull(userSession, theme, warnState);

            RefreshBannerComponent comp = new RefreshBannerComponent();
            root = comp;
            comp.userSession = userSession;
            comp.colorScheme = theme;
            comp.bannerSource = warnState;
            comp.useAlternateTitle = flag;
        } else {
            LazyValue4 stateFlow = this.restoreStateFlow;
            FbUserSession userSession = obs.getUserSession();
            MigColorScheme theme = this.colorScheme;
            RestoreErrorState errState = (RestoreErrorState) stateFlow.getValue();
            boolean connected = ((ConnectionState4) ProviderFactory.getById(196640)).isConnected();
            // Connectivity picks one of two title resources at view creation; the label resource
            // is fixed.
            int titleRes = connected ? 2132026300 : 2132026302;
            ArgChecks.checkAllNotNull(userSession, theme, errState);

            RestoreStatusSection section = new RestoreStatusSection();
            root = section;
            section.userSession = userSession;
            section.colorScheme = theme;
            section.itemSource = errState;
            section.titleRes = titleRes;
            section.labelRes = 2132026301;
        }

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        LithoView removed = BannerViewFactory.create(AppContextProvider.getApplication(), root);
        return removed;
    }

    /**
     * An equal scheme returns early; a new one is stored and, when the manager allows the banner,
     * it is added and then removed, with the session provider ensured loaded only before the add.
     */
    @Override
    public void applyColorScheme(MigColorScheme mcs) {
        Preconditions2.checkParameterNotNull(mcs, 0);
        if (Preconditions2.areEqual(this.colorScheme, mcs)) {
            return;
        }
        this.colorScheme = mcs;
        BannerManager listener = this.listener;
        if (listener.canShowBanner(this)) {
            BannerManager listener2 = this.listener;
            ProviderChecks.ensureLoaded(this.featureProvider.provider);
            listener2.addBanner(this);
            BannerManager listener3 = this.listener;
            listener3.removeBanner(this);
        }
    }

    @Override
    public void onResume() {
        // restoreErrorFlow supplies the object whose callback, receiver and LiveData both
        // lifecycle methods act on.
        Object dp = this.restoreErrorFlow.getValue();
        Preconditions2.checkNotNullResult(dp);
        CompletionCallback queue = (CompletionCallback) dp;

        Object flag = queue.configProvider.provider.get();
        AccountConfigs accountConfigs = (AccountConfigs) flag;
        // Callback registration, refresh and the connectivity chain happen only when account
        // configs are enabled for the queue's account, so receiver can stay unset.
        if (accountConfigs.isEnabledFor(queue.account)) {
            Object registry = queue.registryProvider.provider.get();
            ((CallbackSource) registry).register(queue.callback);
            CompletionCallback.refresh(queue);

            Object messageSendService = queue.sendServiceProvider.provider.get();
            QpChainBuilder builder = new QpChainBuilder((MessageSendService) messageSendService);
            ConnectivityCallback cb = new ConnectivityCallback(queue, 3);
            // The chain reacts to the CONNECTIVITY_CHANGED action; its result is stored in
            // receiver so onPause can release it.
            builder.addAction(cb, "com.facebook.orca.CONNECTIVITY_CHANGED");
            QpChainResult removed = builder.build();

            queue.receiver = removed;
            removed.prepare();
        }

        // The status observer is attached on every resume, whether or not the account check
        // passed; observeForever is not tied to a lifecycle, so onPause must remove it.
        dp = this.restoreErrorFlow.getValue();
        Preconditions2.checkNotNullResult(dp);
        Observer observer = this.observer;
        ((CompletionCallback) dp).statusLiveData.observeForever(observer);
    }

    @Override
    public void onPause() {
        // Unregistering runs even when onResume skipped registration, because the account check is
        // not repeated here.
        Object dp = this.restoreErrorFlow.getValue();
        Preconditions2.checkNotNullResult(dp);
        CompletionCallback queue = (CompletionCallback) dp;

        Object registry = queue.registryProvider.provider.get();
        ((CallbackSource) registry).unregister(queue.callback);

        ReadinessController controller = queue.receiver;
        // receiver is null when no chain was ever built, so release is skipped.
        if (controller != null) {
            controller.release();
        }

        Object stateVal = this.restoreErrorFlow.getValue();
        Preconditions2.checkNotNullResult(stateVal);
        CompletionCallback queue2 = (CompletionCallback) stateVal;

        Observer observer = this.observer;
        queue2.statusLiveData.removeObserver(observer);
    }
}
