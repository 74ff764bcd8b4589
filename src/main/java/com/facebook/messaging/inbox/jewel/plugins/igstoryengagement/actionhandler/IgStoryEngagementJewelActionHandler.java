package com.facebook.messaging.inbox.jewel.plugins.igstoryengagement.actionhandler;

import X._0XG;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

/**
 * All fields are public and unset at construction, so a caller must assign them.
 */
public final class IgStoryEngagementJewelActionHandler {

    public Context context;

    public _0XG storyHelper;

    public FbUserSession userSession;
}
