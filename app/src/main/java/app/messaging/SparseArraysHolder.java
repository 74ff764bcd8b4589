/*
 * Two ints, five raw SparseArrays, and nested IntSextetHolder2 and SparseIntHolder references; the
 * nested holders are shared by reference, not copied.
 */
package app.messaging;

import android.util.SparseArray;

public final class SparseArraysHolder {
  public int first;
  public int second;
  public SparseArray sparseArray;
  public SparseArray sparseArray2;
  public SparseArray sparseArray3;
  public SparseArray sparseArray4;
  public SparseArray sparseArray5;
  public IntSextetHolder2 sextet;
  public SparseIntHolder sparseIntHolder;
}
