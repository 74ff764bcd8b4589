/*
 * Returns the shared CachedGarvoriaRouteSerializer instance, the same serializer whose descriptor
 * MetaSubsEntrypointGarvoriaRouteSerializer reuses.
 */
package com.meta.foa.subs.entrypointexperience;

import app.messaging.CachedGarvoriaRouteSerializer;
import app.messaging.SpecValue;

public final class CachedGarvoriaRoute$Companion {
    public CachedGarvoriaRoute$Companion() {
    }

    public final SpecValue serializer() {
        return CachedGarvoriaRouteSerializer.instance;
    }

    public CachedGarvoriaRoute$Companion(int unused) {
    }
}
