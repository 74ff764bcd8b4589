/*
 * Groups nine public, mutable references for a title bar accessory, including a lifecycle owner
 * and two identifiers. There is no constructor or logic, so every field is null until a caller
 * assigns it.
 */
package com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationtitlebaraccessory;

import app.messaging.AccessoryHandler;
import app.messaging.ContentViewManager2;
import app.messaging.HatchKitContent;
import app.messaging.ServiceLocator7;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;

public final class CommunityCreationTitleBarImplementation {
    public Context context;
    public FbUserSession userSession;
    public ContentViewManager2 host;
    public AccessoryHandler accessoryHandler;
    public HatchKitContent callbacks;
    public LifecycleOwner lifecycleOwner;
    /**
     * Boxed Long rather than a primitive long, so it can hold null and starts as null.
     */
    public Long numericId;
    public String communityId;
    public ServiceLocator7 provider;
}
