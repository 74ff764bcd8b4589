/*
 * Carries only a String id; ContentContainer.getMediaB returns this type.
 */
package app.messaging;

public interface IdHolder7 extends GraphQlNodeMarker {
    String getId();
}
