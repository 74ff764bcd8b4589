/*
 * Filters close-friends feed reactions, keeping the input order. A reaction is dropped when it is
 * the crying-face or angry-face emoji. It is also dropped when its reactorId is in a set of ids
 * built from the whole input list by a transform-and-filter pipeline.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.Iterables;

public abstract class SocialBubbleReactions {
    public static final boolean isNotSadOrAngry(CloseFriendsFeedReactor closeFriendsFeedReactor) {
        Preconditions2.checkNotNullAt(closeFriendsFeedReactor, 0);
        String str = closeFriendsFeedReactor.reaction;
        // Only these two exact reaction strings are rejected; every other reaction passes.
        return (Preconditions2.areEqual("😢", str) || Preconditions2.areEqual("😡", str)) ? false : true;
    }

    public static final List<CloseFriendsFeedReactor> filterOutReactions(List<CloseFriendsFeedReactor> list) {
        // The id set is built once before the loop, so each item is checked against the same
        // precomputed set.
        java.util.Set set = Iterables.toSet(Iterables.filterBy(SwitchFunction3.create(117), Iterables.transformIterable(ReactionEligibilityCheckCopy.INSTANCE, new FlatIterable(list, 1))));
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        for (Object obj : list) {
            CloseFriendsFeedReactor closeFriendsFeedReactor = (CloseFriendsFeedReactor) obj;
            if (isNotSadOrAngry(closeFriendsFeedReactor)) {
                String str = closeFriendsFeedReactor.reactorId;
                // An item with a null reactorId skips the set check and is kept whenever its
                // reaction passes.
                if (str != null && ListUtils2.containsItem(set, str)) {
                    continue;
                }
                newArrayList.add(obj);
            }
        }
        return newArrayList;
    }
}
