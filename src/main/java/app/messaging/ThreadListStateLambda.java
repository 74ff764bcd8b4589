/*
 * Four-argument callback with two unrelated uses chosen by kind. A nonzero kind forwards a
 * composer attachment, with its text, detail and position, to the host controller's callbacks.
 * Kind 0 builds a ThreadListViewState from a search state, a result list, a per-id extras map and
 * an optional thread data model. It finds the earliest result whose name matches the query,
 * rebuilds results that have extras, and uses a roll call state when no search state is given. It
 * also derives the folder and header flags.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import com.facebook.messaging.data.repository.threadsummary.interfaces.ThreadSummaryDataModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.rollcall.model.RollCallArgs;
import com.facebook.secure.secrettypes.SecretString;
import com.google.common.collect.ImmutableMultimap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class ThreadListStateLambda extends LambdaBase implements Function4 {
    /**
     * Holds either a ComposerController for a nonzero kind or a ReactionRequestSender for kind 0.
     */
    public final Object host;
    public final int kind;

    public ThreadListStateLambda(Object host, int kind) {
        super(4);
        this.kind = kind;
        this.host = host;
    }

    @Override // app.messaging.Function4
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        if (this.kind != 0) {
            String text = (String) p1;
            ComposerAttachment attachment = (ComposerAttachment) p2;
            String detail = (String) p3;
            int position = CollectionFactory.unboxInt(p4);
            // Text, attachment and detail must be non-null; when callbacks is missing, the event
            // is dropped silently.
            RuntimeHelpers.checkNotNull3(text, attachment, detail);
            ComposerCallbacks2 callbacks = ((ComposerController) this.host).composerCallbacks;
            if (callbacks != null) {
                callbacks.onAttachmentAdded(attachment, text, detail, position);
            }
            return Unit.INSTANCE;
        }
        SearchState searchState = (SearchState) p1;
        List list = (List) p2;
        Map map = (Map) p3;
        ThreadSummaryDataModel dataModel = (ThreadSummaryDataModel) p4;
        Long folderId = null;
        if (dataModel != null) {
            ThreadSummary summary = dataModel.summary;
            ThreadKey threadKey = summary != null ? summary.threadKey : null;
            ThreadSummary parentSummary = dataModel.summary;
            ThreadKey parentKey = parentSummary != null ? parentSummary.parentThreadKey : null;
            // A folder id is taken only for a folder thread whose parent is a community or
            // announcement thread; otherwise it stays null.
            if (parentKey != null && parentKey.isCommunityOrAnnouncement() && threadKey != null && threadKey.isFolder()) {
                folderId = threadKey.getFolderId();
            }
        }
        // Only a QueryState carries a query, so any other search state, or null, skips the
        // nearest-match search.
        String query = searchState instanceof QueryState ? ((QueryState) searchState).query : null;
        String nearestId = null;
        if (list != null && (!list.isEmpty()) && query != null) {
            ArrayList matches = CollectionFactory.newArrayList();
            for (Object element : list) {
                // Matching goes through addIfNameEquals with each item's name and the query,
                // collecting matches in list order.
                BrowserHelpers.addIfNameEquals(((SearchResultItem) element).name, element, query, matches);
            }
            // Earliest match by timestamp; the first one wins on ties
            SearchResultItem earliest = null;
            for (Object match : matches) {
                // Strict greater-than keeps the earlier item on equal timestamps, so timestamps
                // 30, 10, 10 select the second item.
                if (earliest == null || earliest.timestamp > ((SearchResultItem) match).timestamp) {
                    earliest = (SearchResultItem) match;
                }
            }
            if (earliest != null) {
                nearestId = earliest.id;
            }
        }
        // A null list yields an empty item list rather than failing.
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        ArrayList items = ArrayListFactory.withCapacityOf(list);
        for (Object element : list) {
            SearchResultItem item = (SearchResultItem) element;
            if (map != null) {
                // Items with no map entry, or all items when the map is null, are added unchanged;
                // an item with extras is copied into a new SearchResultItem that carries them.
                ImmutableMultimap extras = (ImmutableMultimap) map.get(item.id);
                if (extras != null) {
                    String id = item.id;
                    SecretString snippet = item.snippet;
                    String name = item.name;
                    String subtitle = item.subtitle;
                    String extra = item.extra;
                    SearchItemIcon leftIcon = item.leftIcon;
                    SearchItemIcon rightIcon = item.rightIcon;
                    long timestamp = item.timestamp;
                    boolean isRead = item.isRead;
                    Boolean pinned = item.pinned;
                    Integer rankStart = item.rankStart;
                    Integer rankEnd = item.rankEnd;
                    // Before the copy is built, id, snippet and name must be non-null, and
                    // rankStart and rankEnd are checked.
                    RuntimeHelpers.checkNotNull3(id, snippet, name);
                    Preconditions2.checkNotNullValue(rankStart);
                    RuntimeChecks.checkIntValue(rankEnd, 12);
                    item = new SearchResultItem();
                    item.id = id;
                    item.snippet = snippet;
                    item.name = name;
                    item.subtitle = subtitle;
                    item.extra = extra;
                    item.leftIcon = leftIcon;
                    item.rightIcon = rightIcon;
                    item.timestamp = timestamp;
                    item.extras = extras;
                    item.isRead = isRead;
                    item.pinned = pinned;
                    item.rankStart = rankStart;
                    item.rankEnd = rankEnd;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
            items.add(item);
        }
        ReactionRequestSender sender = (ReactionRequestSender) this.host;
        // With no search state, a RollCallState built from the sender's roll call args is used;
        // the args and their title must be non-null, but the subtitle may be null.
        if (searchState == null) {
            RollCallArgs rollCallArgs = sender.rollCallArgs;
            Preconditions2.checkNotNull(rollCallArgs);
            String rollCallTitle = rollCallArgs.title;
            String rollCallSubtitle = rollCallArgs.subtitle;
            Preconditions2.checkNotNull(rollCallTitle);
            RollCallState rollCallState = new RollCallState();
            rollCallState.title = rollCallTitle;
            rollCallState.subtitle = rollCallSubtitle;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            searchState = rollCallState;
        }
        // showHeader is true only when a data model exists with a summary that is not hidden.
        boolean showHeader = false;
        if (dataModel != null) {
            ThreadSummary summary = dataModel.summary;
            boolean visible = true;
            if (summary == null || summary.hidden) {
                visible = false;
            }
            showHeader = visible;
        }
        // canShow is queried even without a data model, passing a null summary.
        boolean canShow = MessagingHelpers.getThreadSummaryChecker().canShow(dataModel != null ? dataModel.summary : null);
        ThreadListViewState viewState = new ThreadListViewState();
        viewState.state = searchState;
        viewState.items = items;
        viewState.folderId = folderId;
        viewState.nearestId = nearestId;
        viewState.showHeader = showHeader;
        viewState.canShow = canShow;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewState;
    }
}
