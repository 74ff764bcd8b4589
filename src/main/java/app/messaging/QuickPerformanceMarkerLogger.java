/*
 * Turns loader lifecycle callbacks into QuickPerformanceLogger marker calls keyed by the context's
 * instanceKey, so the start, point, annotations and end of one load land on the same marker
 * instance. markerStartRequest opens marker 720046824, markerCachedDataReceived adds a point to
 * it, and markerEndSuccess or markerEndError closes it; markerStartFetch and markerEndFailure open
 * and close marker 720059517. The logger is looked up through the ServiceLocator7 handle on every
 * call rather than held. Optional fields that are null, or counts below zero, are left out rather
 * than logged.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import dalvik.annotation.optimization.NeverInline;

/**
 * Emits QuickPerformanceLogger markers for each loader lifecycle phase.
 */
public final class QuickPerformanceMarkerLogger implements ItemCallback2 {

  public final ServiceLocator7 markerLogger;

  @NeverInline
  public QuickPerformanceMarkerLogger() {
    this.markerLogger = MessagingUtils.getFeature16390();
  }

  /**
   * Null adds no annotation, while true and false are both logged; the annotation always targets
   * marker 720046824.
   */
  private void annotateOptionalFlag(final String key, final int markerId, final Boolean value) {
    if (value != null) {
      ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(markerLogger))
          .markerAnnotate(720046824, markerId, key, value.booleanValue());
    }
  }

  @Override
  public void markerStartFetch(final QueryMarkerContext context) {
    final QuickPerformanceLogger qplLogger = ServiceLocator7.getQuickPerformanceLogger(markerLogger);
    final int markerId = context.instanceKey;
    // The marker is opened before any annotation for this instanceKey is added.
    qplLogger.markerStart(720059517, markerId);
    ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(markerLogger))
        .markerAnnotate(720059517, markerId, "app", AppNameResolver.resolveAppName());
    ServiceLocator7.getQuickPerformanceLogger(markerLogger)
        .markerAnnotate(720059517, markerId, StringTable10.getString(16), context.fetchDetail);
  }

  @Override
  public void markerCachedDataReceived(final QueryMarkerContext context) {
    Preconditions2.checkNotNull(context);
    ServiceLocator7.getQuickPerformanceLogger(markerLogger)
        .markerPoint(720046824, context.instanceKey, "cached_data_received");
  }

  @Override
  public void markerEndSuccess(final QueryMarkerContext context) {
    final int markerId = context.instanceKey;
    final int itemsReturned = context.itemsReturned;
    // Negative counts are skipped and zero is logged; an empty result annotates items_returned as
    // 0.
    if (itemsReturned >= 0) {
      ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(markerLogger))
          .markerAnnotate(720046824, markerId, "items_returned", itemsReturned);
    }
    // Freshness is optional; afterwards the marker closes with code 2, whereas both failure paths
    // use 3.
    final String resultFreshness = context.resultFreshness;
    if (resultFreshness != null) {
      ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(markerLogger))
          .markerAnnotate(720046824, markerId, "result_freshness", resultFreshness);
    }
    ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(markerLogger)).markerEnd(720046824, markerId, (short) 2);
  }

  @Override
  public void markerEndFailure(final QueryMarkerContext context) {
    Preconditions2.checkNotNull(context);
    final QuickPerformanceLogger qplLogger = ServiceLocator7.getQuickPerformanceLogger(markerLogger);
    final int markerId = context.instanceKey;
    // Closes the fetch marker opened by markerStartFetch with code 3, after annotating the error
    // message.
    qplLogger.markerAnnotate(720059517, markerId, "error_message", context.errorMessage);
    ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(markerLogger)).markerEnd(720059517, markerId, (short) 3);
  }

  @Override
  public void markerEndError(final QueryMarkerContext context) {
    QuickPerformanceLogger qplLogger = ServiceLocator7.getQuickPerformanceLogger(markerLogger);
    final int markerId = context.instanceKey;
    qplLogger.markerAnnotate(720046824, markerId, "error_message", context.errorMessage);
    // Adds an error detail under a key from StringTable11, then closes the request marker with
    // code 3, as for errorMessage.
    ServiceLocator7.getQuickPerformanceLogger(markerLogger)
        .markerAnnotate(720046824, markerId, StringTable11.getString(91), context.errorDetail);
    ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(markerLogger)).markerEnd(720046824, markerId, (short) 3);
  }

  @Override
  public void markerStartRequest(final GraphQlCallType requestSettings, final QueryMarkerContext context) {
    Preconditions2.checkNotNull(context);
    Preconditions2.requireNotNull(requestSettings);
    QuickPerformanceLogger qplLogger = ServiceLocator7.getQuickPerformanceLogger(markerLogger);
    int markerId = context.instanceKey;
    // Opens the marker that later success, error and cached-data calls with the same instanceKey
    // target.
    qplLogger.markerStart(720046824, markerId);
    ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(markerLogger))
        .markerAnnotate(720046824, markerId, "app", AppNameResolver.resolveAppName());
    ServiceLocator7.getQuickPerformanceLogger(markerLogger)
        .markerAnnotate(720046824, markerId, "graphql_call_type", requestSettings.value);
    String queryName = context.queryName;
    if (queryName != null) {
      ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(markerLogger))
          .markerAnnotate(720046824, markerId, "query_name", queryName);
    }
    annotateOptionalFlag("split_enabled", markerId, context.splitEnabled);
    annotateOptionalFlag("is_pagination", markerId, context.isPagination);
    // As with items_returned, a value of -1 adds nothing and 0 adds ids_requested 0.
    int idsRequested = context.idsRequested;
    if (idsRequested >= 0) {
      ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(markerLogger))
          .markerAnnotate(720046824, markerId, "ids_requested", idsRequested);
    }
    // Three more optional flags under keys from StringTable4; each is skipped when null, like the
    // named ones.
    annotateOptionalFlag(StringTable4.getString(139), markerId, context.flag139);
    annotateOptionalFlag(StringTable4.getString(137), markerId, context.flag137);
    annotateOptionalFlag(StringTable4.getString(140), markerId, context.flag140);
    int queueWait = context.queueWaitMs;
    // A wait of 0 ms is still logged; only negative values are dropped.
    if (queueWait >= 0) {
      ((QuickPerformanceLogger) ServiceLocator7.getQuickPerformanceLogger(markerLogger))
          .markerAnnotate(720046824, markerId, "queue_wait_ms", queueWait);
    }
    annotateOptionalFlag("is_priority", markerId, context.isPriority);
    annotateOptionalFlag("is_visible", markerId, context.isVisible);
  }
}
