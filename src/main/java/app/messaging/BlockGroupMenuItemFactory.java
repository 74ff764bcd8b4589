/*
 * Builds the block-member menu item. It runs checks over all eight arguments, then stores them on
 * a new instance and attaches a fresh EmptyListener. The item is fully populated before it is
 * returned, and nothing is shared between items except the references the caller passes in.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.memberactions.blockmemberfromgroupmenuitem.BlockMemberFromGroupMenuItemImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;

import androidx.fragment.app.FragmentManager;
import X._1Vl;

import redex.$StoreFenceHelper;

public abstract class BlockGroupMenuItemFactory {
    public static BlockMemberFromGroupMenuItemImplementation create(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, _1Vl componentContext, MemberActionsData memberActionsData, SecondaryDataSender secondaryDataSender, MigColorScheme migColorScheme, User user) {
        // The checks are split over four calls: the context alone, five references together, then
        // the secondaryDataSender and the session. All of them run before construction begins.
        NullChecks.requireNonNullArg(context);
        NullChecks.checkNotNulls(componentContext, migColorScheme, fragmentManager, user, memberActionsData);
        NullChecks.requireNonNullKey(secondaryDataSender);
        NullChecks.requireNonNullRef(fbUserSession);
        BlockMemberFromGroupMenuItemImplementation blockMemberFromGroupMenuItemImplementation = new BlockMemberFromGroupMenuItemImplementation();
        blockMemberFromGroupMenuItemImplementation.context = context;
        blockMemberFromGroupMenuItemImplementation.componentContext = componentContext;
        blockMemberFromGroupMenuItemImplementation.colorScheme = migColorScheme;
        blockMemberFromGroupMenuItemImplementation.fragmentManager = fragmentManager;
        blockMemberFromGroupMenuItemImplementation.user = user;
        blockMemberFromGroupMenuItemImplementation.memberActions = memberActionsData;
        blockMemberFromGroupMenuItemImplementation.secondaryDataSender = secondaryDataSender;
        blockMemberFromGroupMenuItemImplementation.userSession = fbUserSession;
        // A new listener is created for each item, so two items never share one listener instance.
        blockMemberFromGroupMenuItemImplementation.listener = new EmptyListener(0);
        // Keep this after the listener assignment so it covers every field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return blockMemberFromGroupMenuItemImplementation;
    }
}
