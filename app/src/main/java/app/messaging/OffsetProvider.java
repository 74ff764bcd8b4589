/*
 * A GraphQL node that exposes one OffsetNode child through getOffset.
 */
package app.messaging;

public interface OffsetProvider extends GraphQlNodeMarker {
    OffsetNode getOffset();
}
