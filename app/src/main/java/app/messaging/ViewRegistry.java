/*
 * Per-instance container, holder, listener and count beside a registry shared by all instances.
 */
package app.messaging;

import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class ViewRegistry {
   /**
    * Static and weak-keyed: shared across all instances, and entries go away once their keys are
    * unreachable.
    */
   public static final WeakHashMap registry = new WeakHashMap();
   public ViewGroup container;
   public LongSheHolder holder;
   public ViewListener listener;
   public int count;
}
