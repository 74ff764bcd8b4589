/*
 * Two ints alongside a raw, int-keyed SparseArray.
 */
package app.messaging;

import android.util.SparseArray;

public final class SparseIntHolder {

  public int first;
  public int second;
  public SparseArray sparseArray;
}
