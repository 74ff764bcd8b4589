package app.messaging;

/** {@link StreamCallback} delegate that adds a telemetry point for each send event. */
public final class TracingStreamCallback implements StreamCallback {
  public StreamCallback delegate;
  public StreamTelemetry telemetry;

  @Override
  public void onMessageAcked() {
    telemetry.addPoint("send_message_acked");
    delegate.onMessageAcked();
  }

  @Override
  public void onMessageOverWire() {
    telemetry.addPoint("send_message_over_wire");
    delegate.onMessageOverWire();
  }

  /**
   * Errors pass straight through without a telemetry point, unlike the two send events.
   */
  @Override
  public void onError(StreamError error) {
    delegate.onError(error);
  }
}
