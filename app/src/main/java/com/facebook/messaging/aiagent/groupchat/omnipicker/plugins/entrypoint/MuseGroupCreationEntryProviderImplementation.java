/*
 * Holds four service locators, an Android context and a user session as public fields; it has no
 * behavior of its own.
 */
package com.facebook.messaging.aiagent.groupchat.omnipicker.plugins.entrypoint;

import app.messaging.ServiceLocator;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class MuseGroupCreationEntryProviderImplementation {
    public ServiceLocator entryProviderOne;
    public ServiceLocator entryProviderTwo;
    public ServiceLocator entryProviderThree;
    public ServiceLocator entryProviderFour;
    public Context context;
    public FbUserSession session;
}
