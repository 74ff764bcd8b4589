/*
 * Dispatches future completions for several unrelated call sites through one class. The
 * constructor fixes a caseId, an owner and a source, and onSuccess and onFailure switch on caseId
 * and cast owner and source to the types that branch expects. Cases 0 to 8 each have a branch, and
 * any other value takes the default branch, which handles trending-sticker results. Most branches
 * forward the outcome to an EventCallback2 held by the owner, with source as the first argument.
 * Case 0 rebuilds suggested replies, case 1 schedules a search cache update, case 6 fills a media
 * share preview and case 7 updates a recent-stickers holder. A caseId paired with owner or source
 * objects of other types fails with a ClassCastException at the first cast.
 */
package app.messaging;

import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.drawee.fbpipeline.FbLegacyVitoView;
import com.facebook.drawee.view.DraweeView;
import com.facebook.messaging.business.plugins.suggestedreply.model.ReplyEntry;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.nativepagereply.savedreplies.model.SavedReplyItem;
import com.facebook.messaging.sharing.mediapreview.MediaSharePreviewPlayableView;
import com.facebook.orca.sheul.R;
import com.facebook.stickers.service.models.FetchTrendingStickersMessengerResult;
import com.facebook.stickers.service.models.StickerSuggestionsResult;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.User;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.player.FbVideoView;
import com.facebook.video.player.RichVideoPlayer;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

/** Future callback shared by several unrelated call sites; {@code caseId} selects the behaviour. */
public final class MultiTaskCallback extends AbstractCallback {
    /**
     * Selects the branch in both onSuccess and onFailure, so one instance always takes the same
     * branch for success and failure. Any value outside 0 to 8 takes the default, trending-sticker
     * branch. The value must match the runtime types of owner and source.
     */
    public final int caseId;
    /**
     * Object whose state the chosen branch reads or updates, for example SuggestedRepliesState in
     * case 0 or MediaSharePreviewPlayableView in case 6. Each branch casts it without a type
     * check.
     */
    public final Object owner;
    /**
     * In the forwarding branches this is passed unchanged as the first argument to the owner's
     * callback. Cases 1 and 6 cast it to FbUserSession, case 0 to SavedRepliesProvider, and case
     * 7's success branch to SearchResultListener.
     */
    public final Object source;

    /**
     * The parameter order is source, owner, caseId, which differs from the field order, so call
     * sites must pass source first.
     */
    public MultiTaskCallback(Object source, Object owner, int caseId) {
        super();
        this.caseId = caseId;
        this.owner = owner;
        this.source = source;
    }

    /** Rebuilds the suggested replies from the saved replies, filling in the given first name. */
    private void filterSavedReplies(String firstName) {
        // Reads the saved replies from source on every call, so each completion rebuilds the whole
        // reply list from the provider's current contents.
        AbstractCollection collection = CollectionFactory.copyOf(((SavedRepliesProvider) this.source).getSavedReplies());
        SuggestedRepliesState state;
        ImmutableList list;
        // With no saved replies, the owner's list is cleared only if it currently holds entries.
        if (collection.isEmpty()) {
            state = (SuggestedRepliesState) this.owner;
            // Returning here leaves state.replies untouched when it is already empty, so no new
            // empty list is assigned.
            if (state.replies.isEmpty()) {
                return;
            }
            list = ImmutableList.of();
        } else {
            ImmutableList.Builder builder = ListBuilderFactory.newListBuilder();
            Iterator iterator = collection.iterator();
            // Each saved reply becomes one ReplyEntry, in provider order. The template text goes
            // through SavedReplyTemplates.applyFirstName with firstName. firstName is null when
            // called from onFailure or when the fetched user does not belong to the owner's
            // thread.
            while (iterator.hasNext()) {
                SavedReplyItem item = (SavedReplyItem) iterator.next();
                // A null item or a null message fails here, before a builder for it is created.
                Preconditions2.checkNotNull(item);
                String template = item.message;
                Preconditions2.checkNotNullExpressionValue(template);
                String messageBody = SavedReplyTemplates.applyFirstName(template, firstName);
                ReplyEntryBuilder entryBuilder = new ReplyEntryBuilder();
                entryBuilder.id = item.id;
                entryBuilder.imageUrl = item.imageUrl;
                entryBuilder.imageId = item.imageId;
                entryBuilder.title = item.title;
                entryBuilder.messageBody = messageBody;
                // messageBody is checked after being stored in the builder. A null result from
                // applyFirstName still fails before this entry is added, and the exception means
                // state.replies keeps its old value.
                Preconditions2.checkNotNull(messageBody, "messageBody");
                // Every entry built here carries the same type name, label resource and ReplyType,
                // so saved replies stay distinguishable from other suggested replies.
                entryBuilder.typeName = "SAVED_REPLY";
                entryBuilder.labelResId = 2132037860;
                entryBuilder.type = ReplyType.SAVED_REPLY;
                builder.add(new ReplyEntry(entryBuilder));
            }
            state = (SuggestedRepliesState) this.owner;
            list = builder.build();
        }
        // The only write to the owner's replies. It happens once, after the whole list is built,
        // so the field never holds a partly built list.
        state.replies = list;
    }

