/*
 * Plain holder of mutable fields used to open creation of a discoverable public broadcast chat: a
 * navigator, a creation launcher, a Context and the user session.
 */
package com.facebook.messaging.publicchats.broadcastchats.plugins.creation.navigation.implementation;

import app.messaging.ContentViewManager2;
import X.CreationLauncher;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class DiscoverablePublicBroadcastChatCreationNavigation {
    public ContentViewManager2 navigator;
    public CreationLauncher launcher;
    public Context context;
    public FbUserSession fbUserSession;
}
