/*
 * Builds the contact-menu entry for opening a contact's profile, and opens that profile.
 * openOnFacebook reads the user's profile URL and id and looks up the session's SearchLogger. It
 * logs a VIEW_ON_FACEBOOK action to the search journey only when a journey is in progress and
 * logging is enabled. It then hands the context, session, id and URL to
 * FacebookProfileLauncher.open.
 */
package com.facebook.messaging.graph.plugins.contactinfomenu.friendupdatecontactmenuitem;

import app.messaging.CollectionFactory;
import app.messaging.ContactMenuItem;
import app.messaging.ContinuationHelper;
import app.messaging.FacebookProfileLauncher;
import app.messaging.IconType;
import app.messaging.Preconditions2;
import app.messaging.SearchAction;
import app.messaging.SearchJourneyLogger;
import app.messaging.SearchLogger;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator5;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.User;

import java.util.HashSet;

public final class FriendUpdateContactMenuItemImplementation {
    /**
     * context, session and user must all be set before openOnFacebook: user is dereferenced
     * directly, and the other two go to the logger lookup and the launcher.
     */
    public Context context;
    public FbUserSession session;
    public User user;

    /**
     * Returns an item with the color app icon and a label and description read from string
     * resources.
     */
    public static final ContactMenuItem buildMenuItem(Context context) {
        Preconditions2.checkNotNullParameter(context, 0);
        HashSet set = CollectionFactory.newHashSet();
        String label = context.getString(2132023964);
        String description = context.getString(2132023961);
        IconType iconType = IconType.APP_FACEBOOK_COLOR;
        HashSet tags = ContinuationHelper.addElement("icon", set, set);
        return new ContactMenuItem(iconType, description, label, tags, 9, false);
    }

    public final void openOnFacebook() {
        User currentUser = user;
        String profileUrl = currentUser.profileUrl;
        String profileId = currentUser.id;
        ServiceLocator5.get(116322);
        FbUserSession currentSession = session;
        SearchLogger searchLogger = (SearchLogger) ServiceLocator4.getForSession(currentSession, 114971);
        // Logging needs both an active journey and the enabled flag; without either, the profile
        // still opens.
        if (SearchLogger.getJourneyLogger(searchLogger).currentJourney != null && searchLogger.enabled) {
            SearchJourneyLogger journeyLogger = SearchLogger.getJourneyLogger(searchLogger);
            FbUserSession loggerSession = searchLogger.session;
            journeyLogger.logAction(SearchAction.VIEW_ON_FACEBOOK, loggerSession);
        }
        FacebookProfileLauncher.open(context, currentSession, profileId, profileUrl, null);
    }
}
