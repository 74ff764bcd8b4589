/*
 * Immutable wrapper around the HatchNoiseNetworkClient passed to its constructor.
 */
package app.messaging;

import com.meta.hatch.network.HatchNoiseNetworkClient;

public final class NoiseClientHolder {
    public final HatchNoiseNetworkClient client;

    public NoiseClientHolder(HatchNoiseNetworkClient client) {
        this.client = client;
    }

}
