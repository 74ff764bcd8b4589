/*
 * Holds two service locators taken from ThreadViewHelper in field initializers, so they are
 * resolved every time an instance is created.
 */
package com.facebook.messaging.sharedalbum.plugins.notify.sharedalbumcreation.pushdatahandler;

import app.messaging.ServiceLocator7;
import app.messaging.ThreadViewHelper;

public final class SharedAlbumNotificationPushDataHandlerImpl {
    public final ServiceLocator7 pushHelper = ThreadViewHelper.getCallProvider();
    public final ServiceLocator7 pushDataStore = ThreadViewHelper.getCacheProvider();
}
