package app.messaging;

/** Clears the callback of a {@link StreamHolder}, closes its body if possible and releases it. */
public final class StreamReleaseAction implements StreamReleaseCallback {
  public final StreamHolder stream;

  public StreamReleaseAction(final StreamHolder stream) {
    this.stream = stream;
  }

  @Override
  public void onRelease() {
    StreamHolder streamToRelease;
    streamToRelease = stream;
    streamToRelease.clearCallback(null);
    // The cast means any StreamHolder other than StreamHolderImpl throws ClassCastException.
    StreamBody streamBodyToClose = ((StreamHolderImpl) streamToRelease).body;
    if ((streamBodyToClose instanceof StreamBodyCloser)) {
      StreamBodyCloser streamBodyCloser =
          (StreamBodyCloser) streamBodyToClose;
      streamBodyCloser.close();
    }
    // Release and onReleased run whether or not the body could be closed.
    streamToRelease.release();
    streamToRelease.onReleased();
  }
}
