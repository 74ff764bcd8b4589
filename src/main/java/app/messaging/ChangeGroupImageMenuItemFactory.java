/*
 * Builds a ChangeGroupImageMenuItem from the context, session, capabilities, fragment manager and
 * thread summary, checking the first four up front, and returns it.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.groups.plugins.groupphoto.threadsettingsmenuitem.ChangeGroupImageMenuItem;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import androidx.fragment.app.FragmentManager;
import redex.$StoreFenceHelper;

public abstract class ChangeGroupImageMenuItemFactory {
    public static ChangeGroupImageMenuItem createChangeGroupImageItem(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, ThreadSummary threadSummary, Capabilities capabilities) {
        MessagingHelpers.checkArgsNonNullFirst(context, fbUserSession, capabilities, fragmentManager);
        ChangeGroupImageMenuItem changeGroupImageMenuItem = new ChangeGroupImageMenuItem();
        changeGroupImageMenuItem.context = context;
        changeGroupImageMenuItem.userSession = fbUserSession;
        changeGroupImageMenuItem.capabilities = capabilities;
        // The fragment manager is stored in the field named menuItemKind.
        changeGroupImageMenuItem.menuItemKind = fragmentManager;
        // The summary is required but checked only after the other fields are set, so a null
        // summary throws and the partly filled item is dropped.
        if (threadSummary == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        changeGroupImageMenuItem.threadSummary = threadSummary;
        // This volatile write follows every field store, keeping them ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return changeGroupImageMenuItem;
    }
}
