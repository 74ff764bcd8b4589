/*
 * Carries the state for handling a click to block a user: context, user session, listener,
 * fragment manager and thread key. All fields are public with no constructor, so each one is null
 * until a caller assigns it.
 */
package com.facebook.messaging.wellbeing.selfremediation.plugins.block.threadsettingsclickhandler.blockuser;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import app.messaging.EditListener;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadSettingsBlockUserClickHandler {
    public Context context;
    public FbUserSession userSession;
    public EditListener listener;
    public FragmentManager helper;
    public ThreadKey threadKey;
}
