/*
 * Applies the messaging content zone policy to messages. A HiddenListItem is handed, together with
 * the bidi wrapper and this decorator, to a PolicyAction. That action is wrapped in a lazy
 * supplier under ZonePolicy.MESSAGING_CONTENT_POLICY and resolved by FlowResolver at the default
 * priority. Every other message is returned unchanged.
 */
package app.messaging;

import com.facebook.privacy.zone.policy.ZonePolicy;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class SendPolicyMessageDecorator extends MessageDecoratorBase {
    public final PolicyProvider dependencyProvider;
    public final ServiceLocator7 contentPolicyStore;
    public final ServiceLocator7 sendStore;
    public final ServiceLocator7 messageStore;

    public SendPolicyMessageDecorator(PolicyProvider policyProvider) {
        this.dependencyProvider = policyProvider;
        // The three store providers are looked up once at construction; PolicyAction receives this
        // decorator and can reach them through it.
        this.contentPolicyStore = ProviderFactory2.getProvider(83368);
        this.sendStore = ProviderFactory2.getProvider(114918);
        this.messageStore = ServiceLocator8.getProvider(82229);
    }

    @Override
    public MessageThreadInfo applyPolicy(BidiWrapper bidiWrapper, Capabilities capabilities, MessageThreadInfo messageThreadInfo) {
        // capabilities is neither null-checked nor used here.
        Preconditions2.checkNotNullParam(messageThreadInfo, 0);
        Preconditions2.checkNotNullParam(bidiWrapper, 1);
        if (messageThreadInfo instanceof HiddenListItem) {
            HiddenListItem hiddenListItem = (HiddenListItem) messageThreadInfo;
            ZonePolicy zonePolicy = ZonePolicy.MESSAGING_CONTENT_POLICY;
            return (MessageThreadInfo) FlowResolver.resolve(LazySupplier.create(new PolicyAction(bidiWrapper, hiddenListItem, this), zonePolicy), LazyMode.DEFAULT_PRIORITY);
        }
        return messageThreadInfo;
    }
}
