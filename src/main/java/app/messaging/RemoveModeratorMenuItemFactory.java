/*
 * Builds the remove-moderator menu item. It checks all eight arguments, stores them on a new
 * instance, and adds a provider from ViewHelpers plus two separate EmptyListener instances. It is
 * built the same way as the remove-admin factory.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removemoderatormenuitem.RemoveModeratorMenuItemImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;

import androidx.fragment.app.FragmentManager;
import X._1Vl;

import redex.$StoreFenceHelper;

public abstract class RemoveModeratorMenuItemFactory {
    public static RemoveModeratorMenuItemImplementation create(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, _1Vl componentContext, MemberActionsData memberActionsData, SecondaryDataSender secondaryDataSender, MigColorScheme migColorScheme, User user) {
        NullChecks.requireNonNullArg(context);
        // The secondaryDataSender is checked in the grouped call and the fragment manager on its
        // own, matching the remove-admin factory.
        NullChecks.checkNotNulls(componentContext, migColorScheme, secondaryDataSender, user, memberActionsData);
        NullChecks.requireNonNullKey(fragmentManager);
        NullChecks.requireNonNullRef(fbUserSession);
        RemoveModeratorMenuItemImplementation removeModeratorMenuItemImplementation = new RemoveModeratorMenuItemImplementation();
        removeModeratorMenuItemImplementation.context = context;
        removeModeratorMenuItemImplementation.componentContext = componentContext;
        removeModeratorMenuItemImplementation.colorScheme = migColorScheme;
        removeModeratorMenuItemImplementation.secondaryDataSender = secondaryDataSender;
        removeModeratorMenuItemImplementation.user = user;
        removeModeratorMenuItemImplementation.memberActions = memberActionsData;
        removeModeratorMenuItemImplementation.fragmentManager = fragmentManager;
        removeModeratorMenuItemImplementation.userSession = fbUserSession;
        // The provider is obtained from ViewHelpers when the item is built, not from the caller.
        removeModeratorMenuItemImplementation.secondaryProvider = ViewHelpers2.getSecondaryProvider();
        removeModeratorMenuItemImplementation.listener = new EmptyListener(0);
        // This is a separate listener object, so the two listener fields do not share state.
        removeModeratorMenuItemImplementation.secondaryListener = new EmptyListener(0);
        // Keep this as the final step, after both listener stores.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return removeModeratorMenuItemImplementation;
    }
}
