/*
 * Builds the folder data source that matches a registry name given as a string, and keeps it in
 * the final folder field.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class FolderHolder2 {
    public final FolderDataSource folder;

    public FolderHolder2(Context context, FbUserSession fbUserSession, ThreadRowContext inboxSource, String str) {
        FolderDataSource dataSource;
        // A string switch matches names exactly and case-sensitively. A null str throws
        // NullPointerException before any case is tried.
        switch (str) {
            case "BusinessChatsFolder":
                dataSource = new BusinessChatsFolder(context, fbUserSession, inboxSource);
                break;
            case "NFBOverflowFolder":
                // Assigns and returns directly instead of breaking, which has the same effect as
                // the other cases.
                this.folder = new NfbOverflowFolder(context, fbUserSession, inboxSource);
                return;
            case "InteropFolder":
                dataSource = new InteropFolder(context, fbUserSession, inboxSource);
                break;
            case "CategoryChannelsManagement":
                // This folder takes the session first and no inboxSource.
                dataSource = new CategoryChannelsFolder(fbUserSession, context);
                break;
            case "MarketplaceFolder":
                dataSource = new MarketplaceFolder(context, fbUserSession, inboxSource);
                break;
            case "SupportFolder":
                dataSource = new SupportFolder(context, fbUserSession, inboxSource);
                break;
            case "Inbox":
                dataSource = new InboxFolder(context, fbUserSession, inboxSource);
                break;
            case "MessageRequests":
                dataSource = new MessageRequestsFolder(context, fbUserSession, inboxSource);
                break;
            case "ArchivedFolder":
                dataSource = new ArchivedFolder(context, fbUserSession, inboxSource);
                break;
            case "CommunityChannelList":
                dataSource = new CommunityChannelListFolder(context, fbUserSession, inboxSource);
                break;
            default:
                // Unknown names end construction by throwing what invalidRegistryName returns, so
                // no holder exists without a folder.
                throw MessagingUtils2.invalidRegistryName(str);
        }
        this.folder = dataSource;
    }
}
