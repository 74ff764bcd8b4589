/*
 * Builds the remove-member-from-chat menu item. It checks all eight arguments and copies them onto
 * a new instance. Unlike the other member-action factories it attaches no listener and fetches no
 * provider.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removememberfromchatmenuitem.RemoveMemberFromChatMenuItemImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;

import androidx.fragment.app.FragmentManager;
import X._1Vl;

import redex.$StoreFenceHelper;

public abstract class RemoveFromChatMenuItemFactory {
    public static RemoveMemberFromChatMenuItemImplementation create(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, _1Vl componentContext, MemberActionsData memberActionsData, SecondaryDataSender secondaryDataSender, MigColorScheme migColorScheme, User user) {
        NullChecks.requireNonNullArg(context);
        // Five references are checked together, then the fragment manager and the session
        // separately. Construction starts only after all of them return.
        NullChecks.checkNotNulls(componentContext, migColorScheme, user, memberActionsData, secondaryDataSender);
        NullChecks.requireNonNullKey(fragmentManager);
        NullChecks.requireNonNullRef(fbUserSession);
        RemoveMemberFromChatMenuItemImplementation removeMemberFromChatMenuItemImplementation = new RemoveMemberFromChatMenuItemImplementation();
        removeMemberFromChatMenuItemImplementation.context = context;
        removeMemberFromChatMenuItemImplementation.componentContext = componentContext;
        removeMemberFromChatMenuItemImplementation.colorScheme = migColorScheme;
        removeMemberFromChatMenuItemImplementation.user = user;
        removeMemberFromChatMenuItemImplementation.memberActions = memberActionsData;
        removeMemberFromChatMenuItemImplementation.secondaryDataSender = secondaryDataSender;
        removeMemberFromChatMenuItemImplementation.fragmentManager = fragmentManager;
        // No listener is assigned here, so the item holds only the caller's arguments.
        removeMemberFromChatMenuItemImplementation.userSession = fbUserSession;
        // Keep this after the final field store.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return removeMemberFromChatMenuItemImplementation;
    }
}
