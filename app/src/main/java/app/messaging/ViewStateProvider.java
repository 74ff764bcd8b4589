/*
 * Exposes a SparseArray of views and a ThreadInfoProvider for their states.
 */
package app.messaging;

import android.util.SparseArray;

public interface ViewStateProvider {
  public SparseArray getViews();
  public ThreadInfoProvider getViewStates();
}
