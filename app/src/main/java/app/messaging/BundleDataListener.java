/*
 * onBundleData receives a BundleData named request, and onEvent receives nothing.
 */
package app.messaging;

/** Bundle data callback. */
public interface BundleDataListener {
  void onEvent();
  void onBundleData(BundleData request);
}
