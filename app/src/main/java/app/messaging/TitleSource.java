/*
 * Only getTitle is required, while getDetails and getThumbnail return null by default.
 */
package app.messaging;

public interface TitleSource extends GraphQlNodeMarker {
    String getTitle();

    default UriProvider2 getDetails() {
        return null;
    }

    default RetryPolicy getThumbnail() {
        return null;
    }
}
