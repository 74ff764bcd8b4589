package app.messaging;

/**
 * A GraphQL node with: hint, icon, id, score, title text.
 */
public interface ScoreNode9Interface extends GraphQlNodeMarker {
    String getHint();

    SizedFrameInterface getIcon();

    String getId();

    int getScore();

    String getTitleText();

    boolean hasScore();
}
