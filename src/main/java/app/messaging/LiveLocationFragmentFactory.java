/*
 * Creates the live-location fragment for a LiveLocationParams parcelable and chooses the fragment
 * type by its thread key. Advanced-crypto threads get a LiveLocationFragment with source and
 * thread key in its arguments and a publisher taken from the weak reference. Other threads get the
 * legacy fragment, which keeps the weak reference itself.
 */
package app.messaging;

import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.messaging.livelocation.params.LiveLocationParams;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.lang.ref.WeakReference;

public final class LiveLocationFragmentFactory implements ExtensionCreator {
    public LiveLocationFragmentFactory() {
    }

    @Override
    public final ExtensionType getFragmentType() {
        return ExtensionType.LIVE_LOCATION;
    }

    @Override
    public final BaseFragment4 createFragment(Parcelable parcelable) {
        // The one-argument form passes a null reference, which leaves the new fragment's publisher
        // or reference null.
        return createFragment(parcelable, null);
    }

    @Override
    public final BaseFragment4 createFragment(Parcelable parcelable, WeakReference weakReference) {
        PubHolder pubHolder;
        LiveLocationParams liveLocationParams = (LiveLocationParams) parcelable;
        // Both the params and their thread key are required. Either one missing throws an
        // illegal-state exception with the same message.
        if (liveLocationParams == null) {
            throw CollectionFactory.newStateException("Required value was null.");
        }
        ThreadKey threadKey = liveLocationParams.threadKey;
        if (threadKey == null) {
            throw CollectionFactory.newStateException("Required value was null.");
        }
        BaseFragment4 liveLocationFragmentLegacy;
        if (threadKey.isAdvancedCrypto()) {
            // In this branch the source entry is built from the message even when it is null,
            // unlike in the legacy branch.
            Bundle makeBundle = BundleFactory.fromPairs(RuntimeHelpers.pairsOf("source", liveLocationParams.message, Pair2.of("thread_key", threadKey)));
            LiveLocationFragment liveLocationFragment = new LiveLocationFragment();
            liveLocationFragment.setArguments(makeBundle);
            if (weakReference != null) {
                // A cleared reference gives a null publisher, the same as having no reference at
                // all.
                pubHolder = (PubHolder) weakReference.get();
            } else {
                pubHolder = null;
            }
            liveLocationFragment.pubHolder = pubHolder;
            liveLocationFragmentLegacy = liveLocationFragment;
        } else {
            Bundle extras = CollectionFactory.newBundle();
            extras.putParcelable("thread_key", threadKey);
            String str = liveLocationParams.message;
            // The legacy arguments leave out source entirely when the message is null.
            if (str != null) {
                extras.putString("source", str);
            }
            LiveLocationFragmentLegacy liveLocationFragmentLegacy2 = new LiveLocationFragmentLegacy(0);
            liveLocationFragmentLegacy2.setArguments(extras);
            liveLocationFragmentLegacy2.fragmentRef = weakReference;
            liveLocationFragmentLegacy = liveLocationFragmentLegacy2;
        }
        return liveLocationFragmentLegacy;
    }

    /**
     * The int argument is ignored, and the result is the same as from the no-argument constructor.
     */
    public LiveLocationFragmentFactory(int i) {
    }
}
