/*
 * Builds a new view-profile contact menu item on each call, wiring in the context, user, menu
 * host, session and a service looked up by id.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.graph.plugins.contactinfomenu.viewprofilecontactmenuitem.ViewProfileContactMenuItemImplementation;
import com.facebook.user.model.User;

import redex.$StoreFenceHelper;

public abstract class ViewProfileMenuItemFactory {
    public static ViewProfileContactMenuItemImplementation createViewProfileMenuItem(Context context, ContactMenuHost menuHost, FbUserSession fbUserSession, User user) {
        // Validates the four arguments before anything is built.
        MessagingHelpers.checkArgsSecondNonNull(context, user, menuHost, fbUserSession);
        ViewProfileContactMenuItemImplementation viewProfileContactMenuItemImplementation = new ViewProfileContactMenuItemImplementation();
        viewProfileContactMenuItemImplementation.context = context;
        viewProfileContactMenuItemImplementation.user = user;
        // The menu host goes into the field named fragmentManager.
        viewProfileContactMenuItemImplementation.fragmentManager = menuHost;
        viewProfileContactMenuItemImplementation.session = fbUserSession;
        viewProfileContactMenuItemImplementation.service = ServiceLocator8.getService(82483);
        // This volatile write follows every field assignment; keep new fields above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewProfileContactMenuItemImplementation;
    }
}
