/*
 * Preview wrapper that reaches the child list through MediaHolder2.
 */
package app.messaging;

public interface PreviewHolder7 extends GraphQlNodeMarker {
    MediaHolder2 getMediaHolder();
}
