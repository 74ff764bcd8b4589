/*
 * Builds the remove-admin menu item. It checks all eight arguments and stores them on a new
 * instance. It also adds a secondary provider obtained from ViewHelpers and two separate
 * EmptyListener instances, one for each listener field.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.memberactions.removeadminmenuitem.RemoveAdminMenuItemImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;

import androidx.fragment.app.FragmentManager;
import X._1Vl;

import redex.$StoreFenceHelper;

public abstract class RemoveAdminMenuItemFactory {
    public static RemoveAdminMenuItemImplementation create(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, _1Vl componentContext, MemberActionsData memberActionsData, SecondaryDataSender secondaryDataSender, MigColorScheme migColorScheme, User user) {
        NullChecks.requireNonNullArg(context);
        // Here the secondaryDataSender goes into the grouped check and the fragment manager is
        // checked on its own, which is the reverse of the block and mute factories.
        NullChecks.checkNotNulls(componentContext, migColorScheme, secondaryDataSender, user, memberActionsData);
        NullChecks.requireNonNullKey(fragmentManager);
        NullChecks.requireNonNullRef(fbUserSession);
        RemoveAdminMenuItemImplementation removeAdminMenuItemImplementation = new RemoveAdminMenuItemImplementation();
        removeAdminMenuItemImplementation.context = context;
        removeAdminMenuItemImplementation.componentContext = componentContext;
        removeAdminMenuItemImplementation.colorScheme = migColorScheme;
        removeAdminMenuItemImplementation.secondaryDataSender = secondaryDataSender;
        removeAdminMenuItemImplementation.user = user;
        removeAdminMenuItemImplementation.memberActions = memberActionsData;
        removeAdminMenuItemImplementation.fragmentManager = fragmentManager;
        removeAdminMenuItemImplementation.userSession = fbUserSession;
        // The provider comes from ViewHelpers at creation time instead of from the caller.
        removeAdminMenuItemImplementation.secondaryProvider = ViewHelpers2.getSecondaryProvider();
        removeAdminMenuItemImplementation.listener = new EmptyListener(0);
        // This is a second, distinct listener instance, so the two listener fields never refer to
        // the same object.
        removeAdminMenuItemImplementation.secondaryListener = new EmptyListener(0);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return removeAdminMenuItemImplementation;
    }
}
