/*
 * Assembles a leave-conversation menu item from the caller's context, fragment manager, session
 * and listeners. It then attaches the thread summary and the providers the item uses. The item is
 * returned only when a thread summary is supplied; otherwise construction ends with an exception.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.groups.plugins.leavegroup.threadsettingsmenuitem.LeaveConversationMenuItem;
import com.facebook.messaging.model.threads.ThreadSummary;

public abstract class LeaveConversationMenuItemFactory {
    public static LeaveConversationMenuItem createLeaveConversationMenuItem(Context context, AppFragmentManager fragmentManager, FbUserSession fbUserSession, ThreadSummary threadSummary, LeaveGroupListener leaveGroupListener, EditListener editListener) {
        MessagingHelpers.checkNotNulls(context, fragmentManager, editListener, leaveGroupListener);
        NullChecks.requireNonNull(fbUserSession);
        LeaveConversationMenuItem leaveConversationMenuItem = new LeaveConversationMenuItem();
        leaveConversationMenuItem.context = context;
        leaveConversationMenuItem.fragmentManager = fragmentManager;
        leaveConversationMenuItem.editListener = editListener;
        leaveConversationMenuItem.leaveGroupListener = leaveGroupListener;
        leaveConversationMenuItem.fbUserSession = fbUserSession;
        // The listeners are assigned before this check, but a null summary still throws and the
        // item is discarded, so callers must pass a summary.
        if (threadSummary != null) {
            leaveConversationMenuItem.threadSummary = threadSummary;
            // The providers are looked up by numeric key and are wired in only when a summary
            // exists.
            leaveConversationMenuItem.leaveGroupProvider = ProviderFactory2.getProvider(115151);
            leaveConversationMenuItem.contextServiceProvider = ContextProviderFactory.getProvider(context, 115485);
            leaveConversationMenuItem.serviceProvider = InjectorHelpers.getLazy();
            return leaveConversationMenuItem;
        }
        throw CollectionFactory.throwNullIllegalState();
    }
}
