/*
 * Holds an alert handler and a located dependency as public fields, both null until set.
 */
package com.facebook.messaging.inbox.jewel.plugins.keychangealert.actionhandler;

import app.messaging.ContentViewManager2;
import app.messaging.ServiceLocator7;

public final class KeyChangeAlertJewelActionHandler {

    public ContentViewManager2 alertHandler;

    public ServiceLocator7 dependency;
}
