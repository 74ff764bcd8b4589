/*
 * Groups a recycler view, a component scope and a view binder; none are connected here.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerHolder {
   public RecyclerView recyclerView;
   public ComponentScope2 adapter;
   public ViewBinder binder;
}
