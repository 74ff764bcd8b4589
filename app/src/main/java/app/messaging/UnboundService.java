/*
 * A service that refuses binding: onBind always throws the exception from
 * CollectionFactory.createUnsupported.
 */
package app.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public final class UnboundService extends Service {
    public final IBinder onBind(Intent intent) {
        throw CollectionFactory.createUnsupported();
    }
}
