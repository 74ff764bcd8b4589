package com.meta.foa.subs.entrypointexperience;

/**
 * Where a subscriptions entry point leads: a url or a garvoria route (DestinationSerializer reads
 * and writes both and requires one of them).
 */
public final class MetaSubsEntrypointDestination {
    public String url;
    public MetaSubsEntrypointGarvoriaRoute garvoriaRoute;
}
