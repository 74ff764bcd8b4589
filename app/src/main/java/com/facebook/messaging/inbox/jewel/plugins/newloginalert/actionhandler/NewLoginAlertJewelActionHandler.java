/*
 * Pairs an alert handler with a located dependency in public fields, null until assigned.
 */
package com.facebook.messaging.inbox.jewel.plugins.newloginalert.actionhandler;

import app.messaging.ContentViewManager2;
import app.messaging.ServiceLocator7;

public final class NewLoginAlertJewelActionHandler {

    public ContentViewManager2 alertHandler;

    public ServiceLocator7 dependency;
}
