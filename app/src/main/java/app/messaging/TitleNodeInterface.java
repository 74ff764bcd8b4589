package app.messaging;

/**
 * A GraphQL node with: title text, title empty.
 */
public interface TitleNodeInterface extends GraphQlNodeMarker {
    String getTitleText();

    boolean isTitleEmpty();
}
