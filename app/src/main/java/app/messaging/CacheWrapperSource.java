package app.messaging;

/**
 * An edge of a cache list, leading to its optional node.
 */
public interface CacheWrapperSource {
    ReinterpretedSource getNode();
}
