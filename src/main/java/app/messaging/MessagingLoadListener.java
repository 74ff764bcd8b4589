/*
 * On a filter change, submits a LoadAction for the owning fragment and the new filter to whatever
 * ServiceLocator7 returns for the fragment's providerKey.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public final class MessagingLoadListener implements ListListener2 {
    public final MessagingFragment owner;

    public MessagingLoadListener(MessagingFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onFilterChanged(FilterType filterType) {
        MessagingFragment fragment = this.owner;
        CallerContext callerContext = MessagingFragment.CALLER_CONTEXT;
        ServiceLocator7.getProvider(fragment.providerKey)
            .submit(new LoadAction(fragment, filterType));
    }
}
