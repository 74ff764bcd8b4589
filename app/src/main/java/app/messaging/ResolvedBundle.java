/*
 * Immutable bundle of a GraphQlInputBuilder source, a KeyKind, a list and a map; the list and map
 * are stored by reference, not copied.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

/**
 * Resolved bundle
 */
public final class ResolvedBundle {
    public final KeyKind provider;
    public final GraphQlInputBuilder source;
    public final List list;
    public final Map map;

    public ResolvedBundle(GraphQlInputBuilder src, KeyKind provider, List list, Map map) {
        this.provider = provider;
        this.source = src;
        this.list = list;
        this.map = map;
    }
}
