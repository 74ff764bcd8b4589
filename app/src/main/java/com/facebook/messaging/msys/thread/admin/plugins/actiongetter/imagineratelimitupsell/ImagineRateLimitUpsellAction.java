/*
 * Plain holder: a static key set from CoroutineUtils.emptySet(), shared across instances, plus a
 * context and user session that callers assign directly.
 */
package com.facebook.messaging.msys.thread.admin.plugins.actiongetter.imagineratelimitupsell;

import app.messaging.CoroutineUtils;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Set;

public final class ImagineRateLimitUpsellAction {
   public static final Set emptyKeys = CoroutineUtils.emptySet();
   public Context context;
   public FbUserSession userSession;
}
