/*
 * Navigation key with no data. Every HatchUpcomingScreenKey equals every other, shares a fixed
 * hash and prints as its class name, so the INSTANCE singleton and any other instance behave the
 * same.
 */
package com.meta.hatch.ui.status.upcoming;

import X._0R2;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import app.messaging.LazyFactory;
import app.messaging.MediaViewerResult;
import app.messaging.UiHelpers2;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchUpcomingScreenKey implements MediaViewerResult {
    public static final HatchUpcomingScreenKey INSTANCE = new HatchUpcomingScreenKey(0);
    public static final Lazy lazySerializer = LazyFactory.createLazy(_0R2.A01, 60);

    public HatchUpcomingScreenKey() {
    }

    public final KSerializer serializer() {
        return UiHelpers2.getSerializer(lazySerializer);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof HatchUpcomingScreenKey);
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, since all instances are equal.
        return -2072500163;
    }

    @Override
    public String toString() {
        return "HatchUpcomingScreenKey";
    }

    public HatchUpcomingScreenKey(int marker) {
    }
}
