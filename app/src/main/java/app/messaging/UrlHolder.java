package app.messaging;

public interface UrlHolder extends GraphQlNodeMarker {
    /**
     * Returns an IdentifiedHolder node rather than a String address.
     */
    default IdentifiedHolder getUrlInfo() {
        return null;
    }
}
