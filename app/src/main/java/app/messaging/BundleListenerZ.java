/*
 * onIntBundle receives an int index with an Android Bundle, and onEvent takes no arguments.
 */
package app.messaging;

import android.os.Bundle;

/** Index + bundle payload callback, then no-arg. */
public interface BundleListenerZ {
  void onIntBundle(int index, Bundle extras);
  void onEvent();
}
