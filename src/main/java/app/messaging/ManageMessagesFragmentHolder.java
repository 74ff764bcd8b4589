/*
 * Keeps a final reference to one ManageMessagesFragment so code holding this wrapper can reach it;
 * a null argument is stored as given.
 */
package app.messaging;

import com.facebook.messaging.blocking.ui.ManageMessagesFragment;

public final class ManageMessagesFragmentHolder {
    public final ManageMessagesFragment fragment;

    public ManageMessagesFragmentHolder(ManageMessagesFragment manageMessagesFragment) {
        this.fragment = manageMessagesFragment;
    }
}
