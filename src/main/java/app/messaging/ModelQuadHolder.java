package app.messaging;

/**
 * Fields:
 *   metadata: MessageMetadataWrapper
 *   userC: UserWrapperC
 *   userB: UserWrapperB
 *   user: UserWrapper
 */
public final class ModelQuadHolder {
    /**
     * All four wrappers start null, and each is assigned on its own.
     */
    public MessageMetadataWrapper metadata;
    public UserWrapperC userC;
    public UserWrapperB userB;
    public UserWrapper user;
}
