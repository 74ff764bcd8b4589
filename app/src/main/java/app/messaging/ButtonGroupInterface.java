package app.messaging;

/**
 * A GraphQL node with: action, button.
 */
public interface ButtonGroupInterface extends GraphQlNodeMarker {
    BannerNode3Interface getAction();

    ScoreNode9Interface getButton();
}
