/*
 * A GraphQL node carrying a primary and a secondary string.
 */
package app.messaging;

public interface StringHolder extends GraphQlNodeMarker {
    String getPrimaryString();

    String getSecondaryString();
}
