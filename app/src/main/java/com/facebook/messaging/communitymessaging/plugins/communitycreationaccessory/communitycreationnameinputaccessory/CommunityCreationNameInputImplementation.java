/*
 * Groups five public, mutable references for a name input accessory. There is no constructor or
 * validation, so each field remains null until a caller assigns it.
 */
package com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationnameinputaccessory;

import app.messaging.AccessoryHandler;
import app.messaging.CreationInputState;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class CommunityCreationNameInputImplementation {
    public Context context;
    public ServiceLocator7 provider;
    public CreationInputState inputState;
    public AccessoryHandler accessoryHandler;
    public FbUserSession userSession;
}
