package app.messaging;

/**
 * Node interface pairing a name string with the PreviewHolder from getPageInfo.
 */
public interface PageInfoHolder extends GraphQlNodeMarker {
    PreviewHolder getPageInfo();
    String getName();
}
