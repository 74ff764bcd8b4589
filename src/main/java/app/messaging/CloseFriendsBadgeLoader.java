/*
 * Two flow collectors share this class, chosen by type, and each transforms one upstream value and
 * forwards it to the downstream collector. A nonzero type maps the data inside an archive result
 * through a QuicksnapInteractionHandler. Type 0 turns a Close Friends badge stories GraphQL result
 * into a list of feed items. It validates the response, flattens the edges into story nodes and
 * derives reshare, music, poll and link flags from the non-Quicksnap stories. It then converts
 * each node, in order, into zero or more feed items. Both paths can suspend, and the continuation
 * label records whether the downstream emit has already started.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.messaging.montage.common.model.ResourceCoroutineExtKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;

public final class CloseFriendsBadgeLoader implements FlowEmitter2 {
    public final int type;
    /**
     * The collector that receives the transformed value; it is cast to FlowEmitter2 where it is
     * used.
     */
    public final Object downstream;
    /**
     * Type 0 reads owner as a ServiceRegistry2 and context as an FbUserSession; the other type
     * passes both as they are to the mapping handler.
     */
    public final Object owner;
    public final Object context;
    /**
     * When false, Quicksnap feed items are built without thread info.
     */
    public final boolean includeThreadInfo;

    public CloseFriendsBadgeLoader(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.type = i;
        this.downstream = obj3;
        this.owner = obj2;
        this.context = obj;
        this.includeThreadInfo = z;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        try {
            CoroutineSingletons suspended;
            Object emitResult;
            if (this.type != 0) {
                ContinuationState continuationState;
                int label;
                // Reuse the caller's continuation when resuming, otherwise start a new one.
                if (continuation instanceof ContinuationState && (continuationState = (ContinuationState) continuation).type == 29 && ((label = continuationState.label) & 0x80000000) != 0) {
                    // A set sign bit on the label marks re-entry, and subtracting
                    // Integer.MIN_VALUE clears it to recover the stored state number.
                    continuationState.label = label - Integer.MIN_VALUE;
                } else {
                    continuationState = ContinuationState.create(this, continuation, 29);
                }
                Object result = continuationState.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = continuationState.label;
                // A label of 1 marks a resumption after the downstream emit, so the call only
                // checks the result for failure and returns; any other nonzero label is an invalid
                // state.
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                FlowEmitter2 flowEmitter2 = (FlowEmitter2) this.downstream;
                ArchiveGridMapper archiveGridMapper = (ArchiveGridMapper) obj;
                Object owner = this.owner;
                Object context = this.context;
                boolean includeThreadInfo = this.includeThreadInfo;
                // mapData applies the handler to the result's data, and the handler also gets the
                // original result, owner, context and includeThreadInfo.
                ArchiveGridMapper mapped = ResourceCoroutineExtKt.mapData(archiveGridMapper, new QuicksnapInteractionHandler(12, context, archiveGridMapper, owner, includeThreadInfo));
                ContinuationState.prepareEmit(continuationState);
                emitResult = flowEmitter2.emit(mapped, continuationState);
            } else {
                ContinuationState continuationState;
                int label;
                // Reuse the caller's continuation when resuming, otherwise start a new one.
                if (continuation instanceof ContinuationState && (continuationState = (ContinuationState) continuation).type == 4 && ((label = continuationState.label) & 0x80000000) != 0) {
                    continuationState.label = label - Integer.MIN_VALUE;
                } else {
                    continuationState = ContinuationState.create(this, continuation, 4);
                }
                Object result = continuationState.result;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = continuationState.label;
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw CoroutineErrors.resumeBeforeInvoke();
                    }
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(result);
                FlowEmitter2 flowEmitter2 = (FlowEmitter2) this.downstream;
                GraphResult graphResult = (GraphResult) obj;
                // Only a success is processed; a consent failure rethrows its error, and any other
                // result kind is treated as unmatched.
                if (!(graphResult instanceof GraphQlSuccess)) {
                    if (graphResult instanceof ConsentFailure) {
                        throw (Throwable) ((ConsentFailure) graphResult).error;
                    }
                    throw CoroutineErrors.noWhenBranchMatched();
                }
                Object value = ((GraphQlSuccess) graphResult).data;
                if (value == null) {
                    throw CommonUtils.illegalState("Close Friends badge stories query returned a null result");
                }
                ArchiveGridResult archiveGridResult = (ArchiveGridResult) value;
                ServiceRegistry2 serviceRegistry2 = (ServiceRegistry2) this.owner;
                FbUserSession fbUserSession = (FbUserSession) this.context;
                // A GraphQLResult with a non-empty errors list is rejected even though data was
                // present; a null or empty list passes.
                if (archiveGridResult instanceof GraphQLResult) {
                    List list = ((GraphQLResult) archiveGridResult).errors;
                    if (list != null && !list.isEmpty()) {
                        throw CommonUtils.illegalState("Close Friends badge stories query returned GraphQL errors");
                    }
                }
                BadgeData badgeData = (BadgeData) archiveGridResult.getResult();
                BadgeStoriesNode storiesNode = badgeData != null ? badgeData.getStoriesNode() : null;
                BadgeStoryList storyList = storiesNode != null ? storiesNode.getStoryList() : null;
                // A missing level anywhere in the response yields an empty edge list, so an absent
                // story list leads to an empty list being emitted.
                List edges = storyList != null ? storyList.getEdges() : null;
                if (edges == null) {
                    edges = EmptyLists.INSTANCE;
                }
                // Edges without a node are dropped; storyNodes keeps the response order and drives
                // the final conversion loop.
                ArrayList storyNodes = CommonUtils.newArrayList();
                Iterator edgeIterator = edges.iterator();
                while (edgeIterator.hasNext()) {
                    StoryNode node = ((StoryEdge) edgeIterator.next()).getNode();
                    if (node != null) {
                        storyNodes.add(node);
                    }
                }
                boolean includeThreadInfo = this.includeThreadInfo;
                ArrayList storyItems = CommonUtils.newArrayList();
                Iterator nodeIterator = storyNodes.iterator();
                while (nodeIterator.hasNext()) {
                    // These story items only feed the feature-flag checks below; nodes without a
                    // bucket are skipped here but are still handled later through their media.
                    StoryBucket bucket = ((StoryNode) nodeIterator.next()).getBucket();
                    if (bucket != null) {
                        storyItems.add(bucket.getStoryItem());
                    }
                }
                ArrayList nonQuicksnapItems = CommonUtils.newArrayList();
                Iterator itemIterator = storyItems.iterator();
                while (itemIterator.hasNext()) {
                    Object next = itemIterator.next();
                    AbstractCollection tags = ((StoryItem) next).getTags();
                    // Items with no tags count as non-Quicksnap.
                    if (tags == null || !tags.contains(StoryTag.QUICKSNAP)) {
                        nonQuicksnapItems.add(next);
                    }
                }
                Provider4 repositoryProvider = ThreadViewHelper.getStoryRepositoryProvider(serviceRegistry2.scope);
                boolean isCollection = nonQuicksnapItems instanceof Collection;
                // Each feature is enabled only if some story uses it and the gate allows it.
                boolean reshareEnabled = false;
                // nonQuicksnapItems is declared an ArrayList, so this test reduces to non-empty;
                // the scan stops at the first matching item, so the gate is asked at most once per
                // feature.
                if (!isCollection || !nonQuicksnapItems.isEmpty()) {
                    Iterator reshareIterator = nonQuicksnapItems.iterator();
                    while (reshareIterator.hasNext()) {
                        if (StoryRepository.hasReshareContent((StoryItem) reshareIterator.next())) {
                            reshareEnabled = ((SeenStateGate) ServiceLocator7.get(serviceRegistry2.seenStateGate)).isReshareEnabled(fbUserSession);
                            break;
                        }
                    }
                }
                repositoryProvider.get();
                boolean musicEnabled = false;
                if (!isCollection || !nonQuicksnapItems.isEmpty()) {
                    Iterator musicIterator = nonQuicksnapItems.iterator();
                    while (musicIterator.hasNext()) {
                        if (StoryRepository.hasMusicContent((StoryItem) musicIterator.next())) {
                            musicEnabled = ((SeenStateGate) ServiceLocator7.get(serviceRegistry2.seenStateGate)).isMusicEnabled(fbUserSession);
                            break;
                        }
                    }
                }
                repositoryProvider.get();
                boolean pollEnabled = false;
                if (!isCollection || !nonQuicksnapItems.isEmpty()) {
                    Iterator pollIterator = nonQuicksnapItems.iterator();
                    while (pollIterator.hasNext()) {
                        if (StoryRepository.hasPollContent((StoryItem) pollIterator.next())) {
                            pollEnabled = ((SeenStateGate) ServiceLocator7.get(serviceRegistry2.seenStateGate)).isPollEnabled(fbUserSession);
                            break;
                        }
                    }
                }
                // The link feature is only checked when the poll feature is enabled.
                boolean linkEnabled = false;
                if (pollEnabled) {
                    repositoryProvider.get();
                    if (!isCollection || !nonQuicksnapItems.isEmpty()) {
                        Iterator linkIterator = nonQuicksnapItems.iterator();
                        while (linkIterator.hasNext()) {
                            if (StoryRepository.hasLinkContent((StoryItem) linkIterator.next())) {
                                linkEnabled = ((SeenStateGate) ServiceLocator7.get(serviceRegistry2.seenStateGate)).isLinkEnabled(fbUserSession);
                                break;
                            }
                        }
                    }
                }
                // Both lazy values are built from the session and registry and are shared by every
                // media conversion in the loop below.
                LazyValue3 secondaryLazy = LazyFactory2.lazy(ActionCallbacks.create(fbUserSession, serviceRegistry2, 61));
                LazyValue3 primaryLazy = LazyFactory2.lazy(ActionCallbacks.create(fbUserSession, serviceRegistry2, 60));
                // One flag box, starting true, is shared across all media conversions rather than
                // created per item.
                BooleanBox2 flagBox = new BooleanBox2(true);
                ListBuilder feedItems = ListCopier2.create();
                Iterator storyNodeIterator = storyNodes.iterator();
                while (storyNodeIterator.hasNext()) {
                    StoryNode storyNode = (StoryNode) storyNodeIterator.next();
                    StoryBucket bucket = storyNode.getBucket();
                    if (bucket != null) {
                        StoryItem storyItem = bucket.getStoryItem();
                        AbstractCollection tags = storyItem.getTags();
                        // A Quicksnap bucket item becomes a Quicksnap feed item built from the
                        // first thread's meta and info plus the fragments of its meta edges; the
                        // four feature flags are not used on this path.
                        if (tags != null && tags.contains(StoryTag.QUICKSNAP)) {
                            StoryRepository storyRepository = (StoryRepository) repositoryProvider.get();
                            ThreadPolicy threadPolicy = (ThreadPolicy) ListUtils.firstOrNull(storyItem.getThreads());
                            ThreadNode threadNode = threadPolicy != null ? threadPolicy.getThreadNode() : null;
                            ThreadMeta threadMeta = threadNode != null ? threadNode.getThreadMeta() : null;
                            StoryMeta storyMeta = storyItem.getMeta();
                            List metaEdges = storyMeta != null ? storyMeta.getEdges() : null;
                            if (metaEdges == null) {
                                metaEdges = EmptyLists.INSTANCE;
                            }
                            ArrayList metaFragments = CommonUtils.newArrayList();
                            for (MetaEdge metaEdge : (List<MetaEdge>) metaEdges) {
                                MetaNode metaNode = metaEdge.getMetaNode();
                                if (metaNode != null) {
                                    metaFragments.add(metaNode.getMetaFragment());
                                }
                            }
                            ThreadPolicy threadPolicy2 = (ThreadPolicy) ListUtils.firstOrNull(storyItem.getThreads());
                            ThreadNode threadNode2 = threadPolicy2 != null ? threadPolicy2.getThreadNode() : null;
                            ThreadInfo2 threadInfo = threadNode2 != null ? threadNode2.getThreadInfo() : null;
                            // Thread info is read from the first thread but dropped when
                            // includeThreadInfo is false, while threadMeta is always passed.
                            if (!includeThreadInfo) {
                                threadInfo = null;
                            }
                            FeedItemModel quicksnapItem = storyRepository.toQuicksnapFeedItem(threadInfo, threadMeta, metaFragments);
                            if (quicksnapItem != null) {
                                feedItems.add(quicksnapItem);
                            }
                        } else {
                            StoryRepository storyRepository2 = (StoryRepository) repositoryProvider.get();
                            // Non-Quicksnap items get the four flags computed above. A null
                            // conversion is skipped without notice, while an item that fails
                            // validation is reported to the error reporter and left out.
                            SponsoredFeedItem feedItem = storyRepository2.toFeedItem(storyItem, null, reshareEnabled, musicEnabled, pollEnabled, linkEnabled);
                            if (feedItem != null) {
                                if (StoryValidator.isValid(feedItem)) {
                                    feedItems.add(feedItem);
                                } else {
                                    StoryValidator.reportInvalid(serviceRegistry2.errorReporter, storyItem);
                                }
                            }
                        }
                    } else {
                        // A node without a bucket is handled as a media post, and each media edge
                        // with a node may add several feed items.
                        StoryMedia storyMedia = storyNode.getMedia();
                        if (storyMedia != null) {
                            boolean autoplay;
                            // Autoplay is true only when it is both available and enabled:
                            // available but disabled gives false, and unavailable gives false
                            // without asking whether it is enabled.
                            if (storyMedia.isAutoplayAvailable()) {
                                boolean autoplayEnabled = storyMedia.isAutoplayEnabled();
                                autoplay = true;
                                if (!autoplayEnabled) {
                                    autoplay = false;
                                }
                            } else {
                                autoplay = false;
                            }
                            MediaList mediaList = storyMedia.getMediaList();
                            if (mediaList != null) {
                                AbstractCollection mediaEdges = mediaList.getEdges();
                                if (mediaEdges != null) {
                                    Iterator mediaIterator = mediaEdges.iterator();
                                    while (mediaIterator.hasNext()) {
                                        MediaNode mediaNode = ((MediaEdge) mediaIterator.next()).getMediaNode();
                                        if (mediaNode != null) {
                                            MediaFragment mediaFragment = mediaNode.getMediaFragment();
                                            feedItems.addAll(((StoryRepository) repositoryProvider.get()).toMediaFeedItems(fbUserSession, mediaFragment, null, primaryLazy, flagBox, secondaryLazy, false, autoplay));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Feed items keep node order, and media items are appended in edge order within
                // their node.
                List builtItems = ListCopier2.build(feedItems);
                ContinuationState.resetLocals(continuationState);
                // Label 1 is stored before the emit so that, if the downstream emit suspends, the
                // resumed call returns through the label-1 branch without rebuilding the list.
                continuationState.savedInt = 0;
                continuationState.label = 1;
                emitResult = flowEmitter2.emit(builtItems, continuationState);
            }
            // A suspended downstream emit is passed back to the caller; otherwise the value was
            // delivered and Unit is returned.
            if (emitResult == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
