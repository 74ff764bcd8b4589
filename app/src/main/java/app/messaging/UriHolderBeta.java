/*
 * Carries one URI String, reached through the second URI holder of IdUriContainerAlt.
 */
package app.messaging;

public interface UriHolderBeta extends GraphQlNodeMarker {
    String getUri();
}
