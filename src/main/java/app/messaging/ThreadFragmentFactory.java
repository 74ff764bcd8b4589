/*
 * Creates a ThreadDetailFragment for the thread key in the given ThreadViewData. It passes the key
 * through the fragment arguments and attaches the dismiss delegate.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.params.ThreadViewData;

public final class ThreadFragmentFactory implements FragmentProvider {
    public final ThreadViewData threadViewData;
    public final ThreadActionListener dismissDelegate;

    public ThreadFragmentFactory(ThreadActionListener delegate, ThreadViewData data) {
        this.threadViewData = data;
        this.dismissDelegate = delegate;
    }

    @Override
    public final Fragment createFragment() {
        ThreadKey key = this.threadViewData.params.threadKey;
        // A thread key is required, and no other part of the view data is used.
        Preconditions2.checkNotNull(key);
        ThreadDetailFragment detailFragment = new ThreadDetailFragment();
        detailFragment.setArguments(MessagingHelpers.bundleThreadKey(key));
        detailFragment.dismissibleFragmentDelegate = this.dismissDelegate;
        return detailFragment;
    }
}
