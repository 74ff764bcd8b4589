package app.messaging;

public final class MimePayload {

    public String mimeType;
    /**
     * Byte arrays are mutable, so edits show through every holder of it.
     */
    public byte[] payloadBytes;
}
