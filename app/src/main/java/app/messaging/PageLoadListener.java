/*
 * Reports a loaded page with two lists and flags for more data before and after, an error, or an
 * empty result.
 */
package app.messaging;

import java.util.List;

/**
 * Listener to listen to page load status changes
 */
public interface PageLoadListener {
  void onPageLoaded(List failed, List filtered, boolean hasMoreBefore, boolean hasMoreAfter);
  void onError(Throwable throwable);
  void onEmpty();
}
