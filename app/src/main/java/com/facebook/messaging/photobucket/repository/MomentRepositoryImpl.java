/*
 * The moments repository of one user session: the session it works for, the service looked up
 * for that session and the provider of the store it reads.
 */
package com.facebook.messaging.photobucket.repository;

import app.messaging.ServiceLocator7;

import com.facebook.auth.usersession.FbUserSession;

public final class MomentRepositoryImpl {
    public FbUserSession userSession;
    public Object service;
    public ServiceLocator7 storeProvider;
}
