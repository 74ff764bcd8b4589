/*
 * The service that keeps the advanced crypto transport's work going in the background. Its
 * timeout task marks it timed out and stops it; nothing binds to it.
 */
package com.facebook.advancedcryptotransport.api.impl.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AdvancedCryptoTransportNotificationService extends Service {
    /** Set by the timeout task just before it stops the service. */
    public boolean timedOut;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
