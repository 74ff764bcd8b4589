/*
 * Holds a LiveData with its Observer, a user session, a raw List of items, a thread key, an inbox
 * config and two service locators in public mutable fields. No methods are declared, so callers
 * fill and read every field.
 */
package com.facebook.messaging.communitymessaging.plugins.pausechat.pausegroupchannellistitem;

import app.messaging.ServiceLocator7;
import app.messaging.ThreadKey3;
import app.messaging.InboxConfig;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class PauseGroupChannelListItemImplementation {
    public LiveData liveData;
    public Observer observer;
    public FbUserSession userSession;
    public List items;
    public ThreadKey3 threadListContext;
    public InboxConfig inboxConfig;
    public ServiceLocator7 listProvider;
    public ServiceLocator7 threadProvider;
}
