package app.messaging;

public interface UrlHolder extends GraphQlNodeMarker {
    /**
     * Returns an IdentifiedHolder node rather than a String address.
     */
    IdentifiedHolder getUrlInfo();
}
