package app.messaging;

import com.facebook.messaging.history.DeletionFlowFragment;

/**
 * Final reference to one DeletionFlowFragment, shared with the caller and stored without a null
 * check.
 */
public final class DeletionFlowFragmentHolder {
    public final DeletionFlowFragment fragment;

    public DeletionFlowFragmentHolder(DeletionFlowFragment deletionFlowFragment) {
        this.fragment = deletionFlowFragment;
    }
}
