package app.messaging;

public interface ThumbnailHolder7 extends GraphQlNodeMarker {
    /**
     * The thumbnail URI is a plain String, not an android.net.Uri.
     */
    String getUri();
}
