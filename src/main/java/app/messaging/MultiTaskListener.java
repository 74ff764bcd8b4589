/*
 * Routes listener events for several unrelated screens through one class. A caseId fixed at
 * construction picks the branch in onSuccess, onUpdate and onFailure, and source is cast to the
 * object that branch updates. onSuccess handles cases 0, 3 and 4; onUpdate handles 1, 2 and 5 to
 * 9; onFailure handles 0, 4, 5 and 6. Every other pairing of event and caseId does nothing. Cases
 * 5 and 6 of onUpdate leave the switch with break to share one onSnapshot delivery after it, and
 * several branches push work to background executors from ServiceLocator7.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fresco.vito.view.ImageViewWithAspectRatio;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.viewer.swipeablemediapicker.MontageViewerSwipeableMediaPickerContainerView;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.concurrent.Executor;

/** Event listener shared by several unrelated call sites; {@code caseId} selects the behaviour. */
public final class MultiTaskListener extends AbstractListener {
    /**
     * Selects the branch in all three event methods. The same value keeps its meaning across
     * methods where it appears, for example 0 is the user cache and 4 the media picker presenter
     * in both onSuccess and onFailure.
     */
    public final int caseId;
    /**
     * Target object each branch casts and updates. Its runtime type must match caseId, or the cast
     * throws ClassCastException.
     */
    public final Object source;

