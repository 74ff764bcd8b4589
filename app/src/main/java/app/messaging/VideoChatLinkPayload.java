package app.messaging;

/** Payload of a video chat link. */
public class VideoChatLinkPayload {
}