    @Override
    public void onFailure(Throwable th) {
        // Each branch mirrors the same caseId in onSuccess. A branch either forwards the
        // throwable, clears pending state, reports it, or resets the preview views.
        switch (caseId) {
            case 0:
                // A failed user fetch still rebuilds the saved replies, with the first name left
                // null.
                filterSavedReplies(null);
                return;
            case 1:
                // Case 1 ignores failures, so no search cache update is scheduled.
                return;
            case 2:
                // The throwable must be non-null. The check runs before any owner state is read,
                // so a null failure leaves pending and the marker untouched.
                Preconditions2.checkFirstParameterNotNull(th);
                MarkerRequestState mrState = (MarkerRequestState) this.owner;
                EventCallback2 eventCallback2 = mrState.callback;
                if (eventCallback2 != null) {
                    eventCallback2.onFailure(this.source, th);
                }
                // pending is cleared and the marker ended whether or not a callback is set, so the
                // request never stays marked in flight. The failure path ends the marker with 3,
                // and the success path with 2.
                mrState.pending = null;
                ServiceLocator7.getMarkerLogger(mrState.markerLogger).markerEnd(30277633, (short) 3);
                return;
            case 3:
                Preconditions2.checkFirstParameterNotNull(th);
                BatchCallbackHolder batchCallbackHolder = (BatchCallbackHolder) this.owner;
                EventCallback2 eventCallback22 = batchCallbackHolder.callback;
                // Unlike cases 4, 5, 8 and the default, case 3 requires a callback. When it is
                // missing, the value returned by CollectionFactory.throwNullIllegalState is
                // thrown, both here and in onSuccess.
                if (eventCallback22 == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                eventCallback22.onFailure(this.source, th);
                return;
            case 4:
                Preconditions2.checkFirstParameterNotNull(th);
                ActionCallbackHolder actionCallbackHolder = (ActionCallbackHolder) this.owner;
                EventCallback2 eventCallback23 = actionCallbackHolder.callback;
                if (eventCallback23 != null) {
                    eventCallback23.onFailure(this.source, th);
                    return;
                }
                return;
            case 5:
                Preconditions2.checkFirstParameterNotNull(th);
                ListenerHolder listenerHolder = (ListenerHolder) this.owner;
                EventCallback2 eventCallback24 = listenerHolder.callback;
                if (eventCallback24 != null) {
                    eventCallback24.onFailure(this.source, th);
                    return;
                }
                return;
            case 6:
                // On failure the preview hides the audio icon, the video player, the thumbnail and
                // the duration label. Visibility 4 is View.INVISIBLE, so the views keep their
                // layout space. The icon and player are null until onSuccess has looked them up,
                // hence the guards.
                MediaSharePreviewPlayableView mediaSharePreviewPlayableView = (MediaSharePreviewPlayableView) this.owner;
                View view = mediaSharePreviewPlayableView.audioIcon;
                if (view != null) {
                    view.setVisibility(4);
                }
                View view2 = mediaSharePreviewPlayableView.videoPlayer;
                if (view2 != null) {
                    view2.setVisibility(4);
                }
                CommonHelpers.hideView(mediaSharePreviewPlayableView.thumbnailView);
                View view3 = mediaSharePreviewPlayableView.durationView;
                // Unlike the other views, durationView must already be set, and a null value fails
                // this check.
                Preconditions2.checkNotNull(view3);
                view3.setVisibility(4);
                return;
            case 7:
                Preconditions2.checkFirstParameterNotNull(th);
                RecentStickersHolder recentStickersHolder = (RecentStickersHolder) this.owner;
                // pending is cleared before reporting, so a later update is not blocked. The
                // failure goes to the soft error reporter, not to any callback, and source is not
                // used.
                recentStickersHolder.pending = null;
                ServiceLocator7.getReporter(recentStickersHolder.errorReporter).softReport("RecentStickerUtil", "Updating recent stickers failed", th);
                return;
            case 8:
                Preconditions2.checkFirstParameterNotNull(th);
                StickerCallbackHolder stickerCallbackHolder = (StickerCallbackHolder) this.owner;
                EventCallback2 eventCallback25 = stickerCallbackHolder.callback;
                if (eventCallback25 != null) {
                    eventCallback25.onFailure(this.source, th);
                    return;
                }
                return;
            default:
                Preconditions2.checkFirstParameterNotNull(th);
                TrendingCallbackHolder trendingCallbackHolder = (TrendingCallbackHolder) this.owner;
                CallerContext callerContext = TrendingCallbackHolder.API_CALLER_CONTEXT;
                EventCallback2 eventCallback26 = trendingCallbackHolder.callback;
                if (eventCallback26 != null) {
                    eventCallback26.onFailure(this.source, th);
                    return;
                }
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.caseId) {
            case 0:
                // The first name is used only when the fetched user's id equals the id derived
                // from the owner's thread key. For example, a user with id "42" in a thread whose
                // key maps to "42" fills in user.name.firstName. Any null user, id or thread key,
                // or a mismatch, passes null.
                User user = (User) obj;
                String str = null;
                if (user != null) {
                    String str2 = user.id;
                    if (str2 != null) {
                        ThreadKey threadKey = ((SuggestedRepliesState) this.owner).threadKey;
                        if (threadKey != null && ThreadKeyIds.threadKeyToId(threadKey).equals(str2)) {
                            str = user.name.firstName;
                        }
                    }
                }
                filterSavedReplies(str);
                return;
            case 1:
                // Case 1 ignores the result value. It builds a SearchCacheUpdateTask for the
                // session in source and runs it on the search index's executor.
                PendingSearchCacheHolder pendingSearchCacheHolder = (PendingSearchCacheHolder) this.owner;
                Function function2 = PendingSearchCacheHolder.function;
                SearchIndex searchIndex = (SearchIndex) ServiceLocator7.getService(pendingSearchCacheHolder.searchIndex);
                FbUserSession fbUserSession = (FbUserSession) this.source;
                try {
                    SearchCacheUpdateTask updateTask = new SearchCacheUpdateTask(fbUserSession, searchIndex);
                    CommonHelpers.getExecutor(searchIndex.executorService).execute(updateTask);
                    return;
                } catch (Exception e) {
                    Logger4.error("SearchCacheUpdater", e, "Exception ensuring search cache index is populated");
                    return;
                }
            case 2:
                MarkerRequestState mrState2 = (MarkerRequestState) this.owner;
                EventCallback2 eventCallback2 = mrState2.callback;
                if (eventCallback2 != null) {
                    // The result goes through ValueUnwrapper.unwrap before forwarding. Then, as on
                    // failure, pending is cleared and the marker ended, here with 2.
                    eventCallback2.onSuccess(this.source, ValueUnwrapper.unwrap(obj));
                }
                mrState2.pending = null;
                ServiceLocator7.getMarkerLogger(mrState2.markerLogger).markerEnd(30277633, (short) 2);
                return;
            case 3:
                ImmutableList immutableList2 = (ImmutableList) obj;
                BatchCallbackHolder batchCallbackHolder = (BatchCallbackHolder) this.owner;
                EventCallback2 eventCallback22 = batchCallbackHolder.callback;
                if (eventCallback22 == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                // The callback check comes first, so a missing callback throws even for a null
                // list. A null list is then dropped without any call to the callback.
                if (immutableList2 != null) {
                    Object obj2 = this.source;
                    Preconditions2.checkFirstParameterNotNull(immutableList2);
                    ItemListWrapper itemListWrapper = new ItemListWrapper();
                    itemListWrapper.items = immutableList2;
                    // This write to a volatile field comes after the wrapper's field store. Under
                    // the Java memory model it orders that store before the wrapper is handed to
                    // the callback.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    eventCallback22.onSuccess(obj2, itemListWrapper);
                    return;
                }
                return;
            case 4:
                ActionCallbackHolder actionCallbackHolder = (ActionCallbackHolder) this.owner;
                EventCallback2 eventCallback23 = actionCallbackHolder.callback;
                if (eventCallback23 != null) {
                    // Case 4 sends onUpdate and then onSuccess, both with null data. The callback
                    // field is read again before the second call, so a callback cleared during
                    // onUpdate gets no onSuccess.
                    eventCallback23.onUpdate(this.source, null);
                }
                EventCallback2 eventCallback24 = actionCallbackHolder.callback;
                if (eventCallback24 != null) {
                    eventCallback24.onSuccess(this.source, null);
                    return;
                }
                return;
            case 5:
                ListenerHolder listenerHolder = (ListenerHolder) this.owner;
                EventCallback2 eventCallback25 = listenerHolder.callback;
                // Case 5 uses the reverse order of case 4: onSuccess first, then onUpdate, both
                // with the raw result and each guarded by a fresh read of the callback field.
                if (eventCallback25 != null) {
                    eventCallback25.onSuccess(this.source, obj);
                }
                EventCallback2 eventCallback26 = listenerHolder.callback;
                if (eventCallback26 != null) {
                    eventCallback26.onUpdate(this.source, obj);
                    return;
                }
                return;
            case 6:
                MediaResource mediaResource = (MediaResource) obj;
                // The media resource must be non-null. Only VIDEO and AUDIO are handled; any other
                // type returns before the duration label is made visible.
                Preconditions2.checkNotNullAt(mediaResource, 0);
                MediaSharePreviewPlayableView mediaSharePreviewPlayableView = (MediaSharePreviewPlayableView) this.owner;
                MediaType mediaType = mediaResource.type;
                if (mediaType == MediaType.VIDEO) {
                    // The thumbnail and player views are found by id and stored on the owner.
                    // onFailure reads them from there to hide them.
                    FbLegacyVitoView fbLegacyVitoView = (FbLegacyVitoView) ViewFinder.findView(mediaSharePreviewPlayableView, R.id.id_0x7f0b0db8);
                    mediaSharePreviewPlayableView.thumbnailView = fbLegacyVitoView;
                    Uri uri = mediaResource.thumbnailUri;
                    // Without a thumbnail URI the view is set to 8, View.GONE, and its image is
                    // cleared. Otherwise it is made visible and bound to a photo request whose
                    // cache key is derived from the media resource.
                    if (uri == null) {
                        fbLegacyVitoView.setVisibility(8);
                        DraweeView draweeView = mediaSharePreviewPlayableView.thumbnailView;
                        Preconditions2.checkNotNull(draweeView);
                        draweeView.A06(null);
                    } else {
                        fbLegacyVitoView.setVisibility(0);
                        FbLegacyVitoView fbLegacyVitoView2 = mediaSharePreviewPlayableView.thumbnailView;
                        Preconditions2.checkNotNull(fbLegacyVitoView2);
                        PhotoRequestBuilder requestBuilder = PhotoRequestBuilder.forUri(uri);
                        requestBuilder.cacheKey = MediaCacheKeys.forResource(mediaResource);
                        PhotoRequest request = requestBuilder.build();
                        VitoBinder.bind(CallerContext.fromClass(MediaSharePreviewPlayableView.class), fbLegacyVitoView2, CommonHelpers.toImageSource(request));
                    }
                    FbUserSession session = (FbUserSession) this.source;
                    FbVideoView fbVideoView = (FbVideoView) ViewFinder.findView(mediaSharePreviewPlayableView, R.id.id_0x7f0b09a7);
                    mediaSharePreviewPlayableView.videoPlayer = fbVideoView;
                    // The player is centered, loops, and is loaded with parameters built from the
                    // resource before the autoplay check below.
                    fbVideoView.setVideoScaleType(VideoScaleType.CENTER);
                    RichVideoPlayer richVideoPlayer2 = mediaSharePreviewPlayableView.videoPlayer;
                    Preconditions2.checkNotNull(richVideoPlayer2);
                    richVideoPlayer2.setLooping(true);
                    // The video plays from local storage with the default crop rectangle.
                    // isMirrored selects horizontal mirroring; otherwise no source mode is
                    // applied.
                    VideoDataSource videoDataSource = new VideoDataSource(new RectF(VideoDataSource.DEFAULT_CROP_RECT), null, null, mediaResource.videoUri, SourceType.FROM_LOCAL_STORAGE, mediaResource.isMirrored ? SourceMode.MIRROR_HORIZONTALLY : SourceMode.NONE, null);
                    VideoPlayerParamsBuilder newVideoParamsBuilder = RectFactory.newVideoParamsBuilder(videoDataSource);
                    newVideoParamsBuilder.setVideoId(mediaResource.getSourceId());
                    newVideoParamsBuilder.durationMs = (int) mediaResource.durationMs;
                    newVideoParamsBuilder.shouldShowControls = true;
                    // The parameters carry the resource's source id, its duration and a request to
                    // show controls.
                    VideoPlayerParams videoPlayerParams = new VideoPlayerParams(newVideoParamsBuilder);
                    RichVideoPlayer richVideoPlayer3 = mediaSharePreviewPlayableView.videoPlayer;
                    Preconditions2.checkNotNull(richVideoPlayer3);
                    richVideoPlayer3.load(RectFactory.createPlayerConfig(session, videoPlayerParams).build());
                    FbVideoView fbVideoView2 = mediaSharePreviewPlayableView.videoPlayer;
                    Preconditions2.checkNotNull(fbVideoView2);
                    PlaybackReason playbackReason = PlaybackReason.BY_AUTOPLAY;
                    MessengerUtils.setInitialVolume(playbackReason, fbVideoView2, "initial_volume", "messaging_media_share_preview_initial_mute", true);
                    RichVideoPlayer richVideoPlayer4 = mediaSharePreviewPlayableView.videoPlayer;
                    Preconditions2.checkNotNull(richVideoPlayer4);
                    richVideoPlayer4.setPlayerOrigin(PlayerOrigin.MEDIA_SHARE_PREVIEW);
                    // videoReady is set just before the check, so the check plays the video
                    // whenever the player exists and is not already playing.
                    mediaSharePreviewPlayableView.videoReady = true;
                    RichVideoPlayer richVideoPlayer5 = mediaSharePreviewPlayableView.videoPlayer;
                    if (richVideoPlayer5 != null && !richVideoPlayer5.isPlaying() && mediaSharePreviewPlayableView.videoReady) {
                        FbVideoView fbVideoView3 = mediaSharePreviewPlayableView.videoPlayer;
                        Preconditions2.checkNotNull(fbVideoView3);
                        // The player is made visible right before play starts, with autoplay as
                        // the reason, the same reason given for the initial volume setting.
                        fbVideoView3.setVisibility(0);
                        RichVideoPlayer richVideoPlayer6 = mediaSharePreviewPlayableView.videoPlayer;
                        Preconditions2.checkNotNull(richVideoPlayer6);
                        richVideoPlayer6.play(playbackReason, -1);
                    }
                    // For video, the label text comes from the string repository formatted with
                    // the resource's display name, not with its duration.
                    String str3 = ((StringRepository) ServiceLocator7.getService(mediaSharePreviewPlayableView.stringRepository)).getFormattedLabel(mediaResource.displayName);
                    TextView textView = mediaSharePreviewPlayableView.durationView;
                    Preconditions2.checkNotNull(textView);
                    textView.setText(str3);
                } else if (mediaType == MediaType.AUDIO) {
                    mediaSharePreviewPlayableView.audioIcon = (ImageView) ViewFinder.findView(mediaSharePreviewPlayableView, R.id.id_0x7f0b0167);
                    TextView textView2 = mediaSharePreviewPlayableView.durationView;
                    Preconditions2.checkNotNull(textView2);
                    // Audio duration is rounded to whole seconds and shown as minutes:seconds with
                    // two-digit seconds. For example, 125400 ms rounds to 125 s, which gives 2 and
                    // 5 and prints "2:05".
                    int round = Math.round(mediaResource.durationMs / 1000.0f);
                    int i2 = round / 60;
                    int i3 = round % 60;
                    Object[] objArr = new Object[2];
                    objArr[0] = Integer.valueOf(i2);
                    objArr[1] = Integer.valueOf(i3);
                    String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe("%d:%02d", objArr);
                    Preconditions2.checkNotNullExpressionValue(formatStrLocaleSafe);
                    textView2.setText(formatStrLocaleSafe);
                } else {
                    return;
                }
                // Both the video and audio branches reach this point, and durationView must be set
                // by now.
                TextView textView3 = mediaSharePreviewPlayableView.durationView;
                Preconditions2.checkNotNull(textView3);
                textView3.setVisibility(0);
                return;
            case 7:
                ((RecentStickersHolder) this.owner).pending = null;
                SearchResultListener searchResultListener = (SearchResultListener) this.source;
                if (searchResultListener != null) {
                    searchResultListener.onResult(null);
                    return;
                }
                return;
            case 8:
                // The operation result is unwrapped before the callback check, so unwrapping runs
                // even with no callback. A null stickers list is sent as an empty list.
                StickerSuggestionsResult stickerSuggestionsResult = (StickerSuggestionsResult) ViewHelpers3.getOperationResultValue(obj);
                StickerCallbackHolder stickerCallbackHolder = (StickerCallbackHolder) this.owner;
                EventCallback2 eventCallback27 = stickerCallbackHolder.callback;
                if (eventCallback27 != null) {
                    Object obj3 = this.source;
                    ImmutableList immutableList3 = stickerSuggestionsResult.stickers;
                    StickerSuggestionsWrapper stickerSuggestionsWrapper = new StickerSuggestionsWrapper();
                    if (immutableList3 == null) {
                        immutableList3 = ImmutableList.of();
                    }
                    stickerSuggestionsWrapper.stickers = immutableList3;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    eventCallback27.onSuccess(obj3, stickerSuggestionsWrapper);
                    return;
                }
                return;
            default:
                // Unlike case 8, the default branch requires both the stickers list and the next
                // cursor to be non-null, and passes the cursor on so the caller can request the
                // next page.
                FetchTrendingStickersMessengerResult fetchTrendingStickersMessengerResult = (FetchTrendingStickersMessengerResult) ViewHelpers3.getOperationResultValue(obj);
                TrendingCallbackHolder trendingCallbackHolder = (TrendingCallbackHolder) this.owner;
                CallerContext callerContext2 = TrendingCallbackHolder.API_CALLER_CONTEXT;
                EventCallback2 eventCallback28 = trendingCallbackHolder.callback;
                if (eventCallback28 != null) {
                    Object obj5 = this.source;
                    ImmutableList immutableList5 = fetchTrendingStickersMessengerResult.stickers;
                    Preconditions2.checkNotNullExpressionValue(immutableList5);
                    String str5 = fetchTrendingStickersMessengerResult.nextCursor;
                    Preconditions2.checkNotNullExpressionValue(str5);
                    TrendingStickersWrapper trendingStickersWrapper2 = new TrendingStickersWrapper();
                    trendingStickersWrapper2.stickers = immutableList5;
                    trendingStickersWrapper2.nextCursor = str5;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    eventCallback28.onSuccess(obj5, trendingStickersWrapper2);
                    return;
                }
                return;
        }
    }
}
