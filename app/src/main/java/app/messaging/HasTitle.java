/*
 * A GraphQL node that carries a title text.
 */
package app.messaging;

public interface HasTitle extends GraphQlNodeMarker {
    String getText();
}
