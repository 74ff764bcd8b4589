/*
 * Holds four public, mutable references (a user session, a component context, a renderer object
 * and a color scheme) and has no constructor, checks or behavior of its own.
 */
package com.facebook.messaging.groups.plugins.core.defaultmemberlistemptystate;

import app.messaging.ComponentContext;
import app.messaging.ShareMarkerTwenty;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class DefaultMemberListEmptyStateImplementation {
    public FbUserSession userSession;
    public ComponentContext colorSchemeProvider;
    public ShareMarkerTwenty emptyStateRenderer;
    public MigColorScheme colorScheme;
}
