/*
 * Holds one service provider, taken from ResultWrapper.getLazyProvider() when the handler is built
 * and kept in a public final field.
 */
package com.facebook.messaging.invites.messengerkids;

import app.messaging.ResultWrapper;
import app.messaging.ServiceLocator7;

public final class MessengerKidsIntentHandler {
    public final ServiceLocator7 service;

    public MessengerKidsIntentHandler() {
        this.service = ResultWrapper.getLazyProvider();
    }
}
