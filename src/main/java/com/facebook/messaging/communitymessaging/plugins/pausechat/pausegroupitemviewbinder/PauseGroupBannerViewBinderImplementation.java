/*
 * Holds the context, component context, fragment manager and user session for a pause-group banner
 * view binder, each fixed once by the constructor. No other methods are declared.
 */
package com.facebook.messaging.communitymessaging.plugins.pausechat.pausegroupitemviewbinder;

import androidx.fragment.app.FragmentManager;
import app.messaging.TraceUtils;
import X.ViewBinderContext;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class PauseGroupBannerViewBinderImplementation {
    public final Context context;
    public final FragmentManager fragmentManager;
    public final FbUserSession userSession;
    public final ViewBinderContext componentContext;

    public PauseGroupBannerViewBinderImplementation(Context context, FragmentManager fragmentManager, FbUserSession userSession, ViewBinderContext componentContext) {
        // All four arguments are passed before any field is assigned. The order is context,
        // componentContext, fragmentManager, userSession, which differs from the parameter list.
        TraceUtils.checkFourNotNull(context, componentContext, fragmentManager, userSession);
        this.context = context;
        this.componentContext = componentContext;
        this.fragmentManager = fragmentManager;
        this.userSession = userSession;
    }

}
