/*
 * Holds a list of items and publishes it through the state flow in one of four kinds:
 * EmptyStateOne shows a flat list, EmptyStateTwo groups items by member, a ContentState groups
 * them by the values of one tag key, and EmptyStateThree shows pages of recent items. Loads start
 * in resetAndLoad, which cancels running jobs, bumps loadGeneration and launches a coroutine for
 * the kind; fetchItems, loadItems, refreshKind, fetchRecentPage and loadMorePage are suspend
 * functions written as explicit continuation state machines. Local creates and edits wait in
 * pendingItems and are merged into each fetched list until the server returns them. Most state
 * writes are compare-and-set loops, so concurrent writers retry rather than overwrite each other.
 */
package com.facebook.messaging.homebase;

import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.CallbackFactory2;
import app.messaging.CollectionFactory;
import X.ContentState;
import app.messaging.ContinuationHelper;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CoroutineUtils;
import app.messaging.DispatchFunction3;
import kotlin.collections.EmptyList;
import app.messaging.EmptyStateOne;
import app.messaging.EmptyStateThree;
import app.messaging.EmptyStateTwo;
import app.messaging.EnumSubList;
import app.messaging.ErrorExtractor;
import app.messaging.EventMatcher;
import app.messaging.EventSink;
import kotlin.Result;
import app.messaging.FlowCollector4;
import app.messaging.ThreadViewHelper;
import app.messaging.HatchMessageHelpers;
import X.HomebaseGroup;
import X.HomebaseItem;
import X.HomebaseListState;
import app.messaging.HomebaseMemberSorter;
import X.HomebaseWidgetItems;
import app.messaging.InternalHelpers;
import X.ItemActionCoroutine;
import X.ItemsContinuation;
import X.KindLoadCoroutine;
import app.messaging.LazyMode;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.Logger4;
import app.messaging.LongListParser;
import app.messaging.MapFactory;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils;
import app.messaging.MessagingUtils2;
import X.ModelCoroutine;
import X.MorePageContinuation;
import X.NullMarker;
import X.PageResult;
import X.PendingDraft;
import app.messaging.Preconditions2;
import X.RecentPageContinuation;
import X.RefreshKindContinuation;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultUtils;
import app.messaging.ResultWrapper;
import app.messaging.ShareMarkerTwentyTwo;
import app.messaging.SpacingFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StringUtils;
import app.messaging.SuspendContinuation;
import app.messaging.ViewHelpers2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.messaging.homebase.data.HomebaseMember;
import com.facebook.messaging.homebase.repository.HomebaseRepository;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptySet;

public final class HomebaseListViewModel extends ViewModel {
   public long requestId;
   public long lastUpdateTime;
   /**
    * Bumped by each resetAndLoad; loadMorePage checks it before and after its fetch and drops a
    * page that belongs to an earlier load.
    */
   public long loadGeneration;
   public PendingDraft pendingDraft;
   public HomebaseWidgetItems filterState;
   public HomebaseRepository repository;
   /**
    * Lower time bound of the recent feed in seconds; set by fetchRecentPage, cleared by
    * resetAndLoad, and loadMorePage stops when it is null.
    */
   public Integer sinceTimestamp;
   /**
    * Cursor for the next recent page; null means there is no page left to request.
    */
   public String nextCursor;
   public String dataId;
   public String filterQuery;
   public String currentUserId;
   /**
    * Item id to a locally created or edited item not yet seen in server results; mergePendingItems
    * removes ids the server returns, and putPendingItem keeps at most 20 entries.
    */
   public LinkedHashMap pendingItems;
   public List loadedItems;
   public List pagedItems;
   public List draftItems;
   public List queuedItems;
   /**
    * Item id to the id of its latest edit; the update coroutine uses it to let only the newest
    * edit settle.
    */
   public Map pendingMutations;
   public Map itemVersions;
   public Set selectedIds;
   /**
    * Cursors already received during this load, so a repeated cursor ends paging; resetAndLoad
    * clears it.
    */
   public Set seenCursors;
   public Function0 clock;
   public Job pageJob;
   public EventSink eventSink;
   public MutableStateFlow dispatcher;
   public MutableStateFlow state;
   public FlowCollector4 logger;
   /**
    * resetAndLoad can set this flag but never clears it: once true it stays true.
    */
   public boolean isInitialLoad;
   public boolean hasMore;
   public boolean pendingCreated;
   /**
    * Job of the current load; resetAndLoad cancels it, together with pageJob, before starting
    * another.
    */
   public Job refreshJob;

   public static ShareMarkerTwentyTwo currentKind(HomebaseListViewModel model) {
      // Reads the kind of the state at this moment; the value can change as soon as another writer
      // updates the flow.
      return ((HomebaseListState) model.state.getValue()).kind;
   }

