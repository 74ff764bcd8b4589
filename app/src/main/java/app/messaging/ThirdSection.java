package app.messaging;

/**
 * A GraphQL node with: frame.
 */
public interface ThirdSection extends GraphQlNodeMarker {
    ResultNode getFrame();
}
