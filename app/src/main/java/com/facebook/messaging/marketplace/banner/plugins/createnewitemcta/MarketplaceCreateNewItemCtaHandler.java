/*
 * Holds the context, dependency provider and user session for a marketplace create-new-item call
 * to action, in public mutable fields.
 */
package com.facebook.messaging.marketplace.banner.plugins.createnewitemcta;

import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class MarketplaceCreateNewItemCtaHandler {

    public Context context;

    public ServiceLocator7 dependencyProvider;

    public FbUserSession userSession;
}
