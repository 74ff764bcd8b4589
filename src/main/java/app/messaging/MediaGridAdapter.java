/*
 * Backs a media grid whose entries are media items or placeholders, and sits between the item
 * holders and an outer listener. Selecting, deselecting and opening first update the matching
 * MediaItem4's selected, flagged and opened flags, then request a rebind of that one position,
 * then pass the event on to listener. The key-based events (added, removed, reordered) find an
 * item by comparing its key with the first element of the given list. Every method iterates over a
 * fresh copy of items rather than over the list itself.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.orca.sheul.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MediaGridAdapter extends BaseListAdapter implements ComposerListener4 {
    /**
     * Number of grid columns. Cell height is the parent's measured width divided by this value, so
     * it must be non-zero before any holder is created.
     */
    public int spanCount;
    /**
     * Receives every select, deselect and open event after local state has changed; it is called
     * without a null check, so it must be set first.
     */
    public ComposerListener4 listener;
    /**
     * Entries are MediaItem4 or PlaceholderItem; any other type makes getItemViewType throw.
     */
    public List items;

    /**
     * Clears opened and flagged on every item that has either flag and rebinds each such position,
     * keeping selected as it is. Example: with A flagged, B untouched and C opened, positions 0
     * and 2 are rebound and no item is left opened or flagged.
     */
    public final void refreshFlaggedItems() {
        List list = this.items;
        ArrayList copy = CollectionFactory.newArrayList();
        Iterator next = list.iterator();
        while (next.hasNext()) {
            IteratorCopier.addNext(copy, next);
        }
        ArrayList copy2 = CollectionFactory.newArrayList();
        for (Object obj : copy) {
            MediaItem4 mediaItem4 = (MediaItem4) obj;
            if (mediaItem4.opened || mediaItem4.flagged) {
                copy2.add(obj);
            }
        }
        AbstractCollection copy3 = ListCopier2.copyToCollection(copy2);
        Iterator it = copy2.iterator();
        while (it.hasNext()) {
            MediaItem4 mediaItem42 = (MediaItem4) it.next();
            mediaItem42.opened = false;
            mediaItem42.flagged = false;
            ArrayList newArrayList = CollectionFactory.newArrayList();
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                IteratorCopier.addNext(newArrayList, it2);
            }
            // Position comes from indexOf on a fresh copy, so it is that of the first entry equal
            // to this item.
            notifyItemChanged(newArrayList.indexOf(mediaItem42));
            copy3.add(Unit.INSTANCE);
        }
    }

    /**
     * Only the first key in list is used: the first item whose key equals it is selected through
     * onItemSelected, which also informs listener. An unmatched key ends in
     * NoSuchElementException, and an empty list fails on get(0) once items is non-empty.
     */
    @Override // app.messaging.ComposerListener4
    public void onItemsAdded(List list) {
        List list2 = this.items;
        ArrayList copy = CollectionFactory.newArrayList();
        Iterator next = list2.iterator();
        while (next.hasNext()) {
            IteratorCopier.addNext(copy, next);
        }
        Iterator it = copy.iterator();
        while (true) {
            if (it.hasNext()) {
                MediaItem4 item = (MediaItem4) it.next();
                if (Preconditions2.areEqual(item.key, list.get(0))) {
                    onItemSelected(item);
                    return;
                }
            } else {
                throw new NoSuchElementException(StringTable8.getConstant(0));
            }
        }
    }

    /**
     * Mirrors onItemsAdded: the first item with a matching key is deselected, and an unmatched key
     * throws NoSuchElementException.
     */
    @Override // app.messaging.ComposerListener4
    public void onItemsRemoved(List list) {
        List list2 = this.items;
        ArrayList copy = CollectionFactory.newArrayList();
        Iterator next = list2.iterator();
        while (next.hasNext()) {
            IteratorCopier.addNext(copy, next);
        }
        Iterator it = copy.iterator();
        while (true) {
            if (it.hasNext()) {
                MediaItem4 item = (MediaItem4) it.next();
                if (Preconditions2.areEqual(item.key, list.get(0))) {
                    onItemDeselected(item);
                    return;
                }
            } else {
                throw new NoSuchElementException(StringTable8.getConstant(0));
            }
        }
    }

    /**
     * True when at least one item is flagged; false for an empty grid or one with no flagged item.
     */
    @Override // app.messaging.ComposerListener4
    public boolean isEditable() {
        List list = this.items;
        ArrayList copy = CollectionFactory.newArrayList();
        Iterator next = list.iterator();
        while (next.hasNext()) {
            IteratorCopier.addNext(copy, next);
        }
        if (!(copy instanceof Collection) || !copy.isEmpty()) {
            Iterator it = copy.iterator();
            while (it.hasNext()) {
                if (((MediaItem4) it.next()).flagged) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // app.messaging.BaseListAdapter
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        AbstractItemViewHolder abstractItemViewHolder = (AbstractItemViewHolder) recyclerViewHolder;
        Preconditions2.checkNotNull(abstractItemViewHolder);
        // Any exception from binding is logged under the adapter's tag and dropped, so one bad
        // item leaves its cell as it was instead of propagating.
        try {
            abstractItemViewHolder.bindItem((GridItem) this.items.get(i));
        } catch (Exception e) {
            Logger4.logError("MediaGridAdapter", e.toString());
        }
    }

    @Override // app.messaging.BaseListAdapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions2.checkNotNullAt(viewGroup, 0);
        // Type 1 builds a placeholder cell and type 0 a media cell; any other value throws.
        if (i != 0) {
            if (i != 1) {
                throw StringUtils2.newIllegalArgumentInt("View type not supported ", i);
            }
            View inflate = ViewHelpers3.getLayoutInflater(viewGroup).inflate(2132804288, viewGroup, false);
            // Cells are square: a parent measured at 1080px with spanCount 3 gives 360px rows, and
            // an unmeasured parent gives height 0.
            inflate.getLayoutParams().height = viewGroup.getMeasuredWidth() / this.spanCount;
            inflate.setClipToOutline(true);
            PlaceholderHolder placeholderHolder = new PlaceholderHolder(inflate);
            RecyclerView.ViewHolder recyclerViewHolder = placeholderHolder;
            return recyclerViewHolder;
        }
        View inflate2 = ViewHelpers3.getLayoutInflater(viewGroup).inflate(2132804900, viewGroup, false);
        inflate2.getLayoutParams().height = viewGroup.getMeasuredWidth() / this.spanCount;
        inflate2.setClipToOutline(true);
        MediaItemHolder mediaItemHolder = new MediaItemHolder(inflate2);
        // The media holder keeps a reference to this adapter, which is itself a ComposerListener4.
        mediaItemHolder.adapter = this;
        View findView = inflate2.findViewById(R.id.id_0x7f0b0983);
        AppCompatImageView appCompatImageView = (AppCompatImageView) findView;
        appCompatImageView.setClipToOutline(true);
        Preconditions2.checkNotNullValue(findView);
        mediaItemHolder.imageView = appCompatImageView;
        mediaItemHolder.topOverlay = (FrameLayout) RectFactory.findViewById(inflate2, R.id.id_0x7f0b1127);
        mediaItemHolder.bottomOverlay = (FrameLayout) RectFactory.findViewById(inflate2, R.id.id_0x7f0b0a8d);
        RecyclerView.ViewHolder recyclerViewHolder2 = mediaItemHolder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return recyclerViewHolder2;
    }

    @Override // app.messaging.ComposerListener4
    public void onItemSelected(MediaItem4 mediaItem4) {
        // Index is the first position equal to the item, or -1 when the item is not in items; that
        // value is passed to notifyItemChanged as it stands.
        Preconditions2.checkNotNullAt(mediaItem4, 0);
        List list = this.items;
        ArrayList copy = CollectionFactory.newArrayList();
        Iterator next = list.iterator();
        while (next.hasNext()) {
            IteratorCopier.addNext(copy, next);
        }
        Iterator it = copy.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (Preconditions2.areEqual(it.next(), mediaItem4)) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        ArrayList sourceCollection = CollectionFactory.newArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            IteratorCopier.addNext(sourceCollection, it2);
        }
        ArrayList matches = CollectionFactory.newArrayList();
        for (Object obj : sourceCollection) {
            if (Preconditions2.areEqual(obj, mediaItem4)) {
                matches.add(obj);
            }
        }
        AbstractCollection copy2 = ListCopier2.copyToCollection(matches);
        // Each entry equal to the item ends up selected, with flagged and opened cleared.
        for (MediaItem4 mediaItem42 : (ArrayList<MediaItem4>) matches) {
            mediaItem42.selected = true;
            mediaItem42.flagged = false;
            mediaItem42.opened = false;
            Unit unit = Unit.INSTANCE;
            copy2.add(unit);
        }
        notifyItemChanged(i);
        // The outer listener hears of the selection only after the local state change and the
        // rebind request are done.
        this.listener.onItemSelected(mediaItem4);
    }

    @Override // app.messaging.ComposerListener4
    public void onItemDeselected(MediaItem4 mediaItem4) {
        List list = this.items;
        ArrayList copy = CollectionFactory.newArrayList();
        Iterator next = list.iterator();
        while (next.hasNext()) {
            IteratorCopier.addNext(copy, next);
        }
        Iterator it = copy.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (Preconditions2.areEqual(it.next(), mediaItem4)) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        ArrayList sourceCollection = CollectionFactory.newArrayList();
        Iterator it2 = list.iterator();
        while (it2.hasNext()) {
            IteratorCopier.addNext(sourceCollection, it2);
        }
        ArrayList matches = CollectionFactory.newArrayList();
        for (Object obj : sourceCollection) {
            if (Preconditions2.areEqual(obj, mediaItem4)) {
                matches.add(obj);
            }
        }
        AbstractCollection copy2 = ListCopier2.copyToCollection(matches);
        // Deselecting flags the item instead of only clearing selected; isEditable then returns
        // true until the next refreshFlaggedItems call clears the flag.
        for (MediaItem4 mediaItem42 : (ArrayList<MediaItem4>) matches) {
            mediaItem42.flagged = true;
            mediaItem42.selected = false;
            mediaItem42.opened = false;
            Unit unit = Unit.INSTANCE;
            copy2.add(unit);
        }
        notifyItemChanged(i);
        this.listener.onItemDeselected(mediaItem4);
    }

    @Override // app.messaging.ComposerListener4
    public void onItemOpen(Context context, MediaItem4 mediaItem4) {
        // Items opened or flagged earlier are cleared first, so right after this call only the
        // item opened here is marked opened.
        refreshFlaggedItems();
        if (mediaItem4 != null) {
            // The item's key is replaced with the string form of its source, and the key-based
            // methods later compare against that key.
            String str = mediaItem4.source.toString();
            List list = this.items;
            ArrayList copy = CollectionFactory.newArrayList();
            Iterator next = list.iterator();
            while (next.hasNext()) {
                IteratorCopier.addNext(copy, next);
            }
            Iterator it = copy.iterator();
            int i = 0;
            while (true) {
                if (it.hasNext()) {
                    if (Preconditions2.areEqual(it.next(), mediaItem4)) {
                        break;
                    }
                    i++;
                } else {
                    i = -1;
                    break;
                }
            }
            ArrayList sourceCollection = CollectionFactory.newArrayList();
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                IteratorCopier.addNext(sourceCollection, it2);
            }
            ArrayList matches = CollectionFactory.newArrayList();
            for (Object obj : sourceCollection) {
                if (Preconditions2.areEqual(obj, mediaItem4)) {
                    matches.add(obj);
                }
            }
            AbstractCollection copy2 = ListCopier2.copyToCollection(matches);
            for (MediaItem4 mediaItem42 : (ArrayList<MediaItem4>) matches) {
                mediaItem42.opened = true;
                mediaItem42.flagged = false;
                mediaItem42.selected = false;
                mediaItem42.key = str;
                Unit unit = Unit.INSTANCE;
                copy2.add(unit);
            }
            notifyItemChanged(i);
        }
        // The listener is called even when mediaItem4 is null; only the local update is skipped.
        this.listener.onItemOpen(context, mediaItem4);
    }

    /**
     * Finds the first item whose key equals the first element of list, clears opened and flagged
     * on every item while keeping selected, then rebinds only that one position, or -1 when no key
     * matched.
     */
    @Override // app.messaging.ComposerListener4
    public void onItemsReordered(List list) {
        List list2 = this.items;
        ArrayList copy = CollectionFactory.newArrayList();
        Iterator next = list2.iterator();
        while (next.hasNext()) {
            IteratorCopier.addNext(copy, next);
        }
        Iterator it = copy.iterator();
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (Preconditions2.areEqual(((MediaItem4) it.next()).key, list.get(0))) {
                    break;
                } else {
                    i++;
                }
            } else {
                i = -1;
                break;
            }
        }
        ArrayList copy3 = CollectionFactory.newArrayList();
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            IteratorCopier.addNext(copy3, it2);
        }
        AbstractCollection copy2 = ListCopier2.copyToCollection(copy3);
        for (MediaItem4 mediaItem4 : (ArrayList<MediaItem4>) copy3) {
            mediaItem4.opened = false;
            mediaItem4.flagged = false;
            Unit unit = Unit.INSTANCE;
            copy2.add(unit);
        }
        notifyItemChanged(i);
    }

    @Override // app.messaging.BaseListAdapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // app.messaging.BaseListAdapter
    public int getItemViewType(int i) {
        // View type follows the entry's class: MediaItem4 is 0 and PlaceholderItem is 1, matching
        // the cases in onCreateViewHolder; other entries throw.
        Object obj = this.items.get(i);
        if (obj instanceof MediaItem4) {
            return 0;
        }
        if (obj instanceof PlaceholderItem) {
            return 1;
        }
        throw CoroutineUtils.newIllegalState();
    }
}
