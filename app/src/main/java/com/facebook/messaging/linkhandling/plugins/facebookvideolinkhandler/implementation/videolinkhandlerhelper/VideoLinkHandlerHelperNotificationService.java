/*
 * The service that keeps the video link handler's work going in the background while its
 * notification shows. Its timeout task stops it; nothing binds to it.
 */
package com.facebook.messaging.linkhandling.plugins.facebookvideolinkhandler.implementation.videolinkhandlerhelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class VideoLinkHandlerHelperNotificationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
