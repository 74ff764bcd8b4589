/*
 * Hosts the video screen. When its view is created, it reads its view model delegate, places a
 * VideoHolder child fragment and adds a ViewInsetsListener for the view to the fragment host.
 * Child fragments find it through requireParent.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class ImagineVideoLauncherFragment extends ImagineBaseLauncherFragment {
    public static final String __redex_internal_original_name = "ImagineVideoLauncherFragment";
    public final LazyValue4 viewModelDelegate = DeferredValueFactory.lazyForOwner(this, 80);
    public final LazyValue4 launcherDelegate = DeferredValueFactory.lazyForOwner(this, 77);
    public final LazyValue4 secondaryDelegate = DeferredValueFactory.lazyForOwner(this, 78);
    public Function1 onDismissCallback = MultiCaseLambda.create(156);

    /**
     * Returns the direct parent only when it is an ImagineVideoLauncherFragment. No parent, or a
     * parent of any other type, throws an illegal-argument exception.
     */
    public static final ImagineVideoLauncherFragment requireParent(Fragment fragment) {
        NullChecks.checkNotNull(fragment);
        Fragment parentFragment = fragment.getParentFragment();
        if (parentFragment instanceof ImagineVideoLauncherFragment) {
            ImagineVideoLauncherFragment parent = (ImagineVideoLauncherFragment) parentFragment;
            if (parent != null) {
                return parent;
            }
        }
        throw CommonUtils.illegalArgument("Parent fragment must be ImagineVideoLauncherFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        // The view model delegate is read before the child fragment is placed. The insets listener
        // is added only when a host exists, and it is not kept in a field.
        this.viewModelDelegate.getValue();
        FragmentNavUtils.replaceFragmentAndTag(this, VideoHolder.class);
        FragmentManager fragmentHost = getFragmentHost();
        if (fragmentHost != null) {
            fragmentHost.addListener(new ViewInsetsListener(view, 7));
        }
    }
}