    public MultiTaskListener(Object source, int caseId) {
        super(0);
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public void onSuccess(Object arg0, Object arg1) {
        switch (this.caseId) {
            case 0:
                MomentsResult momentsResult = (MomentsResult) arg1;
                Preconditions2.checkSecondParameterNotNull(momentsResult);
                // Case 0 merges non-empty results into the cache by user id, so a later user with
                // the same id replaces an earlier one. The change notice is sent even for the
                // EMPTY result.
                if (!momentsResult.equals(MomentsResult.EMPTY)) {
                    ImmutableList immutableList = momentsResult.users;
                    if (immutableList != null) {
                        Iterator it = immutableList.iterator();
                        while (it.hasNext()) {
                            User user = UserIterators.nextUser(it);
                            ((UserCache) this.source).usersByKey.put(user.id, user);
                        }
                    }
                }
                UserCache.onAllUsersChanged((UserCache) this.source);
                return;
            case 3:
                // Case 3 keeps only videos and photos, in their original order, and takes the
                // first as the thumbnail. With no such resource, or no image view on the holder,
                // nothing is bound.
                AbstractCollection mediaResources = (AbstractCollection) arg1;
                Preconditions2.checkNotNullAt(mediaResources, 1);
                ImmutableList mediaList;
                if (mediaResources.isEmpty()) {
                    mediaList = ImmutableList.of();
                } else {
                    ImmutableList.Builder listBuilder = ListBuilderFactory.newListBuilder();
                    Iterator mediaIterator = mediaResources.iterator();
                    while (mediaIterator.hasNext()) {
                        MediaResource mediaResource = MediaIterators.nextMediaResource(mediaIterator);
                        MediaType mediaType = mediaResource.type;
                        // Only videos and photos get a thumbnail.
                        if (MediaType.VIDEO != mediaType && MediaType.PHOTO != mediaType) {
                            continue;
                        }
                        listBuilder.add(mediaResource);
                    }
                    mediaList = listBuilder.build();
                }
                MediaResource resource = mediaList.isEmpty() ? null : (MediaResource) CoroutineUtils.firstOf(mediaList);
                ThumbnailHolderProvider helper = ((ContextServiceB) this.source).helper;
                if (resource != null) {
                    ThumbnailHolder value = helper.value;
                    CallerContext callerContext = ThumbnailHolder.callerContext;
                    // imageView is read again before each use. If it is null on either of the
                    // first two reads, the branch breaks without binding anything.
                    View imageView = value.imageView;
                    if (imageView != null) {
                        imageView.setVisibility(0);
                        View view = value.imageView;
                        if (view != null) {
                            int dimensionPixelSize = view.getResources().getDimensionPixelSize(2132410370);
                            DecodeOptionsBuilder decodeOptionsBuilder = new DecodeOptionsBuilder();
                            // All frames are decoded rather than a preview frame, and progressive
                            // loading is enabled on the request built below.
                            decodeOptionsBuilder.decodeAllFrames = true;
                            decodeOptionsBuilder.decodePreviewFrame = false;
                            DecodeOptions decodeOptions = new DecodeOptions(decodeOptionsBuilder);
                            ImageViewWithAspectRatio imageViewWithAspectRatio = value.imageView;
                            Preconditions2.checkNotNull(imageViewWithAspectRatio);
                            imageViewWithAspectRatio.A00(1.0f);
                            // The image source comes from the resource's videoUri for both photos
                            // and videos.
                            VitoImageSource imageSource = ImageSourceFactory2.fromUri(resource.videoUri);
                            ImageRequestBuilder2 builder = ResultWrapper.newRequestBuilder();
                            // The requested size comes from a dimension resource read from the
                            // image view's resources, so it scales with the device density.
                            UiHelpers.setSizeOption(builder, dimensionPixelSize);
                            builder.progressiveEnabled = true;
                            builder.decodeOptions = decodeOptions;
                            builder.cacheStrategy = CacheStrategy.create(20.0f);
                            View view2 = value.imageView;
                            Preconditions2.checkNotNull(view2);
                            float dimension = view2.getResources().getDimension(2132410376);
                            builder.postprocessor = new ActionHandler8(dimension, 0.0f, -1, false);
                            builder.setScaleType(BannerStyleOption.CENTER_CROP);
                            builder.setPlaceholder(BannerStyleOption.FIT_CENTER, 2132345414);
                            ImageOptions2 imageOptions = DrawableFactory.build(builder);
                            CallerContext callerContext1 = ThumbnailHolder.callerContext;
                            ThumbnailCallback thumbnailCallback = new ThumbnailCallback(value, 2);
                            // The controller listener wraps a ThumbnailCallback built around the
                            // holder, so image load events from this bind go back to the holder.
                            ImageControllerListener imageControllerListener = new ImageControllerListener(thumbnailCallback);
                            ImageViewWithAspectRatio imageViewWithAspectRatio2 = value.imageView;
                            Preconditions2.checkNotNull(imageViewWithAspectRatio2);
                            ViewBinder3.bind(imageViewWithAspectRatio2, imageControllerListener, imageOptions, imageSource, callerContext1, "view");
                            return;
                        }
                    }
                }
                break;
            case 4:
                // Case 4 stores the item count and then recomputes the empty state from the picker
                // callback. When no callback is set, it is treated as having no items.
                ItemListWrapper itemListWrapper = (ItemListWrapper) arg1;
                Preconditions2.checkNotNullAt(itemListWrapper, 1);
                MediaPickerPresenter presenter = (MediaPickerPresenter) source;
                presenter.itemCount = itemListWrapper.items.size();
                MediaPickerCallback pickerCallback = presenter.pickerCallback;
                boolean hasItems = pickerCallback == null ? false : pickerCallback.hasItems();
                MediaPickerPresenter.updateEmptyState(presenter, hasItems);
                return;
            default:
                break;
        }
    }

    @Override
    public void onUpdate(Object obj, Object obj2) {
        SnapshotListener snapshotListener;
        SnapshotState snapshotState;
        switch (this.caseId) {
            case 1:
                // Cases 1 and 2 keep only the result's thread key, written in place on the
                // add-member data held in source.
                ThreadListResult threadListResult = (ThreadListResult) obj2;
                Preconditions2.checkSecondParameterNotNull(threadListResult);
                OmnipickerAddMemberData omnipickerAddMemberData = (OmnipickerAddMemberData) this.source;
                omnipickerAddMemberData.threadKey = threadListResult.getThreadKey();
                return;
            case 2:
                ThreadListResult threadListResult2 = (ThreadListResult) obj2;
                Preconditions2.checkSecondParameterNotNull(threadListResult2);
                GroupAddMemberData groupAddMemberData = (GroupAddMemberData) this.source;
                groupAddMemberData.threadKey = threadListResult2.getThreadKey();
                return;
            case 5:
                ActiveNowSnapshot activeNowSnapshot = (ActiveNowSnapshot) obj2;
                Preconditions2.checkSecondParameterNotNull(activeNowSnapshot);
                ImmutableList immutableList3 = activeNowSnapshot.onlineContacts;
                // contactCount counts all contacts and onlineCount only those flagged online. With
                // a null list both stay 0. For example, three contacts with two online record 3
                // and 2.
                int contactCount = immutableList3 == null ? 0 : immutableList3.size();
                int onlineCount = 0;
                if (immutableList3 != null) {
                    Iterator it3 = immutableList3.iterator();
                    while (it3.hasNext()) {
                        if (RectFactory.nextContact(it3).online) {
                            onlineCount++;
                        }
                    }
                }
                ActiveNowController controller = (ActiveNowController) this.source;
                FbUserSession fbUserSession = controller.session;
                ((SearchCacheLogger) ServiceLocator4.getScoped(fbUserSession, 147910)).recordSize(contactCount);
                ((SearchCacheStats) ServiceLocator7.getService(((CacheConfigHolder) ServiceLocator4.getScoped(fbUserSession, 148914)).value)).recordCounts(contactCount, onlineCount);
                Executor executor;
                Runnable runnable;
                // An unchanged snapshot (state past INITIAL and equal to the stored snapshot)
                // schedules a ControllerReloadTask instead of a new delivery. Otherwise the stored
                // state is replaced before anything else.
                if (!Preconditions2.areEqual(controller.state, SnapshotState.INITIAL) && controller.state.snapshot.equals(activeNowSnapshot)) {
                    executor = ServiceLocator7.getBackgroundExecutor(controller.executorKey);
                    runnable = new ControllerReloadTask(controller);
                } else {
                    controller.state = new SnapshotState(activeNowSnapshot);
                    snapshotListener = controller.callback;
                    // With no listener, the new state is stored but nothing is delivered or
                    // scheduled.
                    if (snapshotListener == null) {
                        return;
                    }
                    // When the session service is ready, the search cache entries are cleared and
                    // the state is delivered on this thread by the onSnapshot call after the
                    // switch. Otherwise a ControllerSnapshotTask runs on the background executor.
                    if (ServiceLocator7.getSessionService(controller.serviceKey).isReady()) {
                        ((SearchCacheState) ServiceLocator4.getScoped(fbUserSession, 147729)).entries.clear();
                        snapshotState = controller.state;
                        break;
                    }
                    executor = ServiceLocator7.getBackgroundExecutor(controller.executorKey);
                    runnable = new ControllerSnapshotTask(snapshotListener, controller);
                }
                executor.execute(runnable);
                return;
            case 6:
                ActiveNowSnapshot activeNowSnapshot2 = (ActiveNowSnapshot) obj2;
                Preconditions2.checkSecondParameterNotNull(activeNowSnapshot2);
                CachedSnapshotController controller2 = (CachedSnapshotController) this.source;
                Executor executor3;
                Runnable runnable3;
                // Case 6 follows case 5 without the metrics and cache clearing. When the session
                // service is not ready, a CachedFallbackTask runs instead, and with no listener
                // nothing is delivered.
                if (!controller2.state.equals(SnapshotState.INITIAL) && controller2.state.snapshot.equals(activeNowSnapshot2)) {
                    executor3 = ServiceLocator7.getBackgroundExecutor(controller2.executorKey);
                    runnable3 = new CachedReloadTask(controller2);
                } else {
                    controller2.state = new SnapshotState(activeNowSnapshot2);
                    if (ServiceLocator7.getSessionService(controller2.serviceKey).isReady()) {
                        snapshotListener = controller2.callback;
                        if (snapshotListener != null) {
                            snapshotState = controller2.state;
                            break;
                        }
                        return;
                    }
                    executor3 = ServiceLocator7.getBackgroundExecutor(controller2.executorKey);
                    runnable3 = new CachedFallbackTask(controller2);
                }
                executor3.execute(runnable3);
                return;
            case 7:
                ImmutableList immutableList5 = (ImmutableList) obj2;
                MontageViewerSwipeableMediaPickerContainerView montageViewerSwipeableMediaPickerContainerView = (MontageViewerSwipeableMediaPickerContainerView) source;
                MediaPickerWithFoldersGridAdapter mediaPickerWithFoldersGridAdapter = montageViewerSwipeableMediaPickerContainerView.adapter;
                // A null or empty list, or a missing adapter, leaves the current media list in
                // place. Otherwise the list is stored on the view and pushed to the adapter.
                if (immutableList5 == null || immutableList5.isEmpty() || mediaPickerWithFoldersGridAdapter == null) {
                    return;
                }
                montageViewerSwipeableMediaPickerContainerView.mediaList = immutableList5;
                mediaPickerWithFoldersGridAdapter.updateMediaList(immutableList5);
                return;
            case 8:
                ParticipantsResult participantsResult = (ParticipantsResult) obj;
                ThreadListResult threadListResult3 = (ThreadListResult) obj2;
                Preconditions2.checkFirstParameterNotNull(participantsResult);
                Preconditions2.checkSecondParameterNotNull(threadListResult3);
                PendingOmnipickerFragment pendingOmnipickerFragment = (PendingOmnipickerFragment) source;
                ImmutableSet immutableSet = participantsResult.participantIds;
                OmnipickerFilter omnipickerFilter = PendingOmnipickerFragment.DEFAULT_FILTER;
                // The result is accepted only when its participant ids equal the fragment's
                // participants plus the current user's id. For example, participants {a, b} with
                // user c must match {a, b, c}, so a result for an older selection is ignored.
                AbstractCollection userIds = CollectionFactory.newSet();
                Iterator it4 = ProviderFactory.iteratorOf(pendingOmnipickerFragment.participants);
                while (it4.hasNext()) {
                    MessagingHelpers.collectUserIds(userIds, it4);
                }
                userIds.add(PendingOmnipickerFragment.getState(pendingOmnipickerFragment).userId);
                if (!Preconditions2.areEqual(immutableSet, userIds)) {
                    return;
                }
                ImmutableList immutableList6 = threadListResult3.threads;
                boolean empty = immutableList6.isEmpty();
                // canStart needs the first thread to be an advanced-crypto group type and
                // eligible. An empty thread list leaves it false.
                boolean canStart = false;
                if (!empty) {
                    ThreadSummary threadSummary = (ThreadSummary) immutableList6.get(0);
                    if (threadSummary.threadKey.isAdvancedCryptoGroupType() && threadSummary.isEligible) {
                        canStart = true;
                    }
                }
                pendingOmnipickerFragment.canStart = canStart;
                ImmutableList immutableList7 = threadListResult3.threads;
                if (immutableList7 != null) {
                    // latestThread becomes the first thread, or null when the list is empty,
                    // before the thread key is handed to updateThreads.
                    pendingOmnipickerFragment.latestThread = !immutableList7.isEmpty() ? (ThreadSummary) CoroutineUtils.firstOf(immutableList7) : null;
                }
                PendingOmnipickerFragment.updateThreads(threadListResult3.getThreadKey(), pendingOmnipickerFragment);
                return;
            case 9:
                ThreadListResult threadListResult4 = (ThreadListResult) obj2;
                Preconditions2.checkNotNullAt(threadListResult4, 1);
                // Case 9 sets the thread from the first result, or to null for an empty list, and
                // always stores the thread key.
                ImmutableList immutableList8 = threadListResult4.threads;
                if (immutableList8 != null) {
                    ((OmnipickerGroupCentricFragment) this.source).thread = !immutableList8.isEmpty() ? (ThreadSummary) CoroutineUtils.firstOf(immutableList8) : null;
                }
                OmnipickerGroupCentricFragment groupCentricFragment = (OmnipickerGroupCentricFragment) this.source;
                ThreadKey threadKey2 = threadListResult4.getThreadKey();
                groupCentricFragment.threadKey = threadKey2;
                // Loading and refreshing wait until the fragment is ready and the key is non-null.
                // The load runs before the refresh.
                if (!groupCentricFragment.isReady || threadKey2 == null) {
                    return;
                }
                OmnipickerGroupCentricFragment.loadThread(threadKey2, groupCentricFragment, true);
                groupCentricFragment.refreshThread(threadKey2, false);
                return;
            default:
                return;
        }
        // Shared delivery for cases 5 and 6. It is reached only through their break statements,
        // after both snapshotListener and snapshotState are set.
        snapshotListener.onSnapshot(snapshotState);
    }

    @Override
    public void onFailure(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                // Case 0 sends the change notice on failure too, so the cache reports a change
                // even when no users were merged.
                UserCache.onAllUsersChanged((UserCache) this.source);
                return;
            case 4:
                MediaPickerPresenter mediaPickerPresenter = (MediaPickerPresenter) this.source;
                MediaPickerCallback pickerCallback = mediaPickerPresenter.pickerCallback;
                // On a media picker failure, the callback is told to dismiss when one is set.
                if (pickerCallback != null) {
                    pickerCallback.onDismiss();
                    return;
                }
                break;
            case 5:
                Throwable th = (Throwable) obj2;
                Preconditions2.checkNotNullAt(th, 1);
                ActiveNowController activeNowController = (ActiveNowController) this.source;
                FbUserSession fbUserSession = activeNowController.session;
                ((SearchCacheLogger) ServiceLocator4.getScoped(fbUserSession, 147910)).logError(th.getMessage());
                ((SearchCacheStats) ServiceLocator4.getScoped(fbUserSession, 147909)).recordFailure(th.getMessage());
                // After both error logs, the last stored snapshot is wrapped in a SnapshotState
                // built with true and delivered on the background executor, only when a listener
                // is set.
                SnapshotListener snapshotListener = activeNowController.callback;
                if (snapshotListener != null) {
                    ActiveNowSnapshot snapshot = activeNowController.state.snapshot;
                    SnapshotState snapshotState = new SnapshotState(snapshot, true);
                    ServiceLocator7.getBackgroundExecutor(activeNowController.executorKey).execute(new SnapshotDeliveryTask(snapshotState, snapshotListener));
                    return;
                }
                break;
            case 6:
                // Case 6 only checks that the failure value is non-null and otherwise ignores it.
                Preconditions2.checkSecondParameterNotNull(obj2);
                return;
            default:
                break;
        }
    }
}
