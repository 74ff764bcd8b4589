/*
 * Holds PeopleYouMayKnow list items per ItemSlot and serves them to the list. getItems returns a
 * slot's cached items capped at a maximum count. fetchItems hands loading to a
 * FriendRequestsRepository resolved for the session. removeItem and replaceItem rebuild a slot's
 * immutable list and then tell each registered listener entry's notifier to refresh the
 * PEOPLE_YOU_MAY_KNOW_THREADLIST_END section. itemsByKey is the state these methods share, and its
 * values are replaced with new lists rather than edited in place.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

public final class PeopleYouMayKnowDataSource implements ItemsSource {
    public FbUserSession session;
    public GraphQLOperationModel operationModel;
    public LazyProvider4 friendsProvider;
    public LazyProvider4 threadListProvider;
    /**
     * Read by the thread-list-end click handler as the cursor for impression logging; there a null
     * value is logged as an empty string.
     */
    public String nextPageCursor;
    public Map emptyItemsCache;
    /**
     * Maps each ItemSlot to an ImmutableList of items. Readers cast values to ImmutableList or
     * ImmutableCollection, so every stored value must be an ImmutableList.
     */
    public Map itemsByKey;
    /**
     * Entries whose owner's notifier is called after any removal or changed replacement.
     */
    public Set listeners;
    public ExecutorService fetchExecutor;
    public ExecutorService callbackExecutor;
    public boolean isLoading;

    @Override
    public ImmutableList getItems(ItemSlot slot, int maxCount) {
        Collection items = (Collection) itemsByKey.get(slot);
        // If data not ready, return empty immediately
        if (items == null || items.isEmpty()) {
            return ImmutableList.of();
        }
        Map map = itemsByKey;
        Object sizeObj = map.get(slot);
        if (sizeObj == null) {
            throw CollectionUtils2.nullError("Required value was null.");
        }
        int size = ((AbstractCollection) sizeObj).size();
        Object itemsObj = map.get(slot);
        // Returns the whole list when it fits, otherwise its first maxCount items. With 5 items,
        // maxCount 3 gives items 0 to 2 and maxCount 8 gives all 5.
        if (maxCount >= size) {
            if (itemsObj == null) {
                throw CollectionUtils2.nullError("Required value was null.");
            }
            return (ImmutableList) itemsObj;
        } else {
            if (itemsObj == null) {
                throw CollectionUtils2.nullError("Required value was null.");
            }
            // A negative maxCount also lands here, and subList then throws
            // IndexOutOfBoundsException.
            ImmutableList subList = ((ImmutableList) itemsObj).subList(0, maxCount);
            Preconditions2.checkNotNullValue(subList);
            return subList;
        }
    }

    @Override
    public ImmutableList getEmptyItems(int i) {
        return ImmutableList.of();
    }

    @Override
    public void fetchItems(Context context, String cursor, String query, List slots, Function0 callback, Function0 onDone) {
        Preconditions2.checkNotNullParameter(context);
        Preconditions2.checkNotNull(slots);
        // The repository is looked up anew on each call, scoped to the current session.
        FriendRequestsRepository repository = (FriendRequestsRepository) ServiceLocator.get(session, 163860);
        // Results come back only through callback and onDone; this method itself writes nothing to
        // itemsByKey.
        FriendRequestsRepository.fetch(repository, cursor, query, null, null, slots, callback, onDone);
    }

    @Override
    public void onItemAdded(ListItem listItem, boolean z) {
    }

    @Override
    public void removeItem(ListItem listItem, ItemSlot slot) {
        Map map = itemsByKey;
        ImmutableCollection immutableCollection = (ImmutableCollection) map.get(slot);
        if (immutableCollection != null) {
            // The immutable list is copied, edited and copied back. remove drops only the first
            // equal item, and an item that is absent leaves the contents unchanged.
            AbstractCollection mutableCopy = CollectionUtils2.mutableCopy(immutableCollection);
            mutableCopy.remove(listItem);
            map.put(slot, ImmutableList.copyOf(mutableCopy));
        }
        // Listeners are notified even when the slot had no list or the item was not in it.
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((ListenerEntry) it.next()).owner.notifier.notifyChanged("PEOPLE_YOU_MAY_KNOW_THREADLIST_END", "PeopleYouMayKnowItem changed");
        }
    }

    @Override
    public void onItemReplaced(ListItem listItem, ListItem listItem2) {
    }

    @Override
    public void replaceItem(ListItem listItem, ListItem listItem2, ItemSlot slot) {
        Preconditions2.checkNotNullArgument(listItem2);
        AbstractCollection newList = CollectionUtils2.newList();
        boolean changed = false;

        Map map2 = itemsByKey;

        ImmutableCollection immutableCollection = (ImmutableCollection) map2.get(slot);

        if (immutableCollection != null) {
            Iterator iterator = immutableCollection.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Matching uses equality, and every equal occurrence is replaced. Replacing an
                // item with an equal one counts as no change, so no notification follows.
                if (Preconditions2.areEqual(next, listItem) && !listItem.equals(listItem2)) {
                    newList.add(listItem2);
                    changed = true;
                } else {
                    Preconditions2.checkNotNullValue(next);
                    newList.add(next);
                }
            }
            // The slot is rewritten even when nothing changed, but listeners hear only when
            // changed is true. Unlike removeItem, a slot with no list stays absent and nobody is
            // notified.
            map2.put(slot, ImmutableList.copyOf(newList));
            if (changed) {
                for (ListenerEntry entry : (Set<ListenerEntry>) listeners) {
                    entry.owner.notifier.notifyChanged("PEOPLE_YOU_MAY_KNOW_THREADLIST_END", "PeopleYouMayKnowItem changed");
                }
            }
        }
    }
}
