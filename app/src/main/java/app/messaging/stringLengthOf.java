package app.messaging;

/**
 * A node with its privacy info.
 */
public interface stringLengthOf extends GraphQlNodeMarker {
    PrivacyInfoSpec getPrivacyInfo();
}
