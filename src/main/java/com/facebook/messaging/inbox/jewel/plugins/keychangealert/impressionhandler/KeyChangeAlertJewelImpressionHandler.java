/*
 * Obtains its single dependency once, in the no-argument constructor, from a messaging utility
 * lookup, and keeps it final.
 */
package com.facebook.messaging.inbox.jewel.plugins.keychangealert.impressionhandler;

import app.messaging.MessagingUtils;
import app.messaging.ServiceLocator7;

public final class KeyChangeAlertJewelImpressionHandler {

    public final ServiceLocator7 dependency;

    public KeyChangeAlertJewelImpressionHandler() {
        this.dependency = MessagingUtils.getFeature16390();
    }
}
