/*
 * Turns a replies fetch result into ReplyItem objects and passes them, with paging data, to the
 * onLoaded callback. Each non-null edge with a node and an id becomes one item, with sentinel enum
 * names filtered out of its reactions and only positive counts kept. When the connection exists,
 * its count is written through a mailbox task (only for a nonzero story id), stored in
 * ReplyCountCache under the thread key, and sent to onCountUpdated. Failures are logged and end in
 * onEmpty or an empty onLoaded call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.msys.mca.MailboxFutureImpl;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RepliesFetchCallback implements FutureCallback2 {
    public final PermissionFetcher $onDisputedReasons;
    public final FbUserSession $session;
    public final long $storyId;
    public final String $threadKey;
    /**
     * Called with the reply list, whether a previous page exists, and the end cursor (which may be
     * null).
     */
    public final Function3 $onLoaded;
    public final Function1 $onCountUpdated;
    /**
     * May be null; onFailure checks it before falling back to onLoaded.
     */
    public final Function0 $onEmpty;

    /**
     * The parameter order differs from the field order; storyId comes last and the callbacks
     * arrive as onEmpty, onCountUpdated, onLoaded.
     */
    public RepliesFetchCallback(FbUserSession fbUserSession, PermissionFetcher permissionFetcher, String str, final Function0 function0, final Function1 function1, final Function3 function3, final long storyId) {
        super();
        this.$onDisputedReasons = permissionFetcher;
        this.$session = fbUserSession;
        this.$storyId = storyId;
        this.$threadKey = str;
        this.$onLoaded = function3;
        this.$onCountUpdated = function1;
        this.$onEmpty = function0;
    }

    @Override
    public void onFailure(Throwable failure) {
        Preconditions2.checkValue(failure, 0);
        Logger4.error("RepliesRepository", "Failed to fetch replies", failure);
        Function0 onEmpty = this.$onEmpty;
        // When onEmpty is given it replaces the onLoaded call entirely, so onLoaded does not run
        // for this failure.
        if (onEmpty != null) {
            onEmpty.invoke();
            return;
        }
        // Without onEmpty the caller still gets a result: an empty list, no previous page and a
        // null cursor.
        this.$onLoaded.invoke(EmptyList2.INSTANCE, false, null);
    }

    @Override
    public void onSuccess(Object result) {
        final ArchiveGridResult archiveGridResult = (ArchiveGridResult) result;
        String endCursor = null;
        ActionCollectionBase actionCollection = null;
        Object replies;
        boolean hasPreviousPage;
        CollectionWrapperBase wrapper;
        ActionLog actionLog;
        // Each step of the chain may be null; any null leaves actionCollection null, which later
        // yields an empty list and skips the count update.
        if (archiveGridResult != null && (wrapper = (CollectionWrapperBase) archiveGridResult.getData()) != null
                && (actionLog = wrapper.getReplies()) != null) {
            actionCollection = actionLog.getConnection();
        }
        AbstractCollection actionList;
        if (actionCollection != null && (actionList = actionCollection.getEdges()) != null) {
            final ArrayList list = CollectionFactory.newArrayList();
            replies = list;
            for (ActionController actionController : (AbstractCollection<ActionController>) actionList) {
                // Null edges and edges without a node are skipped instead of failing the whole
                // page.
                if (actionController == null) continue;
                final TimedBase timedBase = actionController.getNode();
                if (timedBase == null) continue;
                final AbstractCollection set = timedBase.getTopReactions();
                List reactions;
                if (set != null) {
                    final ArrayList names = CollectionFactory.newArrayList();
                    reactions = names;
                    for (ValueKind valueKind : (AbstractCollection<ValueKind>) set) {
                        if (valueKind == null) continue;
                        final String kind = valueKind.name();
                        // NONE and UNSET_OR_UNRECOGNIZED_ENUM_VALUE are dropped, so a set holding
                        // only those leaves names empty and triggers the fallback below.
                        if (kind.equals("NONE") || kind.equals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE")) continue;
                        names.add(kind);
                    }
                } else {
                    reactions = EmptyList2.INSTANCE;
                }
                final int likes = timedBase.getLikeCount();
                final int loves = timedBase.getLoveCount();
                final int hahas = timedBase.getHahaCount();
                final int wows = timedBase.getWowCount();
                final int sorrys = timedBase.getSorryCount();
                final int angers = timedBase.getAngerCount();
                final int support = timedBase.getSupportCount();
                final AbstractMap reactionCounts = CoroutineUtils.newMap();
                // Only positive counts become map entries; for example likes 3, hahas 1 and all
                // others 0 give the map {LIKE=3, HAHA=1}.
                if (likes > 0) {
                    CollectionFactory.putInt("LIKE", reactionCounts, likes);
                }
                if (loves > 0) {
                    CollectionFactory.putInt("LOVE", reactionCounts, loves);
                }
                if (hahas > 0) {
                    CollectionFactory.putInt("HAHA", reactionCounts, hahas);
                }
                if (wows > 0) {
                    CollectionFactory.putInt("WOW", reactionCounts, wows);
                }
                if (sorrys > 0) {
                    CollectionFactory.putInt("SORRY", reactionCounts, sorrys);
                }
                if (angers > 0) {
                    CollectionFactory.putInt("ANGER", reactionCounts, angers);
                }
                if (support > 0) {
                    CollectionFactory.putInt("SUPPORT", reactionCounts, support);
                }
                // Without listed reactions, fall back to the sorted keys of the reaction counts
                if (reactions.isEmpty()) {
                    final List sortedEntries = EntrySorter.sorted(reactionCounts.entrySet(), 18);
                    final AbstractCollection values = ListCopier2.newArrayListFor(sortedEntries);
                    final Iterator iterator = sortedEntries.iterator();
                    while (iterator.hasNext()) {
                        values.add(AudienceStoreAccessor.nextEntryKey(iterator));
                    }
                    reactions = ListUtils.toList(values);
                }
                final String itemIdString = timedBase.getId();
                // A node with no id produces no item, though its reaction data was already
                // computed.
                if (itemIdString != null) {
                    String authorName = timedBase.getAuthorName();
                    if (authorName == null) {
                        // Missing author name, content text and author id become empty strings;
                        // the avatar URL is passed on as is and may be null.
                        authorName = "";
                    }
                    String contentText = timedBase.getContentText();
                    if (contentText == null) {
                        contentText = "";
                    }
                    final String authorAvatarUrl = timedBase.getAuthorAvatarUrl();
                    final boolean isMine = timedBase.isMine();
                    String authorId = timedBase.getAuthorId();
                    if (authorId == null) {
                        authorId = "";
                    }
                    // The creation time is scaled by 1000, so a value of 1500 becomes 1500000
                    // milliseconds.
                    final long timestampMs = timedBase.getCreationTime() * 1000L;
                    final int likeCount = timedBase.getLikeCount();
                    final boolean isLiked = timedBase.isLiked();
                    final int position = timedBase.getPosition();
                    final ValueKind viewerReaction = timedBase.getViewerReaction();
                    String reaction;
                    // A missing or sentinel viewer reaction falls back to LIKE when the node is
                    // liked and to null otherwise.
                    if (viewerReaction == null || (reaction = viewerReaction.name()).equals("NONE")
                            || reaction.equals("UNSET_OR_UNRECOGNIZED_ENUM_VALUE")) {
                        if (timedBase.isLiked()) {
                            reaction = "LIKE";
                        } else {
                            reaction = null;
                        }
                    }
                    list.add(new ReplyItem(itemIdString, authorName, contentText, authorAvatarUrl, authorId, reaction, reactions, reactionCounts, likeCount, position, timestampMs, isMine, isLiked, false, false));
                }
            }
        } else {
            replies = EmptyList2.INSTANCE;
        }
        if (actionCollection != null) {
            final ActionBase22 info = actionCollection.getPageInfo();
            // A missing connection or page info counts as having no previous page.
            hasPreviousPage = info != null ? info.hasPreviousPage() : false;
        } else {
            hasPreviousPage = false;
        }
        if (actionCollection != null) {
            // endCursor stays null unless both the connection and its page info are present.
            final ActionBase22 pageInfo = actionCollection.getPageInfo();
            if (pageInfo != null) {
                endCursor = pageInfo.getEndCursor();
            }
        }
        final FbUserSession session = this.$session;
        final long storyId = this.$storyId;
        final String threadKey = this.$threadKey;
        // The count is persisted, cached and reported only when a connection was returned;
        // otherwise onLoaded runs alone.
        if (actionCollection != null) {
            final int count = actionCollection.getCount();
            // A story id of 0 skips the mailbox write, but the cache and the callback are still
            // updated.
            if (storyId != 0L) {
                try {
                    final MailboxBatchFeature service = (MailboxBatchFeature) ServiceLocator4.getService(session, 83288);
                    final MailboxApiHandle apiHandle = service.mMailboxApiHandleMetaProvider.getApiHandle(0);
                    final MailboxFutureImpl marshalledFuture = CancellableTask.newFuture(apiHandle);
                    // The writer gets the thread key, the count, the value 1 and the story id; any
                    // exception thrown while setting it up is logged and does not stop the rest of
                    // this method.
                    RuntimeHelpers.cancelIfNotDoneWith(marshalledFuture, apiHandle, new ReplyCountWriter(marshalledFuture, service, threadKey, count, 1, storyId), false);
                } catch (final Exception e) {
                    Logger4.error("RepliesRepository", "Failed to persist reply count", e);
                }
            }
            final int updatedCount = actionCollection.getCount();
            final Function1 onCountUpdated = this.$onCountUpdated;
            final AbstractMap cachedCounts = ReplyCountCache.counts;
            final Integer replyCount = updatedCount;
            // The cache entry for the thread key is overwritten with the latest count before
            // onCountUpdated hears of it.
            cachedCounts.put(threadKey, replyCount);
            if (onCountUpdated != null) {
                onCountUpdated.invoke(replyCount);
            }
        }
        // Always the last step of a success, after any count update.
        this.$onLoaded.invoke(replies, hasPreviousPage, endCursor);
    }
}
