/*
 * A GraphQL node with one required text string, unlike TextHolder's null default.
 */
package app.messaging;

public interface TextHolder2 extends GraphQlNodeMarker {
    String getText();
}
