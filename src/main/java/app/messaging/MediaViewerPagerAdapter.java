/*
 * Builds and manages the pages of a swipeable media viewer, one page per entry in mediaItems. Each
 * page is a LayoutWidthHolder wrapping a video player, an animated-image player or a zoomable
 * photo view, plus overlays, a close button and action components. The pager first receives the
 * list through setMediaItems, then calls instantiateItem per position, setPrimaryItem when a page
 * becomes current, and destroyItem when it leaves. setPrimaryItem and destroyItem share
 * currentHolder, which releaseCurrentPlayer pauses and clears. Seeks that arrive before a page is
 * current are parked in pendingScroll or pendingReset/pendingPosition and replayed when
 * setPrimaryItem runs.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.LithoView;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.attachments.ImageAttachmentUris;
import com.facebook.messaging.media.viewer.adapter.MediaPagerAdapter$MediaSaveState;
import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;
import com.facebook.messaging.media.viewer.photo.ZoomablePhotoMessageVitoView;
import com.facebook.messaging.media.viewer.theme.MediaViewerTheme;
import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.thread.xma.richresponse.mediaviewer.cta.RichResponseLocalMediaWithCta;
import com.facebook.messaging.photos.service.MediaMessageItem;
import com.facebook.messaging.photos.view.DefaultPhotoMessageItem;
import com.facebook.messaging.sharedimage.SharedMedia;
import com.facebook.messaging.sharedimage.sharedmediareactions.SharedMediaWithReactions;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.facebook.resources.ui.FbLinearLayout;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.model.MediaSourceAttributionData;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.exoserviceclient.FbVpsController;
import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.widget.FbImageView;
import com.facebook.widget.RoundedCornersFrameLayout;
import com.facebook.xapp.messaging.threadview.model.wearablesattribution.WearablesAttributionMessageMetadata;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MediaViewerPagerAdapter extends PagerAdapterBase {
    // ── Fields ──────────────────────────────────────────────────────────────

    public FragmentManager fragmentHost;
    public LifecycleOwner lifecycleOwner;
    public FbUserSession userSession;
    public ServiceLocator7 playbackProvider;
    public ServiceLocator7 attributionProvider;
    public TripleStringHolder2 senderInfo;
    /**
     * The page the pager last made primary: its position, its inner content view and its wrapping
     * LayoutWidthHolder. setPrimaryItem sets it. releaseCurrentPlayer sets it back to null, and
     * seeks go straight to its view only while it is non-null.
     */
    public ViewClickHolder currentHolder;
    /**
     * Saved playback and overlay state for one item, matched by item id in instantiateItem and set
     * to null there after the first match, so it is restored at most once.
     */
    public MediaPagerAdapter$MediaSaveState savedState;
    /**
     * A seek request bound to a page position. applyPendingScroll only carries it out once that
     * position is the primary page and the adapter is active. seekCurrentItem and setPrimaryItem
     * drop it when they seek that page themselves, and setMediaItems drops it when a different
     * item lands at its position.
     */
    public PendingScrollState pendingScroll;
    public PagerController pagerController;
    public MediaEventListener eventListener;
    public PlayerConfig playerConfig;
    public MediaViewerTheme theme;
    public ThreadKey threadKey;
    public ThreadSummary threadSummary;
    public MediaRepository mediaRepository;
    /**
     * Backing list of pages. While it is null getCount reports 0, instantiateItem returns an empty
     * result, and getItemType throws.
     */
    public ImmutableList mediaItems;
    /**
     * Starts null and is set to 0 when position 0 is instantiated. The video offset computed in
     * instantiateItem counts from it.
     */
    public Integer currentPosition;
    public Integer displayMode;
    public boolean isAutoplayEnabled;
    public boolean isActive;
    public boolean hasPadding;
    public boolean initialized;
    /**
     * Seek position parked by seekCurrentItem while no page is primary. setPrimaryItem applies it
     * to the next playback page and then resets it to 0.
     */
    public int pendingPosition;
    /**
     * Written by every getMediaItem call, including each step of getItemPosition's scan.
     * instantiateItem compares it with the position being built to derive the positionOffset sent
     * to the player.
     */
    public Integer lastRequestedIndex;
    /**
     * Media key of the first page instantiated. Once set it is kept, and instantiateItem compares
     * later items against it before rebinding attribution.
     */
    public String firstMediaKey;
    /**
     * Result of the most recent gallery load started by a photo page, passed to every photo view
     * bound afterwards.
     */
    public Map sourceMap;
    /**
     * True while seekCurrentItem has parked a seek in pendingPosition that no primary page has
     * consumed yet.
     */
    public boolean pendingReset;

    // ── Method 1: getItemType ───────────────────────────────────────────────

    // 1 = video, 2 = animated image, 0 = photo
    private final int getItemType(int position) {
        // Reads the field once into a local. A null list throws here rather than returning a type,
        // so callers must set mediaItems before building pages.
        List items = this.mediaItems;
        if (items == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        // Plain and encrypted video resources are classed as video directly. A SharedMedia flagged
        // for autoplay video is also classed as video through isAutoPlayVideo, which is re-read
        // from the same list and position.
        MediaMessageItem item = (MediaMessageItem) items.get(position);
        if (item.getMediaResource().type == MediaType3.VIDEO
            || item.getMediaResource().type == MediaType3.ENCRYPTED_VIDEO
            || isAutoPlayVideo((MediaMessageItem) CommonUtils.getItemAt(items, position))) {
            return 1;
        }
        CallerContext defaultCaller = GifPlayerView.DEFAULT_CALLER;
        MediaMessageItem currentItem = (MediaMessageItem) CommonUtils.getItemAt(items, position);
        // Only a DefaultPhotoMessageItem whose image data GifChecker accepts is classed as
        // animated. Any other non-video item, including other animated formats, falls to 0 and is
        // later built as a photo page.
        return (currentItem instanceof DefaultPhotoMessageItem
            && GifChecker.isGifUri(((DefaultPhotoMessageItem) currentItem).imageData)) ? 2 : 0;
    }

    // ── Method 2: buildVideoParams ──────────────────────────────────────────

    public static PlayerSource buildVideoParams(FbUserSession userSession, MediaResource mediaResource,
                                                 Boolean enableThreads, Boolean enableMessages, Integer positionOffset,
                                                 String manifestUrl, String threadId, int width, int height,
                                                 long startPositionMs, boolean cacheEnabled, boolean isEncrypted,
                                                 boolean keepMsysUri, boolean hasReactions, boolean isPaging,
                                                 boolean preferLowLatency, boolean isAutoPlay) {
        // Builds the player source for one video. The URI is normalised first, then a data source
        // is wrapped in player params together with extras, then the source-level aspect ratio and
        // cover are added.
        Preconditions2.checkNotNullAt(userSession, 1);
        Uri streamingUri = mediaResource.uri;
        if (!keepMsysUri && streamingUri != null
            && CoroutineUtils.toStringOrEmpty(streamingUri).length() > 0
            && CollectionFactory.uriHostMatches(streamingUri, "msys")) {
            String contentUri = TextHelpers.replace(
                CoroutineUtils.toStringOrEmpty(streamingUri),
                StringUtils2.concatStrings(streamingUri.getScheme(), "://"),
                "content://");
            // Cleared before parsing so that a SecurityException or UnsupportedOperationException
            // from the parser leaves the data source with no URI, instead of the un-rewritten one.
            streamingUri = null;
            try { streamingUri = UriParser.parse(contentUri); }
            catch (SecurityException | UnsupportedOperationException e) { /* keep null */ }
        }
        VideoDataSourceBuilder vdsb = new VideoDataSourceBuilder();
        vdsb.uri = streamingUri;
        vdsb.sourceType = SourceType.FROM_STREAM;
        // A non-null manifestUrl becomes the data source id. Otherwise the builder's default id is
        // kept.
        if (manifestUrl != null) vdsb.sourceId = manifestUrl;
        VideoDataSource videoSource = new VideoDataSource(vdsb);
        TransportType transportType = isEncrypted ? TransportType.ADVANCED_CRYPTO_TRANSPORT : TransportType.OPEN;
        VideoParamsBuilder builder = RectFactory.createBuilder(videoSource);
        builder.mediaId = mediaResource.mediaId;
        // durationMs is narrowed to int by a plain cast, so values beyond Integer.MAX_VALUE
        // milliseconds wrap.
        builder.durationMs = (int) mediaResource.durationMs;
        // One flag drives both prefetching and caching. The inline player path passes false for it
        // and the VideoMessageView path passes true.
        builder.prefetchEnabled = cacheEnabled;
        builder.cacheEnabled = cacheEnabled;
        builder.lowLatencyEnabled = preferLowLatency;
        builder.lowLatencyStart = preferLowLatency;
        builder.startPositionMs = startPositionMs;
        // The transport extra is always set: the crypto transport when isEncrypted is true, the
        // open transport otherwise.
        builder.addExtra(transportType, "transport_type");
        if (threadId != null) builder.addExtra(threadId, "thread_id");
        String videoUrl = mediaResource.mediaId;
        if (videoUrl != null) builder.sourceUrl = videoUrl;
        // Each optional Boolean or Integer extra is added only when the caller passes a non-null
        // value. Absent flags therefore leave no extra rather than a false or zero entry.
        if (enableThreads != null) builder.addExtra(enableThreads, StringPool.lookup(1387));
        if (enableMessages != null) builder.addExtra(enableMessages, StringPool.lookup(1388));
        if (positionOffset != null) {
            int offsetValue = positionOffset.intValue();
            String offsetExtra = StringTable.lookupString(338);
            builder.addExtra(offsetValue, offsetExtra);
        }
        // Playback speed is sent as its float string, so a speed of 1.5 produces the extra value
        // "1.5".
        Number speed = mediaResource.playbackSpeed;
        if (speed != null) {
            float speedValue = speed.floatValue();
            String speedExtra = StringTable.lookupString(1208);
            builder.addExtra(String.valueOf(speedValue), speedExtra);
        }
        // Autoplay items are marked to autoplay, to have video, and to loop.
        if (isAutoPlay) {
            builder.autoplay = true;
            builder.hasVideo = true;
            builder.looping = true;
        }
        // Re-evaluated on the URI as it stands after the optional rewrite and parse, so a URI that
        // failed to parse counts as not msys.
        boolean isMsysUri = false;
        if (streamingUri != null && CoroutineUtils.toStringOrEmpty(streamingUri).length() > 0
            && CollectionFactory.uriHostMatches(streamingUri, "msys")) {
            isMsysUri = true;
        }
        // The VPS route is taken only for an encrypted msys URI that was kept as-is and has no
        // reactions. The controller is connected with a session-scoped client first if it is not
        // already, and then the params are flagged to use it.
        if (isEncrypted && isMsysUri && keepMsysUri && !hasReactions) {
            FbVpsController vpsController = (FbVpsController) ServiceLocator6.getService(49328);
            if (!vpsController.isConnected()) {
                vpsController.connect((VpsClient) ServiceLocator.getServiceInstanceWithArg(userSession, 82843), userSession);
            }
            builder.useVps = true;
        }
        PlayerSourceBuilder config = RectFactory.createSourceBuilder(userSession, new VideoPlayerParams(builder));
        // Double division: 1920 by 1080 gives about 1.777. A height of 0 yields Infinity, or NaN
        // when the width is also 0.
        config.aspectRatio = (double) width / height;
        config.isPaging = isPaging;
        Uri coverImageUri = mediaResource.thumbnailUri;
        // The thumbnail, when present, is attached as the cover image under the
        // "CoverImageParamsKey" extra.
        if (coverImageUri != null) {
            config.putExtra(CoverImageParams.fromUri(coverImageUri), "CoverImageParamsKey");
        }
        return config.build();
    }

    // ── Method 3: resolveMediaUrl ───────────────────────────────────────────

    public static final String resolveMediaUrl(MediaViewerPagerAdapter adapter, MediaMessageItem item) {
        // Resolves the playable URL in priority order. First the reactions item's own videoUrl,
        // then the resource's videoUrl; a non-blank one wins immediately.
        String url = null;
        if (item instanceof SharedMediaWithReactions) {
            url = ((SharedMediaWithReactions) item).videoUrl;
        }
        if (url == null) {
            url = item.getMediaResource().videoUrl;
        }
        if (url != null && !StringUtils.isBlankString(url)) {
            return url;
        }
        MediaResource mediaResource = item.getMediaResource();
        Message message = item.getMessage();
        // Next, a sender override applies only to media that is not local-only and whose message,
        // if any, is neither sending nor failed. Both the media key and the item id must match
        // senderInfo case-insensitively, and a non-null first value is then returned.
        if (!mediaResource.isLocalOnly && (message == null || !message.isSending && !message.isFailed)) {
            TripleStringHolder2 senderInfo = adapter.senderInfo;
            if (senderInfo != null) {
                String mediaKey = item.getMediaKey();
                if (mediaKey != null && mediaKey.equalsIgnoreCase(senderInfo.second)) {
                    String itemId = item.getItemId();
                    if (itemId != null && itemId.equalsIgnoreCase(senderInfo.third)) {
                        String mediaUrl = senderInfo.first;
                        if (mediaUrl != null) {
                            return mediaUrl;
                        }
                    }
                }
            }
        }
        // At this point a non-null url can only be blank, because a non-blank one was already
        // returned. It is still preferred over the attachment fallback below.
        if (url != null) {
            return url;
        }
        // Last resort: the "dash_manifest" entry from the message's first attachment URL map. When
        // there is no message, attachment or map, the result is null.
        if (message != null) {
            ImmutableList attachments = message.attachments;
            if (attachments != null) {
                Attachment attachment = (Attachment) ListUtils.firstOrNull(attachments);
                if (attachment != null) {
                    ImmutableMap urls = attachment.urlMap;
                    if (urls != null) {
                        return RectFactory.getStringFromMap(urls, "dash_manifest");
                    }
                }
            }
        }
        return null;
    }

    // ── Method 4: releaseCurrentPlayer ──────────────────────────────────────

    private final void releaseCurrentPlayer() {
        // Stops the primary page's media and unhooks its callbacks so a page that is no longer
        // current stops notifying this adapter. Called when the primary view changes and when the
        // current page is destroyed.
        ViewClickHolder holder = this.currentHolder;
        if (holder == null) return;

        // Each player type is handled separately. Native video is paused and rewound to 0.
        // Animated-image and inline players are only paused, so their position is kept.
        View view = holder.view;
        if (view instanceof VideoMessageView) {
            VideoMessageView videoView = (VideoMessageView) view;
            GrootPlayer player = VideoMessageView.getPlayer(videoView);
            if (player != null) {
                player.pause(PlaybackReason.BY_USER);
            }
            GrootPlayer player2 = VideoMessageView.getPlayer(videoView);
            if (player2 != null) {
                player2.seekTo(PlaybackReason.BY_USER, 0);
            }
            ((VideoMessageView) holder.view).playerListener = null;
        } else if (view instanceof GifPlayerView) {
            ((RichVideoPlayer) view).pause(PlaybackReason.BY_USER);
            ((GifPlayerView) holder.view).listener = null;
        } else if (view instanceof InlineVideoView) {
            ((RichVideoPlayer) view).pause(PlaybackReason.BY_USER);
            InlineVideoView inlineView = (InlineVideoView) holder.view;
            inlineView.dataListener = null;
            inlineView.plugins.stateListener = null;
        }

        // An overlay the holder still wants shown is hidden. Then the slot is emptied, so a second
        // call does nothing.
        LayoutWidthHolder clickHandler = holder.clickHandler;
        if (clickHandler != null && clickHandler.shouldShowOverlay()) {
            clickHandler.setOverlayVisibility(false);
        }
        this.currentHolder = null;
    }

    // ── Method 5: setupMediaAccessibility ───────────────────────────────────

    public static final void setupMediaAccessibility(View view, MediaResource mediaResource, Function0 onClickAction) {
        // Falls back to a string resource when the resource carries no description, so the page
        // always gets some spoken label.
        String contentDescription = mediaResource.contentDescription;
        if (contentDescription == null) {
            contentDescription = view.getContext().getString(2132039342);
        }
        view.setContentDescription(contentDescription);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // The click action is bound after the view is made focusable in touch mode, and the
        // accessibility defaults are applied last.
        ClickBinder.bind(view, onClickAction, 45);
        AccessibilityTextUtil.setAccessibilityDefaults(view);
    }

    // ── Method 6: applyPendingScroll ────────────────────────────────────────

    public static final void applyPendingScroll(MediaViewerPagerAdapter adapter) {
        // Runs a parked seek only when the adapter is active and the primary page sits at the
        // parked position. Otherwise the request stays parked for a later call.
        PendingScrollState scroll = adapter.pendingScroll;
        if (scroll == null || !adapter.isActive) return;

        ViewClickHolder holder = adapter.currentHolder;
        if (holder == null || holder.position != scroll.position) return;

        View view = holder.view;
        if (view instanceof PlaybackTarget) {
            PlaybackTarget target = (PlaybackTarget) view;
            if (target != null) {
                // The request is cleared before seeking, so it runs once even if the seek leads
                // back into this adapter.
                adapter.pendingScroll = null;
                target.seekToPosition(scroll.value);
            }
        }
    }

    // ── Method 7: isAutoPlayVideo ───────────────────────────────────────────

    public static final boolean isAutoPlayVideo(MediaMessageItem item) {
        // Encrypted video never qualifies; only a SharedMedia whose resource is plain VIDEO with
        // its autoplay flag set does.
        return item instanceof SharedMedia
            && ((SharedMedia) item).mediaResource.isAutoPlay
            && ((SharedMedia) item).mediaResource.type == MediaType3.VIDEO;
    }

    // ── Override 8: getCount ────────────────────────────────────────────────

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than failing.
        List items = this.mediaItems;
        return items != null ? items.size() : 0;
    }

    // ── Override 9: getItemPosition ─────────────────────────────────────────

    @Override
    public int getItemPosition(Object view) {
        // Finds where a page now belongs by scanning the list for the holder's media key, compared
        // case-insensitively.
        Preconditions2.checkNotNull(view);

        if (view instanceof LayoutWidthHolder) {
            LayoutWidthHolder widthHolder = (LayoutWidthHolder) view;
            int itemCount = getCount();
            int i = 0;
            // Each step goes through getMediaItem, so the scan also moves lastRequestedIndex. For
            // three items where the key matches at index 1, the holder is retagged "position_1", 1
            // is returned, and lastRequestedIndex ends at 1.
            while (i < itemCount) {
                MediaMessageItem item = getMediaItem(i);
                if (item != null) {
                    String itemKey = item.getMediaKey();
                    if (itemKey != null) {
                        String holderKey = widthHolder.mediaKey;
                        if (holderKey != null && holderKey.equalsIgnoreCase(itemKey)) {
                            widthHolder.setTag(StringUtils2.concatStringInt("position_", i));
                            return i;
                        }
                    }
                }
                i++;
            }
        }
        // Any object that is not a LayoutWidthHolder, or a holder whose key is no longer in the
        // list, gets -2.
        return -2;
    }

    // ── Override 10: instantiateItem ─────────────────────────────────────────

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Builds one page. A LayoutWidthHolder is configured and inflated, action and attribution
        // views are added, and the type-specific content view is created. Everything is then
        // stacked into the holder's rounded container, and the holder is added to the pager
        // container and returned.
        Preconditions2.checkNotNullAt(container, 0);
        ImmutableList items = this.mediaItems;
        if (items == null) {
            // With no list, nothing is added to the container.
            return CollectionFactory.emptyResult();
        }

        // Initialize currentPosition on first item
        if (position == 0 && this.currentPosition == null) {
            this.currentPosition = 0;
        }

        MediaMessageItem item = (MediaMessageItem) items.get(position);
        int totalCount = items.size();

        // Extract saved state if matching this item
        PlaybackState restoredPlayback = null;
        SavedViewState restoredView = null;
        MediaPagerAdapter$MediaSaveState state = this.savedState;
        // The saved state belongs to whichever item matches its key. Both the playback part and
        // the view part are taken, and the field is cleared so later pages do not reuse it.
        if (Preconditions2.areEqual(state != null ? state.savedKey : null, item.getItemId())) {
            MediaPagerAdapter$MediaSaveState s = this.savedState;
            if (s != null) {
                restoredPlayback = s.playbackState;
            }
            restoredView = s != null ? s.viewState : null;
            this.savedState = null;
        }

        // Extract fields into locals
        Context ctx = CommonUtils.getContextOf(container);
        FbUserSession us = this.userSession;
        FragmentManager fm = this.fragmentHost;
        LifecycleOwner lo = this.lifecycleOwner;
        boolean hasPad = this.hasPadding;
        ThreadKey tk = this.threadKey;
        MediaViewerTheme mvTheme = this.theme;
        Integer dm = this.displayMode;

        // Interactions are only offered in thread modes
        boolean interactionsEnabled = AnimationFinisher.checkSessionKey(us, dm, tk);
        if (!FeatureGate.isEnabled(us) || dm != ViewerModes.THREAD && dm != ViewerModes.THREAD_SECONDARY) {
            interactionsEnabled = false;
        }
        ThreadSummary summary = this.threadSummary;

        // Thread key from the pager's thread source
        ThreadKey sourceThreadKey = null;
        // The thread key from the controller's fragment thread source, when available, becomes the
        // holder's override key. The reactions lookup below tries it first.
        PagerController pc = this.pagerController;
        if (pc != null) {
            PagerState ps = pc.host.state;
            if (ps != null) {
                ThreadSource source = ps.fragment.threadSource;
                sourceThreadKey = source != null ? source.getThreadKey() : null;
            }
        }

        Preconditions2.checkNotNullValue(fm);
        Preconditions2.checkNotNullOwner(lo);
        Preconditions2.checkNotNullTheme(mvTheme);

        // Build LayoutWidthHolder
        LayoutWidthHolder holder = new LayoutWidthHolder(ctx);
        holder.userSession = us;
        holder.fragmentHost = fm;
        holder.lifecycleOwner = lo;
        holder.mediaItem = item;
        holder.hasPadding = hasPad;
        holder.overlayOpen = false;
        holder.threadKey = tk;
        holder.theme = mvTheme;
        holder.interactionsEnabled = interactionsEnabled;
        holder.threadSummary = summary;
        holder.threadKeyOverride = sourceThreadKey;
        holder.inlineEnabled = true;
        holder.showsCloseButton = item.shouldShowCloseButton();

        // Service providers
        holder.callerContext = CallerContext.fromName("MediaMessageView");
        holder.imageProvider = ServiceLocator8.getServiceById(82562);
        holder.iconProvider = ProviderFactory2.getProvider(82375);
        holder.capabilityProvider = ProviderFactory2.getProvider(65554);
        holder.featureProvider = ServiceLocator.getLazyServiceInstance(us, 83299);

        // View state snapshot
        boolean hasOverlay = holder.shouldShowOverlay();
        boolean isOverlayOpen = holder.overlayOpen;
        SavedViewState viewState = new SavedViewState();
        viewState.hasOverlay = hasOverlay;
        viewState.overlayOpen = isOverlayOpen;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        holder.viewState = viewState;

        // Configure dimensions
        MediaMessageItem mark = holder.mediaItem;
        holder.mediaHeight = mark.getHeight();
        holder.mediaWidth = mark.getWidth();

        Context arg = holder.getContext();
        holder.screenScale = ViewMetrics.resolveScreenScale(arg);

        // Media identity
        MediaMessageItem item5 = holder.mediaItem;
        holder.mediaKey = item5.getMediaKey();
        Uri uri = item5.getPreviewUri();
        // The preview URI is preferred, and the fallback URI is used only when it is null. Both
        // feed the blurred background image.
        holder.mediaUri = uri == null ? item5.getFallbackUri() : uri;
        holder.mediaTag = item5.getMediaTag();

        // Image options
        ImageOptions2 options = ImageOptions2.DEFAULT_OPTIONS;
        DrawableBuilder optionsBuilder = new DrawableBuilder(options);
        optionsBuilder.requestContext = ((ThreadViewConfig) ServiceLocator7.getValue(holder.imageProvider)).getImageConfig();
        // These base options, centre-inside by default, are reused as the template for the inline
        // cover image and the photo view request.
        optionsBuilder.setScaleType(ScaleType.CENTER_INSIDE);

        // Placeholder color for media that needs a background
        MediaResource mr = holder.mediaItem.getMediaResource();
        // Only resources with a MIME type that report needsBackground get a solid colour
        // placeholder.
        if (mr.mimeType != null && mr.needsBackground()) {
            optionsBuilder.setPlaceholder(DrawableFactory.createColorDrawable(arg.getColor(2132345348)));
        }

        holder.showsCaption = holder.mediaItem.showsCaption();
        holder.imageOptions = DrawableFactory.buildImageOptions(optionsBuilder);

        // Check media CTA
        MediaMessageItem ctaItem = holder.mediaItem;
        boolean hasPaddingForCta = holder.hasPadding;
        boolean hasCta = false;
        Preconditions2.checkNotNullAt(ctaItem, 0);
        if (hasPaddingForCta) {
            Message ctaMsg = ctaItem.getMessage();
            if ((ctaMsg == null || !ctaMsg.isSending) && ctaItem instanceof RichResponseMediaItem) {
                RichResponseLocalMediaWithCta ctaMedia = (RichResponseLocalMediaWithCta) (RichResponseMediaItem) ctaItem;
                if (!StringUtils.isBlankString(ctaMedia.ctaTitle)) {
                    String ctaUrl = ctaMedia.ctaUrl;
                    if (!StringUtils.isBlankString(ctaUrl)) {
                        Uri parsed = null;
                        try { parsed = UriParser.parse(ctaUrl); }
                        catch (SecurityException | UnsupportedOperationException e) { }
                        if (parsed != null) {
                            String scheme = parsed.getScheme();
                            if (scheme != null && !StringUtils.isBlankString(scheme)) {
                                hasCta = true;
                            }
                        }
                    }
                }
            }
        }
        holder.hasCta = hasCta;

        // Reactions action feature check
        ThreadKey tk_E = holder.threadKey;
        boolean shouldDownload = false;
        if (tk_E != null) {
            Message dlMsg = holder.mediaItem.getMessage();
            // Requires a canonical thread key, caption display, the padded layout, a sent message
            // and the capability check for this session and thread. A missing thread key leaves
            // the flag false.
            if (tk_E.isCanonical() && holder.showsCaption && holder.hasPadding
                && dlMsg != null && !dlMsg.isSending
                && ((MessageFeatureChecker) ServiceLocator7.getValue(holder.capabilityProvider)).canShowMessage(holder.userSession, tk_E)) {
                shouldDownload = true;
            }
        }
        holder.showDownloadAction = shouldDownload;

        // Media action feature check
        ThreadKey tk_F = holder.threadKey;
        boolean shouldShare = false;
        if (tk_F != null) {
            Message shareMsg = holder.mediaItem.getMessage();
            if (tk_F.isCanonical() && holder.showsCaption && holder.hasPadding
                && shareMsg != null && !shareMsg.isSending
                && ((MessageFeatureChecker) ServiceLocator7.getValue(holder.capabilityProvider)).canShowMessage(holder.userSession, tk_F)) {
                shouldShare = true;
            }
        }
        holder.showShareAction = shouldShare;

        // Source attribution present
        holder.hasSourceAttribution = CollectionFactory.isPresent(holder.mediaItem.getMediaResource().sourceAttribution);

        // Wearable attribution
        ProfileImageLoader loader = (ProfileImageLoader) ServiceLocator.getServiceInstanceWithArg(holder.userSession, 82158);
        Message wearMsg = holder.mediaItem.getMessage();
        WearablesAttributionMessageMetadata wearMeta = wearMsg != null ? wearMsg.wearablesMetadata : null;
        String wearAttr = null;
        // Wearable attribution text is looked up by device id only when the message carries
        // wearable metadata and the config gate is open. Otherwise it stays null and no caption
        // view is built.
        if (wearMeta != null && CoroutineUtils.isGateOpen(MobileConfigs.getConfig(), 36321361601249982L)) {
            WearableAttribution attr = loader.wearableCache.lookup(wearMeta.deviceId);
            if (attr != null) {
                wearAttr = attr.getAttributionText();
            }
        }
        holder.wearableAttribution = wearAttr;

        // The holder's layout must be inflated before the lookups that follow, since each of them
        // searches inside it.
        holder.setContentView(2132805051);

        // Find core views
        holder.mediaMessageLayout = (FbLinearLayout) ViewFinder.findViewById(holder, R.id.id_0x7f0b0b24);
        holder.mediaMessageContainer = (RelativeLayout) ViewFinder.findViewById(holder, R.id.id_0x7f0b0b23);
        holder.mediaSourcePillView = (LithoView) ViewFinder.findViewById(holder, R.id.id_0x7f0b0b34);

        View containerView = holder.mediaMessageContainer;
        // Any failWithMessage branch or break in this block, if it returns, leaves the block.
        // Control then reaches the throw after it, so a page is only returned from the single
        // success path.
        setup: {
            if (containerView == null) {
                Preconditions2.failWithMessage("mediaMessageContainer");
            } else {
                // Watches the container's layout. The blur image and frame, and later the close
                // button, are built only after the container is confirmed to exist.
                containerView.addOnLayoutChangeListener(new ContainerLayoutListener(holder, 3));
                RelativeLayout roundedViewBase = holder.mediaMessageContainer;
                if (roundedViewBase == null) {
                    Preconditions2.failWithMessage("mediaMessageContainer");
                } else {
                    holder.roundedCornersView = (RoundedCornersFrameLayout) ViewFinder.findViewById(roundedViewBase, R.id.id_0x7f0b105c);

                    // Blurred info view and blur image view
                    holder.blurredMediaInfoView = MessagingUtils.createLithoView(arg);
                    FbImageView blurImage = new FbImageView(arg, 0);
                    holder.blurImageView = blurImage;
                    ViewTint.setTint(blurImage, arg.getColor(2132345348));
                    // The blurred image gets a tint and a minimum height, and is bound as a click
                    // target of the holder.
                    CommonUtils.setMinHeight(blurImage, -1);
                    ClickBinder.bind(blurImage, holder, 46);

                    // Blur frame layout
                    (holder.blurFrameLayout = new RoundedCornersFrameLayout(arg)).setLayoutParams(LayoutWidthHolder.createLayoutParams(holder));
                    // The initial state comes from the overlay decision: the overlay is shown
                    // hidden when the holder wants one, and the default view is shown otherwise.
                    if (holder.shouldShowOverlay()) {
                        holder.setOverlayVisibility(false);
                    } else {
                        holder.showDefaultView();
                    }

                    // Close button
                    LithoView closeButton = MessagingUtils.createLithoView(arg);
                    holder.closeButtonView = closeButton;
                    Alignment3 alignment = Alignment3.FLEX_END;
                    BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
                    PositionType positionType = PositionType.ABSOLUTE;
                    ComponentBox boxWithSize = BoxBuilder.withSize(BoxBuilder.withStyle(baseStyle, positionType), DimensionUtils2.getZeroDimension());
                    ArrayList closeItems = CollectionFactory.newArrayList();
                    ComponentBuilder closeBuilder = BuiltComponent.builderFrom(closeButton.A0B);
                    IconProvider2 icons = MessagingHelpers.resolveIconProvider(holder.iconProvider);
                    IconType hdIcon = IconType.HD;
                    IconSize iconSize = IconSize.SIZE_32;
                    closeBuilder.setIcon(icons.getIcon(hdIcon, iconSize));
                    closeBuilder.setIconColor(2132345141);
                    closeBuilder.setPosition(positionType);
                    closeBuilder.setMargin(BorderPosition.END, 2132410373);
                    closeBuilder.setSize(2132410373);
                    CallbackProvider clickEvent = CallbackProvider.create(holder, 139);
                    closeBuilder.setClickHandler(new ButtonActionSpec(null, null, clickEvent));
                    ListUtils.addBuiltComponent(closeBuilder, closeItems);
                    closeButton.A14(new Section(boxWithSize, null, null, null, alignment, null, null, null, closeItems, false));

                    RelativeLayout positionedParent = holder.mediaMessageContainer;
                    if (positionedParent == null) {
                        Preconditions2.failWithMessage("mediaMessageContainer");
                    } else {
                        (holder.positionedLithoView = (LithoView) ViewFinder.findViewById(positionedParent, R.id.id_0x7f0b0faf))
                                .setTranslationY(arg.getResources().getDimensionPixelSize(2132410381));

                        // Source pill or CTA view
                        if (holder.hasSourceAttribution) {
                            MediaSourceAttributionData attribution = holder.mediaItem.getMediaResource().sourceAttribution;
                            if (attribution != null) {
                                MigColorScheme scheme = RuntimeHelpers.getDefaultColorScheme();
                                LithoView pillView = holder.mediaSourcePillView;
                                if (pillView == null) {
                                    Preconditions2.failWithMessage("mediaSourcePillView");
                                    break setup;
                                }
                                ThreadKey tkSp = holder.threadKey;
                                FbUserSession usSp = holder.userSession;
                                Preconditions2.checkNotNullAt(scheme, 0);
                                Preconditions2.checkNotNullValue(usSp);

                                MediaSourcePill sourcePill = new MediaSourcePill();
                                sourcePill.scheme = scheme;
                                sourcePill.threadKey = tkSp;
                                sourcePill.session = usSp;
                                sourcePill.attribution = attribution;
                                sourcePill.pillFactory = LazyFactory2.createLazyValue(ViewerModes.DEFAULT, new SwitchFunction(sourcePill, 150));
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                pillView.A14(sourcePill);
                            }
                            holder.setSendingState(true);
                        } else {
                            // CTA + Reactions + MediaAction section
                            ArrayList components = CollectionFactory.newArrayList();
                            BaseComponent component;

                            if (holder.hasCta) {
                                MigColorScheme ctaScheme = RuntimeHelpers.getDefaultColorScheme();
                                MediaMessageItem ctaMsgItem = holder.mediaItem;
                                if (!(ctaMsgItem instanceof RichResponseMediaItem)) {
                                    throw CollectionFactory.throwNullIllegalState();
                                }
                                RichResponseMediaItem ctaRichItem = (RichResponseMediaItem) ctaMsgItem;
                                if (ctaRichItem == null) {
                                    throw CollectionFactory.throwNullIllegalState();
                                }
                                String ctaTitle = ((RichResponseLocalMediaWithCta) ctaRichItem).ctaTitle;
                                ActionCallbackFactory actionCallback = ActionCallbackFactory.createWithArgs(ctaRichItem, holder, 62);
                                Preconditions2.checkNotNullAt(ctaScheme, 0);
                                Preconditions2.checkNotNullAt(ctaTitle, 1);
                                ScreenCardComponent screenCard = new ScreenCardComponent();
                                component = screenCard;
                                screenCard.colorScheme = ctaScheme;
                                screenCard.title = ctaTitle;
                                screenCard.onClick = actionCallback;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                components.add(component);
                            } else {
                                if (holder.showDownloadAction) {
                                    MigColorScheme reactScheme = RuntimeHelpers.getDefaultColorScheme();
                                    FbUserSession reactUs = holder.userSession;
                                    ServiceLocator7 summaryStoreProvider = ServiceLocator.getLazyServiceInstance(reactUs, 147546);
                                    ThreadKey reactKey = holder.threadKeyOverride;
                                    ThreadParticipantInfo threadInfo = null;
                                    // The linked thread is tried in a fixed order: the override
                                    // key, then the holder summary's linked key, then the linked
                                    // key of the stored summary for the holder's own key. Any
                                    // missing step leaves threadInfo null, and the reactions
                                    // component is still built without it.
                                    resolve: {
                                        if (reactKey == null) {
                                            ThreadSummary holderSummary = holder.threadSummary;
                                            if (holderSummary == null || (reactKey = holderSummary.linkedThreadKey) == null) {
                                                ThreadKey ownKey = holder.threadKey;
                                                if (ownKey == null) {
                                                    break resolve;
                                                }
                                                ThreadSummary ownSummary = ((ThreadSummaryStore) ServiceLocator7.getValue(summaryStoreProvider)).getSummary(ownKey);
                                                if (ownSummary == null) {
                                                    break resolve;
                                                }
                                                reactKey = ownSummary.linkedThreadKey;
                                                if (reactKey == null) {
                                                    break resolve;
                                                }
                                            }
                                        }
                                        ThreadSummary resolvedSummary = ((ThreadSummaryStore) ServiceLocator7.getValue(summaryStoreProvider)).getSummary(reactKey);
                                        if (resolvedSummary != null) {
                                            threadInfo = ((ThreadInfoResolver) ServiceLocator.getServiceInstanceWithArg(reactUs, 66301)).resolve(resolvedSummary);
                                        }
                                    }
                                    ThreadKey tk_reactBind = holder.threadKey;
                                    CallbackBinder reactBinder = CallbackBinder.bind(holder, 55);
                                    Preconditions2.checkNotNullAt(reactScheme, 1);
                                    ReactionsComponent reactComp = new ReactionsComponent();
                                    reactComp.session = reactUs;
                                    reactComp.scheme = reactScheme;
                                    reactComp.key = tk_reactBind;
                                    reactComp.showAction = true;
                                    reactComp.source = threadInfo;
                                    reactComp.callback = reactBinder;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    components.add(reactComp);
                                }

                                if (holder.showShareAction) {
                                    MigColorScheme mediaActionColorScheme = RuntimeHelpers.getDefaultColorScheme();
                                    FbUserSession mediaActionUserSession = holder.userSession;
                                    ThreadKey mediaActionThreadKey = holder.threadKey;
                                    CallbackBinder mediaActionCallback = CallbackBinder.bind(holder, 56);
                                    Preconditions2.checkNotNullAt(mediaActionUserSession, 0);
                                    Preconditions2.checkNotNullAt(mediaActionColorScheme, 1);
                                    MediaActionComponent mediaActionComponent = new MediaActionComponent();
                                    component = mediaActionComponent;
                                    mediaActionComponent.session = mediaActionUserSession;
                                    mediaActionComponent.scheme = mediaActionColorScheme;
                                    mediaActionComponent.key = mediaActionThreadKey;
                                    mediaActionComponent.enabled = true;
                                    mediaActionComponent.callback = mediaActionCallback;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    components.add(component);
                                }
                            }

                            // A row view is created and added only when at least one component was
                            // collected. Otherwise ctaView stays unset and nothing is added to the
                            // message layout.
                            if (!components.isEmpty()) {
                                if (!components.isEmpty()) {
                                    // Create CTA view container
                                    LithoView ctaViewContainer = MessagingUtils.createLithoView(arg);
                                    holder.ctaView = ctaViewContainer;
                                    int componentCount = components.size();
                                    int index = 0;
                                    int multiItem = 1;
                                    // Two components are spread apart with SPACE_BETWEEN. A single
                                    // one is centred.
                                    if (componentCount <= 1) {
                                        multiItem = 0;
                                    }

                                    // At most two components are shown
                                    AbstractCollection displayItems = CollectionFactory.newArrayList();
                                    int firstTwo = Math.min(2, components.size());
                                    for (; index < firstTwo; index++) {
                                        displayItems.add(RectFactory.getListItem(components, index));
                                    }

                                    Alignment3 primaryAlign = Alignment3.CENTER;
                                    Alignment2 secondaryAlign = multiItem != 0 ? Alignment2.SPACE_BETWEEN : Alignment2.CENTER;
                                    ComponentBox sectionStyled = BoxBuilder.withStyle(
                                        BoxBuilder.withBorders(baseStyle, null, CommonUtils.getDefaultSpacing(), null, null), positionType);
                                    long defaultDim = Dimens.defaultSize();
                                    ComponentBox sizedBox = SizeStyles.withDimensions(
                                        sectionStyled, Dimension2.of(defaultDim), Dimension2.of(defaultDim));

                                    ArrayList resolvedChildren = CollectionFactory.newArrayList();
                                    Iterator iter = ViewHelpers.getIteratorOfList(displayItems);
                                    while (iter.hasNext()) {
                                        InternalHelpers.addNextNonNull(resolvedChildren, iter);
                                    }

                                    ctaViewContainer.A14(new ColumnComponent(
                                        sizedBox, null, null, null, null,
                                        primaryAlign, secondaryAlign, null, null,
                                        resolvedChildren, false));

                                    // The previous CTA layout listener, if any, is removed from
                                    // the rounded view before the new one is added, so only one
                                    // listener repositions the row.
                                    View.OnLayoutChangeListener existingListener = holder.layoutChangeListener;
                                    if (existingListener != null) {
                                        View roundedCorners = holder.roundedCornersView;
                                        if (roundedCorners == null) {
                                            Preconditions2.failWithMessage("roundedCornersView");
                                            break setup;
                                        }
                                        roundedCorners.removeOnLayoutChangeListener(existingListener);
                                    }

                                    CtaLayoutListener layoutListener = (CtaLayoutListener) (holder.layoutChangeListener = new CtaLayoutListener(ctaViewContainer, holder, 0));
                                    View cornersForListener = holder.roundedCornersView;
                                    if (cornersForListener == null) {
                                        Preconditions2.failWithMessage("roundedCornersView");
                                        break setup;
                                    }
                                    cornersForListener.addOnLayoutChangeListener(layoutListener);
                                }

                                // Add CTA view to message layout
                                ViewGroup msgLayout = holder.mediaMessageLayout;
                                if (msgLayout == null) {
                                    Preconditions2.failWithMessage("mediaMessageLayout");
                                    break setup;
                                }
                                msgLayout.addView(holder.ctaView);
                            }

                            // Wearable attribution caption
                            CharSequence wearableText = holder.wearableAttribution;
                            if (wearableText != null && wearableText.length() != 0) {
                                String textStr = String.valueOf(wearableText);
                                if (holder.senderInfoView == null) {
                                    String attrText = null;
                                    LithoView captionView = MessagingUtils.createLithoView(arg);
                                    holder.senderInfoView = captionView;
                                    MigColorScheme colorSchemeW = RuntimeHelpers.getDefaultColorScheme();
                                    MediaMessageItem msgItemW = holder.mediaItem;
                                    if (msgItemW instanceof SharedMedia) {
                                        SharedMedia shared = (SharedMedia) msgItemW;
                                        if (shared != null) {
                                            FbUserSession captionSession = holder.userSession;
                                            MediaViewerTheme captionTheme = holder.theme;
                                            boolean showsTitle = holder.showsCaption;
                                            String senderName = shared.senderName;
                                            if (senderName == null) senderName = "";
                                            String senderTitle = shared.senderTitle;
                                            String sourceUrl = shared.mediaResource.getMediaFbid();
                                            if (sourceUrl == null) sourceUrl = "";
                                            Message msgForAttr = msgItemW.getMessage();
                                            if (msgForAttr != null) {
                                                WearablesAttributionMessageMetadata meta2 = msgForAttr.wearablesMetadata;
                                                if (meta2 != null) {
                                                    attrText = meta2.deviceId;
                                                }
                                            }
                                            MessagingHelpers.initSession(1, captionSession, colorSchemeW, captionTheme);
                                            MediaCaptionComponent captionComp = new MediaCaptionComponent();
                                            captionComp.session = captionSession;
                                            captionComp.scheme = colorSchemeW;
                                            captionComp.theme = captionTheme;
                                            captionComp.caption = textStr;
                                            captionComp.showsTitle = showsTitle;
                                            captionComp.senderName = senderName;
                                            captionComp.senderTitle = senderTitle;
                                            captionComp.sourceUrl = sourceUrl;
                                            captionComp.attributionText = attrText;
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            captionView.A14(captionComp);
                                        }
                                    }
                                }
                            }
                        }

                        // Assign click handler
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The holder's click listener keeps a reference back to this adapter.
                        holder.clickHolder = new LayoutWidthHolderClickListener(this, holder);

                        // Remember the first item's key and stop scrolling if initialized
                        if (this.firstMediaKey == null) {
                            this.firstMediaKey = item.getMediaKey();
                            if (this.initialized) {
                                PagerController pagerCtrl = this.pagerController;
                                if (pagerCtrl != null) {
                                    pagerCtrl.setScrollEnabled(false);
                                }
                            }
                        }

                        // Bind item attribution on first render or item change
                        if (!this.initialized || !Preconditions2.areEqual(this.firstMediaKey, item.getMediaKey())) {
                            bindItemAttribution(ctx, restoredView, holder, item);
                        }

                        String mediaUrl = resolveMediaUrl(this, item);
                        boolean hasSharedFlag = item instanceof SharedMediaWithReactions;

                        // Offset relative to the current position
                        int scrollDirection = 0;
                        if (this.currentPosition != null) {
                            int currentPos = this.currentPosition.intValue();
                            if (this.lastRequestedIndex != null) {
                                int lastIdx = this.lastRequestedIndex.intValue();
                                if (lastIdx > position) {
                                    scrollDirection = currentPos - 1;
                                } else {
                                    scrollDirection = currentPos + 1;
                                    if (lastIdx >= position) {
                                        scrollDirection = 0;
                                    }
                                }
                            }
                        }
                        boolean autoPlayFlag = isAutoPlayVideo(item);

                        // === DISPATCH BY ITEM TYPE: VIDEO / GIF / PHOTO ===
                        ViewGroup contentView;
                        // The content view is chosen by type: 1 builds a video page, 2 an
                        // animated-image page, and anything else a photo page.
                        int typeResult = getItemType(position);

                        if (typeResult == 1) {
                            // The per-thread toggle chooses between the VideoMessageView path with
                            // Litho controls and the InlineVideoView plugin path.
                            if (((FeatureToggle) ServiceLocator7.getValue(this.playbackProvider)).isEnabledForThread(tk)) {
                                // === PATH A: VideoMessageView ===
                                PlayerConfig videoPlayerConfig = this.playerConfig;
                                // A list with one item marks the view as the only item, and that
                                // flag is later passed as isPaging.
                                boolean isSingleImage = CollectionFactory.intEquals(items.size(), 1);

                                VideoMessageView vmv = new VideoMessageView(ctx, null, 0);
                                contentView = vmv;

                                vmv.threadKey = tk;
                                vmv.playerConfig = videoPlayerConfig;
                                vmv.displayMode = dm;
                                vmv.isSingleItem = isSingleImage;
                                vmv.userSession = us;
                                vmv.playerProvider = ProviderFactory2.getProvider(66080);
                                vmv.cacheProvider = ProviderFactory2.getProvider(147541);
                                vmv.serviceProvider = ServiceLocator8.getServiceById(115516);
                                vmv.positionIndex = -1;
                                // Thread modes map to the thread video origin, GALLERY to the
                                // gallery origin, and every other mode to the viewer origin.
                                vmv.origin = dm != ViewerModes.THREAD && dm != ViewerModes.THREAD_SECONDARY
                                        ? dm == ViewerModes.GALLERY ? PlayerOrigin.GALLERY_VIDEO : PlayerOrigin.VIDEO_VIEWER
                                        : PlayerOrigin.THREAD_VIDEO;
                                // The controls layout is inflated into the video view itself. The
                                // Litho controls inside it later receive the binding.
                                vmv.controlsView = (LithoView) ViewFinder.findViewById(LayoutInflater.from(ctx)
                                        .inflate(2132804373, contentView, true), R.id.id_0x7f0b088b);

                                ComponentEventsBus eventsBus = InternalHelpers.createEventsBus();
                                vmv.eventDispatcher = new EventDispatcher5(null, null, eventsBus, null);
                                VideoMessageView.setupControls(vmv);
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                vmv.playerListener = new PlayerCallback(this);

                                // Non-autoplay videos that have a thumbnail turn on the view's own
                                // autoplay flag when the session gate is open. That flag also adds
                                // the two plugin event subscribers below.
                                if (!autoPlayFlag && item.getMediaResource().thumbnailUri != null
                                    && CoroutineUtils.isGateOpen(CommonUtils.getSessionFlag(holder.userSession, 0), 72339846409490549L)) {
                                    vmv.autoplayEnabled = true;
                                }

                                MediaResource videoMedia = item.getMediaResource();
                                int videoWidth = item.getWidth();
                                int videoHeight = item.getHeight();
                                Message videoMsg = item.getMessage();
                                Integer positionOffset = scrollDirection;
                                boolean isAutoplaying = this.isAutoplayEnabled;
                                Preconditions2.checkNotNullAt(videoMedia, 1);

                                boolean isSendingMessage = false;
                                if (videoMsg != null && videoMsg.isSending) isSendingMessage = true;

                                vmv.contentId = videoMedia.mediaId;
                                VideoMessageView.prepareMedia(vmv);

                                ThreadKey videoThreadKey = vmv.threadKey;
                                boolean isE2E = false;
                                if (videoThreadKey != null && videoThreadKey.isEncryptedLike()) isE2E = true;

                                ServiceLocator6.getService(82635);
                                boolean prefVpsEnabled = CoroutineUtils.isGateOpen(MobileConfigs.getConfig(), 36318110311068447L);
                                ServiceLocator6.getService(82635);

                                Boolean videoCachedThread = null;
                                String cdnChoice = videoThreadKey != null ? MessagingHelpers2.threadKeyToString(videoThreadKey) : null;
                                Boolean videoCachedSession = null;
                                // The two cache flags are read only when there is a message.
                                // Without one they stay null, and buildVideoParams then omits both
                                // extras.
                                if (videoMsg != null) {
                                    ServiceLocator7.ensureOpen(vmv.cacheProvider);
                                    videoCachedSession = ThreadConstants.getSessionFlag(us, videoMsg);
                                    videoCachedThread = ThreadConstants.getMessageFlag(videoMsg);
                                }

                                ((MobileConfigUnsafeContext) MobileConfigs.getUnsafeConfig()).getLongValue(72621609145074543L);
                                boolean singleItemFlag = vmv.isSingleItem;
                                boolean lowLatency = CoroutineUtils.isGateOpen(MobileConfigs.getUnsafeConfig(), 72340134169416775L);

                                // Here the params keep an msys URI when the VPS gate is open,
                                // always enable caching, and take their start position from
                                // config. The single-item flag is used as isPaging.
                                PlayerSource composedSource = buildVideoParams(
                                    us, videoMedia, videoCachedSession, videoCachedThread, positionOffset,
                                    mediaUrl, cdnChoice, videoWidth, videoHeight,
                                    CoroutineUtils.getLongFromConfig(MobileConfigs.getUnsafeConfig(), 72621609146254194L),
                                    true, isE2E, prefVpsEnabled, hasSharedFlag, singleItemFlag, lowLatency,
                                    autoPlayFlag);

                                // Force-autoplay mode rebuilds the source from a copy with an
                                // extra flag rather than mutating the built source.
                                if (vmv.displayMode == ViewerModes.FORCE_AUTOPLAY) {
                                    PlayerSourceBuilder forcedBuilder = new PlayerSourceBuilder(us);
                                    forcedBuilder.copyFrom(composedSource);
                                    forcedBuilder.putExtra(true, "messaging_media_viewer_force_autoplay_on_mount");
                                    composedSource = forcedBuilder.build();
                                }

                                ServiceLocator7 prefetcherProvider = ProviderFactory2.getProvider(66383);
                                ServiceLocator7 vpsProvider = ProviderFactory2.getProvider(49328);
                                // Prefetching runs only when its gate is open and the VPS
                                // controller is already connected. It uses the same params the
                                // player will use.
                                if (CoroutineUtils.isGateOpen(MobileConfigs.getUnsafeConfig(), 72340134168564797L)
                                    && ((FbVpsController) ServiceLocator7.getValue(vpsProvider)).isConnected()) {
                                    VideoPrefetcher prefetcher = (VideoPrefetcher) ServiceLocator7.getValue(prefetcherProvider);
                                    VideoPlayerParams params = composedSource.params;
                                    Preconditions2.checkNotNullParams(params);
                                    PlayerOrigin vpsOrigin = vmv.origin;
                                    VideoPrefetcher.prefetch(us, PlaybackSurface.FULL_SCREEN_PLAYER, vpsOrigin, params,
                                            prefetcher, ResizeMode.UNSPECIFIED, ViewerModes.PRELOAD, false);
                                }

                                Context videoContext = contentView.getContext();
                                GestureCallback videoGestureCallback = new GestureCallback(contentView, 2);
                                GestureDetector videoGestureDetector = new GestureDetector(videoContext, videoGestureCallback);

                                // isLoaded keeps the logging and autoplay listeners from being
                                // attached twice to the same view.
                                if (!vmv.isLoaded) {
                                    vmv.isLoaded = true;
                                    String contentIdForLogging = vmv.contentId;
                                    if (contentIdForLogging != null) {
                                        PlaybackPerfTracker videoPerfTracker = (PlaybackPerfTracker) ServiceLocator6.getService(148934);
                                        Preconditions2.checkNotNullOwner(videoPerfTracker);
                                        PlaybackSource playbackSource = new PlaybackSource();
                                        playbackSource.session = us;
                                        playbackSource.sourceId = contentIdForLogging;
                                        playbackSource.inline = true;
                                        playbackSource.perfTracker = videoPerfTracker;
                                        playbackSource.autoPlay = autoPlayFlag;
                                        playbackSource.listener = new PlaybackSourceListener(playbackSource, 2);
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        VideoLoadListener loadListener = new VideoLoadListener(contentView, playbackSource, contentIdForLogging, 0);
                                        ProviderFactory2.touchProvider(148934);
                                        // The load listener is always attached. The playback
                                        // source and its listener are stored and attached only
                                        // while the gate is closed.
                                        if (!CoroutineUtils.isGateOpen(MobileConfigs.getConfig(), 36317788207329667L)) {
                                            vmv.dataSource = playbackSource;
                                            vmv.dataSourceListener = loadListener;
                                            vmv.eventDispatcher.addListener(playbackSource.listener);
                                        }
                                        vmv.eventDispatcher.addListener(loadListener);
                                    }
                                    if (vmv.autoplayEnabled) {
                                        PluginEventSubscriber extendedListener = vmv.eventSubscriber = new PluginEventSubscriber(contentView, 6);
                                        EventDispatcher5 videoDispatcher = vmv.eventDispatcher;
                                        videoDispatcher.addListener(extendedListener);
                                        videoDispatcher.addListener(vmv.eventSubscriber2 = new PluginEventSubscriber(contentView, 5));
                                    }
                                }

                                // Bind the player into the controls view
                                PlayerOrigin bindingOrigin = vmv.origin;
                                VideoPlayerListener playerListener = new VideoPlayerListener(vmv);
                                EventDispatcher5 bindingDispatcher = vmv.eventDispatcher;
                                Preconditions2.checkNotNullOwner(bindingOrigin);
                                VideoBinding binding = new VideoBinding();
                                binding.userSession = us;
                                binding.threadKey = videoThreadKey;
                                binding.origin = bindingOrigin;
                                binding.source = composedSource;
                                binding.detector = videoGestureDetector;
                                binding.listener = playerListener;
                                binding.dispatcher = bindingDispatcher;
                                binding.isAutoPlay = autoPlayFlag;
                                binding.autoplayEnabled = isAutoplaying;
                                binding.isSendingMessage = isSendingMessage;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                vmv.controlsView.A13(binding);
                                // Autoplay items start with their controls hidden.
                                if (autoPlayFlag) {
                                    vmv.hideControls();
                                }
                                setupMediaAccessibility(contentView, videoMedia, CallbackBinder.bind(contentView, 51));
                            } else {
                                // === PATH B: InlineVideoView ===
                                Boolean inlineCachedThread = null;
                                InlineVideoView fullscreenView = new InlineVideoView(ctx, null, 0);
                                contentView = fullscreenView;

                                fullscreenView.userSession = us;
                                fullscreenView.displayMode = dm;
                                PluginCoordinator plugins = fullscreenView.plugins = new PluginCoordinator(ctx, us, tk);

                                CallerContext callerCtx = InlineVideoView.CALLER_CONTEXT;
                                CoverImagePlugin coverPlugin = new CoverImagePlugin(ctx, callerCtx);
                                fullscreenView.coverPlugin = coverPlugin;
                                fullscreenView.serviceProvider = ServiceLocator8.getServiceById(115516);

                                boolean debugOverlayEnabled = GatekeeperUtil.isGatekeeperOn(131605);
                                // The encrypted-like check on the thread key drives isGroupKey,
                                // the origin choice and the encryption flag passed to the player
                                // params.
                                int encryptedFlag = tk.isEncryptedLike() ? 1 : 0;
                                fullscreenView.isGroupKey = CollectionFactory.intEquals(encryptedFlag, 1);
                                fullscreenView.cacheProvider = ProviderFactory2.getProvider(147541);
                                fullscreenView.trackingProvider = ProviderFactory2.getProvider(82942);
                                fullscreenView.threadId = MessagingHelpers2.threadKeyToString(tk);

                                GestureCallback gestureCallback = new GestureCallback(contentView, 3);
                                fullscreenView.gestureDetector = new GestureDetector(ctx, gestureCallback);

                                FeatureToggle playbackToggle = (FeatureToggle) ServiceLocator7.getValue(fullscreenView.serviceProvider);
                                // Enabled only for encrypted-like or encrypted-group threads, and
                                // then only when the playback toggle's config gate is open.
                                fullscreenView.isEnabled = (tk.isEncryptedLike() || tk.isEncryptedGroup())
                                        && CoroutineUtils.isGateOpen(ServiceLocator7.getConfigOf(playbackToggle.configProvider), 36310379371757923L);

                                Integer inlineMode = fullscreenView.displayMode;
                                // Outside thread and gallery modes, encrypted threads get their
                                // own inline origin.
                                fullscreenView.setPlayerOrigin(inlineMode != ViewerModes.THREAD && inlineMode != ViewerModes.THREAD_SECONDARY
                                        ? inlineMode == ViewerModes.GALLERY ? PlayerOrigin.GALLERY_INLINE_VIDEO
                                        : encryptedFlag == 1 ? PlayerOrigin.ENCRYPTED_INLINE_VIDEO : PlayerOrigin.INLINE_VIDEO
                                        : PlayerOrigin.THREAD_INLINE_VIDEO);
                                fullscreenView.setPlaybackSurface(PlaybackSurface.FULL_SCREEN_PLAYER);

                                // Make the cover fill the player once
                                if (!coverPlugin.isLayoutFixed) {
                                    coverPlugin.isLayoutFixed = true;
                                    View coverLayoutView = ((VideoPlugin) coverPlugin).contentView;
                                    if (coverLayoutView != null) {
                                        coverLayoutView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                                    }
                                }

                                // Plugins are added in order: cover, spinner, coordinator, then
                                // the gated debug overlay.
                                fullscreenView.addPlugin(coverPlugin);
                                fullscreenView.addPlugin(new LoadingSpinnerPlugin(ctx));
                                fullscreenView.addPlugin(plugins);
                                if (debugOverlayEnabled) {
                                    fullscreenView.addPlugin(new DebugOverlayPlugin(ctx));
                                }

                                contentView.setOnTouchListener(new PlayerTouchListener(contentView, 2));
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                fullscreenView.dataListener = new InlineVideoListener(this);
                                fullscreenView.plugins.stateListener = new PluginListener(fullscreenView);
                                fullscreenView.playerConfig = this.playerConfig;

                                // Without padding the inline player starts with its controls
                                // hidden.
                                if (!this.hasPadding) {
                                    fullscreenView.hideControls();
                                }

                                MediaResource inlineMedia = item.getMediaResource();
                                int inlineWidth = item.getWidth();
                                int inlineHeight = item.getHeight();
                                Message inlineMsg = item.getMessage();
                                Integer inlineOffset = scrollDirection;
                                Preconditions2.checkNotNullAt(inlineMedia, 0);

                                FbUserSession inlineUserSession = fullscreenView.userSession;
                                boolean inlineIsGroupKey = fullscreenView.isGroupKey;
                                ServiceLocator6.getService(82635);
                                boolean e2eVpsEnabled = CoroutineUtils.isGateOpen(CommonUtils.getSessionConfig(fullscreenView.userSession, 0), 36318110311068447L);
                                ServiceLocator6.getService(82635);
                                String threadString = fullscreenView.threadId;

                                Boolean inlineCachedSession = null;
                                if (inlineMsg != null) {
                                    ServiceLocator7.ensureOpen(fullscreenView.cacheProvider);
                                    inlineCachedSession = ThreadConstants.getSessionFlag(inlineUserSession, inlineMsg);
                                    inlineCachedThread = ThreadConstants.getMessageFlag(inlineMsg);
                                }

                                ((MobileConfigUnsafeContext) MobileConfigs.getUnsafeConfig()).getLongValue(72621609145074543L);

                                // Inline playback uses start position -1 and no caching. Paging,
                                // low latency and autoplay are off here, even for autoplay items.
                                PlayerSource inlineSource = buildVideoParams(
                                    inlineUserSession, inlineMedia, inlineCachedSession, inlineCachedThread,
                                    inlineOffset, mediaUrl, threadString, inlineWidth, inlineHeight, -1L,
                                    false, inlineIsGroupKey, e2eVpsEnabled, hasSharedFlag, false, false,
                                    false);

                                // Load tracking is attached only when the view has no load
                                // listener yet, and it is keyed by the built source's key. The
                                // source listener is added only while the gate is closed.
                                if (fullscreenView.videoLoadListener == null) {
                                    String sourceKey = inlineSource.getSourceKey();
                                    PlaybackPerfTracker perfTracker = (PlaybackPerfTracker) ServiceLocator6.getService(148934);
                                    Preconditions2.checkNotNullOwner(perfTracker);

                                    PlaybackSource inlinePlaybackSource = new PlaybackSource();
                                    inlinePlaybackSource.session = inlineUserSession;
                                    inlinePlaybackSource.sourceId = sourceKey;
                                    inlinePlaybackSource.inline = false;
                                    inlinePlaybackSource.perfTracker = perfTracker;
                                    inlinePlaybackSource.autoPlay = autoPlayFlag;
                                    inlinePlaybackSource.listener = new PlaybackSourceListener(inlinePlaybackSource, 2);
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                                    VideoLoadListener inlineLoadListener = (VideoLoadListener) (fullscreenView.videoLoadListener =
                                            new VideoLoadListener(contentView, inlinePlaybackSource, sourceKey, 1));
                                    EventDispatcher5 videoDispatcher2 = ((RichVideoPlayer) fullscreenView).eventBus;
                                    if (videoDispatcher2 != null) {
                                        videoDispatcher2.addListener(inlineLoadListener);
                                    }
                                    ProviderFactory2.touchProvider(148934);
                                    if (!CoroutineUtils.isGateOpen(MobileConfigs.getConfig(), 36317788207329667L)) {
                                        PlayerEventListener boostedListener = inlinePlaybackSource.listener;
                                        EventDispatcher5 mainDispatcher = ((RichVideoPlayer) fullscreenView).eventBus;
                                        if (mainDispatcher != null) {
                                            mainDispatcher.addListener(boostedListener);
                                        }
                                    }
                                }
                                fullscreenView.loadVideo(inlineSource);

                                PlaybackReason reachCategory = PlaybackReason.BY_UNSET;
                                ViewConfigHelpers.applyInitialVolume(reachCategory, fullscreenView, "initial_volume", "messaging_media_viewer_initial_unmute", false);

                                // The cover image is cropped to fill, unlike the centre-inside
                                // base options used for the blur image.
                                ImageView coverView = fullscreenView.getCoverImageView();
                                if (coverView != null) {
                                    Uri coverImageUri = inlineMedia.thumbnailUri;
                                    DrawableBuilder coverOptions = new DrawableBuilder(options);
                                    coverOptions.setScaleType(ScaleType.CENTER_CROP);
                                    ImageBinder.bind(coverImageUri, coverView, DrawableFactory.buildImageOptions(coverOptions), callerCtx);
                                }

                                fullscreenView.coverPlugin.setCoverVisible(true);
                                // Restored state seeks to the saved position and resumes playback
                                // only if the video was playing when saved.
                                if (restoredPlayback != null) {
                                    fullscreenView.seekTo(reachCategory, restoredPlayback.position);
                                    if (restoredPlayback.wasPlaying) {
                                        fullscreenView.play(reachCategory, -1);
                                    }
                                }

                                setupMediaAccessibility(contentView, inlineMedia, CallbackBinder.bind(contentView, 54));
                            }
                        } else if (typeResult == 2) {
                            // === GIF / ANIMATED IMAGE DISPATCH ===
                            Uri imageUri = null;
                            GifPlayerView gifView = new GifPlayerView(ctx, null, 0);
                            contentView = gifView;
                            gifView.provider = ServiceLocator8.getServiceById(147751);
                            gifView.executor = MessagingUtils.getUiExecutor();
                            gifView.setPlayerOrigin(PlayerOrigin.GIF_VIEWER);
                            gifView.setPlaybackSurface(PlaybackSurface.GIF_PLAYER);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            gifView.listener = new GifPlayerListener(this);

                            // getItemType only returns 2 for DefaultPhotoMessageItem, so this cast
                            // always applies on this path.
                            if (item instanceof DefaultPhotoMessageItem) {
                                DefaultPhotoMessageItem photoItem = (DefaultPhotoMessageItem) item;
                                ImageAttachmentData attachment = photoItem.imageData;
                                MediaResource gifResource = attachment.mediaResource;
                                Uri previewUri = null;
                                if (gifResource != null) {
                                    imageUri = gifResource.thumbnailUri;
                                    previewUri = gifResource.previewUri;
                                }
                                Uri gifUri;
                                // Three sources are tried in turn: the resource URI if it is a
                                // GIF, then a valid MP4 animated URI, then an async fetch by media
                                // id. The fetch asks for the larger dimension; 480 by 640 requests
                                // 640. With no media id, nothing is bound.
                                if (gifResource != null && GifChecker.isGifResource(gifUri = gifResource.uri)) {
                                    ImageAttachmentData sizeData = photoItem.imageData;
                                    GifPlayerView.bindGifSource(gifUri, imageUri, previewUri, us, gifView, null, sizeData.width, sizeData.height);
                                } else {
                                    ImageAttachmentUris attachmentUris;
                                    Uri videoUri;
                                    if (attachment.mediaFormat == VideoFormat.MP4 && (attachmentUris = attachment.uris) != null
                                        && (videoUri = attachmentUris.animatedUri) != null && !UriUtils.isInvalid(videoUri)) {
                                        String mediaFbid = attachment.mediaFbid;
                                        ImageAttachmentData sizeData = photoItem.imageData;
                                        GifPlayerView.bindGifSource(videoUri, imageUri, previewUri, us, gifView, mediaFbid, sizeData.width, sizeData.height);
                                    } else {
                                        String mediaFbid = attachment.mediaFbid;
                                        if (mediaFbid != null) {
                                            ImageFetcher fetcher = (ImageFetcher) ServiceLocator7.getValue(gifView.provider);
                                            int maxSize = Math.max(attachment.width, attachment.height);
                                            FetchFuture fetchCall = fetcher.fetchVideo(us, GifPlayerView.DEFAULT_CALLER, mediaFbid, "video/mp4", maxSize);
                                            GifFetchCallback loadTask = new GifFetchCallback(5, attachment, imageUri, item, previewUri, us, contentView);
                                            FutureCallbacks.addCallback(gifView.executor, loadTask, fetchCall);
                                        }
                                    }
                                }
                            }
                        } else {
                            // === PHOTO / ZOOMABLE PHOTO DISPATCH ===
                            boolean autoplayGate = CollectionFactory.isOneOf(dm, ViewerModes.FORCE_AUTOPLAY);

                            PhotoMessageView photoView = new PhotoMessageView(ctx, null, 0);
                            contentView = photoView;

                            photoView.session = us;
                            photoView.key = tk;
                            photoView.forceAutoplay = autoplayGate;
                            photoView.cacheProvider = ProviderFactory2.getProvider(131467);
                            photoView.logProvider = ProviderFactory2.getProvider(82839);
                            photoView.configProvider = ServiceLocator8.getServiceById(49209);
                            photoView.helper = RectFactory.createWithBlankHelper();
                            photoView.resourceProvider = ProviderFactory2.getProvider(16447);
                            photoView.settingsProvider = ServiceLocator8.getServiceById(148933);

                            DrawableBuilder kw = new DrawableBuilder(options);
                            photoView.requestBuilder = kw;
                            photoView.useProgressive = true;
                            photoView.perfLogger = QuickPerformanceLoggerProvider.getQPLInstance();
                            photoView.serviceProvider = ServiceLocator8.getServiceById(115516);
                            photoView.hasCaption = true;
                            photoView.imageProvider = ServiceLocator8.getServiceById(81964);

                            photoView.setContentView(2132804758);
                            photoView.thumbnailView = RectFactory.findView(contentView, R.id.id_0x7f0b08d8);

                            // Play icon
                            ImageView playIconImage = (ImageView) ViewFinder.findViewById(contentView, R.id.id_0x7f0b0ee7);
                            // The play icon sits on a gradient circle with radius 128. Alpha 153
                            // of 255 is 60 percent, and -16777216 is 0xFF000000, opaque black in
                            // Android's ARGB int format.
                            playIconImage.setImageDrawable(ViewHelpers.getCachedService().buildIcon(IconType.PLAY, iconSize, -1));
                            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                            GradientDrawableFactory bg = new GradientDrawableFactory(orientation, null);
                            bg.setCornerRadius(128.0F);
                            bg.setAlpha(153);
                            bg.setColor(-16777216);
                            playIconImage.setBackground(bg);
                            // The icon's visibility follows isPlayVisible, which is false on a new
                            // view until the GIF/WEBP check below may set it.
                            playIconImage.setVisibility(ViewMetrics.toVisibility(photoView.isPlayVisible ? 1 : 0));
                            playIconImage.setPadding(20, 20, 20, 20);
                            photoView.playIconView = playIconImage;

                            // Loading placeholder
                            Drawable loadingPlaceholderDrawable;
                            // Either an animated level drawable, whose visibility is checked
                            // through the content view, or a static placeholder. The static one is
                            // set to level 500 of Android's 0 to 10000 drawable level range, which
                            // is 5 percent.
                            if (CoroutineUtils.isGateOpen(MobileConfigs.getUnsafeConfig(), 72339846404706385L)) {
                                ResourceResolver resolver = new ResourceContext(ctx, null, null).resourceResolver;
                                AnimatedLevelDrawable animatedPlaceholderDrawable = new AnimatedLevelDrawable(us, resolver);
                                loadingPlaceholderDrawable = animatedPlaceholderDrawable;
                                ((SpinnerDrawableBase) animatedPlaceholderDrawable).visibilityCheck = CallbackBinder.bind(contentView, 48);
                                photoView.spinnerDrawable = animatedPlaceholderDrawable;
                            } else {
                                AnimationClock clock = (AnimationClock) ServiceLocator7.getValue(photoView.configProvider);
                                PlaceholderDrawable placeholderDrawable = new PlaceholderDrawable(ctx, clock);
                                loadingPlaceholderDrawable = placeholderDrawable;
                                placeholderDrawable.color = placeholderDrawable.resources.getColor(2132345149);
                                loadingPlaceholderDrawable.invalidateSelf();
                                placeholderDrawable.isAnimated = false;
                                placeholderDrawable.alphaLevel = -1;
                                loadingPlaceholderDrawable.invalidateSelf();
                                loadingPlaceholderDrawable.setLevel((int) (0.05F * 10000.0F));
                                loadingPlaceholderDrawable.invalidateSelf();
                            }
                            kw.progressDrawable = loadingPlaceholderDrawable;

                            photoView.photoView = (ZoomablePhotoMessageVitoView) ViewFinder.findViewById(contentView, R.id.id_0x7f0b0e86);

                            // Each request option is gated separately in config: blur with 3
                            // iterations at radius 25, progressive rendering, preview-frame
                            // decoding and zoom. The fade is always disabled.
                            if (CoroutineUtils.isGateOpen(MobileConfigs.getUnsafeConfig(), 72341882219668993L)) {
                                BlurConfig blurConfig = new BlurConfig(0);
                                blurConfig.iterations = 3;
                                blurConfig.radius = 25;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                kw.blurConfig = blurConfig;
                            }
                            if (CoroutineUtils.isGateOpen(MobileConfigs.getUnsafeConfig(), 72341882219537920L)) {
                                kw.progressiveRendering = true;
                            }
                            kw.fadeDurationMs = 0;
                            if (CoroutineUtils.isGateOpen(MobileConfigs.getUnsafeConfig(), 72343625974953595L)) {
                                DecodeOptionsBuilder decodeOpts = new DecodeOptionsBuilder();
                                decodeOpts.decodePreviewFrame = true;
                                decodeOpts.useLastFrameForPreview = false;
                                kw.decodeOptions = new DecodeOptions(decodeOpts);
                            }
                            if (CoroutineUtils.isGateOpen(MobileConfigs.getUnsafeConfig(), 72343625975084669L)) {
                                kw.enableZoom = true;
                            }

                            // Zoom listeners
                            ListenerSet zoomListeners = new ListenerSet();
                            ZoomChangeListener onZoomChanged = new ZoomChangeListener(photoView);
                            synchronized (zoomListeners) {
                                zoomListeners.listeners.add(onZoomChanged);
                            }
                            ZoomablePhotoMessageVitoView zoomableView = photoView.photoView;
                            if (zoomableView != null) {
                                zoomableView.zoomListeners = zoomListeners;
                                zoomableView.zoomableController.transform.maxScale = 3.0F;
                                zoomableView.gestureHandler = new ZoomGestureHandler(photoView);
                            }

                            View focusView = photoView.photoView;
                            if (focusView != null) {
                                focusView.setFocusableInTouchMode(true);
                            }
                            View keyView = photoView.photoView;
                            if (keyView != null) {
                                keyView.setOnKeyListener(new KeyForwarder(contentView, 2));
                            }
                            View accessibilityView = photoView.photoView;
                            if (accessibilityView != null) {
                                accessibilityView.setAccessibilityDelegate(new AccessibilityCallback(contentView, 2));
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;

                            // Load gallery data for the thread
                            ThreadSummary gallerySummary = this.threadSummary;
                            // A gallery load runs only when a thread summary exists. The result
                            // replaces sourceMap for this and later photo pages.
                            if (gallerySummary != null) {
                                Long ownerId = gallerySummary.ownerId;
                                MediaRepository repository = this.mediaRepository;
                                MediaResource galleryResource = item.getMediaResource();
                                Preconditions2.checkNotNullAt(galleryResource, 0);
                                Uri galleryUri = galleryResource.uri;
                                String mimeType = galleryResource.mimeType;
                                MediaQuery query = MediaQueries.create(galleryUri, mimeType == null ? "" : mimeType,
                                        galleryResource.quality.equals(MediaQuality.HD));
                                // The first two type ordinals map to codes 2 and 4, and any other
                                // ordinal leaves the code null.
                                int ordinal = galleryResource.type.ordinal();
                                int typeCode = 2;
                                Integer mediaTypeCode;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        mediaTypeCode = null;
                                    } else {
                                        typeCode = 4;
                                        mediaTypeCode = typeCode;
                                    }
                                } else {
                                    mediaTypeCode = typeCode;
                                }
                                query.mediaTypeCode = mediaTypeCode;
                                query.isLocal = galleryResource.isLocalOnly;
                                // Display modes 0 and 4 use the surface name from StringArchive,
                                // and other modes use "ThreadGalleryMediaViewer". displayMode is
                                // unboxed here.
                                int modeValue = this.displayMode.intValue();
                                query.surface = modeValue != 0 && modeValue != 4 ? "ThreadGalleryMediaViewer" : StringArchive.lookup(1031);
                                ThreadKey galleryKey = gallerySummary.threadKey;
                                // Encrypted-like threads send the owner id as the thread id, and
                                // others send the key's fbid.
                                query.threadId = galleryKey.isEncryptedLike() ? ownerId : ThreadKeyHelpers.toFbid(galleryKey);
                                query.ownerId = ownerId;
                                this.sourceMap = repository.loadGallery(us, null, new MediaQueryRequest(query), totalCount);
                            }

                            // Animated images show the play icon when autoplay is enabled
                            boolean isGif = Preconditions2.areEqual(item.getMediaResource().mimeType, AnimatedImageFormat.GIF.value);
                            if (!isGif) {
                                isGif = Preconditions2.areEqual(item.getMediaResource().mimeType, AnimatedImageFormat.WEBP.value);
                            }
                            if (isGif) {
                                photoView.isPlayVisible = this.isAutoplayEnabled;
                                if (photoView.isPlayVisible) {
                                    ClickBinder.bind(photoView.playIconView, contentView, 43);
                                    PhotoMessageView.setLoadingState(photoView, false);
                                }
                            }

                            // Only photo pages mark overflow, which is one of the conditions for
                            // the loading overlay added below.
                            holder.hasOverflow = true;
                            photoView.onPlayListener = new PlayPressListener(this, holder, position);

                            Map galleryJson = this.sourceMap;
                            boolean bindInteractions = AnimationFinisher.checkSessionKey(us, dm, tk);
                            // The interaction flag repeats the thread-mode rule used for the
                            // holder, and the current gallery map goes with the bind.
                            photoView.bind(item, galleryJson,
                                    !FeatureGate.isEnabled(us) || dm != ViewerModes.THREAD && dm != ViewerModes.THREAD_SECONDARY
                                            ? false : bindInteractions,
                                    true);
                            photoView.eventListener = this.eventListener;
                        }

                        // Mount content
                        ViewGroup roundedContainer = holder.roundedCornersView;
                        if (roundedContainer == null) {
                            Preconditions2.failWithMessage("roundedCornersView");
                        } else {
                            roundedContainer.addView(contentView);

                            // A loading overlay is added only once per holder, for a photo page
                            // with no overlay when the session gate is open. The loading flag is
                            // set either way.
                            if (!holder.isRecycled && holder.overlayParams == null) {
                                boolean loadingAdded;
                                if (holder.hasOverflow && !holder.shouldShowOverlay()
                                    && CoroutineUtils.isGateOpen(CommonUtils.getSessionFlag(holder.userSession, 0), 72339846409359475L)) {
                                    // Loading overlay via LithoView
                                    LithoView loadingOverlay = MessagingUtils.createLithoView(arg);
                                    ViewConfigHelpers.applyMatchParent(loadingOverlay, -1);
                                    ComponentBox loadingStyled = BoxBuilder.withBorders(baseStyle, null, CommonUtils.getDefaultSpacing(), null, null);
                                    ArrayList loadingItemList = CollectionFactory.newArrayList();
                                    Unit unit = Unit.INSTANCE;
                                    loadingItemList.add(new DelayedItem(null, unit, 0L));
                                    loadingOverlay.A14(new ColumnComponent(
                                        loadingStyled, null, null, null, null,
                                        null, null, null, null,
                                        loadingItemList, false));
                                    holder.overlayParams = loadingOverlay;
                                    ViewGroup roundedContainer2 = holder.roundedCornersView;
                                    if (roundedContainer2 == null) {
                                        Preconditions2.failWithMessage("roundedCornersView");
                                        break setup;
                                    }
                                    roundedContainer2.addView(loadingOverlay);
                                    loadingAdded = true;
                                } else {
                                    loadingAdded = false;
                                }
                                LayoutWidthHolder.setLoading(holder, loadingAdded);
                            }

                            // While the holder shows an overlay, the content is hidden as long as
                            // the blurred image is visible. It stays visible when the blur view is
                            // missing or not visible.
                            if (holder.shouldShowOverlay()) {
                                View blurImage2 = holder.blurImageView;
                                int contentVisibility;
                                if (blurImage2 != null) {
                                    ImageBinder.bind(holder.mediaUri, blurImage2, holder.imageOptions, holder.callerContext);
                                    int visibility = blurImage2.getVisibility();
                                    contentVisibility = View.GONE;
                                    if (visibility != 0) {
                                        contentVisibility = View.VISIBLE;
                                    }
                                } else {
                                    contentVisibility = View.VISIBLE;
                                }
                                contentView.setVisibility(contentVisibility);
                            }

                            // Add blur frame views
                            ViewGroup blurFrameForImage = holder.blurFrameLayout;
                            if (blurFrameForImage == null) {
                                Preconditions2.failWithMessage("blurFrameLayout");
                            } else {
                                FbImageView blurImageView = holder.blurImageView;
                                if (blurImageView == null) {
                                    throw CollectionFactory.throwIllegalState("Required value was null.");
                                }
                                blurFrameForImage.addView(blurImageView);

                                ViewGroup blurFrame2 = holder.blurFrameLayout;
                                if (blurFrame2 == null) {
                                    Preconditions2.failWithMessage("blurFrameLayout");
                                } else {
                                    LithoView blurredInfoView2 = holder.blurredMediaInfoView;
                                    if (blurredInfoView2 == null) {
                                        Preconditions2.failWithMessage("blurredMediaInfoView");
                                    } else {
                                        blurFrame2.addView(blurredInfoView2);

                                        ViewGroup mainRounded = holder.roundedCornersView;
                                        if (mainRounded == null) {
                                            Preconditions2.failWithMessage("roundedCornersView");
                                        } else {
                                            RoundedCornersFrameLayout blurFrameContainer = holder.blurFrameLayout;
                                            if (blurFrameContainer != null) {
                                                mainRounded.addView(blurFrameContainer);

                                                if (holder.showsCloseButton) {
                                                    ViewGroup closeBtnParent = holder.roundedCornersView;
                                                    if (closeBtnParent == null) {
                                                        Preconditions2.failWithMessage("roundedCornersView");
                                                        break setup;
                                                    }
                                                    LithoView closeButtonView = holder.closeButtonView;
                                                    if (closeButtonView == null) {
                                                        throw CollectionFactory.throwIllegalState("Required value was null.");
                                                    }
                                                    closeBtnParent.addView(closeButtonView);
                                                }

                                                // The sender caption is added only if it is not
                                                // already attached to a parent, and the holder's
                                                // views are refreshed whenever a caption exists.
                                                View senderInfo2 = holder.senderInfoView;
                                                if (senderInfo2 != null) {
                                                    if (senderInfo2.getParent() == null) {
                                                        ViewGroup senderRounded = holder.roundedCornersView;
                                                        if (senderRounded == null) {
                                                            Preconditions2.failWithMessage("roundedCornersView");
                                                            break setup;
                                                        }
                                                        senderRounded.addView(senderInfo2);
                                                    }
                                                    LayoutWidthHolder.refreshViews(holder);
                                                }

                                                View blurView = holder.blurImageView;
                                                // Blur state is updated with true when the blurred
                                                // image is missing or not visible.
                                                holder.updateBlurState(!(blurView != null && blurView.getVisibility() == 0));
                                                holder.setTag(StringUtils2.concatStringInt("position_", position));

                                                // With padding, three sides use one dimension. The
                                                // bottom uses another when the orientation value is
                                                // 2.
                                                if (this.hasPadding) {
                                                    Resources padRes = container.getResources();
                                                    int defaultDim = padRes.getDimensionPixelSize(2132410395);
                                                    // Landscape uses a different bottom padding
                                                    holder.setPadding(defaultDim, defaultDim, defaultDim,
                                                            padRes.getDimensionPixelSize(RectFactory.getOrientation(padRes) == 2
                                                                    ? 2132410389 : 2132410395));
                                                }

                                                // The holder itself is the page object the pager
                                                // tracks, and isViewFromObject compares it by
                                                // identity.
                                                container.addView(holder);
                                                return holder;
                                            }
                                            Preconditions2.failWithMessage("blurFrameLayout");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view was missing and failWithMessage returned instead of
        // throwing.
        throw ExceptionFactory.createAndThrow();
    }

    // ── Override 11: setPrimaryItem ──────────────────────────────────────────

    @Override
    public void setPrimaryItem(ViewGroup container, Object object, int position) {
        // Called each time the pager settles on a page. The wrapper is unwrapped to its content, a
        // player change is detected, and pending seeks are applied before the page is recorded as
        // current.
        Preconditions2.checkNotNullValue(object);

        // Unwrap LayoutWidthHolder to extract inner content
        LayoutWidthHolder widthHolder = null;
        if (object instanceof LayoutWidthHolder) {
            widthHolder = (LayoutWidthHolder) object;
            // From here on, object is the inner content view and no longer the holder, so the type
            // checks below test the player itself.
            object = widthHolder.getContent();

            // Notify the fragment when the blur image is visible
            View blurImage = widthHolder.blurImageView;
            // A page showing its blurred image reports the controller host's index to the
            // fragment.
            if (blurImage != null && blurImage.getVisibility() == 0) {
                PagerController pagerCtrl = this.pagerController;
                if (pagerCtrl != null) {
                    PagerHost host = pagerCtrl.host;
                    PagerState ps = host.state;
                    if (ps != null) {
                        int index = host.index;
                        MediaViewFragment.onBlurredItemSelected(ps.fragment, index);
                    }
                }
            }
        }

        // Check if content view changed
        ViewClickHolder ch = this.currentHolder;
        View existing = ch != null ? ch.view : null;
        boolean viewChanged = (existing != object);
        // The previous player is released only when a different content view becomes primary.
        // Repeated calls for the same page keep it playing.
        if (viewChanged) {
            releaseCurrentPlayer();
        }

        // Start GIF playback
        if (object instanceof GifPlayerView) {
            ((RichVideoPlayer) object).play(PlaybackReason.BY_AUTOPLAY, -1);
        }

        // Autoplay check
        ImmutableList items = this.mediaItems;
        MediaMessageItem item = items != null ? (MediaMessageItem) ListUtils.getOrNull(items, position) : null;
        boolean autoPlay = item != null && isAutoPlayVideo(item);

        // Seek to pending position
        boolean hasPendingSeek = this.pendingReset;
        // The parked seek runs when seekCurrentItem left one. It also runs when a newly shown
        // autoplay item arrives while adapter autoplay is off, which seeks to pendingPosition,
        // normally 0.
        if ((hasPendingSeek || (viewChanged && autoPlay && !this.isAutoplayEnabled))
            && object instanceof PlaybackTarget) {
            if (hasPendingSeek) {
                PendingScrollState pending = this.pendingScroll;
                if (pending != null && pending.position == position) {
                    this.pendingScroll = null;
                }
            }
            ((PlaybackTarget) object).seekToPosition(this.pendingPosition);
        }

        // Store current holder if object is a View
        if (object instanceof View) {
            View view = (View) object;
            Preconditions2.checkNotNullView(view);
            // A new holder record is created on every call, and pending seek state is cleared
            // before applyPendingScroll checks the new page.
            ViewClickHolder newHolder = new ViewClickHolder();
            newHolder.position = position;
            newHolder.view = view;
            newHolder.clickHandler = widthHolder;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.currentHolder = newHolder;
            this.pendingReset = false;
            this.pendingPosition = 0;
            applyPendingScroll(this);
        }
    }

    // ── Override 12: destroyItem ─────────────────────────────────────────────

    @Override
    public void destroyItem(ViewGroup container, Object object, int position) {
        Preconditions2.checkNotNull(container);
        Preconditions2.checkNotNullValue(object);

        // Release player if this is the active view
        ViewClickHolder ch = this.currentHolder;
        // The player is released when the destroyed object is the primary view. It is also
        // released when it is the primary page's holder while a parked scroll targets that
        // position.
        if (ch != null) {
            boolean pendingMatch = false;
            PendingScrollState ps = this.pendingScroll;
            if (ps != null && ps.position == ch.position) {
                LayoutWidthHolder clickHandler = ch.clickHandler;
                if (clickHandler == object) pendingMatch = true;
            }
            if (ch.view == object || pendingMatch) {
                releaseCurrentPlayer();
            }
        }

        // Remove view from container
        container.removeView((View) object);
    }

    // ── Override 13: isViewFromObject ────────────────────────────────────────

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A match requires both the helper check and plain reference equality.
        boolean result = CollectionFactory.isSame(view, object);
        return (view == object) && result;
    }

    // ── getMediaItem ─────────────────────────────────────────────────────────

    public final MediaMessageItem getMediaItem(int position) {
        // Recording the index is a side effect of every lookup, and instantiateItem relies on it
        // to compute the video offset.
        this.lastRequestedIndex = position;
        ImmutableList items = this.mediaItems;
        // Indexes at or beyond the size return null. Negative ones reach ImmutableList.get, which
        // throws IndexOutOfBoundsException.
        return items != null && position < items.size() ? (MediaMessageItem) items.get(position) : null;
    }

    // ── seekCurrentItem ──────────────────────────────────────────────────────

    // Seeks the current item, or remembers the position until an item becomes primary
    public final void seekCurrentItem(int seekPosition) {
        ViewClickHolder holder = this.currentHolder;
        if (holder == null) {
            // With no primary page, the seek is parked and setPrimaryItem applies it to the next
            // page that supports playback.
            this.pendingReset = true;
            this.pendingPosition = seekPosition;
        } else {
            // A direct seek discards any parked one, and also the scroll request for this same
            // position, so it is not replayed later. Views that are not PlaybackTarget ignore the
            // seek.
            this.pendingReset = false;
            this.pendingPosition = 0;
            View view = holder.view;
            if (view instanceof PlaybackTarget) {
                int itemPosition = holder.position;
                PendingScrollState scroll = this.pendingScroll;
                if (scroll != null && scroll.position == itemPosition) {
                    this.pendingScroll = null;
                }
                ((PlaybackTarget) view).seekToPosition(seekPosition);
            }
        }
    }

    // ── bindItemAttribution ──────────────────────────────────────────────────

    public final void bindItemAttribution(Context context, SavedViewState viewState, LayoutWidthHolder holder, MediaMessageItem item) {
        Preconditions2.checkNotNullAt(context, 0);
        MediaOverlay overlay;
        if (item instanceof SharedMedia) {
            // Only SharedMedia items get a fresh overlay from the attribution provider.
            overlay = ((OverlayFactory) ServiceLocator7.getValue(this.attributionProvider)).createForItem(context, ViewerModes.DEFAULT, item);
        } else {
            overlay = null;
        }
        // When the thread needs a content check, binding is deferred or restored even for items
        // with no overlay.
        boolean deferBind = ((ThreadContentChecker) ComponentLocator2.get(context, 82682)).requiresCheck(this.threadSummary);
        if (deferBind || overlay != null) {
            // With saved state, the overlay is rebuilt in its saved open state, and the holder
            // shows it hidden if it qualifies. Saved state without an overlay, or one that does
            // not qualify, falls through to the default view.
            if (viewState != null) {
                if (viewState.hasOverlay) {
                    boolean wasOpen = viewState.overlayOpen;
                    MediaOverlay restoredOverlay = ((OverlayFactory) ServiceLocator7.getValue(this.attributionProvider)).createRestored(context, item, wasOpen);
                    holder.overlayOpen = wasOpen;
                    holder.overlay = restoredOverlay;
                    if (holder.shouldShowOverlay()) {
                        holder.setOverlayVisibility(false);
                        return;
                    }
                }
            } else {
                if (deferBind) {
                    // Without saved state, a required check hides the holder and loads the item
                    // asynchronously. The callback receives the context, this adapter, the holder
                    // and the item.
                    holder.setVisibility(8);
                    DeferredBindCallback callback = new DeferredBindCallback(context, this, holder, item);
                    item.loadAsync(context, this.userSession, callback);
                    return;
                }
                holder.overlayOpen = false;
                // Otherwise the fresh overlay starts closed and is shown visible if the holder
                // wants it. If not, the default view is used.
                holder.overlay = overlay;
                if (holder.shouldShowOverlay()) {
                    holder.setOverlayVisibility(true);
                    return;
                }
            }
        }
        holder.showDefaultView();
    }

    // ── setMediaItems ────────────────────────────────────────────────────────

    // Keeps the pending scroll only while the same item stays at its position
    public final void setMediaItems(ImmutableList items) {
        // The key at the parked scroll position is read from the old list before it is replaced.
        PendingScrollState scroll = this.pendingScroll;
        ImmutableList previousItems;
        MediaMessageItem previousItem;
        String previousKey;
        if (scroll != null && (previousItems = this.mediaItems) != null
            && (previousItem = (MediaMessageItem) ListUtils.getOrNull(previousItems, scroll.position)) != null) {
            previousKey = previousItem.getMediaKey();
        } else {
            previousKey = null;
        }
        this.mediaItems = items;
        if (scroll != null) {
            if (items != null) {
                MediaMessageItem newItem = (MediaMessageItem) ListUtils.getOrNull(items, scroll.position);
                if (newItem != null) {
                    String newKey = newItem.getMediaKey();
                    // The comparison ignores case. With a scroll at position 2, old key "A" and
                    // new key "a" keep it, while a different key, a missing item, a null list or a
                    // null old key clear it.
                    if (newKey != null && newKey.equalsIgnoreCase(previousKey)) {
                        return;
                    }
                }
            }
            this.pendingScroll = null;
        }
    }
}
