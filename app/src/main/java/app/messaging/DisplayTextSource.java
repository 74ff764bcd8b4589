/*
 * A GraphQL node that gives a display text.
 */
package app.messaging;

public interface DisplayTextSource extends GraphQlNodeMarker {
    String getDisplayText();
}
