/*
 * Holds a client object alongside a _36t reference, both null until assigned.
 */
package app.messaging;

import com.meta.hatch.network.controlplane.HatchControlPlaneClient;

import X._36t;

public final class ControlPlaneHolder {
    public HatchControlPlaneClient client;

    public _36t session;
}
