/*
 * Groups a threads-folder click handler's dependencies in public mutable fields: a
 * FragmentManager, a LifecycleOwner, a user session, four ServiceLocator7 handlers, a ThreadData
 * and a ThreadViewListener2. It has no methods or constructor logic.
 */
package com.facebook.messaging.aibot.plugins.core.clickhandler;

import androidx.fragment.app.FragmentManager;

import app.messaging.ServiceLocator7;
import app.messaging.ThreadData;
import app.messaging.ThreadViewListener2;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;

public final class MetaAiBotThreadsFolderClickHandler {
    public FragmentManager folderNavigator;
    public LifecycleOwner lifecycleOwner;
    public FbUserSession userSession;
    public ServiceLocator7 newChatHandler;
    public ServiceLocator7 archiveHandler;
    public ServiceLocator7 threadListLoader;
    public ServiceLocator7 folderStore;
    public ThreadData pinHandler;
    public ThreadViewListener2 deleteHandler;
}
