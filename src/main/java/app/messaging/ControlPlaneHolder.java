/*
 * Holds a client object alongside a CoroutineDispatcher reference, both null until assigned.
 */
package app.messaging;

import com.meta.hatch.network.controlplane.HatchControlPlaneClient;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ControlPlaneHolder {
    public HatchControlPlaneClient client;

    public CoroutineDispatcher session;
}
