/*
 * Pairs a raw int-keyed SparseArray with a StreamSegment reference.
 */
package app.messaging;

import android.util.SparseArray;

public final class SparseHolderA {

  public SparseArray sparseArray;
  public StreamSegment segment;
}
