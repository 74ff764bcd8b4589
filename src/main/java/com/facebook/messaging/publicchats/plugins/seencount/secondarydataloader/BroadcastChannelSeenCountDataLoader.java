/*
 * Requests seen-count data for the latest message in a broadcast channel thread. The constructor
 * resolves a MailboxLoader provider through ServiceLocator4 for the given session and creates one
 * SeenCountCallback bound to this loader. refreshSeenCount reads cachedResult, drops admin
 * messages that carry no template, and asks the MailboxLoader to load the last remaining message
 * for this thread's canonical id. It then attaches the loader on every call.
 */
package com.facebook.messaging.publicchats.plugins.seencount.secondarydataloader;

import app.messaging.CollectionFactory;
import app.messaging.LazyProvider4;
import app.messaging.ListUtils;
import app.messaging.MailboxLoader;
import app.messaging.ThreadMessageType;
import app.messaging.NullChecks;
import app.messaging.ThreadSummaryUtils;
import app.messaging.QueryObserver;
import app.messaging.SeenCountCallback;
import app.messaging.ServiceLocator4;
import app.messaging.ThreadBannerContext;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.ArrayList;

public final class BroadcastChannelSeenCountDataLoader {
    public final QueryObserver dataSource;
    public final LazyProvider4 secondaryLoader;
    public final ThreadKey threadKey;
    public final Context context;
    public final SeenCountCallback loaderCallback;
    /**
     * Not assigned in this class; refreshSeenCount only requests a load when it holds fetched
     * messages for a broadcast-channel thread key.
     */
    public ThreadBannerContext cachedResult;

    public BroadcastChannelSeenCountDataLoader(Context contextArg, FbUserSession userSessionArg, ThreadKey threadKeyArg, QueryObserver dataSourceArg) {
        NullChecks.checkFourNotNull(contextArg, userSessionArg, dataSourceArg, threadKeyArg);
        this.context = contextArg;
        this.dataSource = dataSourceArg;
        this.threadKey = threadKeyArg;
        this.secondaryLoader = ServiceLocator4.getService(userSessionArg, 213054);
        // A single callback instance is reused for every load request made by refreshSeenCount.
        this.loaderCallback = new SeenCountCallback(this);
    }

    public final void refreshSeenCount() {
        long threadId;
        String messageId;
        // Guard: need cached result with fetched messages and a broadcast channel thread
        if (cachedResult != null
                && cachedResult.messages != null
                && cachedResult.messages.hasFetched
                && ThreadKey.isBroadcastChannel(cachedResult.threadKey)
                && cachedResult != null
                && cachedResult.messages != null
                && cachedResult.messages.messages != null) {

            // Filter out admin messages without templates
            ArrayList filteredMessages = CollectionFactory.newArrayList();
            // Example: for messages [regular, admin without template, admin with template], the
            // regular and the templated admin messages are kept, so the templated admin message is
            // the one loaded.
            for (Object obj : cachedResult.messages.messages) {
                Message msg = (Message) obj;
                boolean isAdminNoTemplate = msg.getType() == ThreadMessageType.ADMIN
                        && msg.templateHolder == null;
                if (!isAdminNoTemplate) {
                    filteredMessages.add(obj);
                }
            }

            // Gets the last remaining message and asks the secondary MailboxLoader to load it.
            Message lastMessage = (Message) ListUtils.lastOrNull(filteredMessages);
            if (lastMessage != null) {
                MailboxLoader mailboxLoader = (MailboxLoader) LazyProvider4.get(secondaryLoader);
                // The id comes from this loader's own threadKey, not from cachedResult.threadKey,
                // and is passed along with the message id.
                threadId = threadKey.getCanonicalId();
                messageId = lastMessage.messageId;
                if (messageId == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                mailboxLoader.load(loaderCallback, messageId, threadId);
            }
        }
        ((MailboxLoader) LazyProvider4.get(secondaryLoader)).attach();
    }
}
