/*
 * The member actions plugin that offers "leave chat" in a community chat's member menu. The menu
 * provider fills its fields once it decides the item is offered; the item's click (ActionRouter)
 * then reads them to show the leave dialogs.
 */
package com.facebook.messaging.communitymessaging.plugins.memberactions.leavechat;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.messaging.ComponentContext;
import app.messaging.MemberActionsData;
import app.messaging.SecondaryDataSender;
import app.messaging.ServiceLocator7;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class LeaveChatImplementation {
    public Context context;
    public ComponentContext componentContext;
    public MemberActionsData data;
    public MigColorScheme colorScheme;
    public FragmentManager fragmentManager;
    public SecondaryDataSender listener;
    public FbUserSession userSession;
    public Object service;
    public ServiceLocator7 provider;
}
