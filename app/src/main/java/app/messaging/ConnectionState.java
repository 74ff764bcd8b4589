/*
 * Holds three BundleLoader and two DataProvider3 references, a connected flag and a
 * ComposerListener; the WeakReference does not keep its listener alive.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class ConnectionState {
    public BundleLoader channelB;
    public DataProvider3 socketA;
    public DataProvider3 socketB;
    public WeakReference listenerRef;
    public BundleLoader channelC;
    public boolean connected;
    public BundleLoader channelA;
    public ComposerListener connectionManager;
}
