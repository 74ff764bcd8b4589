/*
 * Click and impression callbacks shared by two PYMK view binders, selected by kind. Kind 0 treats
 * implementation as a PeopleYouMayKnowItemViewBinderImplementation, and any other value as a
 * PYMKThreadListEndViewBinderImplementation; a mismatched object fails the cast with
 * ClassCastException. Both paths log clicks and impressions through the binder's optional tracker,
 * passing the stored item as ItemInfo. A click also logs an impression with the clicked list item,
 * a cursor from the relevant data source and a position. On the item path, that position is also
 * recorded with the PositionTracker.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.plugins.pymkinboxviewbinders.itemviewbinder.PeopleYouMayKnowItemViewBinderImplementation;
import com.facebook.messaging.friending.plugins.pymkinboxviewbinders.threadlistendviewbinder.PYMKThreadListEndViewBinderImplementation;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;

public final class PymkItemCallbacks implements ItemCallbacks {
    /**
     * Decides which binder type implementation is cast to, so callers must pair the two
     * consistently.
     */
    public final int kind;
    public final Object implementation;
    /**
     * Cast to ItemInfo whenever a tracker logs, so it must be one whenever the binder has a
     * tracker.
     */
    public final Object item;

    public PymkItemCallbacks(Object obj, Object obj2, int i) {
        this.kind = i;
        this.implementation = obj;
        this.item = obj2;
    }

    @Override
    public void onItemClicked(ListItem listItem) {
        int kind = this.kind;
        Preconditions2.checkNotNullParameter(listItem);
        Object obj = implementation;
        if (kind != 0) {
            PYMKThreadListEndViewBinderImplementation endViewBinder = (PYMKThreadListEndViewBinderImplementation) obj;
            ItemTracker2 tracker = endViewBinder.tracker;
            // The tracker is optional. Without one, the click goes untracked, but the impression
            // below is still logged.
            if (tracker != null) {
                tracker.logClick(endViewBinder.session, (ItemInfo) item);
            }

            PeopleYouMayKnowDataSource source = (PeopleYouMayKnowDataSource) LazyProvider4.get(endViewBinder.threadListProvider);
            ItemSlot slot = ItemSlot.INBOX_THREADLIST_END;
            AbstractCollection items = (AbstractCollection) source.itemsByKey.get(slot);
            if (items != null) {
                items.size();
            }
            LazyProvider4.ensureOpen(endViewBinder.threadListProvider);

            int index = ImmutableList.of().indexOf(listItem);
            ImpressionLogger logger = endViewBinder.impressionLogger;
            FbUserSession session = endViewBinder.session;
            AudioSource2 endSource = endViewBinder.source;
            // The end-of-list path takes its cursor from the PeopleYouMayKnowDataSource and logs a
            // null cursor as an empty string.
            String cursor = ((PeopleYouMayKnowDataSource) LazyProvider4.get(endViewBinder.threadListProvider)).nextPageCursor;
            logger.logImpression(endSource, session, listItem, cursor == null ? "" : cursor, index);
        } else {
            PeopleYouMayKnowItemViewBinderImplementation itemViewBinder = (PeopleYouMayKnowItemViewBinderImplementation) obj;
            ItemTracker2 tracker = itemViewBinder.tracker;
            if (tracker != null) {
                tracker.logClick(itemViewBinder.session, (ItemInfo) item);
            }
            // The position is the clicked item's index within the PeopleSource's getEmptyItems
            // list for the current item count. indexOf returns -1 when the item is not there, and
            // that value is then both logged and recorded.
            final int itemCount = ((PeopleSource) LazyProvider4.get(itemViewBinder.peopleSourceProvider)).getItemCount();
            final int position = ((PeopleSource) LazyProvider4.get(itemViewBinder.peopleSourceProvider)).getEmptyItems(itemCount).indexOf(listItem);

            final ImpressionLogger logger = itemViewBinder.impressionLogger;
            final FbUserSession session = itemViewBinder.session;
            final AudioSource2 pymkSource = itemViewBinder.source;

            // The item path reads its cursor from the PeopleSource rather than the data source
            // used at the list end.
            String cursor = ((PeopleSource) LazyProvider4.get(itemViewBinder.peopleSourceProvider)).cursor;

            String cursorValue = (cursor != null) ? cursor : "";
            logger.logImpression(pymkSource, session, listItem, cursorValue, position);

            PositionTracker positionTracker = (PositionTracker) LazyProvider4.get(itemViewBinder.positionTrackerProvider);

            // Stores the list item's id together with the same position that was just logged.
            positionTracker.recordPosition(listItem.id, position);
        }
    }

    @Override
    public void onImpression() {
        ItemTracker2 tracker;
        FbUserSession session;
        // Each branch only picks the tracker and session. A missing tracker ends the impression
        // without logging anything.
        if (kind != 0) {
            PYMKThreadListEndViewBinderImplementation endViewBinder = (PYMKThreadListEndViewBinderImplementation) implementation;
            tracker = endViewBinder.tracker;
            if (tracker == null) {
                return;
            }
            session = endViewBinder.session;
        } else {
            PeopleYouMayKnowItemViewBinderImplementation itemViewBinder = (PeopleYouMayKnowItemViewBinderImplementation) implementation;
            tracker = itemViewBinder.tracker;
            if (tracker == null) {
                return;
            }
            session = itemViewBinder.session;
        }
        tracker.logImpression(session, (ItemInfo) item);
    }
}