   /**
    * Returns a copy of the state in which each item with the given id, in the flat list and inside
    * every group, is replaced by transform's result; each group is rebuilt with its type, key and
    * label, and kind and headerIds carry over. Items with other ids are kept as they are.
    */
   public static final HomebaseListState mapItemInState(HomebaseListState listState, String itemId, Function1 transform) {
      List items = listState.items;
      ArrayList mappedItems = ListCopier2.copyList(items);
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
         HomebaseItem item = MessagingUtils.nextItem(iterator);
         Object mapped = item;
         if (Preconditions2.areEqual(item.id, itemId)) {
            mapped = transform.invoke(mapped);
         }

         mappedItems.add(mapped);
      }

      List groups = listState.groups;
      ArrayList mappedGroups = ListCopier2.copyList(groups);

      for (HomebaseGroup group : (List<HomebaseGroup>) groups) {
         List groupItems = group.items;
         ArrayList mappedGroupItems = ListCopier2.copyList(groupItems);
         Iterator groupIterator = groupItems.iterator();

         while (groupIterator.hasNext()) {
            HomebaseItem item = MessagingUtils.nextItem(groupIterator);
            Object mapped = item;
            if (Preconditions2.areEqual(item.id, itemId)) {
               mapped = transform.invoke(mapped);
            }

            mappedGroupItems.add(mapped);
         }

         String key = group.key;
         String label = group.label;
         Integer type = group.type;
         mappedGroups.add(new HomebaseGroup(type, key, label, mappedGroupItems));
      }

