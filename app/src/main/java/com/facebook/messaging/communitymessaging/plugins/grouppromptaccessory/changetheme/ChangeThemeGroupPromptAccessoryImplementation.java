package com.facebook.messaging.communitymessaging.plugins.grouppromptaccessory.changetheme;

import app.messaging.ActionSource;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * The change-theme accessory of a group prompt. It holds the session, context, fragment manager,
 * thread key and action source that the theme picker opens with; its factory fills them in.
 */
public final class ChangeThemeGroupPromptAccessoryImplementation {
    public FbUserSession userSession;
    public Context context;
    public FragmentManager fragmentManager;
    public ThreadKey threadKey;
    public ActionSource actionSource;
}
