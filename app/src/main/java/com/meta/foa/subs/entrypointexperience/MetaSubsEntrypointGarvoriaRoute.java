/*
 * Immutable route holding a key, a label, a destination and a cached flag; construction rejects a
 * null or empty key or label.
 */
package com.meta.foa.subs.entrypointexperience;

import app.messaging.CollectionFactory;
import app.messaging.Preconditions2;
import app.messaging.RouteDestination;
import app.messaging.StringUtils;

public final class MetaSubsEntrypointGarvoriaRoute {
    public final String routeKey;
    public final String routeLabel;
    public final RouteDestination destination;
    public final boolean isCached;

    public MetaSubsEntrypointGarvoriaRoute(RouteDestination destination, String routeKey, String routeLabel, boolean isCached) {
        Preconditions2.checkNotNullParameter(routeKey);
        Preconditions2.checkNotNullValue(routeLabel);
        this.routeKey = routeKey;
        this.routeLabel = routeLabel;
        this.destination = destination;
        this.isCached = isCached;
        // This check runs after the fields are assigned, but a failure throws, so no partly
        // checked route is ever returned. The destination is not checked at all.
        if (StringUtils.isEmpty(routeKey) || StringUtils.isEmpty(routeLabel)) {
            throw CollectionFactory.newIllegalStateException();
        }
    }
}
