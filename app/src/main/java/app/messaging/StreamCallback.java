package app.messaging;

/**
 * What a caller of DefaultStreamGroup.establishStream hears about the message it sent on a stream:
 * the message went over the wire, the peer acknowledged it, or the stream failed.
 */
public interface StreamCallback {
  void onMessageAcked();

  void onMessageOverWire();

  void onError(StreamError error);
}
