package app.messaging;

/**
 * A GraphQL node that gives the name shown as a title (a category's, a link's).
 */
public interface TitleNameHolder extends GraphQlNodeMarker {
    String getName();
}
