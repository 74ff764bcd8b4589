/*
 * Groups a Context, a CapabilitySource, a LazyProvider4, a Capabilities value and a Lock; no code
 * here acquires the Lock.
 */
package app.messaging;

import android.content.Context;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.concurrent.locks.Lock;

public final class ContextCapabilitiesLock {
    public Context context;
    public CapabilitySource first;
    public LazyProvider4 provider;
    public Capabilities capabilities;
    public Lock lock;
}
