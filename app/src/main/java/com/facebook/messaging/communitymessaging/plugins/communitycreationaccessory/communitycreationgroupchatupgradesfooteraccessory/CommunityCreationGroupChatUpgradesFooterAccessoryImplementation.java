/*
 * Groups five public, mutable references for a group chat upgrades footer accessory. With no
 * constructor or logic, every field is null until a caller sets it.
 */
package com.facebook.messaging.communitymessaging.plugins.communitycreationaccessory.communitycreationgroupchatupgradesfooteraccessory;

import app.messaging.CreationInputState;
import app.messaging.HostController;
import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class CommunityCreationGroupChatUpgradesFooterAccessoryImplementation {
    public CreationInputState inputState;
    public ServiceLocator7 provider;
    public Context context;
    public HostController host;
    public FbUserSession userSession;
}
