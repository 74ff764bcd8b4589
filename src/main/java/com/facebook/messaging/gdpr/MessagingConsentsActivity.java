/*
 * Adds logout extras to the consents activity through LogoutExtrasProvider: getLogoutExtras
 * returns a bundle whose logout_source string is PRIVACY_CONSENT.
 */
package com.facebook.messaging.gdpr;

import app.messaging.CollectionFactory;
import app.messaging.LogoutExtrasProvider;

import android.os.Bundle;

import com.facebook.businessintegrity.gdpr.consents.GDPRConsentsActivity;

public final class MessagingConsentsActivity extends GDPRConsentsActivity implements LogoutExtrasProvider {
    @Override
    public Bundle getLogoutExtras() {
        Bundle bundle = CollectionFactory.newBundle();
        bundle.putString("logout_source", "PRIVACY_CONSENT");
        return bundle;
    }
}