      return HomebaseListState.copyState(listState.kind, listState, mappedItems, mappedGroups, listState.headerIds);
   }

   /**
    * Fetches the uncompleted items and, when the list is non-null, groups them for kind through
    * applyItems; kind is stored in the frame so it survives a suspension.
    */
   public static final Object refreshKind(ShareMarkerTwentyTwo kind, HomebaseListViewModel model, SuspendContinuation continuation) {
      RefreshKindContinuation frame;
      int label;
      // The passed frame is reused only when it belongs to this function (typeTag 9) and its label
      // has the top bit set, which marks a resume into this frame; the bit is cleared before use.
      // In every other case a new frame wraps the caller's continuation.
      if (continuation instanceof RefreshKindContinuation && (frame = (RefreshKindContinuation) continuation).typeTag == 9 && ((label = frame.label) & 0x80000000) != 0) {
         frame.label = label - Integer.MIN_VALUE;
      } else {
         frame = new RefreshKindContinuation(model, continuation, 9);
      }

      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int step = frame.label;
      if (step != 0) {
         if (step != 1) {
            throw CoroutineUtils.createResumeError();
         }

         kind = (ShareMarkerTwentyTwo) frame.savedKind;
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         frame.savedKind = kind;
         frame.label = 1;
         result = fetchItems(model, frame);
         if (result == suspended) {
            return suspended;
         }
      }

      List items = (List) result;
      // A null list leaves the items untouched; the call only loops until
      // HomebaseListState.awaitReady returns true.
      if (items == null) {
         MutableStateFlow stateFlow = model.state;
         // retry until the state update is stored
         while (!HomebaseListState.awaitReady(stateFlow)) {
         }
      } else {
         applyItems(kind, model, items);
      }

      return Unit.INSTANCE;
   }

   /**
    * Asks HomebaseListItemsKt.fetchAllUncompleted for the items of dataId and returns the result
    * unchanged, which may be null; refreshKind and loadItems treat null as a failed fetch.
    */
   public static final Object fetchItems(HomebaseListViewModel model, SuspendContinuation continuation) {
      ItemsContinuation frame;
      int label;
      if (continuation instanceof ItemsContinuation && (frame = (ItemsContinuation) continuation).typeTag == 4 && ((label = frame.label) & 0x80000000) != 0) {
         frame.label = label - Integer.MIN_VALUE;
      } else {
         frame = new ItemsContinuation(model, continuation, 4);
      }

      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int step = frame.label;
      if (step != 0) {
         if (step != 1) {
            throw CoroutineUtils.createResumeError();
         }

         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         HomebaseRepository repository = model.repository;
         String dataId = model.dataId;
         frame.label = 1;
         result = HomebaseListItemsKt.fetchAllUncompleted(repository, dataId, frame);
         if (result == suspended) {
            return suspended;
         }
      }

      ThreadViewHelper.applyContext(frame);
      return result;
   }

   /**
    * Loads the flat list: it fetches through fetchItems, stores the raw list in loadedItems,
    * filters it by id, merges pending items, sorts, and writes the result only if the state is
    * still EmptyStateOne.
    */
   public static final Object loadItems(HomebaseListViewModel model, SuspendContinuation continuation) {
      ItemsContinuation frame;
      int label;
      if (continuation instanceof ItemsContinuation && (frame = (ItemsContinuation) continuation).typeTag == 5 && ((label = frame.label) & 0x80000000) != 0) {
         frame.label = label - Integer.MIN_VALUE;
      } else {
         frame = new ItemsContinuation(model, continuation, 5);
      }

      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int step = frame.label;
      if (step != 0) {
         if (step != 1) {
            throw CoroutineUtils.createResumeError();
         }

         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         frame.label = 1;
         result = fetchItems(model, frame);
         if (result == suspended) {
            return suspended;
         }
      }

      List items = (List) result;
      if (items == null) {
         MutableStateFlow stateFlow = model.state;
         // retry until the state update is stored
         while (!HomebaseListState.awaitReady(stateFlow)) {
         }
      } else {
         model.loadedItems = items;
         HashSet seenIds = CollectionFactory.newHashSet();
         ArrayList uniqueItems = CollectionFactory.newArrayList();

         for (Object element : items) {
            // EventMatcher.addIfUnique uses seenIds to filter the list by item id before pending
            // items are merged.
            EventMatcher.addIfUnique(((HomebaseItem) element).id, element, seenIds, uniqueItems);
         }

         // Pending items are merged before sorting, so local entries take their sorted place among
         // the fetched ones.
         List sortedItems = HomebaseMemberSorter.sortHouseholdMembers(model.mergePendingItems(uniqueItems), model.currentUserId);
         MutableStateFlow stateFlow = model.state;

         Object current;
         HomebaseListState updated;
         do {
            Object value;
            current = value = stateFlow.getValue();
            updated = (HomebaseListState) value;
            // If the kind changed while the fetch ran, the loop writes the unchanged state back
            // and the new items are not shown.
            if (Preconditions2.areEqual(updated.kind, EmptyStateOne.INSTANCE)) {
               EmptyList empty = EmptyList.INSTANCE;
               updated = HomebaseListState.copyStateWithFlags(updated.kind, sortedItems, empty, updated.headerIds, false, false, false, false);
            }
         } while (!stateFlow.compareAndSet(current, updated));
      }

      return Unit.INSTANCE;
   }

   public static final Object fetchRecentPage(HomebaseListViewModel model, SuspendContinuation continuation) {
      RecentPageContinuation frame;
      int label;
      if (continuation instanceof RecentPageContinuation && (frame = (RecentPageContinuation) continuation).typeTag == 2 && ((label = frame.label) & 0x80000000) != 0) {
         frame.label = label - Integer.MIN_VALUE;
      } else {
         frame = new RecentPageContinuation(model, continuation, 2);
      }

      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int step = frame.label;
      Object response;
      if (step != 0) {
         if (step != 1) {
            throw CoroutineUtils.createResumeError();
         }

         response = ResultUnwrapper2.unwrap(result);
      } else {
         ResultUtils.throwOnFailure(result);
         // look back three days
         int sinceSeconds = (int) (MessagingUtils2.invokeAsLong(model.clock) - 259200L);
         // The same since value is kept on the model and in the frame; loadMorePage later requires
         // the model's value to still match it.
         model.sinceTimestamp = MessagingHelpers2.boxInt(sinceSeconds);
         HomebaseRepository repository = model.repository;
         String dataId = model.dataId;
         Boolean recent = true;
         Integer since = MessagingHelpers2.boxInt(sinceSeconds);
         frame.sinceSeconds = sinceSeconds;
         frame.label = 1;
         // The first page is requested with a null cursor.
         response = repository.fetchPage(recent, since, dataId, null, frame);
         if (response == suspended) {
            return suspended;
         }
      }

      if (ErrorExtractor.extract(response) == null) {
         PageResult page = (PageResult) response;
         ThreadViewHelper.applyContext(frame);
         model.pagedItems = page.items;
         String cursor = page.nextCursor;
         model.nextCursor = cursor;
         if (cursor != null) {
            model.seenCursors.add(cursor);
         }

         // Paging goes on only when the server reports more and also sent a cursor; hasMore true
         // with a null cursor ends it.
         model.hasMore = page.hasMore && cursor != null;
         model.publishState();
      } else {
         // On error pagedItems, nextCursor and hasMore keep the values resetAndLoad left, and only
         // the awaitReady loop runs.
         ThreadViewHelper.applyContext(frame);
         MutableStateFlow stateFlow = model.state;
         // retry until the state update is stored
         while (!HomebaseListState.awaitReady(stateFlow)) {
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * Fetches the next recent page with the stored since value and cursor and adds it to
    * pagedItems, but only while the load that asked for it is still current and the kind is
    * EmptyStateThree. The generation, cursor and since value are kept in the frame so the check
    * after the fetch compares against the values the request was made with.
    */
   public static final Object loadMorePage(HomebaseListViewModel model, SuspendContinuation continuation, long generation) {
      MorePageContinuation frame;
      int label;
      if (continuation instanceof MorePageContinuation && (frame = (MorePageContinuation) continuation).typeTag == 1 && ((label = frame.label) & 0x80000000) != 0) {
         frame.label = label - Integer.MIN_VALUE;
      } else {
         frame = new MorePageContinuation(model, continuation, 1);
      }

      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int step = frame.label;
      boolean canLoadMore = true;
      Object cursor;
      Number since;
      Object response;
      if (step != 0) {
         if (step != 1) {
            throw CoroutineUtils.createResumeError();
         }

         generation = frame.generation;
         cursor = frame.cursor;
         since = (Number) frame.since;
         response = ResultUnwrapper2.unwrap(result);
      } else {
         ResultUtils.throwOnFailure(result);
         // A generation from a load that resetAndLoad has since replaced ends the call at once,
         // before any fetch.
         if (generation != model.loadGeneration) {
            return Unit.INSTANCE;
         }

         MutableStateFlow stateFlow = model.state;
         if (!Preconditions2.areEqual(((HomebaseListState) stateFlow.getValue()).kind, EmptyStateThree.INSTANCE)) {
            return Unit.INSTANCE;
         }

         Integer sinceValue = model.sinceTimestamp;
         since = sinceValue;
         String cursorValue = model.nextCursor;
         cursor = cursorValue;
         // With no since value or no cursor there is nothing to fetch; the state is passed to
         // tryUpdateState with false until it returns true, and the call ends.
         if (since == null || cursor == null) {
            Object current;
            Object value;
            do {
               current = value = stateFlow.getValue();
            } while (!HomebaseListState.tryUpdateState((HomebaseListState) value, current, stateFlow, false));

            return Unit.INSTANCE;
         }

         HomebaseRepository repository = model.repository;
         String dataId = model.dataId;
         Boolean recent = true;
         frame.since = since;
         frame.cursor = cursor;
         frame.generation = generation;
         frame.label = 1;
         response = repository.fetchPage(recent, sinceValue, dataId, cursorValue, frame);
         if (response == suspended) {
            return suspended;
         }
      }

      // A failed response becomes a null page.
      PageResult page = (PageResult) (response instanceof Result.Failure ? null : response);
      int sinceSeconds = since.intValue();
      // the page only applies if nothing was reset while it was loading
      boolean isCurrent;
      // For example, a fetch started with generation 3 is dropped once resetAndLoad has moved
      // loadGeneration to 4, even if since and cursor still match.
      if (generation == model.loadGeneration) {
         Number currentSince = model.sinceTimestamp;
         if (currentSince != null && sinceSeconds == currentSince.intValue() && Preconditions2.areEqual(cursor, model.nextCursor)) {
            isCurrent = Preconditions2.areEqual(currentKind(model), EmptyStateThree.INSTANCE);
         } else {
            isCurrent = false;
         }
      } else {
         isCurrent = false;
      }

      if (page == null) {
         if (isCurrent) {
            // On failure nextCursor is left as it was, so the next call asks for the same page
            // again.
            Logger4.logWarning("HomebaseListViewModel", "loadMoreCompleted page fetch failed for dataId=%s; keeping cursor for retry", model.dataId);
            MutableStateFlow stateFlow = model.state;

            Object current;
            Object value;
            do {
               current = value = stateFlow.getValue();
            } while (!HomebaseListState.tryUpdateState((HomebaseListState) value, current, stateFlow, false));
         }
      } else if (isCurrent) {
         List previousItems = model.pagedItems;
         // The new page is combined with the items already paged before the state is published.
         model.pagedItems = ListUtils.mergeLists(page.items, previousItems);
         String newCursor = page.nextCursor;
         model.nextCursor = newCursor;
         // Paging stops when the server reports no more, sends no cursor, or returns the cursor
         // that was just used: sending cursor c and getting c back ends it.
         if (!page.hasMore || newCursor == null || newCursor.equals(cursor)) {
            canLoadMore = false;
         }

         model.hasMore = canLoadMore;
         if (canLoadMore) {
            Set seenCursors = model.seenCursors;
            if (newCursor == null) {
               // newCursor cannot be null here, since canLoadMore is false whenever it is null.
               throw CollectionFactory.throwNullIllegalState();
            }

            // a cursor that was already seen ends paging
            model.hasMore = seenCursors.add(newCursor);
         }

         model.publishState();
      }

      return Unit.INSTANCE;
   }

   /**
    * Builds the groups for a kind: EmptyStateTwo groups by member, a ContentState by the values of
    * its tag key, EmptyStateOne and EmptyStateThree get an empty list, and any other kind throws.
    * Items are sorted first, so each group keeps the sorted order.
    */
   private final List groupItemsForKind(ShareMarkerTwentyTwo kind, List items) {
      ArrayList groups;
      HomebaseGroup trailingGroup;
      if (Preconditions2.areEqual(kind, EmptyStateTwo.INSTANCE)) {
         List sortedItems = HomebaseMemberSorter.sortHouseholdMembers(items, currentUserId);
         AbstractMap itemsByMember = CoroutineUtils.newLinkedMap();
         AbstractMap membersByKey = CollectionFactory.newHashMap();
         ArrayList unassigned = CollectionFactory.newArrayList();
         Iterator iterator = sortedItems.iterator();

         while (iterator.hasNext()) {
            HomebaseItem item = MessagingUtils.nextItem(iterator);
            List members = item.members;
            // An item with no members goes only to the trailing unassigned group; an item with two
            // members appears in both members' groups.
            if (members.isEmpty()) {
               unassigned.add(item);
               continue;
            }

            for (HomebaseMember member : (List<HomebaseMember>) members) {
               String memberKey = member.memberKey;
               ((List) ViewHelpers2.getOrCreateList(memberKey, itemsByMember)).add(item);
               // The first member object seen for a key gives that group its name.
               if (membersByKey.get(memberKey) == null) {
                  membersByKey.put(memberKey, member);
               }
            }
         }

         // the current user's group comes first
         Set memberKeys = itemsByMember.keySet();
         Iterator keyIterator = memberKeys.iterator();
         String userId;
         Object selfKey;
         // Walks the keys in map order and stops at the first whose member has userId equal to
         // currentUserId; if none matches, selfKey ends null and no self group is built.
         do {
            boolean hasNext = keyIterator.hasNext();
            userId = null;
            if (!hasNext) {
               selfKey = null;
               break;
            }

            selfKey = keyIterator.next();
            HomebaseMember member = (HomebaseMember) membersByKey.get(selfKey);
            if (member != null) {
               userId = member.userId;
            }
         } while (!Preconditions2.areEqual(userId, currentUserId));

         String currentUserKey = (String) selfKey;
         groups = CollectionFactory.newArrayList();
         if (currentUserKey != null) {
            HomebaseMember member = (HomebaseMember) membersByKey.get(currentUserKey);
            String name;
            if (member == null || (name = member.name) == null) {
               // A missing member or name gives the group an empty label rather than null.
               name = "";
            }

            Integer type = LazyMode.TYPE_SELF;
            List memberItems = (List) MapFactory.getValue(currentUserKey, itemsByMember);
            groups.add(new HomebaseGroup(type, currentUserKey, name, memberItems));
         }

         Set allKeys = itemsByMember.keySet();
         // The keys other than the current user's are collected and put in order through
         // DispatchFunction3.mapWithFunctions with a function over membersByKey before the member
         // groups are built.
         AbstractCollection otherKeys = InternalHelpers.requireNonNullList(allKeys);

         for (Object key : allKeys) {
            if (!Preconditions2.areEqual(key, currentUserKey)) {
               otherKeys.add(key);
            }
         }

         Iterator otherIterator = DispatchFunction3.mapWithFunctions(otherKeys, CallbackFactory2.createFunction(membersByKey, 50), 96).iterator();

         while (otherIterator.hasNext()) {
            String memberKey = CollectionFactory.nextElement(otherIterator);
            HomebaseMember member = (HomebaseMember) membersByKey.get(memberKey);
            String name;
            if (member == null || (name = member.name) == null) {
               name = "";
            }

            Integer type = LazyMode.TYPE_GROUP;
            List memberItems = (List) MapFactory.getValue(memberKey, itemsByMember);
            groups.add(new HomebaseGroup(type, memberKey, name, memberItems));
         }

         if (unassigned.isEmpty()) {
            return groups;
         }

         Integer type = LazyMode.TYPE_UNASSIGNED;
         // Items with no members form one last group keyed "__unassigned__" with an empty label,
         // added only when there is at least one such item.
         trailingGroup = new HomebaseGroup(type, "__unassigned__", "", unassigned);
      } else {
         if (!(kind instanceof ContentState)) {
            if (!Preconditions2.areEqual(kind, EmptyStateOne.INSTANCE) && !Preconditions2.areEqual(kind, EmptyStateThree.INSTANCE)) {
               throw CoroutineUtils.unknownKindError();
            }

            return EmptyList.INSTANCE;
         }

         String tagKey = ((ContentState) kind).key;
         List sortedItems = HomebaseMemberSorter.sortHouseholdMembers(items, currentUserId);
         AbstractMap itemsByValue = CoroutineUtils.newLinkedMap();
         ArrayList noValue = CollectionFactory.newArrayList();
         Iterator iterator = sortedItems.iterator();

         while (iterator.hasNext()) {
            HomebaseItem item = MessagingUtils.nextItem(iterator);
            // An item with two values for the key, such as "room:a" and "room:b", shows up in both
            // value groups.
            List values = valuesForKey(item.tags, tagKey);
            if (values.isEmpty()) {
               noValue.add(item);
               continue;
            }

            for (Object value : values) {
               ((List) ViewHelpers2.getOrCreateList(value, itemsByValue)).add(item);
            }
         }

         groups = CollectionFactory.newArrayList();
         Set valueKeys = itemsByValue.keySet();
         Iterator valueIterator = DispatchFunction3.mapWithFunctions(valueKeys, DispatchFunction3.create(97), 98).iterator();

         while (valueIterator.hasNext()) {
            String value = CollectionFactory.nextElement(valueIterator);
            Integer type = LazyMode.TYPE_GROUP;
            List valueItems = (List) MapFactory.getValue(value, itemsByValue);
            // A value group uses the tag value as both its key and its label.
            groups.add(new HomebaseGroup(type, value, value, valueItems));
         }

         if (noValue.isEmpty()) {
            return groups;
         }

         Integer type = LazyMode.TYPE_NO_VALUE;
         // Items without a value for the key form one last group keyed "__no_value__", added only
         // when there is at least one.
         trailingGroup = new HomebaseGroup(type, "__no_value__", "", noValue);
      }

      groups.add(trailingGroup);
      return groups;
   }

   /**
    * Returns the fetched items plus the pending items the server has not returned, filtered by id;
    * it also changes pendingItems, removing every id found in items. For example, pending {a, c}
    * and fetched [a, b] leave pending {c} and yield a, b and c.
    */
   private final List mergePendingItems(List items) {
      AbstractMap pending = pendingItems;
      // With nothing pending the same list comes back unchanged and unfiltered.
      if (pending.isEmpty()) {
         return items;
      }

      // pending items that the server already returned are no longer pending
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
         pending.remove(MessagingUtils.nextItem(iterator).id);
      }

      AbstractCollection merged = ListUtils.mergeLists(items, MessagingHelpers2.valuesOf(pending));
      HashSet seenIds = CollectionFactory.newHashSet();
      ArrayList uniqueItems = CollectionFactory.newArrayList();

      for (Object element : merged) {
         EventMatcher.addIfUnique(((HomebaseItem) element).id, element, seenIds, uniqueItems);
      }

      return uniqueItems;
   }

   /**
    * Collects the values given for key in tags of the form "key:value". A tag is split at its
    * first colon, the two parts are trimmed, and tags with no colon, another key or an empty value
    * are skipped. For key "room", tags ["room: kitchen", "room:", "size:big", "plain", "room:a:b"]
    * yield ["kitchen", "a:b"].
    */
   public static final List valuesForKey(List tags, String key) {
      AbstractCollection values = CollectionFactory.newArrayList();
      Iterator iterator = tags.iterator();

      while (iterator.hasNext()) {
         String tag = CollectionFactory.nextElement(iterator);
         // tags have the form "key:value"
         int separator = StringUtils.indexOfChar(tag, ':', 0);
         if (separator >= 0) {
            String tagKey = MessagingHelpers2.trimToString(tag.substring(0, separator));
            String tagValue = MessagingHelpers2.trimToString(tag.substring(separator + 1));
            if (Preconditions2.areEqual(tagKey, key) && tagValue.length() > 0) {
               values.add(tagValue);
            }
         }
      }

      return ListUtils.copyToList(values);
   }

   /**
    * Writes pagedItems and hasMore into the state with no groups, but only while the kind is
    * EmptyStateThree; for any other kind the loop stores the unchanged value.
    */
   private final void publishState() {
      MutableStateFlow stateFlow = state;

      Object current;
      HomebaseListState updated;
      do {
         Object value;
         current = value = stateFlow.getValue();
         updated = (HomebaseListState) value;
         if (Preconditions2.areEqual(updated.kind, EmptyStateThree.INSTANCE)) {
            List items = pagedItems;
            EmptyList empty = EmptyList.INSTANCE;
            boolean more = hasMore;
            updated = HomebaseListState.copyStateWithFlags(updated.kind, items, empty, updated.headerIds, false, false, more, false);
         }
      } while (!stateFlow.compareAndSet(current, updated));
   }

   /**
    * Replaces the state with kind, an empty flat list and the newly built groups; headerIds become
    * the old header ids plus every new group key, so no header id is ever removed here.
    */
   public static final void applyItems(ShareMarkerTwentyTwo kind, HomebaseListViewModel model, List items) {
      List groups = model.groupItemsForKind(kind, model.mergePendingItems(items));
      AbstractCollection groupKeys = CoroutineUtils.newCollection();

      for (HomebaseGroup group : (List<HomebaseGroup>) groups) {
         groupKeys.add(group.key);
      }

      MutableStateFlow stateFlow = model.state;

      Object current;
      HomebaseListState listState;
      do {
         Object value;
         current = value = stateFlow.getValue();
         listState = (HomebaseListState) value;
      } while (!stateFlow.compareAndSet(current, HomebaseListState.copyStateWithFlags(kind, EmptyList.INSTANCE, groups, ListUtils.unionSets(listState.headerIds, groupKeys), false, false, false, false)));
   }

   /**
    * Starts a new load of kind: cancels the refresh and page jobs, bumps loadGeneration, clears
    * the paging fields, then either replaces the state with an empty one (resetState) or keeps the
    * items while switching kind, and launches KindLoadCoroutine as the new refreshJob.
    */
   public static final void resetAndLoad(ShareMarkerTwentyTwo kind, HomebaseListViewModel model, boolean resetState, boolean markInitial) {
      boolean initial;
      if (!model.isInitialLoad) {
         initial = false;
         if (markInitial) {
            initial = true;
         }
      } else {
         initial = true;
      }

      model.isInitialLoad = initial;
      Job job = model.refreshJob;
      if (job != null) {
         job.cancel(null);
      }

      Job moreJob = model.pageJob;
      if (moreJob != null) {
         moreJob.cancel(null);
      }

      // loadMorePage calls that captured the old number now find it stale and drop their page.
      model.loadGeneration += 1L;
      EmptyList empty = EmptyList.INSTANCE;
      model.loadedItems = empty;
      model.pagedItems = empty;
      model.nextCursor = null;
      model.hasMore = false;
      model.sinceTimestamp = null;
      model.seenCursors.clear();
      MutableStateFlow stateFlow = model.state;
      if (resetState) {
         EmptySet noHeaders = EmptySet.INSTANCE;
         HomebaseListState fresh = new HomebaseListState(0);
         fresh.kind = kind;
         HomebaseListState.initState(fresh, empty, noHeaders);
         SpacingFactory.setState(stateFlow, null, fresh);
      } else {
         Object current;
         HomebaseListState listState;
         do {
            Object value;
            current = value = stateFlow.getValue();
            listState = (HomebaseListState) value;
         } while (!stateFlow.compareAndSet(current, HomebaseListState.copyStateWithFlags(kind, listState.items, listState.groups, listState.headerIds, listState.isRefreshing, false, listState.hasMore, false)));
      }

      CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
      model.refreshJob = CoroutineLauncher2.launchAsync(new KindLoadCoroutine(kind, model, null, 78), viewModelScope);
   }

   /**
    * When pendingItems is empty and queuedItems produces at least one tag key, it sets
    * pendingCreated, replaces the state with a new ContentState keyed by the joined ids and
    * launches ModelCoroutine as refreshJob. In every other case it falls through to resetAndLoad
    * for EmptyStateOne with a fresh state. Unlike resetAndLoad, the ContentState path does not
    * cancel running jobs or bump loadGeneration.
    */
   public static final void refreshOrReset(HomebaseListViewModel model) {
      if (model.pendingItems.isEmpty()) {
         List queued = model.queuedItems;
         ArrayList queuedStrings = ListCopier2.copyList(queued);
         Iterator iterator = queued.iterator();

         while (iterator.hasNext()) {
            queuedStrings.add(LongListParser.nextString(iterator));
         }

         ArrayList tagKeys = CollectionFactory.newArrayList();
         Iterator stringIterator = queuedStrings.iterator();

         while (stringIterator.hasNext()) {
            ContinuationHelper.addNextItem(tagKeys, stringIterator);
         }

         if (!tagKeys.isEmpty()) {
            model.pendingCreated = true;
            MutableStateFlow stateFlow = model.state;
            String tagKey = ResultWrapper.joinIds(ListUtils.mapToIds(tagKeys));
            ContentState contentState = new ContentState();
            contentState.key = tagKey;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            EmptyList empty = EmptyList.INSTANCE;
            EmptySet noHeaders = EmptySet.INSTANCE;
            HomebaseListState fresh = new HomebaseListState(0);
            fresh.kind = contentState;
            HomebaseListState.initState(fresh, empty, noHeaders);
            SpacingFactory.setState(stateFlow, null, fresh);
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
            model.refreshJob = CoroutineLauncher2.launchAsync(new ModelCoroutine(model, null, 31), viewModelScope);
            return;
         }
      }

      resetAndLoad(EmptyStateOne.INSTANCE, model, true, false);
   }

   /**
    * Adds or replaces an entry by id; when the map grows past 20, a 21st id removes the first key
    * in the map's iteration order.
    */
   public static final void putPendingItem(HomebaseListViewModel model, HomebaseItem item) {
      AbstractMap pending = model.pendingItems;
      pending.put(item.id, item);

      // keep at most 20 pending items, dropping the oldest
      while (pending.size() > 20) {
         Set keys = pending.keySet();
         pending.remove(ListUtils.firstElement(keys));
      }
   }

   /**
    * Applies transform to every item in the current state and writes the result back in the same
    * shape: a sorted flat list for EmptyStateOne, rebuilt groups for EmptyStateTwo and
    * ContentState. For grouped kinds the input is all group items joined and filtered by id,
    * because one item can sit in several groups. transform may run more than once, since the loop
    * retries on a failed compare-and-set.
    */
   public static final void updateItems(HomebaseListViewModel model, Function1 transform) {
      MutableStateFlow stateFlow = model.state;

      Object current;
      HomebaseListState updated;
      do {
         Object value;
         current = value = stateFlow.getValue();
         updated = (HomebaseListState) value;
         ShareMarkerTwentyTwo kind = updated.kind;
         EmptyStateOne flatKind = EmptyStateOne.INSTANCE;
         List items;
         if (Preconditions2.areEqual(kind, flatKind)) {
            items = updated.items;
         } else {
            if (!Preconditions2.areEqual(kind, EmptyStateTwo.INSTANCE) && !(kind instanceof ContentState)) {
               if (!Preconditions2.areEqual(kind, EmptyStateThree.INSTANCE)) {
                  throw CoroutineUtils.unknownKindError();
               }

               // EmptyStateThree is left alone: continue jumps to the loop condition, which stores
               // the unchanged state.
               continue;
            }

            List groups = updated.groups;
            List groupedItems = CollectionFactory.newArrayList();

            for (HomebaseGroup group : (List<HomebaseGroup>) groups) {
               EnumSubList.addAllTo(group.items, groupedItems);
            }

            HashSet groupSeenIds = CollectionFactory.newHashSet();
            ArrayList groupUniqueItems = CollectionFactory.newArrayList();
            items = groupUniqueItems;

            for (Object element : groupedItems) {
               EventMatcher.addIfUnique(((HomebaseItem) element).id, element, groupSeenIds, groupUniqueItems);
            }
         }

         // transform may return repeated ids; they are filtered out before the state is written.
         Iterable transformed = (Iterable) transform.invoke(items);
         HashSet seenIds = CollectionFactory.newHashSet();
         ArrayList uniqueItems = CollectionFactory.newArrayList();

         for (Object element : transformed) {
            EventMatcher.addIfUnique(((HomebaseItem) element).id, element, seenIds, uniqueItems);
         }

         if (Preconditions2.areEqual(kind, flatKind)) {
            List sortedItems = HomebaseMemberSorter.sortHouseholdMembers(uniqueItems, model.currentUserId);
            updated = HomebaseListState.copyState(updated.kind, updated, sortedItems, updated.groups, updated.headerIds);
         } else {
            if (!Preconditions2.areEqual(kind, EmptyStateTwo.INSTANCE) && !(kind instanceof ContentState)) {
               if (!Preconditions2.areEqual(kind, EmptyStateThree.INSTANCE)) {
                  throw CoroutineUtils.unknownKindError();
               }

               continue;
            }

            List regrouped = model.groupItemsForKind(kind, uniqueItems);
            Set headerIds = updated.headerIds;
            AbstractCollection groupKeys = CoroutineUtils.newCollection();

            for (HomebaseGroup group : (List<HomebaseGroup>) regrouped) {
               groupKeys.add(group.key);
            }

            // Header ids only grow: every new group key is added to the existing set.
            LinkedHashSet mergedHeaderIds = ListUtils.unionSets(headerIds, groupKeys);
            updated = HomebaseListState.copyState(updated.kind, updated, updated.items, regrouped, mergedHeaderIds);
         }
      } while (!stateFlow.compareAndSet(current, updated));
   }

   /**
    * Compares by reference, so a call with any other draft object leaves the current one in place.
    */
   public final void clearDraft(PendingDraft draft) {
      if (pendingDraft == draft) {
         pendingDraft = null;
      }
   }

   /**
    * Allows one draft at a time: the new draft is stored and sent on the event sink only when none
    * is pending, and otherwise it is discarded.
    */
   public final void startDraft(String draftId) {
      EmptyList empty = EmptyList.INSTANCE;
      PendingDraft draft = new PendingDraft();
      draft.id = draftId;
      draft.assignees = empty;
      draft.tags = empty;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      if (pendingDraft == null) {
         pendingDraft = draft;
         // drop the draft again if the event could not be delivered
         if (eventSink.send(draft) instanceof NullMarker) {
            clearDraft(draft);
         }
      }
   }

   /**
    * Removes the item from pendingItems, from the flat list and from every group right away,
    * keeping groups that become empty, then launches ItemActionCoroutine for widgetId and itemId
    * without waiting for it.
    */
   public final void removeItem(String widgetId, String itemId) {
      pendingItems.remove(itemId);
      MutableStateFlow stateFlow = state;

      Object current;
      HomebaseListState listState;
      ArrayList remainingItems;
      ArrayList remainingGroups;
      do {
         Object value;
         current = value = stateFlow.getValue();
         listState = (HomebaseListState) value;
         List items = listState.items;
         remainingItems = CollectionFactory.newArrayList();

         for (Object element : items) {
            HatchMessageHelpers.addIfNotMatching(((HomebaseItem) element).id, element, itemId, remainingItems);
         }

         List groups = listState.groups;
         remainingGroups = ListCopier2.copyList(groups);

         for (HomebaseGroup group : (List<HomebaseGroup>) groups) {
            List groupItems = group.items;
            ArrayList remainingGroupItems = CollectionFactory.newArrayList();

            for (Object element : groupItems) {
               HatchMessageHelpers.addIfNotMatching(((HomebaseItem) element).id, element, itemId, remainingGroupItems);
            }

            String key = group.key;
            String label = group.label;
            Integer type = group.type;
            remainingGroups.add(new HomebaseGroup(type, key, label, remainingGroupItems));
         }
      } while (!stateFlow.compareAndSet(current, HomebaseListState.copyState(listState.kind, listState, remainingItems, remainingGroups, listState.headerIds)));

      CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
      CoroutineLauncher2.launch(new ItemActionCoroutine(this, widgetId, itemId, null, 3), viewModelScope);
   }
}
