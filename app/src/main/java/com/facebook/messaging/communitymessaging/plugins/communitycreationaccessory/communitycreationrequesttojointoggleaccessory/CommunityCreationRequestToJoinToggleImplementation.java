/*
 * Groups eight public, mutable references, including two providers, a callback function and a text
 * label. None is set or checked here, so each starts as null until assigned.
 */
package com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationrequesttojointoggleaccessory;

import app.messaging.AccessoryHandler;
import app.messaging.CreationInputState;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;

public final class CommunityCreationRequestToJoinToggleImplementation {
    public ServiceLocator7 provider;
    public ServiceLocator7 secondaryProvider;
    public FbUserSession userSession;
    /**
     * Raw Kotlin one-argument function type, so its argument and result types are not fixed by
     * this declaration.
     */
    public Function1 callback;
    public Context context;
    public String label;
    public CreationInputState inputState;
    public AccessoryHandler accessoryHandler;
}
