package app.messaging;

public interface UrlHolder extends GraphQlNodeMarker {
    /**
     * Returns a TrayMetadata object rather than a String address.
     */
    default TrayMetadata getUrlInfo() {
        return null;
    }
}
