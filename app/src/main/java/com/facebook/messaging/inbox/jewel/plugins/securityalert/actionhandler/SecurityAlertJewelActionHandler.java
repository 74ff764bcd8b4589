package com.facebook.messaging.inbox.jewel.plugins.securityalert.actionhandler;

import app.messaging.ContentViewManager2;

/**
 * Like the key-change and new-login handlers: the content view manager that its callbacks show
 * and remove the security alert screens in, null until assigned.
 */
public final class SecurityAlertJewelActionHandler {

    public ContentViewManager2 alertHandler;
}
