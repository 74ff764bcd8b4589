/*
 * Wraps one reinterpreted node.
 */
package app.messaging;

public interface CacheWrapperSource extends GraphQlNodeMarker {
    ReinterpretedSource getNode();
}
