package com.facebook.messaging.wellbeing.ondevicenudity.plugins.banners.cta.receiver;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import app.messaging.BaseFragment4;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Holds the dependencies for the receiver banner's call to action. It matches the sender handler
 * plus a FragmentManager. Fields have no initialisers, so each is null until a caller sets it.
 */
public final class ODNCBannerReceiverCtaHandler {

    public Context context;
    public FbUserSession userSession;
    public BaseFragment4 ctaDelegate;
    public FragmentManager fragmentManager;
}
