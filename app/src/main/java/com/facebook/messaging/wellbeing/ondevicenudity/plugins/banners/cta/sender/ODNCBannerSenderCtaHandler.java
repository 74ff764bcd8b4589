/*
 * Public holder for the sender banner's call-to-action dependencies; each field stays null until a
 * caller assigns it.
 */
package com.facebook.messaging.wellbeing.ondevicenudity.plugins.banners.cta.sender;

import android.content.Context;

import app.messaging.BaseFragment4;

import com.facebook.auth.usersession.FbUserSession;

public final class ODNCBannerSenderCtaHandler {

    public Context context;
    public FbUserSession userSession;
    public BaseFragment4 ctaDelegate;
}
