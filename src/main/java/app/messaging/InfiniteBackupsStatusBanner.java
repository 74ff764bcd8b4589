/*
 * Shows a backups-status banner for the session passed to the constructor. createView builds a
 * list-item component from the current color scheme and a lazily supplied data value. onResume
 * launches a coroutine job, then registers a callback, refreshes, and observes status LiveData on
 * the state from dataProvider. onPause cancels the job and reverses the registration and the
 * observation in the same order.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class InfiniteBackupsStatusBanner
        extends TitledPluginBase {

    public final ServiceLocator7 sessionSource;
    public final LazyValue4 dataProvider;
    public final ServiceLocator7 stateFlow;
    public final FbUserSession session;
    public final Observer observer;
    public Job notificationJob;
    public MigColorScheme colorScheme;
    public final ServiceLocator7 sessionProvider;
    public final LazyValue4 valueFlow;

    /**
     * The session is fixed here and used for every view this banner creates.
     */
    public InfiniteBackupsStatusBanner(FbUserSession userSession) {
        super("InfiniteRetroactiveBackupsStatusNotification");
        this.session = userSession;
        ServiceLocator7 loc = ProviderFactory2.create(3);
        this.sessionSource = loc;
        this.colorScheme = (MigColorScheme) ServiceLocator5.lookup(82400);

        InfiniteBackupsStatusBanner self = this;
        this.dataProvider = LazyFactory2.create(LazyMode.SYNCHRONIZED, new LazyFlowSource(self, 17));
        this.sessionProvider = ProviderFactory2.create(131141);
        this.stateFlow = ServiceLocator8.create(82819);
        this.observer = new BannerStateObserver(self, 0);
        this.valueFlow = LazyFactory2.create(LazyMode.SYNCHRONIZED, new LazyFlowSource(self, 18));
    }

    /**
     * An equal scheme returns early; otherwise the scheme is stored and, when the manager allows
     * the banner, it is added and then removed.
     */
    @Override
    public void applyColorScheme(MigColorScheme mcs) {
        Preconditions2.checkNotNull(mcs);
        if (Preconditions2.areEqual(colorScheme, mcs)) {
            return;
        }
        colorScheme = mcs;
        BannerManager bm = this.listener;
        if (bm.canShowBanner(this)) {
            BannerManager add = this.listener;
            add.addBanner(this);
            BannerManager rem = this.listener;
            rem.removeBanner(this);
        }
    }

    @Override
    public View createView(ViewGroup vg) {
        Application ctx = AppContextProvider.getApplication();
        FbUserSession userSession = this.session;
        MigColorScheme theme = this.colorScheme;
        BannerData3 data = (BannerData3) this.valueFlow.getValue();

        // Both the scheme and the lazily read data must be present before the component is built.
        Preconditions2.requireNotNull(theme);
        Preconditions2.checkNotNullValue(data);

        RefreshListItemComponent section = new RefreshListItemComponent();
        section.userSession = userSession;
        section.colorScheme = theme;
        section.itemSource = data;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        LithoView view = BannerViewFactory.create(ctx, section);
        return view;
    }

    @Override
    public void onResume() {
        // The job runs ObserverSource on the default dispatcher inside a fresh scope; its handle
        // is kept so onPause can cancel it.
        JobScope cs = JobScopeFactory.create(DispatcherProvider.get(false));
        ObserverSource impl = new ObserverSource(this, null, 2);
        notificationJob = CoroutineLauncher2.launch(
                LazyMode.DEFAULT, Dispatchers.getDefault(), impl, cs);

        Object dp = this.dataProvider.getValue();
        Preconditions2.checkNotNullResult(dp);
        SessionBannerState state = (SessionBannerState) dp;
        Object registry = state.registryProvider.provider.get();
        ((CallbackSource) registry).register(state.callback);

        SessionBannerState.refresh(state);
        dp = this.dataProvider.getValue();
        Preconditions2.checkNotNullResult(dp);
        // observeForever has no lifecycle owner, so this observer stays attached until onPause
        // removes it.
        Observer o = this.observer;
        ((SessionBannerState) dp).statusLiveData.observeForever(o);
    }

    @Override
    public void onPause() {
        // Null means no job was launched or it was already cancelled; clearing the field lets a
        // second pause skip the cancel and lets the next resume store a new job.
        Job job = this.notificationJob;
        if (job != null) {
            job.cancel(null);
        }
        this.notificationJob = null;

        Object dp = this.dataProvider.getValue();
        Preconditions2.checkNotNullResult(dp);
        SessionBannerState state = (SessionBannerState) dp;
        // Unregisters the same callback field that onResume registered with this registry.
        Object registry = state.registryProvider.provider.get();
        ((CallbackSource) registry).unregister(state.callback);

        dp = this.dataProvider.getValue();
        Preconditions2.checkNotNullResult(dp);

        Observer o = this.observer;
        ((SessionBannerState) dp).statusLiveData.removeObserver(o);
    }
}
