/*
 * Immutable pairing of an ImmutableMap and a name; the constructor takes the map first, the
 * reverse of the field order.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

public final class ImmutableMapName {
    public final String name;
    public final ImmutableMap map;

    @NeverInline
    public ImmutableMapName(ImmutableMap map, String name) {
        this.name = name;
        this.map = map;
    }

}
