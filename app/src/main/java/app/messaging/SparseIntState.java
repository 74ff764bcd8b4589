/*
 * Mutable counters: a pending count, an item list and three SparseIntArrays, each starting empty.
 */
package app.messaging;

import android.util.SparseIntArray;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;

public final class SparseIntState {
   public int pendingCount;
   public ArrayList items;
   /**
    * Unlike the other two arrays, this one is not final and can be swapped.
    */
   public SparseIntArray primaryCounts = new SparseIntArray();
   public final SparseIntArray secondaryCounts = new SparseIntArray();
   public final SparseIntArray tertiaryCounts = new SparseIntArray();

   @NeverInline
   public SparseIntState() {}
}
