/*
 * Builds the transient auto-restore view model for a session. The extras-taking create fills the
 * model's application, session, dependency and context, and fetches several providers either
 * through the session or without it. It also sets up two tagged retry flows, a false enabled flag,
 * and a flow starting at 0 with a collector bound to it. The keyed overload goes to the interface
 * default, and the bare class overload never returns a model.
 */
package app.messaging;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider$Factory$_CC;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.encryptedbackups.nux.viewdata.EbTransientAutoRestoreViewModel;

import redex.$StoreFenceHelper;

public final class TransientAutoRestoreViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Dereferenced for its application context, so it must be set before create; session and
     * dependency are copied as they are.
     */
    public Application application;
    public FlowEntryPoint dependency;
    public FbUserSession session;

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public ViewModel create(StableKeyed stableKeyed, CreationExtras2 creationExtras2) {
        return ViewModelProvider$Factory$_CC.$default$create(this, stableKeyed, creationExtras2);
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public ViewModel create(Class cls, CreationExtras2 creationExtras2) {
        Preconditions2.checkNotNullAt(cls, 0);
        // Supertype match: ViewModel.class, or any class that EbTransientAutoRestoreViewModel
        // extends, is served here.
        if (cls.isAssignableFrom(EbTransientAutoRestoreViewModel.class)) {
            Application application = this.application;
            FbUserSession fbUserSession = this.session;
            FlowEntryPoint flowEntryPoint = this.dependency;
            EbTransientAutoRestoreViewModel ebTransientAutoRestoreViewModel = new EbTransientAutoRestoreViewModel(application);
            ebTransientAutoRestoreViewModel.application = application;
            ebTransientAutoRestoreViewModel.session = fbUserSession;
            ebTransientAutoRestoreViewModel.dependency = flowEntryPoint;
            ebTransientAutoRestoreViewModel.context = application.getApplicationContext();
            // ServiceLocator4.get lookups go through fbUserSession, while ProviderFactory2.create
            // calls take only a numeric key, so only the former depend on the session field.
            ebTransientAutoRestoreViewModel.ioServiceProvider = ServiceLocator4.get(fbUserSession, 147622);
            ebTransientAutoRestoreViewModel.settingsProvider = ProviderFactory2.create(196943);
            ebTransientAutoRestoreViewModel.perfMarker = Utils.getPerfMarkerA();
            ebTransientAutoRestoreViewModel.keyStoreProvider = ProviderFactory2.create(83855);
            ebTransientAutoRestoreViewModel.cacheProvider = ServiceLocator4.get(fbUserSession, 196926);
            ebTransientAutoRestoreViewModel.queueProvider = ProviderFactory2.create(196973);
            Integer lazyMode = LazyMode.TWO;
            // Both retry flows share the LazyMode.TWO constant and the model and differ only in
            // the tag passed to createTagged.
            ebTransientAutoRestoreViewModel.retryFlowA = DispatchLambda10.createTagged(lazyMode, ebTransientAutoRestoreViewModel, 141);
            ebTransientAutoRestoreViewModel.retryFlowB = DispatchLambda10.createTagged(lazyMode, ebTransientAutoRestoreViewModel, 140);
            ebTransientAutoRestoreViewModel.serviceRef = ProviderHelpers.getServiceRef131123();
            ebTransientAutoRestoreViewModel.backupProvider = ServiceLocator4.get(fbUserSession, 196947);
            ebTransientAutoRestoreViewModel.notifierProvider = ServiceLocator4.get(fbUserSession, 196892);
            ebTransientAutoRestoreViewModel.enabledFlag = StateHelpers.stateFlowOf(false);
            // The same flow object goes into mutableFlow and into the collector, so both work on
            // one flow.
            MutableFlow create = (MutableFlow) (ebTransientAutoRestoreViewModel.mutableFlow = SingleValueFlow.create(0));
            ebTransientAutoRestoreViewModel.collector = new FlowCollector4(null, create);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return ebTransientAutoRestoreViewModel;
        }
        // Classes outside that match end in an exception naming the class.
        throw MessagingUtils2.illegalArgumentWithObject(cls, "Unknown ViewModel class: ");
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public ViewModel create(Class cls) {
        // If the default call returns, the exception from ExceptionFactory is thrown, so this
        // overload never yields a model.
        ViewModelProvider$Factory$_CC.$default$create(this, cls);
        throw ExceptionFactory.createAndThrow();
    }
}
