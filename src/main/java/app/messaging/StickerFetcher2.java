/*
 * Loads stickers through mailbox calls and keeps the state of the current fetch. fetchAsync turns
 * a request into a query and a refresh flag for fetchStickers, which cancels every outstanding
 * task and future and resets the cursor and entries before it starts a new search. Each running
 * call's future is kept in searchFuture, pageFuture or detailsFuture so that the next fetch can
 * cancel it. fetchNextPage loads a page keyed by a cursor and the enabled flag, which accept sets.
 * buildSticker turns one result-set row into a Sticker, and collectStickers packs the entries'
 * stickers into the value that completes the returned future.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.stickers.model.Sticker;
import com.facebook.stickers.model.StickerCapabilities;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.List;

public final class StickerFetcher2 implements AsyncFetcher, BooleanCallback3 {
    /**
     * Cancelled and cleared by cancelPending at the start of every fetchStickers call.
     */
    public PendingTask pendingTask;
    /**
     * Handles of the running details, page and search calls; fetchStickers cancels each non-null
     * one and then nulls all three.
     */
    public MailboxFutureImpl detailsFuture;
    public MailboxFutureImpl pageFuture;
    public MailboxFutureImpl searchFuture;
    /**
     * Paging cursor, reset to null whenever a new fetch starts.
     */
    public String nextCursor;
    public final Context context;
    public final int pageSize;
    public final String entryPoint;
    public final String surface;
    public final boolean includeAll;
    public final boolean allowAnimated;
    /**
     * Sent as the limit of every page load in fetchNextPage.
     */
    public final long pageLimit;
    public final FbUserSession userSession;
    /**
     * When true, details requests send the display density as their scale; otherwise they send
     * 1.0.
     */
    public final boolean scaleByDensity;
    public final String sourceId;
    public final String sourceName;
    public final StickerFetchConfig config;
    /**
     * Sent with every page load; it is false until accept is called with true.
     */
    public boolean enabled;
    public final ServiceLocator7 lazyService;
    /**
     * StickerEntry items that collectStickers reads; a new fetch replaces them with the shared
     * empty list.
     */
    public List entries;

    public StickerFetcher2(Context context, FbUserSession userSession, StickerFetchConfig config, String entryPoint,
            String surface, String sourceId, String sourceName, int pageSize, long pageLimit, boolean includeAll,
            boolean allowAnimated, boolean scaleByDensity) {
        // context and userSession must be non-null; the other arguments are stored without checks.
        NullChecks.checkNotNull(context);
        NullChecks.requireNonNull(userSession);
        this.context = context;
        this.pageSize = pageSize;
        this.entryPoint = entryPoint;
        this.surface = surface;
        this.includeAll = includeAll;
        this.allowAnimated = allowAnimated;
        this.pageLimit = pageLimit;
        this.userSession = userSession;
        this.scaleByDensity = scaleByDensity;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.config = config;
        this.enabled = false;
        this.lazyService = ServiceLocatorFactory.create(19);
        this.entries = EmptyList.INSTANCE;
    }

    /**
     * Reads row i of the result set and resolves four URLs, each from a nullable long column, a
     * handle and a path. A null, empty or unparsable result leaves that Uri null because both
     * parse exceptions are swallowed. Example: with no sticker, primary null, secondary s and
     * fallback f, the preview is s and the fallback is f. With a sticker whose url is u, the
     * preview is u and the fallback is primary, or secondary if primary is null.
     */
    public static final Sticker buildSticker(
            MediaUrlResolver2 mediaUrlResolver, SubscriptionResultSet subscriptionResultSet,
            Sticker sticker, StickerCapabilities stickerCapabilities, int i) {
        String urlHandle = subscriptionResultSet.resultSet.getString(i, 19);
        String urlPath = subscriptionResultSet.resultSet.getString(i, 20);
        String resolvedUrl = mediaUrlResolver.resolve(subscriptionResultSet.resultSet.getNullableLong(i, 21), urlHandle, urlPath);
        Uri url = null;
        if (resolvedUrl != null && resolvedUrl.length() != 0) {
            try {
                url = UriParser.parse(resolvedUrl);
            } catch (SecurityException | UnsupportedOperationException e) {}
        }
        String primaryHandle = MessagingHelpers.getPrimaryUrlHandle(subscriptionResultSet, i);
        String primaryPath = subscriptionResultSet.resultSet.getString(i, 15);
        String resolvedPrimary = mediaUrlResolver.resolve(subscriptionResultSet.resultSet.getNullableLong(i, 16), primaryHandle, primaryPath);
        Uri primaryUrl = null;
        if (resolvedPrimary != null && resolvedPrimary.length() != 0) {
            try {
                primaryUrl = UriParser.parse(resolvedPrimary);
            } catch (SecurityException | UnsupportedOperationException e) {}
        }
        String secondaryHandle = MessagingHelpers.getSecondaryUrlHandle(subscriptionResultSet, i);
        String secondaryPath = subscriptionResultSet.resultSet.getString(i, 13);
        String resolvedSecondary = mediaUrlResolver.resolve(subscriptionResultSet.resultSet.getNullableLong(i, 14), secondaryHandle, secondaryPath);
        Uri secondaryUrl = null;
        if (resolvedSecondary != null) {
            int length = resolvedSecondary.length();
            Uri parsed = null;
            if (length != 0) {
                try {
                    parsed = UriParser.parse(resolvedSecondary);
                } catch (SecurityException | UnsupportedOperationException e) {}
                secondaryUrl = parsed;
            }
        }
        String fallbackHandle = ColumnReaders.getStringColumn6(subscriptionResultSet, i);
        String fallbackPath = subscriptionResultSet.resultSet.getString(i, 17);
        String resolvedFallback = mediaUrlResolver.resolve(subscriptionResultSet.resultSet.getNullableLong(i, 18), fallbackHandle, fallbackPath);
        Uri fallbackUrl = null;
        if (resolvedFallback != null && resolvedFallback.length() != 0) {
            try {
                fallbackUrl = UriParser.parse(resolvedFallback);
            } catch (SecurityException | UnsupportedOperationException e) {}
        }
        StickerBuilder builder = new StickerBuilder();
        builder.url = url;
        // An existing sticker's url wins over the freshly resolved ones
        Uri previewUrl;
        if (sticker == null || (previewUrl = sticker.url) == null) {
            previewUrl = primaryUrl;
            if (primaryUrl == null) {
                previewUrl = secondaryUrl;
            }
        }
        builder.previewUrl = previewUrl;
        builder.setCapabilities(stickerCapabilities);
        // The id comes from column 3; the pack id and title come from helper readers over the same
        // row.
        builder.id = String.valueOf(subscriptionResultSet.resultSet.getNullableLong(i, 3));
        builder.packId = String.valueOf(MessagingHelpers.getPackId(subscriptionResultSet, i));
        builder.label = ExecutorHolder4.getTitle(subscriptionResultSet, i);
        // primaryUrl is reused as the fallback slot: with an existing sticker it falls back to
        // secondary, and without one the separately resolved fallbackUrl replaces it.
        if (sticker != null) {
            if (primaryUrl == null) {
                primaryUrl = secondaryUrl;
            }
        } else {
            primaryUrl = fallbackUrl;
        }
        builder.fallbackUrl = primaryUrl;
        return builder.build();
    }

    /**
     * Keeps only entries with a non-null sticker, in their original order, so an empty list or a
     * list of sticker-less entries yields an empty immutable list. The second value of the holder
     * is always null.
     */
    public static final ListTextHolder collectStickers(List list) {
        AbstractCollection stickers = CollectionFactory.newArrayList();
        for (StickerEntry entry : (List<StickerEntry>) list) {
            Sticker sticker = entry.getSticker();
            if (sticker != null) {
                stickers.add(sticker);
            }
        }
        ImmutableList stickerList = ImmutableList.copyOf(stickers);
        return new ListTextHolder(stickerList, null);
    }

    /**
     * Starts a fresh fetch. The returned future is either completed at once from the current
     * entries or handed to the callback of the mailbox call that is started here.
     */
    public static final SettableFuture fetchStickers(
            ThreadKey threadKey, StickerFetcher2 stickerFetcher2, ImmutableList immutableList, String str, boolean z) {
        String query = str;
        FbUserSession fbUserSession = stickerFetcher2.userSession;
        // Everything is cancelled while the old references are still held; the fields are cleared
        // only afterwards, so no running call is lost without being cancelled.
        cancelPending(fbUserSession, stickerFetcher2);
        MailboxFutureImpl search = stickerFetcher2.searchFuture;
        if (search != null) {
            search.cancel();
        }
        MailboxFutureImpl page = stickerFetcher2.pageFuture;
        if (page != null) {
            page.cancel();
        }
        MailboxFutureImpl details = stickerFetcher2.detailsFuture;
        if (details != null) {
            details.cancel();
        }
        // With the cursor cleared, the next page load starts from the beginning, and a future that
        // was already cancelled is never cancelled a second time.
        stickerFetcher2.pageFuture = null;
        stickerFetcher2.searchFuture = null;
        stickerFetcher2.detailsFuture = null;
        stickerFetcher2.nextCursor = null;
        stickerFetcher2.entries = EmptyList.INSTANCE;
        // A null query is searched as the empty string.
        if (str == null) {
            query = "";
        }
        SettableFuture future = CommonHelpers.newSettableFuture();
        // Only the first pair is used: its first value is an entry index and its second value is a
        // sticker id.
        if (immutableList != null && !immutableList.isEmpty()) {
            boolean hasResult = false;
            int index = PairHelpers.firstAsInt((ValuePair) immutableList.get(0));
            String stickerId = (String) ((ValuePair) immutableList.get(0)).second;
            // An index at or beyond the size of entries falls through to the search below.
            if (index < stickerFetcher2.entries.size()) {
                StickerEntry entry = (StickerEntry) stickerFetcher2.entries.get(index);
                if (stickerId != null) {
                    // When the entry has no result yet, its details are fetched; parseLong throws
                    // NumberFormatException if the id is not numeric.
                    if (entry.result == null) {
                        StickerMailboxFeature feature = (StickerMailboxFeature) ContextServiceLocator.get(fbUserSession, 83277);
                        long parseLong = Long.parseLong(stickerId);
                        double d = stickerFetcher2.scaleByDensity ? RuntimeHelpers.getDisplayMetrics(stickerFetcher2.context).density : 1.0;
                        String entryPoint = stickerFetcher2.entryPoint;
                        String surface = stickerFetcher2.surface;
                        MailboxApiHandle mailboxApiHandle = CommonHelpers.getApiHandle(feature, 0);
                        MailboxFutureImpl mailboxFutureImpl = CancellableTask.create(mailboxApiHandle);
                        RuntimeHelpers.cancelIfNotDoneWith(mailboxFutureImpl, mailboxApiHandle, new StickerDetailsRunnable(mailboxFutureImpl, feature, entryPoint, surface, d, parseLong), false);
                        mailboxFutureImpl.addResultCallback(new FetchResultCallback(future, fbUserSession, stickerFetcher2, query, 11));
                        // Stored so that the next fetch can cancel it; returning here skips the
                        // search.
                        stickerFetcher2.detailsFuture = mailboxFutureImpl;
                        return future;
                    }
                    hasResult = true;
                }
                // hasResult is true only when an id was given and the entry already had a result;
                // the future then completes immediately with the current stickers.
                entry.hasResult = hasResult;
                future.set(collectStickers(stickerFetcher2.entries));
                return future;
            }
        }
        // Default path: searches with the query, includeAll and the fixed argument 3, and the
        // search callback receives the thread key and the refresh flag.
        MailboxFeature feature = MailboxFeatures.get(fbUserSession, 83277);
        boolean includeAll = stickerFetcher2.includeAll;
        MailboxApiHandle mailboxApiHandle = feature.mMailboxApiHandleMetaProvider.getApiHandle(0);
        MailboxFutureImpl mailboxFuture = CancellableTask.create(mailboxApiHandle);
        RuntimeHelpers.cancelIfNotDoneWith(mailboxFuture, mailboxApiHandle, new SearchStickersRunnable(feature, mailboxFuture, query, 3, includeAll), false);
        mailboxFuture.addResultCallback(new StickerSearchCallback(threadKey, stickerFetcher2, future, query, 1, z));
        // Stored so that the next fetchStickers call can cancel this search.
        stickerFetcher2.searchFuture = mailboxFuture;
        return future;
    }

    /**
     * Cancels the task using the session's task key and clears the field, so a second call does
     * nothing.
     */
    public static final void cancelPending(FbUserSession fbUserSession, StickerFetcher2 stickerFetcher2) {
        PendingTask task = stickerFetcher2.pendingTask;
        if (task != null) {
            TaskCancellation.cancel(task, MessagingHelpers.getTaskKey(fbUserSession));
            stickerFetcher2.pendingTask = null;
        }
    }

    /**
     * Loads the page that follows cursor str, using pageLimit and the current enabled flag, and
     * hands settableFuture to the page callback. It resets no state itself; it only records the
     * new pageFuture so that fetchStickers can cancel it.
     */
    public static final void fetchNextPage(FbUserSession fbUserSession, StickerFetcher2 stickerFetcher2, SettableFuture settableFuture, String str) {
        MailboxFeature feature = (MailboxFeature) ContextServiceLocator.get(fbUserSession, 83277);
        long limit = stickerFetcher2.pageLimit;
        boolean enabled = stickerFetcher2.enabled;
        MailboxApiHandle mailboxApiHandle = CommonHelpers.getApiHandle(feature, 0);
        MailboxFutureImpl mailboxFuture = CancellableTask.create(mailboxApiHandle);
        RuntimeHelpers.cancelIfNotDoneWith(mailboxFuture, mailboxApiHandle, new LoadStickersPageRunnable(feature, mailboxFuture, str, 3, limit, enabled), false);
        mailboxFuture.addResultCallback(new StickerPageCallback(settableFuture, stickerFetcher2, str, 17));
        stickerFetcher2.pageFuture = mailboxFuture;
    }

    @Override
    public void accept(boolean z) {
        enabled = z;
    }

    @Override
    public ListenableFuture fetchAsync(Object obj) {
        ThreadRequest5 threadRequest5 = (ThreadRequest5) obj;
        String str;
        boolean z;
        ThreadKey threadKey;
        if (threadRequest5 != null) {
            str = threadRequest5.query;
            Boolean refresh = threadRequest5.refresh;
            if (refresh != null) {
                z = refresh;
                threadKey = threadRequest5.threadKey;
                return fetchStickers(threadKey, this, null, str, z);
            }
        } else {
            str = null;
        }
        z = false;
        if (threadRequest5 == null) {
            threadKey = null;
        } else {
            threadKey = threadRequest5.threadKey;
        }
        return fetchStickers(threadKey, this, null, str, z);
    }
}
