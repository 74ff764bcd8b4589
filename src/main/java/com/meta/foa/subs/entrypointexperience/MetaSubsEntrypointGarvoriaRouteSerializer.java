/*
 * Reads and writes MetaSubsEntrypointGarvoriaRoute by converting it to and from CachedGarvoriaRoute, so
 * its wire format is exactly that of CachedGarvoriaRouteSerializer. On the way out, a
 * ControllerDestination becomes a ScreenControllerPayload with the same params map, and a
 * QueryDestination becomes a ScreenQueryPayload with the same query. deserialize reverses that
 * mapping. The key, label and cached flag pass through unchanged, and any other destination or
 * payload type throws.
 */
package com.meta.foa.subs.entrypointexperience;

import app.messaging.CachedGarvoriaRouteSerializer;
import app.messaging.ControllerDestination;
import app.messaging.CoroutineErrors;
import app.messaging.Preconditions2;
import app.messaging.QueryDestination;
import app.messaging.RouteDestination;
import app.messaging.ScreenControllerPayload;
import app.messaging.ScreenQueryPayload;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;

/**
 * Serializes a {@link MetaSubsEntrypointGarvoriaRoute} through its cached form, {@link CachedGarvoriaRoute}.
 */
public final class MetaSubsEntrypointGarvoriaRouteSerializer implements KSerializer {
    public static final MetaSubsEntrypointGarvoriaRouteSerializer INSTANCE = new MetaSubsEntrypointGarvoriaRouteSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // Because the descriptor is shared, this serializer describes itself as a
        // CachedGarvoriaRoute, and any field change there changes this format too.
        descriptor = CachedGarvoriaRouteSerializer.descriptor;
    }

    public MetaSubsEntrypointGarvoriaRouteSerializer() {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNullParameter(decoder);
        // The whole route is decoded as a CachedGarvoriaRoute first, and that object is then
        // translated field by field.
        CachedGarvoriaRoute cachedRoute = (CachedGarvoriaRoute) decoder.decodeSerializableValue(CachedGarvoriaRouteSerializer.instance);
        CachedPayload payload = cachedRoute.payload;
        Object destination;
        if (payload instanceof ScreenControllerPayload) {
            // The params map is passed on as is, so the new destination and the decoded payload
            // refer to the same map.
            Map map = ((ScreenControllerPayload) payload).params;
            Preconditions2.checkNotNullParameter(map);
            ControllerDestination controllerDestination = new ControllerDestination();
            destination = controllerDestination;
            controllerDestination.params = map;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            // Only the two known payload kinds can be mapped; any other kind throws.
            if (!(payload instanceof ScreenQueryPayload)) {
                throw CoroutineErrors.createIllegalPayload();
            }
            String query = ((ScreenQueryPayload) payload).query;
            destination = new QueryDestination(query);
        }
        RouteDestination routeDestination = (RouteDestination) destination;
        String routeKey = cachedRoute.routeKey;
        String routeLabel = cachedRoute.routeLabel;
        boolean isCached = cachedRoute.isCached;
        // The constructor requires a non-empty key and label, so stored data with an empty one
        // fails here instead of producing a route.
        return new MetaSubsEntrypointGarvoriaRoute(routeDestination, routeKey, routeLabel, isCached);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        MetaSubsEntrypointGarvoriaRoute metaSubsEntrypointGarvoriaRoute = (MetaSubsEntrypointGarvoriaRoute) value;
        Preconditions2.checkNotNullParameter(encoder);
        Preconditions2.checkNotNullValue(metaSubsEntrypointGarvoriaRoute);
        RouteDestination routeDestination = metaSubsEntrypointGarvoriaRoute.destination;
        Object payloadValue;
        // Mirrors deserialize: each destination kind maps to exactly one payload kind, so the key,
        // label, flag and payload all survive a round trip.
        if (routeDestination instanceof ControllerDestination) {
            Map map = ((ControllerDestination) routeDestination).params;
            Preconditions2.checkNotNullParameter(map);
            ScreenControllerPayload controllerPayload = new ScreenControllerPayload();
            payloadValue = controllerPayload;
            controllerPayload.params = map;
        } else {
            // A destination of any other kind has no payload form in CachedGarvoriaRoute and throws.
            if (!(routeDestination instanceof QueryDestination)) {
                throw CoroutineErrors.createIllegalPayload();
            }
            String str = ((QueryDestination) routeDestination).query;
            ScreenQueryPayload queryPayload = new ScreenQueryPayload();
            payloadValue = queryPayload;
            queryPayload.query = str;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CachedPayload cachedPayload = (CachedPayload) payloadValue;
        CachedGarvoriaRouteSerializer cachedGarvoriaRouteSerializer = CachedGarvoriaRouteSerializer.instance;
        String str2 = metaSubsEntrypointGarvoriaRoute.routeKey;
        String str3 = metaSubsEntrypointGarvoriaRoute.routeLabel;
        boolean z = metaSubsEntrypointGarvoriaRoute.isCached;
        // The fields are copied onto a fresh CachedGarvoriaRoute, which is then written with the
        // shared CachedGarvoriaRouteSerializer.
        CachedGarvoriaRoute cachedRoute = new CachedGarvoriaRoute();
        cachedRoute.routeKey = str2;
        cachedRoute.routeLabel = str3;
        cachedRoute.payload = cachedPayload;
        cachedRoute.isCached = z;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        encoder.encodeSerializableValue(cachedGarvoriaRouteSerializer, cachedRoute);
    }

    public MetaSubsEntrypointGarvoriaRouteSerializer(int unused) {
    }
}
