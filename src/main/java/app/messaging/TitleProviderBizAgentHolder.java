/*
 * Pairs a TitleProvider with a network service instance; both fields start null.
 */
package app.messaging;

import com.meta.metaai.voicecard.bizagent.service.MetaAiBizAgentNetworkService;

public final class TitleProviderBizAgentHolder {
    public TitleProvider titleProvider;
    public MetaAiBizAgentNetworkService bizAgentService;
}
