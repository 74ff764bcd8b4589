package app.messaging;

/**
 * A GraphQL node that gives one title string (TitleNode5, TextNode7).
 */
public interface TitleProvider3 extends GraphQlNodeMarker {
    String getTitle();
}
