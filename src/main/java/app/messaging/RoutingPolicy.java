/*
 * Immutable inbound and outbound permission modes, each with an optional PairedTokens rule; the
 * default sets both modes to AUTO_ALLOW with no rules. Modes are compared with == and rules with
 * ObjectChecks.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class RoutingPolicy extends DataClassSuper {
    public final PermissionMode inbound;
    public final PairedTokens inboundRule;
    public final PermissionMode outbound;
    public final PairedTokens outboundRule;

    public RoutingPolicy() {
        this(PermissionMode.AUTO_ALLOW, PermissionMode.AUTO_ALLOW, null, null);
    }

    /**
     * No argument is null-checked, so null modes are stored as given.
     */
    public RoutingPolicy(PermissionMode inbound, PermissionMode outbound, PairedTokens pairedTokens, PairedTokens pairedTokens2) {
        super(0);
        this.inbound = inbound;
        this.outbound = outbound;
        this.inboundRule = pairedTokens;
        this.outboundRule = pairedTokens2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RoutingPolicy) {
                RoutingPolicy routingPolicy = (RoutingPolicy) obj;
                if (this.inbound == routingPolicy.inbound && this.outbound == routingPolicy.outbound && ObjectChecks.areEqual(this.inboundRule, routingPolicy.inboundRule) && ObjectChecks.areEqual(this.outboundRule, routingPolicy.outboundRule)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds from inbound, mixes in outbound, adds the inboundRule hash, multiplies by 31 and
        // adds the outboundRule hash through hashOfNullable, so outboundRule carries the lowest
        // weight.
        return ProviderFactory.nullableHash(this.outboundRule) + ((HashMixer.hashOf(this.inboundRule) + HashMixer.combineHash(this.outbound, CoroutineUtils.hashOf(this.inbound))) * 31);
    }
}
