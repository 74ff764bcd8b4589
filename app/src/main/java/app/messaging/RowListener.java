package app.messaging;

import android.os.Bundle;

/** Index callback, then index + bundle payload. */
public interface RowListener {
  /**
   * onInt receives an index, and onIntBundle receives an index together with an Android Bundle.
   */
  void onInt(int index);
  void onIntBundle(int index, Bundle extras);
}
