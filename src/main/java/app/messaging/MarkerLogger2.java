/*
 * Starts, annotates and ends QuickPerformanceLogger markers through a logger provider created once
 * per instance. startMarker starts a marker and tags it with a fixed call-origin annotation. The
 * two end methods close the marker with action codes 3 and 2, and addMarkerPoint records named
 * points in between.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class MarkerLogger2 {

  public final Provider4 loggerProvider;
  public final java.util.Set<Long> markers;

  public MarkerLogger2() {

  }

  {
    // The instance initializer runs before the empty constructor body, so both fields are set on
    // every instance.
    loggerProvider = AppUtils.createFirstBucket();
    markers = CollectionFactory.newSet();
  }

  public static QuickPerformanceLogger getLogger(final MarkerLogger2 markerLogger2) {

    return (QuickPerformanceLogger) markerLogger2.loggerProvider.get();
  }

  public void startMarker(final int markerId, final int instanceKey,
      final boolean skipDeltaTiming) {

    final Provider4 provider4;
    CoroutineUtils.getQpl(provider4 = loggerProvider).markerStart(markerId, instanceKey,
        skipDeltaTiming);

    CoroutineUtils.getQpl(provider4).markerAnnotate(markerId, instanceKey,
        "qpl_internal__call_origin", "garvoria");

    CoroutineUtils.getQpl(provider4).isMarkerOn(markerId, instanceKey);
  }

  public void endMarkerCancelled(int markerId, int instanceKey) {
    final QuickPerformanceLogger unknownBucket = getLogger(this);

    unknownBucket.markerEnd(markerId, instanceKey, (short) 3);
  }

  public void endMarkerFailed(int markerId, int instanceKey) {
    final QuickPerformanceLogger unknownBucket = getLogger(this);

    unknownBucket.markerEnd(markerId, instanceKey, (short) 2);
  }

  public void addMarkerPoint(int markerId, int instanceKey, String markerPoint) {

    final QuickPerformanceLogger unknownBucket = getLogger(this);

    unknownBucket.markerPoint(markerId, instanceKey, markerPoint);
  }
}
