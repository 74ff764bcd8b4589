/*
 * Holds a MessageMetadata plus two Strings, text and text2, all initially null.
 */
package app.messaging;

public final class MessageMetadataHolder {
    public MessageMetadata metadata;
    public String text;
    public String text2;
}
