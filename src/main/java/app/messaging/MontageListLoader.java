/*
 * Loads the Montage preview list for a session and hands it on through a result cache.
 * loadPreviews takes one of three paths: a background paginated task when a feature flag and a
 * config gate are both on; immediate filtering when the shared fetch result is already READY;
 * otherwise a FetchStoryBucketsQuery request whose callback runs on the main executor.
 * fetchAndFilterPreviews keeps only buckets of visible users that have a preview, drops cards the
 * helper hides or whose metadata says not to show, and can then put the newest ranked story first.
 * The loadingInProgress flag makes overlapping filter calls on one loader return without doing
 * anything.
 */
package app.messaging;

import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.montage.model.MontageBucketInfo;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.model.MontageUser;
import com.facebook.messaging.montage.model.montagemetadata.MontageMetadata;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.EmptySet;

/**
 * {@link MontageLoader} that loads previews through FetchStoryBucketsQuery, or from already fetched buckets, and
 * filters out hidden owners and stories.
 */
public final class MontageListLoader implements MontageLoader {
    public static final String __redex_internal_original_name = "GqlMontageListLoader";
    public EventCallback2 callback;
    /**
     * Captured once at construction; fetchAndFilterPreviews uses it to look up the preview helper.
     */
    public final Application appContext = AppContextProvider.get();
    /**
     * The executor on which the GraphQL bucket-fetch callback is run.
     */
    public final ServiceLocator7 mainExecutorProvider =
            MessagingUtils.getCallbackExecutorProvider();
    /**
     * The executor for the paginated PreviewTask2 path.
     */
    public final ServiceLocator7 backgroundExecutorProvider =
            MessagingUtils.getBackgroundExecutorProvider();
    /**
     * The first condition checked when deciding on the paginated path.
     */
    public final ServiceLocator7 featureFlagProvider =
            MessagingUtils.getFeatureFlagProvider();
    /**
     * Resolved in fetchAndFilterPreviews to bind the final preview list.
     */
    public final ServiceLocator7 resultCacheProvider =
            ServiceLocator8.getService(147894);
    public final ServiceLocator7 paginatedLoaderProvider =
            ServiceLocator8.getService(83373);
    public final ServiceLocator7 cooldownCheckerProvider =
            ProviderFactory2.getProvider(148606);

    /**
     * Guards fetchAndFilterPreviews: compareAndSet sets it on entry and it is cleared at the end,
     * so an overlapping call is skipped rather than queued.
     */
    public final AtomicBoolean loadingInProgress = AppointmentEventHelper.newAtomicBoolean();

    @Override // MontageLoader
    public void loadRankedPreviews(final FbUserSession userSession, final CollectionListener callback, final Executor executor){
        throw CoroutineUtils.notImplemented("Method loadMontageRankedPreviewsCallback is not implemented");
    }

    /**
     * The request arrives untyped, so anything other than a LoadRequest throws ClassCastException
     * at this cast.
     */
    @Override
    public void loadPreviewsFromObject(FbUserSession fbUserSession, Object loadRequest) {
        loadPreviews(fbUserSession, (LoadRequest) loadRequest);
    }

    @Override
    public void setCallback(EventCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void onSessionStart(FbUserSession fbUserSession) {
        // no op
    }

    public void loadPreviews(final FbUserSession userSession, final LoadRequest loadRequest){
        // Used only as the last argument of the GraphQL request factory below.
        final boolean stories = RuntimeHelpers.isFlagEnabled(userSession, loadRequest);
        // Pagination needs both the feature flag and the mobile config gate; if either is off, the
        // fetch result's status decides the path.
        final boolean usePagination = ServiceLocator7.resolve(featureFlagProvider).isEnabled() &&
                CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72340507829672083L);
        if(usePagination){
            // The paginated task runs off the calling thread, and this method returns without
            // reading the fetch result.
            ServiceLocator7.executorOf(backgroundExecutorProvider).execute(new PreviewTask2(userSession, loadRequest, this));
            return;
        }
        // Shared fetch result for the session; when it is READY, its buckets are filtered right
        // away with no network query.
        final MontageFetchResult result = (MontageFetchResult) ServiceLocator4.getInstance(userSession, 148988);
        final ServiceLocator7 mutator = ServiceLocator4.getProvider(loadRequest.context, 65630);
        if(LazyMode.READY == result.status){
            fetchAndFilterPreviews(userSession, loadRequest, this, result);
            return;
        }
        GraphQlQueryParamSet queryParams = ThreadViewHelper.newQueryParamSet();
        // Whether all cards are requested follows a mobile config gate.
        queryParams.put("fetch_all_cards", AlphaMath.isEnabled(MobileConfigProvider.getConfig(), 72340507829475474L));
        GraphQlExecutor qg = (GraphQlExecutor) ServiceLocator7.get(mutator);
        final Class<NestedRefContainerNode> c = NestedRefContainerNode.class;
        StoryBucketsQuerySpec spec = StoryBucketsQuerySpec.INSTANCE;
        GraphQlRequestFactory transformer = new GraphQlRequestFactory(c, "FetchStoryBucketsQuery", null, "fbandroid", spec, 774593183, 0, 2979021947L, 2979021947L, false, stories);
        CallModelFactory.bindQuery(queryParams, transformer);
        // The future completes with the query response.
        SettableFuture future = GraphQlFutureHelper.submit(qg, GraphQlRequest.of(transformer));
        BucketFetchCallback uf = new BucketFetchCallback(4, userSession, this, result, loadRequest);
        // The callback gets the session, this loader, the fetch result and the request, and it
        // runs on the main executor.
        FutureCallbacks.addCallbackOn(mainExecutorProvider, uf, future);
    }

