/*
 * Three callbacks: a no-argument onEvent, onString with a String, and onParams with
 * ThreadViewParams.
 */
package app.messaging;

import com.facebook.messaging.threadview.params.ThreadViewParams;

/** Thread view callbacks. */
public interface ThreadViewNavigator {
  void onEvent();
  void onString(String value);
  void onParams(ThreadViewParams params);
}
