/*
 * Builds the remove-member-from-group menu item. It checks all eight arguments, copies them onto a
 * new instance and attaches a fresh EmptyListener, with no provider lookup.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removememberfromgroupmenuitem.RemoveMemberFromGroupMenuItemImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;

import androidx.fragment.app.FragmentManager;
import X._1Vl;

import redex.$StoreFenceHelper;

public abstract class RemoveFromGroupMenuItemFactory {
    public static RemoveMemberFromGroupMenuItemImplementation create(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, _1Vl componentContext, MemberActionsData memberActionsData, SecondaryDataSender secondaryDataSender, MigColorScheme migColorScheme, User user) {
        // The checks start with the session and group the context with the component context,
        // color scheme, fragment manager and user. The member-actions data and the sender are
        // checked separately. That order differs from the sibling factories.
        NullChecks.requireNonNullArg(fbUserSession);
        NullChecks.checkNotNulls(context, componentContext, migColorScheme, fragmentManager, user);
        NullChecks.requireNonNullKey(memberActionsData);
        NullChecks.requireNonNullRef(secondaryDataSender);
        RemoveMemberFromGroupMenuItemImplementation removeMemberFromGroupMenuItemImplementation = new RemoveMemberFromGroupMenuItemImplementation();
        removeMemberFromGroupMenuItemImplementation.userSession = fbUserSession;
        removeMemberFromGroupMenuItemImplementation.context = context;
        removeMemberFromGroupMenuItemImplementation.componentContext = componentContext;
        removeMemberFromGroupMenuItemImplementation.colorScheme = migColorScheme;
        removeMemberFromGroupMenuItemImplementation.fragmentManager = fragmentManager;
        removeMemberFromGroupMenuItemImplementation.user = user;
        removeMemberFromGroupMenuItemImplementation.memberActions = memberActionsData;
        removeMemberFromGroupMenuItemImplementation.secondaryDataSender = secondaryDataSender;
        // Each item gets its own listener instance.
        removeMemberFromGroupMenuItemImplementation.listener = new EmptyListener(0);
        // This stays after the listener assignment so the returned item is complete.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return removeMemberFromGroupMenuItemImplementation;
    }
}
