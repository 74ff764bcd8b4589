/*
 * A GraphQL node that carries one title string through getTitle.
 */
package app.messaging;

public interface TitleHolder extends GraphQlNodeMarker {
    String getTitle();
}
