/*
 * Records a thread-edit analytics event. The static logThreadEdit builds a
 * CommunityMessagingLoggerModel from a thread summary and the strings the caller passes in. It
 * then hands that model, with the instance's user session, to the logger returned by
 * UiHelpers.getHighlightsService().
 */
package com.facebook.messaging.communitymessaging.plugins.channelediting.channeleditingoperation;

import app.messaging.ChannelEditor;
import app.messaging.CommunityLogger;
import app.messaging.ProviderFactory;
import app.messaging.UiHelpers;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class ChatChannelEditingImplementation {
    public Context context;
    public FbUserSession userSession;
    public LifecycleOwner lifecycleOwner;
    public ChannelEditor channelEditor;

    public static final void logThreadEdit(ChatChannelEditingImplementation chatChannelEditingImplementation, ThreadSummary threadSummary, Long l, String str, String str2, String str3, String str4) {
        String str5;
        CommunityLogger highlightsService = UiHelpers.getHighlightsService();
        FbUserSession fbUserSession = chatChannelEditingImplementation.userSession;
        // A null id stays null instead of being converted, so the model's third slot is then null.
        String longToString = l != null ? ProviderFactory.longToString(l) : null;
        // The summary is dereferenced without a check, so a null threadSummary throws
        // NullPointerException here.
        ThreadKey threadKey = threadSummary.channelKey;
        if (threadKey != null) {
            str5 = threadKey.getCanonicalIdString();
        } else {
            str5 = null;
        }
        // String.valueOf turns a missing channel key into the text "null" rather than a null
        // reference. The event name "thread_edit" is fixed. The last three parameters go in as
        // str4, str3 and then str2.
        highlightsService.log(fbUserSession, new CommunityMessagingLoggerModel(null, null, longToString, str, String.valueOf(str5), null, str4, str3, "thread_edit", str2, null, null));
    }
}
