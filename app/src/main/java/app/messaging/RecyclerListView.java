/*
 * The RecyclerView that the list factories create for a component's items. The int argument is
 * the mask of the arguments left at their defaults; the view takes the attributes it is given.
 */
package app.messaging;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListView extends RecyclerView {
    public RecyclerListView(Context context, AttributeSet attrs, int defaultsMask) {
        super(context, attrs);
    }
}
