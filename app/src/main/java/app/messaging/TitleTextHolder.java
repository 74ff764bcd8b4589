package app.messaging;

/**
 * Returns the title text string held by this node.
 */
public interface TitleTextHolder extends GraphQlNodeMarker {
    String getTitleText();
}
