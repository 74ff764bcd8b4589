/*
 * A scroll helper bound to one RecyclerView (RecyclerHelperFactory builds it and sets the view).
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerHelper {
    public RecyclerView recyclerView;
}
