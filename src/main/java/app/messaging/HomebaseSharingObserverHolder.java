/*
 * Creates the native-backed holder that registers an outgoing-message observer for one mailbox and
 * id, with the given callback receiving its messages. Both constructors take no action.
 */
package app.messaging;

import com.facebook.messenger.homebasesharing.HomebaseSharingOutgoingMessageObserver;
import com.facebook.messenger.homebasesharing.HomebaseSharingOutgoingMessageObserver$Callback;
import com.facebook.msys.mca.Mailbox;
import com.facebook.simplejni.NativeHolder;

public final class HomebaseSharingObserverHolder {

    public HomebaseSharingObserverHolder(int i) {}

    private final NativeHolder initNativeHolder(Mailbox mailbox, long homebaseId, HomebaseSharingOutgoingMessageObserver$Callback callback) {
        return HomebaseSharingOutgoingMessageObserver.initNativeHolder(mailbox, homebaseId, callback);
    }

    public HomebaseSharingObserverHolder() {}
}
