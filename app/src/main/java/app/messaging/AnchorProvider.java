/*
 * A GraphQL node that exposes one AnchorNode child through getAnchor.
 */
package app.messaging;

public interface AnchorProvider extends GraphQlNodeMarker {
    AnchorNode getAnchor();
}
