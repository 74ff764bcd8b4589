/*
 * A view that MainEnvelope implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MainEnvelopeContract {
    StyleFlagsContract getHeaderInfo();

    MetadataContract getMetadata();

    FlagsContract getFrame();

    ItemTypeEnum getType();

    TextValueHolderContract getOverlay();

    SessionContract getChild();

    boolean hasStatus();

    boolean isPlayable();

    boolean isLive();

    boolean isMuted();
}
