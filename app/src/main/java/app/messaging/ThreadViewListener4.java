/*
 * Declares onBanner taking BannerData2 and onParams taking ThreadViewParams; both must be
 * implemented.
 */
package app.messaging;

import com.facebook.messaging.threadview.params.ThreadViewParams;

/** Thread-view params payload. */
public interface ThreadViewListener4 {
  void onBanner(BannerData2 banner);
  void onParams(ThreadViewParams params);
}
