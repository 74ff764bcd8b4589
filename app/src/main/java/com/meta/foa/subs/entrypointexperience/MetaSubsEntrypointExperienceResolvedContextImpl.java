/*
 * The context a subscriptions entry point was resolved in: the entry point, the product type and
 * the tier picked, if any. Read and written by ResolvedContextSerializer.
 */
package com.meta.foa.subs.entrypointexperience;

public final class MetaSubsEntrypointExperienceResolvedContextImpl {
    public String entrypoint;
    public String productType;
    public String selectedTier;
}
