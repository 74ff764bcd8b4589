/*
 * Runs one of three behaviours, picked by the kind fixed at construction; target and ratio mean
 * different things for each kind. Kind 0 forwards ratio and the argument to the holder's fr
 * function. Kind 1 builds an image component the same way as ImageAspectRatioFunction but never
 * sets a content description. Every other kind treats the argument as a ContextSnapshot and
 * returns either that snapshot or a filtered copy. No field changes after construction, so an
 * instance takes the same branch on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/** Function1 with three behaviours:
 *  kind 0: FloatIntStringHolder.fr.invoke(ratio, value)
 *  kind 1: builds a ComponentBuilder with image + aspect ratio set
 *  other kinds: if the target's entry lies within 1.0f of ratio, returns a copy
 *           of the snapshot without the target. */
public final class ImageWrapperFunction extends LambdaBase implements Function1 {

    public final int kind;
    /**
     * Its type depends on kind: a FloatIntStringHolder for kind 0, an ImageSource for kind 1, and
     * a key looked up in snapshot.entries for every other kind.
     */
    public final Object target;
    public final float ratio;

    public ImageWrapperFunction(Object target, float ratio, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.ratio = ratio;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                return ((FloatIntStringHolder) target).fr.invoke(ratio, obj);
            }

            case 1: {
                BubbleWrapper wrapper = (BubbleWrapper) obj;
                Preconditions2.requireNonNull(wrapper);
                ComponentBuilder2 builder = ComponentFactory4.create(wrapper.getContext());
                builder.setImage((ImageSource) target);
                builder.setPrimaryIcon(ImageComponentDefaults.closeFriendsIconPrimary);
                builder.setCallerContext(ImageComponentDefaults.lifeEventCallerContext);
                builder.build();
                builder.setAspectRatio(ratio);
                builder.apply();
                return builder.result;
            }

            case 2:
            default: {
                ContextSnapshot snapshot = (ContextSnapshot) obj;
                Preconditions2.requireNonNull(snapshot);
                Map map = snapshot.entries;
                ScoreEntry scoreEntry = (ScoreEntry) map.get(target);
                // If no match found or not within 1.0f distance, return unchanged.
                if (scoreEntry == null || !(LayoutHelpers.absDifference(ratio, scoreEntry.score) < 1.0f)) {
                    return snapshot;
                }
                // The removal happens only when the difference is strictly below 1.0f. With ratio
                // 2.0, a score of 2.5 removes the entry, while a score of exactly 3.0 returns the
                // snapshot unchanged. The copy takes every entry except the one whose key matches
                // target, so the original map is never written.
                AbstractMap map2 = CoroutineUtils.createMap();
                Iterator it = CollectionFactory.iteratorOf(map);
                while (it.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(it);
                    if (!Preconditions2.areEqual(entry.getKey(), target)) {
                        StringFormatter3.putEntry(map2, entry);
                    }
                }
                // The count is the size of items minus the size of the filtered map; 5 items and 3
                // remaining entries give 2.
                int newCount = snapshot.items.size() - map2.size();
                int version = snapshot.version;
                ImmutableList items = snapshot.items;
                Map index = snapshot.index;
                Preconditions2.requireNonNullList(items);
                Preconditions2.requireNonNullMap(index);
                // The new snapshot shares items, index and version with the old one; only entries
                // and count differ.
                ContextSnapshot result = new ContextSnapshot();
                result.version = version;
                result.items = items;
                result.entries = map2;
                result.index = index;
                result.count = newCount;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
        }
    }
}
