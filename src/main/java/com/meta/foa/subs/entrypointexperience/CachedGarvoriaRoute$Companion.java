/*
 * Returns the shared CachedGarvoriaRouteSerializer instance, the same serializer whose descriptor
 * MetaSubsEntrypointGarvoriaRouteSerializer reuses.
 */
package com.meta.foa.subs.entrypointexperience;

import app.messaging.CachedGarvoriaRouteSerializer;
import kotlinx.serialization.KSerializer;

public final class CachedGarvoriaRoute$Companion {
    public CachedGarvoriaRoute$Companion() {
    }

    public final KSerializer serializer() {
        return CachedGarvoriaRouteSerializer.instance;
    }

    public CachedGarvoriaRoute$Companion(int unused) {
    }
}
