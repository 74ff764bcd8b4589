package app.messaging;

/**
 * A GraphQL node with: title text.
 */
public interface TitleText4 extends GraphQlNodeMarker {
    String getTitleText();
}
