package app.messaging;

/**
 * The URI is reached through getSecondUriHolder().getUri().
 */
public interface IdUriContainerAlt extends GraphQlNodeMarker {
    String getId();

    String getLabelText();

    UriHolderBeta getSecondUriHolder();
}
