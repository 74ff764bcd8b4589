/*
 * Groups a context, a fragment manager stored under the field name storyHelper, and a user session
 * as public fields.
 */
package com.facebook.messaging.inbox.jewel.plugins.igstoryengagement.actionhandler;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class IgStoryEngagementJewelActionHandler {

    public Context context;

    public FragmentManager storyHelper;

    public FbUserSession userSession;
}
