/*
 * What a subscriptions entry point logs with: the entry point, the product type, the tier and,
 * when known, the session. Read and written by LoggingSerializer.
 */
package com.meta.foa.subs.entrypointexperience;

import java.util.Objects;

public final class MetaSubsEntrypointExperienceLogging {
    public String entrypoint;
    public String productType;
    public Integer tier;
    public String sessionId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetaSubsEntrypointExperienceLogging)) {
            return false;
        }
        MetaSubsEntrypointExperienceLogging that = (MetaSubsEntrypointExperienceLogging) other;
        return Objects.equals(entrypoint, that.entrypoint) && Objects.equals(productType, that.productType)
                && Objects.equals(tier, that.tier) && Objects.equals(sessionId, that.sessionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(entrypoint, productType, tier, sessionId);
    }
}
