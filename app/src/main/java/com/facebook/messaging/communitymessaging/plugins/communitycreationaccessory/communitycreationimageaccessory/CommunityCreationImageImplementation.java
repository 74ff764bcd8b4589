/*
 * Groups six public, mutable references, including a host controller, an action holder and an
 * accessory handler. Nothing checks or sets them here, so each starts as null until assigned.
 */
package com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationimageaccessory;

import app.messaging.AccessoryHandler;
import app.messaging.ActionHolder2;
import app.messaging.HostController;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class CommunityCreationImageImplementation {
    public HostController host;
    public ServiceLocator7 provider;
    public FbUserSession userSession;
    public Context context;
    public ActionHolder2 actionHolder;
    public AccessoryHandler accessoryHandler;
}
