/*
 * Passes each incoming SendResult to SendDispatch.dispatch with the callback, preview metrics,
 * result handler, feature host and timestamp fixed at construction; fetchConfig is stored but not
 * passed on.
 */
package app.messaging;

public final class MontageComposerSendConsumer implements ValueSink {
  public final FeatureHost featureHost;
  public final long timestamp;
  public final ResultHandler resultHandler;
  public final FetchConfig fetchConfig;
  public final BackupCallback callback;
  public final PreviewMetrics previewMetrics;


  public MontageComposerSendConsumer(final BackupCallback callback, final FetchConfig fetchConfig, final PreviewMetrics previewMetrics, final ResultHandler resultHandler, final FeatureHost featureHost, final long timestamp) {
    this.featureHost = featureHost;
    this.timestamp = timestamp;
    this.resultHandler = resultHandler;
    this.fetchConfig = fetchConfig;
    this.callback = callback;
    this.previewMetrics = previewMetrics;
  }

  @Override
  public void accept(final Object obj) {
    // The cast throws ClassCastException for any value that is not a SendResult.
    SendResult bp = (SendResult) obj;
    FeatureHost host = this.featureHost;
    long j = this.timestamp;
    ResultHandler handler = this.resultHandler;
    SendDispatch.dispatch(this.callback, bp, this.previewMetrics, handler, host, j);
  }
}
