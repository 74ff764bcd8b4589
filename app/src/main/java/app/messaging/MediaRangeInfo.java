package app.messaging;

/**
 * A GraphQL node with: key, thread name.
 */
public interface MediaRangeInfo extends GraphQlNodeMarker {
    MediaTargetKeyInfo getKey();

    String getThreadName();
}
