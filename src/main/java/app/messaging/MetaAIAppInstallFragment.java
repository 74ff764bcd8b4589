/*
 * Shows an app-install flow backed by an InstallViewModel that the view-model factory creates
 * lazily for this fragment. When the view is created, the fragment subscribes to the view model's
 * install state, with itself as owner, and places AppInstallChildFragment in the view. The install
 * tracker and the install status listener are created in the constructor, before any lifecycle
 * callback runs.
 */
package app.messaging;

import android.os.Bundle;
import android.view.View;

public final class MetaAIAppInstallFragment extends ViewModelHolder4 {
    public final ServiceLocator7 installTracker;
    public final ErrorReporter9 installListener;
    public final LazyValue4 appInstallViewModel;

    public MetaAIAppInstallFragment() {
        // Fetched from the service locator during construction, so it exists before onCreate runs.
        this.installTracker = ServiceLocators.get(98315);
        this.installListener = new InstallStatusListener(this, 4);
        IndexedFunction ownerFunction = IndexedFunction.of(this, 88);
        IndexedFunction storeFunction = IndexedFunction.of(this, 89);
        LazyValue4 storeLazy = IndexedFunction.lazyOf(IntConstants.INDEX_12, storeFunction, 90);
        ClassKey viewModelClass = ReflectionHelpers.classKeyOf(InstallViewModel.class);
        // The view model is not created here; the lazy value builds it on the first getValue,
        // which onViewCreated triggers, and the two indexed functions act as its owner and store
        // providers.
        this.appInstallViewModel = ViewModelLazyFactory.create(
                storeLazy, IndexedFunction.of(storeLazy, 91), ownerFunction, viewModelClass, 52);
    }

    @Override
    public void onCreate(Bundle bundle) {
        TraceLogger2.markerStart(-870307158);
        super.onCreate(bundle);
        getLaunchArgs();
        throw CollectionFactory.illegalState("getFoaUserSession");
    }

    @Override
    public void onDestroy() {
        TraceLogger2.markerStart(883553);
        getLaunchArgs();
        throw CollectionFactory.illegalState("getCallback");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNullParameter(view);
        super.onViewCreated(view, bundle);
        ((InstallViewModel) this.appInstallViewModel.getValue()).installState.observe(this, new InstallStateObserver(this, 31));
        // The child fragment is placed after the observer is registered and after the parent's
        // view setup.
        FragmentNavUtils.replaceFragmentAndTag(this, AppInstallChildFragment.class);
        getLaunchArgs();
        throw CollectionFactory.illegalState("getCallback");
    }
}
