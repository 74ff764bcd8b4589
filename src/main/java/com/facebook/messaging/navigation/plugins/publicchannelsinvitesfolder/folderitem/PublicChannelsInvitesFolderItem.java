/*
 * Supplies the drawer row for public channel invites and manages a subscription to community
 * invite updates. The constructor resolves per-session providers for the unread count and the
 * community state. It also creates one holder object, which is later registered as a listener.
 * startListening adds that holder to the community state's listeners and starts a mailbox query
 * whose result comes back through a callback on the state's executor. stopListening removes the
 * same holder. buildFolderRow returns null while the public isEnabled field is false.
 */
package com.facebook.messaging.navigation.plugins.publicchannelsinvitesfolder.folderitem;

import com.facebook.msys.mca.MailboxFutureImpl;
import app.messaging.CancellableTask;
import app.messaging.BannerData2;
import app.messaging.CoroutineUtils;
import app.messaging.ExceptionFactory;
import app.messaging.FolderListener;
import app.messaging.FolderMapFactory;
import app.messaging.FolderRowStyle;
import app.messaging.IconType;
import app.messaging.InvitesCallbacks;
import app.messaging.ItemCollector2;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxApiHandle;
import app.messaging.MailboxRequestTask;
import app.messaging.MailboxSessionBase;
import app.messaging.MessagingUtils2;
import app.messaging.PublicChannelsInvitesFolderItemHolder;
import app.messaging.Preconditions2;
import app.messaging.Provider4;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.SessionSetCallback;
import app.messaging.SessionSetHolder;
import app.messaging.StringTable11;
import app.messaging.TextColor;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.home.drawer.model.PublicChannelsInvitesDrawerFolderKey;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.concurrent.Executor;

import redex.$StoreFenceHelper;

public final class PublicChannelsInvitesFolderItem {
    public final Context context;
    public final FolderListener folderCallbacks;
    /**
     * Defaults to false and is not set inside this class, so rows appear only after outside code
     * enables it.
     */
    public boolean isEnabled;
    public final InvitesCallbacks listener;
    public final PublicChannelsInvitesFolderItemHolder invitesListener;
    public final ServiceLocator7 unreadCountProvider;
    public final ServiceLocator7 communityStateProvider;
    public final FbUserSession userSession;

    public PublicChannelsInvitesFolderItem(Context context, FbUserSession fbUserSession,
                                          FolderListener folderListener, InvitesCallbacks invitesCallbacks) {
        MessagingUtils2.checkFourNotNull(fbUserSession, context, folderListener, invitesCallbacks);
        this.userSession = fbUserSession;
        this.context = context;
        this.folderCallbacks = folderListener;
        this.listener = invitesCallbacks;
        this.unreadCountProvider = ServiceLocator4.getProvider(fbUserSession, 115248);
        this.communityStateProvider = ServiceLocator4.getProvider(fbUserSession, 164433);
        // The holder wraps this instance. The same object is added in startListening and removed
        // in stopListening, which keeps the two calls paired.
        this.invitesListener = new PublicChannelsInvitesFolderItemHolder(this);
    }

    public final BannerData2 buildFolderRow() {
        BannerData2 bannerData2;
        if (this.isEnabled) {
            String string = StringTable11.getString(177);
            PublicChannelsInvitesDrawerFolderKey style = new PublicChannelsInvitesDrawerFolderKey("PublicChannelsInvitesDrawerFolderKey");
            style.title = string;
            // store fence after publishing the field
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            IconType iconType = IconType.BROADCAST_CHAT;
            TextColor textColor = TextColor.PRIMARY;
            FolderRowStyle folderRowStyle = new FolderRowStyle(iconType, textColor);
            Context context = this.context;
            String string2 = context.getString(R.string.drawer_folder_messaging_servers_title);
            FbUserSession fbUserSession = this.userSession;
            // The badge count is read from the resolved mailbox session's tab config on every
            // build, so each row reflects the count at that moment.
            MailboxSessionBase provided = (MailboxSessionBase) ServiceLocator7.resolve(this.unreadCountProvider);
            bannerData2 = new BannerData2(null, this.folderCallbacks, folderRowStyle, style, FolderMapFactory.create(context, fbUserSession, new ItemCollector2().collect(), provided.tabConfig.badgeCount), null, string2, null);
        } else {
            bannerData2 = null;
        }
        return bannerData2;
    }

    public final void startListening() {
        // The mailbox handle is stored on the first holder fetched and read back from the second.
        // The null check below passes only when the provider returns the same instance both times.
        Provider4 provider = this.communityStateProvider.provider;
        SessionSetHolder communityState = (SessionSetHolder) provider.get();
        communityState.mailboxCommunity = (MailboxApiHandle) ServiceLocator4.get(communityState.userSession, 65567);
        SessionSetHolder registeredState = (SessionSetHolder) provider.get();
        PublicChannelsInvitesFolderItemHolder listener = this.invitesListener;
        Preconditions2.requireNonNullAt(listener, 0);
        registeredState.listeners.add(listener);
        MailboxApiHandle mailboxCommunity = registeredState.mailboxCommunity;
        // With no handle, the method ends by throwing, and no query starts. By then the listener
        // has already been added.
        if (mailboxCommunity == null) {
            Preconditions2.throwUninitializedProperty("mailboxCommunity");
            throw ExceptionFactory.createAndThrow();
        }
        // The query future is wrapped by CancellableTask.create, and RuntimeHelpers ties it to a
        // MailboxRequestTask for the same mailbox handle.
        MailboxApiHandle query = CoroutineUtils.createQuery(mailboxCommunity, 0);
        MailboxFutureImpl task = CancellableTask.create(query);
        RuntimeHelpers.cancelIfNotDoneWith(task, query, new MailboxRequestTask(mailboxCommunity, task, 15), false);
        Executor executor = ServiceLocator7.getExecutor(registeredState.executorProvider);
        // The result goes to a SessionSetCallback on the state's own executor from
        // executorProvider.
        task.addCallback(new SessionSetCallback(registeredState, 4), executor);
    }

    /**
     * Resolves the community state again and removes the exact holder instance that startListening
     * registered.
     */
    public final void stopListening() {
        SessionSetHolder communityState = (SessionSetHolder) ServiceLocator7.resolve(this.communityStateProvider);
        PublicChannelsInvitesFolderItemHolder listener = this.invitesListener;
        Preconditions2.requireNonNull(listener);
        communityState.listeners.remove(listener);
    }
}
