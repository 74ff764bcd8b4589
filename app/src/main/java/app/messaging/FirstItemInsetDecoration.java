/*
 * Sets only a left inset for each item, one value for the item at position 0 and another for all
 * the rest, and clears the other sides.
 */
package app.messaging;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ui.media.contentsearch.ContentSearchResultsView;

public final class FirstItemInsetDecoration extends ItemDecorationBase {
    public final int firstInset;
    public final int otherInset;
    public final ContentSearchResultsView resultsView;

    public FirstItemInsetDecoration(ContentSearchResultsView contentSearchResultsView, int i, int i2) {
        this.firstInset = i;
        this.otherInset = i2;
        this.resultsView = contentSearchResultsView;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView.State state, RecyclerView recyclerView) {
        // The item at adapter position 0 receives otherInset and every other item receives
        // firstInset; top, right and bottom are always 0.
        rect.set(recyclerView.getChildAdapterPosition(view) != 0 ? this.firstInset : this.otherInset, 0, 0, 0);
    }
}
