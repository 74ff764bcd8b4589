/*
 * Two bodies share this class, chosen by kind, and number changes meaning with them. Kind 0 loads
 * the drawable resource given by number from the surface context, tints a mutated copy with the
 * icon's color when one is set, and falls back to ResourceLoader when nothing loads. Any other
 * kind picks at most two keyed candidates from a ranked sequence, keeping the chosen entries apart
 * by a spacing worked out from number as the available width and the row's item width.
 */
package app.messaging;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import com.google.common.collect.ImmutableCollection;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class TintedDrawableLambda extends LambdaBase implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    /**
     * Holds the SurfaceContext for kind 0 and the ImmutableCollection of candidates for the
     * selection body.
     */
    public final Object source;
    /**
     * Drawable resource id for kind 0; available width for the selection body.
     */
    public final int number;
    public final Object owner;

    public TintedDrawableLambda(int number, int kind, Object source, Object owner) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.number = number;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (this.kind != 0) {
            ItemRowState rowState = (ItemRowState) this.owner;
            ItemRowDefaults defaults = ItemRowState.DEFAULTS;
            AbstractCollection items = rowState.data.items;
            int size = items.size();
            int minDistance = 1;
            // Spacing stays 1 for a single item or single-column rows; otherwise, for example,
            // available 1000 and itemWidth 300 give 1000 / 300 + 2 = 5, and a width of zero or
            // less gives Integer.MAX_VALUE, which blocks any second pick.
            if (size > 1 && !rowState.singleColumn) {
                int available = this.number;
                int itemWidth = rowState.itemWidth;
                minDistance = available > 0 && itemWidth > 0 ? available / itemWidth + 2 : Integer.MAX_VALUE;
            }
            ImmutableCollection candidates = (ImmutableCollection) this.source;
            // The content check runs before the empty test and is passed to the scorer as 1 or 0.
            int sameContent = MiscOps.sameContent(candidates, items) ? 1 : 0;
            if (items.isEmpty()) {
                return EmptyResults.INSTANCE;
            }
            AbstractCollection keyedItems = CommonOps.newList();
            Iterator iterator = candidates.iterator();
            // index advances only for candidates with a key, so for keys a, null, b the two keyed
            // candidates get 0 and 1.
            int index = 0;
            while (iterator.hasNext()) {
                RowItem item = (RowItem) iterator.next();
                String key = RowItemKeys.keyOf(item);
                if (key != null) {
                    ProviderFactory.addPair(key, index, keyedItems);
                    index++;
                }
            }
            // Groups the keyed pairs by their first component, then copies each group into a
            // linked map sized for the group count.
            AbstractMap grouped = MapOps.newHashMap();
            for (Object keyedItem : keyedItems) {
                Object groupKey = ((PairValue) keyedItem).first;
                Object group = grouped.get(groupKey);
                if (group == null) {
                    group = CommonOps.newList();
                    grouped.put(groupKey, group);
                }
                ((List) group).add(keyedItem);
            }
            AbstractMap frozenGroups = MapOps.newLinkedHashMap(MapSizing.capacityFor(grouped.size()));
            Iterator entries = CommonOps.entryIterator(grouped);
            while (entries.hasNext()) {
                Map.Entry entry = CommonOps.nextEntry(entries);
                frozenGroups.put(entry.getKey(), ListCopies.copyOf((List) entry.getValue()));
            }
            CandidateScorer scorer = new CandidateScorer(items, sameContent);
            IndexedSelector selector = new IndexedSelector(5);
            ChainedSelector chainedSelector = new ChainedSelector(selector, scorer);
            LazySequence sequence = SequenceOps.mapWith(new EntryMapper(frozenGroups, 3), chainedSelector);
            List ranked = SequenceOps.toList(SequenceOps.filterWith(new EntryFilter(22), sequence));
            AbstractMap selected = MapOps.newHashMap();
            ArrayList positions = CommonOps.newList();
            Iterator rankedIterator = ranked.iterator();
            // Pick at most two entries whose positions are at least minDistance apart.
            nextCandidate:
            while (rankedIterator.hasNext()) {
                PairValue candidate = MapOps.nextPair(rankedIterator);
                PairValue keyAndPosition = (PairValue) candidate.first;
                Object candidateValue = candidate.second;
                Object candidateKey = keyAndPosition.first;
                int position = CommonOps.intValue(keyAndPosition.second);
                // Selection stops once two keys are held, so ranked order decides which entries
                // win.
                if (selected.size() >= 2) {
                    break;
                }
                if (!(positions instanceof Collection) || !positions.isEmpty()) {
                    Iterator positionIterator = positions.iterator();
                    while (positionIterator.hasNext()) {
                        // A candidate closer than minDistance to any chosen position is skipped:
                        // with minDistance 5 and position 0 chosen, position 3 is skipped and
                        // position 7 is taken.
                        if (Math.abs(position - MiscOps.nextInt(positionIterator)) < minDistance) {
                            continue nextCandidate;
                        }
                    }
                }
                selected.put(candidateKey, candidateValue);
                CommonOps.addInt(positions, position);
            }
            return selected;
        }
        SurfaceContext surfaceContext = (SurfaceContext) this.source;
        Context context = surfaceContext.environment.context;
        int drawableRes = this.number;
        TintedIcon tintedIcon = (TintedIcon) this.owner;
        TintedIconDefaults defaults = TintedIcon.DEFAULTS;
        Number tintColor = tintedIcon.tintColor;
        Object result;
        try {
            if (tintColor != null) {
                int intValue = tintColor.intValue();
                Object fallback = null;
                Object tinted;
                try {
                    Drawable drawable = context.getDrawable(drawableRes);
                    if (drawable != null) {
                        // mutate() keeps the color filter from affecting other drawables loaded
                        // from the same resource.
                        Drawable mutated = drawable.mutate();
                        tinted = mutated;
                        if (tinted != null) {
                            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                            mutated.setColorFilter(new PorterDuffColorFilter(intValue, mode));
                        } else {
                            tinted = null;
                        }
                    } else {
                        tinted = null;
                    }
                } catch (Throwable e) {
                    // Any failure while loading or tinting is caught and then treated like a null
                    // drawable, so the untinted drawable is loaded instead.
                    tinted = new kotlin.Result.Failure(e);
                }
                result = (Drawable) (!(tinted instanceof kotlin.Result.Failure) ? tinted : fallback);
                if (result == null) {
                    result = context.getDrawable(drawableRes);
                }
            } else {
                result = context.getDrawable(drawableRes);
            }
        } catch (Throwable e) {
            result = new kotlin.Result.Failure(e);
        }
        // An exception from the untinted loads also ends in the ResourceLoader fallback below
        // instead of propagating.
        if (result instanceof kotlin.Result.Failure) {
            result = null;
        }
        if (result == null) {
            return ResourceLoader.loadDrawable(surfaceContext, drawableRes);
        }
        return result;
    }
}
