/*
 * Node interface with three strings: token, subtitle and description.
 */
package app.messaging;

public interface TokenText extends GraphQlNodeMarker {
    String getToken();
    String getSubtitle();
    String getDescription();
}
