/*
 * Requests thread media from the mailbox in two shapes: a window bounded by oldest and newest
 * timestamps, or everything since a cookie. Both methods draw a job id from threadIdProvider and
 * update thread settings through a looked-up plugin if one is present. They then dispatch a
 * mailbox sync under that id and bind a pair of MediaFetchCallbacks keyed by the same id. One
 * callback of the pair refers to this loader and the other to the caller's function.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.base.Optional;

import kotlin.jvm.functions.Function1;

public final class ThreadMediaLoader implements MediaLoader2 {
    public ServiceLocator7 fetchQueueProvider;
    public ServiceLocator7 threadIdProvider;
    public ServiceLocator7 threadKeyProvider;
    public FbUserSession userSession;

    @Override
    public void fetchMediaWindow(ThreadKey threadKey, Function1 onCookieReceived, long oldestTimestamp, long newestTimestamp) {
        // The same id is reused for the settings update, the sync and both callbacks.
        String paddingJobId = MessagingHelpers.getValueString(this.threadIdProvider);
        Optional threadSettingsHolder = ServiceLocator4.lookup(this.userSession, 177);
        // The plugin is optional; when it is absent the settings update is skipped, but the sync
        // and callbacks still run.
        ThreadSettingsPlugin threadSettingsPlugin = (ThreadSettingsPlugin) threadSettingsHolder.orNull();
        if (threadSettingsPlugin != null) {
            // The newest timestamp is scaled by 1000 and sent as text, so 42 becomes "42000".
            ThreadSettingsUpdater.update(threadKey, (ThreadSettingsUpdater) threadSettingsPlugin, paddingJobId, String.valueOf(1000L * newestTimestamp), true);
        }
        MessengerUtils.dispatchMailboxSync(this.threadKeyProvider, paddingJobId);
        MailboxPairCallbackFeature mailboxPairCallbackFeature = (MailboxPairCallbackFeature) ServiceLocator7.get(this.fetchQueueProvider);
        mailboxPairCallbackFeature.bindCallbacksRange(new MediaFetchCallback(threadSettingsHolder, this, paddingJobId, 8), new MediaFetchCallback(threadSettingsHolder, onCookieReceived, paddingJobId, 9), paddingJobId, oldestTimestamp, newestTimestamp);
    }

    @Override
    public void fetchMediaSince(ThreadKey threadKey, Function1 onEmptyRange, long emptyCookie) {
        String paddingJobId = MessagingHelpers.getValueString(this.threadIdProvider);
        Optional threadSettingsHolder = ServiceLocator4.lookup(this.userSession, 177);
        ThreadSettingsPlugin threadSettingsPlugin = (ThreadSettingsPlugin) threadSettingsHolder.orNull();
        if (threadSettingsPlugin != null) {
            // Unlike the window fetch, no timestamp is sent here and the final flag is false.
            ThreadSettingsUpdater.update(threadKey, (ThreadSettingsUpdater) threadSettingsPlugin, paddingJobId, null, false);
        }
        MessengerUtils.dispatchMailboxSync(this.threadKeyProvider, paddingJobId);
        MailboxPairCallbackFeature mailboxPairCallbackFeature = (MailboxPairCallbackFeature) ServiceLocator7.get(this.fetchQueueProvider);
        mailboxPairCallbackFeature.bindCallbacks(new MediaFetchCallback(threadSettingsHolder, this, paddingJobId, 10), new MediaFetchCallback(threadSettingsHolder, onEmptyRange, paddingJobId, 11), paddingJobId, emptyCookie);
    }
}
