/*
 * Supplies the aggregated thread-view notifications surface. createFragment ignores the parcelable
 * and returns a new AggregatedNotificationsFragment with a fresh argument bundle. The
 * weak-reference variant always returns null.
 */
package app.messaging;

import android.os.Parcelable;

import java.lang.ref.WeakReference;

public final class AggregatedNotificationsFactory implements ExtensionCreator {
    public AggregatedNotificationsFactory() {}

    @Override
    public BaseFragment4 createFragment(Parcelable parcelable) {
        AggregatedNotificationsFragment aggregatedNotificationsFragment = new AggregatedNotificationsFragment();
        aggregatedNotificationsFragment.setArguments(CollectionUtils2.newBundle());
        return aggregatedNotificationsFragment;
    }

    @Override
    public ExtensionType getSurfaceType() {
        return ExtensionType.AGGREGATED_THREAD_VIEW_NOTIFICATIONS;
    }

    @Override
    public BaseFragment4 createFragmentWithRef(Parcelable parcelable, WeakReference weakReference) {
        return null;
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public AggregatedNotificationsFactory(int i) {}
}
