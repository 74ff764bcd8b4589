/*
 * The service that keeps a game's web view running while the game is played; it is started, not
 * bound, and stops itself when the game session ends (ServiceStopper).
 */
package com.facebook.quicksilver.webviewservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class QuicksilverWebviewService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // A started service: no client binds to it.
        return null;
    }
}
