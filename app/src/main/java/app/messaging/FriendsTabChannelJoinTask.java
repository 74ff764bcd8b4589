/*
 * Runnable that captures a FriendsTabFragment and a broadcast channel id. Each run creates a
 * NavigationTrigger from a StringTable13 entry and a ThreadKey for the captured id through
 * ThreadKey.fromBroadcastChannelId.
 */
package app.messaging;

import com.facebook.messaging.contactstab.FriendsTabFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;

public final class FriendsTabChannelJoinTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "FriendsTabFragment$recommendedPublicChannelsListener$1$onPublicChannelJoinClicked$1$1";

    /**
     * The long id that run passes to ThreadKey.fromBroadcastChannelId.
     */
    public final long channelId;
    public final FriendsTabFragment fragment;

    public FriendsTabChannelJoinTask(FriendsTabFragment fragment, long channelId) {
        this.channelId = channelId;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NavigationTrigger.create(StringTable13.getStringByIndex(23));
        ThreadKey.fromBroadcastChannelId(this.channelId);
    }
}
