/*
 * Carries a context, user session, lifecycle owner and ChannelEditor as public mutable fields, and
 * with no constructor each stays null until a caller assigns it.
 */
package com.facebook.messaging.communitymessaging.plugins.channelcreation.chat.chatsuggestion.channeleditingoperation;

import app.messaging.ChannelEditor;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;

public final class ChatChannelSuggestionImplementation {
    public Context context;
    public FbUserSession userSession;
    public LifecycleOwner lifecycleOwner;
    public ChannelEditor channelEditor;
}
