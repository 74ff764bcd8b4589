/*
 * Carries one URI String; ItemDetailsHolder.getUri returns this type.
 */
package app.messaging;

public interface UriHolder10 extends GraphQlNodeMarker {
    String getUri();
}
