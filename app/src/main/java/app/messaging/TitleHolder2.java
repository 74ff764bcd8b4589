/*
 * A GraphQL node with a title and a subtitle; TextProvider2 exposes it.
 */
package app.messaging;

public interface TitleHolder2 extends GraphQlNodeMarker {
    String getTitle();

    String getSubtitle();
}
