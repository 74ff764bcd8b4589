/*
 * Groups five public, mutable references for a description input accessory. There is no
 * constructor or method, so each field stays null until a caller assigns it.
 */
package com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationdescriptioninputaccessory;

import app.messaging.AccessoryHandler;
import app.messaging.CreationInputState;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class CommunityCreationDescriptionInputImplementation {
    public CreationInputState inputState;
    public ServiceLocator7 provider;
    public Context context;
    public AccessoryHandler accessoryHandler;
    public FbUserSession userSession;
}
