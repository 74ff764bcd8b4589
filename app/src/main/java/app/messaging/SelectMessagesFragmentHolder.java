/*
 * Keeps one SelectMessagesFragment in a final field; SelectMessagesHolder and
 * SelectMessagesSecondaryHolder each wrap an instance of this holder.
 */
package app.messaging;

import com.facebook.messaging.integrity.frx.selectmessages.SelectMessagesFragment;

public final class SelectMessagesFragmentHolder {

    public final SelectMessagesFragment fragment;

    public SelectMessagesFragmentHolder(SelectMessagesFragment selectMessagesFragment) {
        this.fragment = selectMessagesFragment;
    }
}
