/*
 * Plain serializable form of a route: its payload, key, label and cached flag are open fields that
 * MetaSubsEntrypointGarvoriaRouteSerializer fills in directly.
 */
package com.meta.foa.subs.entrypointexperience;

import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.SerializerSupplier;

import kotlinx.serialization.Serializable;

@Serializable
public final class CachedGarvoriaRoute {

    public static final CachedGarvoriaRoute$Companion Companion = new CachedGarvoriaRoute$Companion(0);

    /**
     * One of the four slots holds a lazily created serializer; the rest are null.
     */
    public static final LazyValue4[] childSerializers = {null, null, LazyFactory2.lazyWithMode(LazyMode.DEFAULT, new SerializerSupplier(55)), null};
    public CachedPayload payload;
    public String routeKey;
    public String routeLabel;
    public boolean isCached;
}
