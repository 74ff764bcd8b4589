/*
 * A GraphQL node whose content child is a NameHolder2 with name fields.
 */
package app.messaging;

public interface ContentNodeProvider extends GraphQlNodeMarker {
    NameHolder2 getContent();
}
