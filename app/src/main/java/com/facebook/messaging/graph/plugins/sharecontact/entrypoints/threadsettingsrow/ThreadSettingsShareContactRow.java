/*
 * The share-contact row of the thread settings screen. ThreadSettingsShareContactRowFactory fills
 * every field: the context and session it runs under, the contact service that shares the
 * contact, and the user whose contact the row shares.
 */
package com.facebook.messaging.graph.plugins.sharecontact.entrypoints.threadsettingsrow;

import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.User;

public final class ThreadSettingsShareContactRow {
    public Context context;
    public FbUserSession session;
    public ServiceLocator7 contactService;
    public User user;
}
