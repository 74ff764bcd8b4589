/*
 * Sends a thread update along two paths: it notifies the optional ThreadSettingsHolder service
 * when that service is present, then passes the update to ThreadUpdateSender with ids chosen by
 * the thread's type. The scope map and the participants are converted once, and both paths receive
 * the same copies.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.base.Optional;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ThreadEventDispatcher implements ThreadUpdateDispatcher2 {
    public FbUserSession userSession;
    public ServiceLocator7 threadIdSource;

    @Override
    public void dispatchThreadUpdate(ThreadKey threadKey, Map scope, Set participants) {
        Preconditions2.checkNotNull(participants);
        LinkedHashMap copy = CollectionConverter.copyMap(scope);
        List list = CollectionConverter.toList(participants);
        String valueString = MessagingHelpers.getValueString(this.threadIdSource);
        FbUserSession session = this.userSession;
        Optional optionalService = ServiceLocator4.getOptionalService(session, 177);
        ThreadSettingsHolder asPraisable = (ThreadSettingsHolder) optionalService.orNull();
        if (asPraisable != null) {
            asPraisable.notifyUpdate(threadKey, valueString, list, copy);
        }
        boolean isAdvancedCrypto = threadKey.isAdvancedCrypto();
        // Only advanced crypto threads get a string id from ThreadIdProvider; all other threads
        // send null.
        String idFor = isAdvancedCrypto ? ((ThreadIdProvider) ServiceLocator6.getService(81957)).idFor(threadKey) : null;
        ThreadUpdateSender sender = (ThreadUpdateSender) ServiceLocator4.getService(session, 116115);
        long canonicalId;
        // The numeric id is 0 for advanced crypto threads, the first user id for one-to-one
        // threads and the canonical id for groups; any other key throws before send, although the
        // holder has already been notified.
        if (isAdvancedCrypto) {
            canonicalId = 0L;
        } else if (ThreadKey.isOneToOneKey(threadKey)) {
            canonicalId = threadKey.firstUserId;
        } else {
            if (!threadKey.isGroup()) {
                throw CollectionUtils2.createIllegalState();
            }
            canonicalId = threadKey.getCanonicalId();
        }
        // The callback receives the same id string and the Optional for the holder service.
        sender.send(idFor, valueString, list, copy, LazyValueFactory2.createInstance(151), new ThreadUpdateCallback(valueString, optionalService, 3), canonicalId);
    }
}
