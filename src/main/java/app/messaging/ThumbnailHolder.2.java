package app.messaging;

public interface ThumbnailHolder extends GraphQlNodeMarker {
    /**
     * The thumbnail URI is a plain String, not an android.net.Uri.
     */
    String getUri();
}
