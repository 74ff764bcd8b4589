/*
 * Holds a ThreadSettingsMessageSender and a ServiceLocator7 in public mutable fields, with no
 * methods.
 */
package com.facebook.messaging.gif.plugins.core.messageclickhandler;

import app.messaging.ServiceLocator7;
import app.messaging.ThreadSettingsMessageSender;

public final class GifMessageClickHandler {
    public ThreadSettingsMessageSender clickHandler;
    public ServiceLocator7 serviceProvider;
}
