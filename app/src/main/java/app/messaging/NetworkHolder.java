/*
 * Holds three FlowCollector4 references and a network client.
 */
package app.messaging;

import com.meta.hatch.network.HatchNetworkClient;

public final class NetworkHolder {
    public FlowCollector4 model;

    public FlowCollector4 model2;

    public FlowCollector4 model3;

    public HatchNetworkClient client;
}
