/*
 * Pairs a context with a BinderConnection created for this binder. The connection is built first,
 * so it receives this while the context field is still null.
 */
package app.messaging;

import android.content.Context;
import android.content.ServiceConnection;

import dalvik.annotation.optimization.NeverInline;

public final class ServiceBinder {

    public final ServiceConnection connection;
    public final Context context;

    @NeverInline
    public ServiceBinder(Context context) {
        this.connection = new BinderConnection(this, 1);
        this.context = context;
    }
}
