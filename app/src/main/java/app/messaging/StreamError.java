package app.messaging;

/** The failure that a {@link StreamCallback} is given, with the text that tells what went wrong. */
public final class StreamError {
  public String message;
}
