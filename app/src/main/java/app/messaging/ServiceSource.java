/*
 * Plain record pairing a Context and ShareTarget with three ServiceLocator7 handlers and a
 * LazyValue4; it has no methods.
 */
package app.messaging;

import android.content.Context;

public final class ServiceSource extends java.lang.Object {
    public Context context;
    public ShareTarget shareTarget;
    public ServiceLocator7 onShareClick;
    public ServiceLocator7 onCopyClick;
    public ServiceLocator7 onDismiss;
    public LazyValue4 analytics;
}
