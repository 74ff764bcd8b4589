package app.messaging;

public final class ParticipantCallPayload {

    public ParticipantCallStatus status;
    /**
     * The payload array is mutable; edits show through any shared reference.
     */
    public byte[] payload;
    public String name;
}
