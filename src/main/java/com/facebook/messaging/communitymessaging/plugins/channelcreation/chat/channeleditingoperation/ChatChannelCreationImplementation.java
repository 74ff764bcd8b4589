/*
 * Shows a dialog and then watches a LiveData for the channel-creation outcome. The static
 * observeResult creates the dialog from MessagingHelpers.getDialogFactory() with the instance's
 * context. It shows the dialog and registers a CaseDispatchObserver that holds the dialog, the
 * ChannelResult and this instance.
 */
package com.facebook.messaging.communitymessaging.plugins.channelcreation.chat.channeleditingoperation;

import app.messaging.ChannelEditor;
import kotlinx.coroutines.channels.ChannelResult;
import app.messaging.CaseDispatchObserver;
import app.messaging.MessagingHelpers;
import app.messaging.OnboardingCallback;
import app.messaging.ServiceLocator7;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;

public final class ChatChannelCreationImplementation {
    public ServiceLocator7 channelProvider;
    public FbUserSession userSession;
    public Context context;
    public LifecycleOwner lifecycleOwner;
    public ChannelEditor channelEditor;
    public boolean isCreating;

    public static final void observeResult(LiveData liveData, ChannelResult channelResult, ChatChannelCreationImplementation chatChannelCreationImplementation) {
        OnboardingCallback onboardingCallback = MessagingHelpers.getDialogFactory().create(chatChannelCreationImplementation.context, 2132021800);
        onboardingCallback.show();
        // show is called before observe is registered. The observation is bound to lifecycleOwner,
        // which must be set beforehand, as context must be for the create call above.
        liveData.observe(chatChannelCreationImplementation.lifecycleOwner, new CaseDispatchObserver(4, onboardingCallback, channelResult, chatChannelCreationImplementation));
    }
}
