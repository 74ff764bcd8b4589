/*
 * Builds the mute-member menu item. It runs checks over all eight arguments, copies them onto a
 * new instance and attaches a fresh EmptyListener. It is structured exactly like the block-member
 * factory.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.memberactions.mutememberfromgroupmenuitem.MuteMemberFromGroupMenuItemImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;

import androidx.fragment.app.FragmentManager;
import X._1Vl;

import redex.$StoreFenceHelper;

public abstract class MuteMenuItemFactory {
    public static MuteMemberFromGroupMenuItemImplementation create(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, _1Vl componentContext, MemberActionsData memberActionsData, SecondaryDataSender secondaryDataSender, MigColorScheme migColorScheme, User user) {
        // Every argument passes through one of these four check calls before the instance exists,
        // so a throw from any of them produces nothing.
        NullChecks.requireNonNullArg(context);
        NullChecks.checkNotNulls(componentContext, migColorScheme, fragmentManager, user, memberActionsData);
        NullChecks.requireNonNullKey(secondaryDataSender);
        NullChecks.requireNonNullRef(fbUserSession);
        MuteMemberFromGroupMenuItemImplementation muteMemberFromGroupMenuItemImplementation = new MuteMemberFromGroupMenuItemImplementation();
        muteMemberFromGroupMenuItemImplementation.context = context;
        muteMemberFromGroupMenuItemImplementation.componentContext = componentContext;
        muteMemberFromGroupMenuItemImplementation.colorScheme = migColorScheme;
        muteMemberFromGroupMenuItemImplementation.fragmentManager = fragmentManager;
        muteMemberFromGroupMenuItemImplementation.user = user;
        muteMemberFromGroupMenuItemImplementation.memberActions = memberActionsData;
        muteMemberFromGroupMenuItemImplementation.secondaryDataSender = secondaryDataSender;
        muteMemberFromGroupMenuItemImplementation.userSession = fbUserSession;
        // Each item receives its own listener object rather than a shared one.
        muteMemberFromGroupMenuItemImplementation.listener = new EmptyListener(0);
        // This must stay below the listener store so it remains the last step.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return muteMemberFromGroupMenuItemImplementation;
    }
}
