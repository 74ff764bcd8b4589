/*
 * Pool of recycled view holders, grouped into buckets by view type. putRecycledView stores a
 * holder in its type's bucket if there is room; otherwise it cleans the holder's view and drops
 * it. clear cleans every pooled view and empties all buckets.
 */
package app.messaging;

import android.util.SparseArray;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.IdentityHashMap;

public final class ViewRecycler2 {
    public SparseArray scrapData = new SparseArray<>();
    public int attachCount = 0;
    public java.util.Set attached = Collections.newSetFromMap(new IdentityHashMap<>());

    /**
     * Creates and stores an empty bucket the first time a type is seen, so the result is never
     * null.
     */
    public static ScrapBucket getScrapData(ViewRecycler2 recycler, int viewType) {
        SparseArray buckets = recycler.scrapData;
        ScrapBucket scrapBucket = (ScrapBucket) buckets.get(viewType);
        if (scrapBucket == null) {
            scrapBucket = new ScrapBucket();
            buckets.put(viewType, scrapBucket);
        }
        return scrapBucket;
    }

    public void clear() {
        int i;
        // The buckets themselves stay in the sparse array; they are only emptied.
        for (i = 0; i < this.scrapData.size(); ++i) {
            AbstractCollection views = ((ScrapBucket) this.scrapData.valueAt(i)).views;
            for (RecyclerView.ViewHolder holder : (AbstractCollection<RecyclerView.ViewHolder>) views) {
                ViewCleaner.clean(holder.itemView);
            }
            views.clear();
        }
    }

    public void putRecycledView(RecyclerView.ViewHolder holder) {
        int viewType = holder.viewType;
        AbstractCollection views = getScrapData(this, viewType).views;
        // A bucket is full once it holds maxSize holders; with maxSize 5 and five stored, a sixth
        // holder is cleaned and discarded.
        if (((ScrapBucket) this.scrapData.get(viewType)).maxSize <= views.size()) {
            ViewCleaner.clean(holder.itemView);
            return;
        }
        Interpolator interpolator = RecyclerView.A1F;
        // onRecycled runs on the holder before it enters the pool.
        holder.onRecycled();
        views.add(holder);
    }
}