    /**
     * Runs synchronously on the calling thread; the filtered list is delivered only through the
     * result cache's fetchAndBind callback.
     */
    public static final void fetchAndFilterPreviews(
            final FbUserSession userSession,
            final LoadRequest loadRequest,
            final MontageListLoader loader,
            final MontageFetchResult montageFetchResult) {
        AtomicBoolean loadingInProgress = loader.loadingInProgress;
        // If another call already holds the flag, this call returns at once and reports nothing.
        if(loadingInProgress.compareAndSet(false, true)) {
            ImmutableList previews;
            // Both readers of the fetch result stay open while the bucket list is read and are
            // closed when their try blocks exit, including when an exception is thrown.
            try (final ResultCursor cursor = MontageFetchResult.readerOf(montageFetchResult).open()) {
                ImmutableList.Builder bucketsBuilder = ImmutableList.builder();
                ImmutableList buckets;
                try (final ResultCursor cursor3 = MontageFetchResult.readerOf(montageFetchResult).open()) {
                    ImmutableList.Builder immutableListBuilder = ThreadViewHelper.newListBuilder();
                    Iterator iterator = CollectionFactory.iteratorOf(montageFetchResult.buckets);
                    while (iterator.hasNext()) {
                        MontageBucketHolder bucket = (MontageBucketHolder) iterator.next();
                        // The hidden-user filter is taken from the provider for each bucket, and a
                        // bucket is kept only when its owner's id is not hidden.
                        if (!((HiddenUserFilter) montageFetchResult.hiddenFilterProvider.get()).isHidden(bucket.userKey.id)) {
                            immutableListBuilder.add(bucket);
                        }
                    }
                    buckets = ListBuilders.build(immutableListBuilder);
                }

                Iterator iterator = buckets.iterator();
                while (iterator.hasNext()) {
                    MontageBucketPreview bucketPreview = ((MontageBucketHolder) iterator.next()).bucketPreview;
                    // Buckets without a preview are skipped, so the preview list can be shorter
                    // than the bucket list.
                    if (bucketPreview != null) {
                        bucketsBuilder.add(bucketPreview);
                    }
                }

                previews = ListBuilders.build(bucketsBuilder);
            }
            ImmutableList.Builder packedPreviewsBuilder = ThreadViewHelper.newListBuilder();
            final MontagePreviewHelper previewHelper =
                    (MontagePreviewHelper) SharedHelpers.getInstance(loader.appContext, 1, 115062);
            Iterator packedPreviewsIterator = previews.iterator();
            while(packedPreviewsIterator.hasNext()) {
                MontageBucketPreview next2 = RectFactory.next(packedPreviewsIterator);
                MontageCard card = next2.card;
                // A card is kept only if the helper does not hide it and its metadata is absent or
                // allows showing; e.g. metadata with shouldShow false drops that preview.
                if (!previewHelper.isHidden(userSession, card)) {
                    MontageMetadata metadata = card.metadata;
                    if (metadata != null && !metadata.shouldShow) {
                        continue;
                    }
                    packedPreviewsBuilder.add(next2);
                }
            }

            ImmutableList refinedPreviews = ListBuilders.build(packedPreviewsBuilder);
            // the resolved instance is not used here
            ServiceLocator7.get(loader.cooldownCheckerProvider);

            // The ranked-story merge runs only when this user config gate is on and the ranked
            // store holds at least one card.
            if(CoroutineUtils.isEnabled(ProviderFactory.getUserConfig(userSession), 72340507828820108L)) {
                final MontageCardStore montageFeedRankedPreviewsStore =
                        (MontageCardStore) ServiceLocator4.getInstance(userSession, 147639);
                final List rankedStorySet = montageFeedRankedPreviewsStore.getCards();
                if (!rankedStorySet.isEmpty()) {
                    Set ownersContainedInRegularMontageList;
                    // Looks up the bucket for the session's own user id; the owner ids of its
                    // cards form the set that ranked cards are checked against.
                    final MontageBucketInfo previewForOwner =
                            montageFetchResult.findBucket(ProviderFactory.userKeyOf(((FbUserSessionImpl) userSession).userId));
                    if(previewForOwner != null && previewForOwner.cards != null) {
                        AbstractCollection ownerCards = previewForOwner.cards;
                        AbstractCollection ownerIds = ListCopier.newSizedList(ownerCards);
                        for (Object ownerCard : ownerCards) {
                            ownerIds.add(((MontageCard) ownerCard).ownerId);
                        }
                        ownersContainedInRegularMontageList = ListUtils.toSet(ownerIds);
                        // A null result from toSet becomes the empty set, so the contains check
                        // below always has a set to query.
                        if(ownersContainedInRegularMontageList == null){
                            ownersContainedInRegularMontageList = EmptySet.INSTANCE;
                        }
                    } else {
                        ownersContainedInRegularMontageList = EmptySet.INSTANCE;
                    }

                    if (!rankedStorySet.isEmpty()) {
                        // Ranked cards are split by whether their owner is in that set, keeping
                        // the store's order within each group.
                        ArrayList ownersAlreadyInMontage = CollectionFactory.newArrayList();
                        ArrayList ownersNotInMontage = CollectionFactory.newArrayList();
                        Iterator iterator = rankedStorySet.iterator();
                        while (iterator.hasNext()) {
                            Object next8 = iterator.next();
                            if (ownersContainedInRegularMontageList.contains(((MontageCard) next8).ownerId)) {
                                ownersAlreadyInMontage.add(next8);
                            } else {
                                ownersNotInMontage.add(next8);
                            }
                        }
                        Iterator iterator2 = ownersAlreadyInMontage.iterator();
                        while (iterator2.hasNext()) {
                            MontageCard next9 = (MontageCard) iterator2.next();
                            Preconditions2.checkArgument(next9, 0);
                            String postId = next9.postId;
                            // Ranked cards whose owner is already present are removed from the
                            // store by post id; cards without a post id stay in the store.
                            if (postId != null) {
                                montageFeedRankedPreviewsStore.removeCard(postId);
                            }
                        }
                        // picks the card with the greatest timestamp
                        Iterator iterator3 = ownersNotInMontage.iterator();
                        MontageCard latestRankedStory;
                        if (!iterator3.hasNext()) {
                            latestRankedStory = null;
                        } else {
                            MontageCard latest = (MontageCard) iterator3.next();
                            if (iterator3.hasNext()) {
                                long latestTimestamp = latest.timestamp;
                                do {
                                    MontageCard candidate = (MontageCard) iterator3.next();
                                    long candidateTimestamp = candidate.timestamp;
                                    // The comparison is strict, so on a tie the earlier card is
                                    // kept; e.g. timestamps 5, 9, 9 pick the first 9, and a single
                                    // card is returned as is.
                                    if (latestTimestamp < candidateTimestamp) {
                                        latest = candidate;
                                        latestTimestamp = candidateTimestamp;
                                    }
                                } while (iterator3.hasNext());
                            }
                            latestRankedStory = latest;
                        }

                        // When every ranked card's owner is already present, no ranked preview is
                        // added and refinedPreviews keeps its filtered order.
                        if (latestRankedStory != null) {
                            MontageUser montageUser = latestRankedStory.owner;
                            // Wraps the newest ranked card as a preview, taking the display name
                            // from its owner when an owner is set.
                            MontageBucketPreview previewFromRankedStory =
                                    MontageBucketPreview.FACTORY.create(latestRankedStory, montageUser != null ? montageUser.displayName : null,
                                    0, false, true);
                            ImmutableList.Builder topRankedPreview = ImmutableList.builder();
                            topRankedPreview.add(previewFromRankedStory);
                            ArrayList remainingPreviewsBuilder = CollectionFactory.newArrayList();
                            Iterator iterator4 = refinedPreviews.iterator();
                            while (iterator4.hasNext()) {
                                Object next11 = iterator4.next();
                                // Only on this path are previews flagged hidden dropped; when no
                                // ranked card is added, they stay in the list.
                                if (!((MontageBucketPreview) next11).hidden) {
                                    remainingPreviewsBuilder.add(next11);
                                }
                            }
                            // The result is the ranked preview followed by the remaining previews
                            // in their original order.
                            refinedPreviews = ListBuilderHelper.addAllAndBuild(topRankedPreview, remainingPreviewsBuilder);
                        }
                    }
                }
            }

            // The final list, ranked or not, goes to the result cache, which reports back through
            // the BucketLoadCallback built with this request, loader and session.
            ActiveNowRefresher resultCache = (ActiveNowRefresher) ServiceLocator7.get(loader.resultCacheProvider);
            BucketLoadCallback callback = new BucketLoadCallback(8, loadRequest, loader, userSession);
            resultCache.fetchAndBind(userSession, callback, refinedPreviews);

            // Cleared only after fetchAndBind returns, which lets the next call run the filter
            // again.
            loadingInProgress.set(false);
        }
    }
}
