/*
 * Turns one close-friends feed row input into a renderable component. The class is a two-argument
 * Kotlin lambda: the constructor captures feed-wide stores, feature flags, per-key maps and
 * callbacks, and each invoke call only reads those captured fields for the single item it is
 * given. Items whose key is in the hidden set take a short path that fills a RowContentArgs. Every
 * other item fills a RowPresentationBuilder and turns it into a tracked card, which curation rows
 * then wrap in a padded container. That card is then wrapped again in a RowViewModel2 that carries
 * highlight dwell settings. Both paths end in RowContentFactory.build with the item's section
 * header looked up from the same shared map, so the header logic lives in one place.
 */
package app.messaging;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Builds the content component for one row of the close-friends feed. Hidden items
 * render as a collapsed row with undo and unfollow actions; all other items render
 * the full row card, wrapped with highlight tracking and an optional section header.
 */
public final class FriendsRowRenderer extends Lambda implements BiCallback {

    /**
     * Content context of the enclosing feed. It is the second argument to RowContentFactory.build
     * in both branches of invoke, so hidden rows and full cards attach to the same context.
     */
    public final ComponentContext4 $this_useCloseFriendsFeedContent;
    /**
     * Scheme used three ways: copied into RowContentArgs for hidden rows, into the builder for
     * full cards, and passed as the last argument of RowContentFactory.build on both paths.
     */
    public final MigColorScheme $currentColorScheme;
    public final FbUserSession $fbUserSession;
    public final TimeFormatUtil $timeFormatUtil;
    /**
     * Supplier that ends up in the builder's onClickAction slot. The builder field name does not
     * describe this value, so trace it from here when changing either side.
     */
    public final Function0 $currentTimeMs;
    public final PresenceManager $presenceManager;
    /**
     * Forwarded unchanged to the builder field showHeader. The field and builder names differ, so
     * keep both ends in step when renaming.
     */
    public final boolean $showMultiPhotoCounter;
    /**
     * Forwarded unchanged to the builder field showAvatar.
     */
    public final boolean $showMultiPhotoDots;
    /**
     * Forwarded to the builder's activeMediaItemKey only when the item is a SponsoredFeedItem.
     * Every other item type gets null in that slot.
     */
    public final String $activeMediaItemKey;
    /**
     * Copied into the builder's subtitleText slot on the full-card path. Hidden rows never read
     * it.
     */
    public final String $activeItemKey;
    /**
     * Pixel width value that lands in the builder's bodyColorIndex slot, not in a width-named
     * field.
     */
    public final int $rowWidthPx;
    public final MuteStore $muteStore;
    public final VideoCheckpointStore $videoPlaybackCheckpointStore;
    public final MediaSelectionStore $mediaSelectionStore;
    public final StateFlow $feedVisible;
    public final ReplySender $replySender;
    public final ReactionSender $reactionSender;
    /**
     * Copied to the builder's isLiked slot. Together with the next three fields it forms the
     * quicksnap group handed to every full card.
     */
    public final boolean $isQuicksnapBackCardBlurEnabled;
    public final boolean $isCloseFriendsQuicksnapUnicardEnabled;
    /**
     * Dwell time in milliseconds, placed in the builder's mediaState slot. It is distinct from the
     * highlight dwell further down, which goes to RowViewModel2.
     */
    public final long $quicksnapSeenDwellMs;
    /**
     * Visible-percent threshold for quicksnap, placed in the builder's backgroundColor slot.
     */
    public final float $quicksnapSeenVisiblePercent;
    public final BiCallback $onInlineStorySeen;
    public final Function1 $onInlineNoteSeen;
    public final Function1 $isInlineStorySeen;
    public final Function1 $hasTriggeredStorySeenState;
    public final PrivacyNuxState $privacyNuxAcknowledgementState;
    public final BiCallback $onPrivacyNuxAcknowledge;
    public final BiCallback $onStoryViewerClosed;
    public final boolean $isQuicksnapDoubleTapToLikeEnabled;
    public final boolean $isStackedInstantsLayoutEnabled;
    public final boolean $useReactionUfiLike;
    public final boolean $shouldHideQuicksnapReplyBarForOpenThread;
    public final QuicksnapThreadKeyRepository $quicksnapThreadkeyRepository;
    /**
     * One flag with three effects in invoke. When it is true, PlaceholderRowItem rows skip both
     * the reaction-map and the reaction-count lookups, and the $state flow is handed to the
     * builder. When it is false, every row does both lookups and the builder receives a null flow.
     */
    public final boolean $isStatusReactionRenderOptimizationEnabled;
    /**
     * Only its stateFlow is read. That flow reaches the builder only while the reaction render
     * optimization flag is on.
     */
    public final CloseFriendsFeedState $state;
    public final BiCallback $onStoryReactionChanged;
    public final BiCallback $onQuicksnapReactionChanged;
    /**
     * Shared action factory. It is used for the like, unlike and comment action objects, for the
     * StoryRowKey visibility action, and for the RowViewModel2 action callbacks.
     */
    public final FeedActions $actions;
    public final FeedNavigation $navigation;
    /**
     * Count placed in the builder's paddingEnd slot. Its partner paddingStart is the per-item
     * position read from $productPositionByKey.
     */
    public final int $productNewItemsLoaded;
    public final Function1 $onSmslUnitImpression;
    public final Function4 $onSmslBumperVisibilityChanged;
    public final BiCallback $onSmslShowMore;
    public final BiCallback $onSmslShowLess;
    public final Function1 $onSmslAvatarTap;
    public final Function1 $onSmslSkip;
    public final BiCallback $onAuthorProfilePhotoTapped;
    public final BiCallback $onAuthorProfileNameTapped;
    public final BiCallback $onMediaTapped;
    public final BiCallback $onAudienceBottomSheetImpression;
    public final BiCallback $onReplyComposerBottomSheetImpressionCallback;
    public final Function3 $onUfiVisibilityChangedCallback;
    public final BiCallback $onReplyToAuthorTappedCallback;
    public final BiCallback $onUfiCommentTappedCallback;
    public final BiCallback $onUfiReactionTappedCallback;
    public final BiCallback $onDoubleTapReactionCallback;
    public final BiCallback $onOverflowMenuImpressionCallback;
    public final Function3 $onOverflowMenuActionCallback;
    public final BiCallback $onHideFeedItemCardActionCallback;
    public final BiCallback $onSocialBubbleVisibilityChanged;
    public final Function3 $onSocialBubbleTapped;
    /**
     * Membership of the item key here is the sole switch between the hidden-row path and the
     * full-card path in invoke.
     */
    public final java.util.Set $hiddenKeys;
    /**
     * Author ids, not item keys. A hidden row whose author id is null is always treated as not
     * unfollowed.
     */
    public final java.util.Set $unfollowedAuthors;
    /**
     * Subset test for hidden rows: only keys found here get a report callback, and all others pass
     * null in its place.
     */
    public final java.util.Set $reportableHiddenKeys;
    public final Function1 $onUndoHide;
    public final Function1 $onReportHiddenItem;
    public final Function1 $onUnfollowAuthor;
    public final Function1 $onUndoUnfollowAuthor;
    public final boolean $isCommentingEnabled;
    public final boolean $areCommentReactionsEnabled;
    public final BiCallback $onCommentReactionSelected;
    /**
     * Looked up by item in both branches. The result is cast to SectionHeaderModel3 and passed to
     * RowContentFactory.build even when the lookup finds nothing.
     */
    public final Map $sectionHeaderByKey;
    /**
     * Per-item maps of comment reaction overrides. An item with no entry receives an empty map
     * rather than null.
     */
    public final Map $commentReactionOverridesByItemKey;
    public final Function1 $onAdvanceToNextRow;
    public final Function1 $onRowContentVisibilityChanged;
    /**
     * Keys whose highlight has already been seen. Only the badgeHighlighted value consults this
     * set; RowViewModel2.highlighted ignores it.
     */
    public final java.util.Set $seenHighlightKeys;
    /**
     * Keys eligible for highlighting. An item is badge-highlighted only while its key is here and
     * absent from $seenHighlightKeys.
     */
    public final HashSet $badgeHighlightedItemKeys;
    /**
     * Per-key presentation data read through MapFactory.lookup. Its featured flag is used on both
     * paths, and its contentConfig and lowInventory fields are used on the full-card path.
     */
    public final Map $rowPresentationByKey;
    /**
     * Used as the card background override, but only for rows whose presentation has lowInventory
     * set.
     */
    public final int $lowInventoryCardBackgroundColor;
    /**
     * Used as the foreground override on low-inventory rows. For all other rows that builder slot
     * stays null.
     */
    public final int $lowInventorySectionBackgroundColor;
    /**
     * Passed straight through to RowContentBuilder.createTrackedRequest for every full card.
     */
    public final Function0 $merlinItemCountProvider;
    /**
     * Raw entries are converted by CollectionUtils2.countOf into an int that becomes the builder's
     * paddingStart.
     */
    public final Map $productPositionByKey;
    /**
     * Looked up per item and stored as a String in the builder's dismissHandler slot.
     */
    public final Map $nextItemKeyByKey;
    /**
     * Resource id copied into the builder's iconSizeIndex slot.
     */
    public final int $curationRecapIllustrationRes;
    public final boolean $isMusicAutoplayEnabled;
    public final boolean $isFosMediaPlaceholderEnabled;
    public final StateFlow $postMusicPlaybackActive;
    public final boolean $disableInlineStatusBottomSheet;
    public final boolean $showInlineStoryMuteButton;
    public final boolean $deMirrorInlineStorySoundToggle;
    public final boolean $isStoryReshareNewLayoutEnabled;
    public final BiCallback $onContentPreference;
    public final boolean $isCurationBumperHeaderEnabled;
    /**
     * Keyed by a SponsoredFeedItem's bumperKey, not by item key. Non-sponsored items and sponsored
     * items with a null bumperKey never consult it.
     */
    public final Map $bumperPlacements;
    /**
     * Same keying as $bumperPlacements. The value found here goes to the builder's overlayState
     * slot.
     */
    public final Map $bumperSelections;
    public final BiCallback $onCurationBumperSelected;
    public final Function1 $onCurationBumperUndo;
    /**
     * Used only for CurationRowItem rows, where it feeds ComponentPadding to build the wrapper's
     * modifier.
     */
    public final Function1 $onCurationCooldownInvisible;
    /**
     * Keyed by the ItemKeyResolver key. The value found becomes the builder's selectedReaction.
     */
    public final Map $reactions;
    /**
     * Integer counts keyed by the resolved key. The value lands in the builder's defaultTextColor
     * slot and may be null.
     */
    public final Map $reactionCounts;
    /**
     * Per-item story reaction maps looked up through FeedItemModel.getFromMap. A missing entry
     * becomes an empty map.
     */
    public final Map $storyReactionsByItemKey;
    /**
     * Keyed by item id, not item key, with a plain Map.get. A missing entry becomes an empty map.
     */
    public final Map $quicksnapReactionsByItemId;
    /**
     * Highlight dwell copied onto every RowViewModel2 built on the full-card path.
     */
    public final long $highlightSeenDwellMs;
    /**
     * Highlight visibility threshold copied onto every RowViewModel2 built on the full-card path.
     */
    public final float $highlightSeenVisiblePercent;
    public final CaptionContext $captionContext;
    /**
     * Placed in the builder's captionState slot. Its neighbours also land in slots whose names do
     * not match: the dismissal store goes to textState, the autoplay coordinator to musicState,
     * and the MerlinManager to tapState.
     */
    public final FeedResponseSource $feedResponseSource;
    public final SocialBubbleDismissalStore $socialBubbleDismissalStore;
    public final VideoAutoplayCoordinator $videoAutoplayCoordinator;
    public final MerlinManager $merlinManager;

    /**
     * Only assigns each argument to its matching field and validates nothing. The not-null helpers
     * run later, inside invoke, on every full-card render.
     */
    public FriendsRowRenderer(FbUserSession fbUserSession, TimeFormatUtil timeFormatUtil,
            ComponentContext4 closeFriendsFeedContent, MerlinManager merlinManager, CaptionContext captionContext,
            ReactionSender reactionSender, ReplySender replySender, FeedResponseSource feedResponseSource,
            FeedActions actions, MediaSelectionStore mediaSelectionStore, FeedNavigation navigation,
            SocialBubbleDismissalStore socialBubbleDismissalStore, CloseFriendsFeedState state, MuteStore muteStore,
            VideoCheckpointStore videoPlaybackCheckpointStore, VideoAutoplayCoordinator videoAutoplayCoordinator,
            PrivacyNuxState privacyNuxAcknowledgementState, QuicksnapThreadKeyRepository quicksnapThreadkeyRepository,
            MigColorScheme currentColorScheme, PresenceManager presenceManager, String activeMediaItemKey,
            String activeItemKey, HashSet badgeHighlightedItemKeys, Map rowPresentationByKey, Map sectionHeaderByKey,
            Map commentReactionOverridesByItemKey, Map bumperPlacements, Map bumperSelections, Map reactions,
            Map reactionCounts, Map storyReactionsByItemKey, Map quicksnapReactionsByItemId, Map productPositionByKey,
            Map nextItemKeyByKey, java.util.Set seenHighlightKeys, java.util.Set hiddenKeys,
            java.util.Set unfollowedAuthors, java.util.Set reportableHiddenKeys, Function0 currentTimeMs,
            Function0 merlinItemCountProvider, Function1 onUndoHide, Function1 onReportHiddenItem,
            Function1 onUnfollowAuthor, Function1 onUndoUnfollowAuthor, Function1 onInlineNoteSeen,
            Function1 isInlineStorySeen, Function1 hasTriggeredStorySeenState, Function1 onSmslUnitImpression,
            Function1 onSmslAvatarTap, Function1 onSmslSkip, Function1 onAdvanceToNextRow,
            Function1 onRowContentVisibilityChanged, Function1 onCurationBumperUndo,
            Function1 onCurationCooldownInvisible, BiCallback onInlineStorySeen, BiCallback onPrivacyNuxAcknowledge,
            BiCallback onStoryViewerClosed, BiCallback onStoryReactionChanged, BiCallback onQuicksnapReactionChanged,
            BiCallback onSmslShowMore, BiCallback onSmslShowLess, BiCallback onAuthorProfilePhotoTapped,
            BiCallback onAuthorProfileNameTapped, BiCallback onMediaTapped, BiCallback onAudienceBottomSheetImpression,
            BiCallback onReplyComposerBottomSheetImpressionCallback, BiCallback onReplyToAuthorTappedCallback,
            BiCallback onUfiCommentTappedCallback, BiCallback onUfiReactionTappedCallback,
            BiCallback onDoubleTapReactionCallback, BiCallback onOverflowMenuImpressionCallback,
            BiCallback onHideFeedItemCardActionCallback, BiCallback onSocialBubbleVisibilityChanged,
            BiCallback onCommentReactionSelected, BiCallback onContentPreference, BiCallback onCurationBumperSelected,
            Function3 onUfiVisibilityChangedCallback, Function3 onOverflowMenuActionCallback,
            Function3 onSocialBubbleTapped, Function4 onSmslBumperVisibilityChanged,
            StateFlow feedVisible, StateFlow postMusicPlaybackActive, float quicksnapSeenVisiblePercent,
            float highlightSeenVisiblePercent, int lowInventoryCardBackgroundColor,
            int lowInventorySectionBackgroundColor, int rowWidthPx, int productNewItemsLoaded,
            int curationRecapIllustrationRes, long quicksnapSeenDwellMs, long highlightSeenDwellMs,
            boolean isStatusReactionRenderOptimizationEnabled, boolean showMultiPhotoCounter,
            boolean showMultiPhotoDots, boolean isQuicksnapBackCardBlurEnabled,
            boolean isCloseFriendsQuicksnapUnicardEnabled, boolean isQuicksnapDoubleTapToLikeEnabled,
            boolean isStackedInstantsLayoutEnabled, boolean useReactionUfiLike,
            boolean shouldHideQuicksnapReplyBarForOpenThread, boolean isCommentingEnabled,
            boolean areCommentReactionsEnabled, boolean isMusicAutoplayEnabled, boolean isFosMediaPlaceholderEnabled,
            boolean disableInlineStatusBottomSheet, boolean showInlineStoryMuteButton,
            boolean deMirrorInlineStorySoundToggle, boolean isStoryReshareNewLayoutEnabled,
            boolean isCurationBumperHeaderEnabled) {
        // Declares arity two for the Kotlin Lambda base, matching the two-argument invoke below.
        super(2);
        this.$this_useCloseFriendsFeedContent = closeFriendsFeedContent;
        this.$currentColorScheme = currentColorScheme;
        this.$fbUserSession = fbUserSession;
        this.$timeFormatUtil = timeFormatUtil;
        this.$currentTimeMs = currentTimeMs;
        this.$presenceManager = presenceManager;
        this.$showMultiPhotoCounter = showMultiPhotoCounter;
        this.$showMultiPhotoDots = showMultiPhotoDots;
        this.$activeMediaItemKey = activeMediaItemKey;
        this.$activeItemKey = activeItemKey;
        this.$rowWidthPx = rowWidthPx;
        this.$muteStore = muteStore;
        this.$videoPlaybackCheckpointStore = videoPlaybackCheckpointStore;
        this.$mediaSelectionStore = mediaSelectionStore;
        this.$feedVisible = feedVisible;
        this.$replySender = replySender;
        this.$reactionSender = reactionSender;
        this.$isQuicksnapBackCardBlurEnabled = isQuicksnapBackCardBlurEnabled;
        this.$isCloseFriendsQuicksnapUnicardEnabled = isCloseFriendsQuicksnapUnicardEnabled;
        this.$quicksnapSeenDwellMs = quicksnapSeenDwellMs;
        this.$quicksnapSeenVisiblePercent = quicksnapSeenVisiblePercent;
        this.$onInlineStorySeen = onInlineStorySeen;
        this.$onInlineNoteSeen = onInlineNoteSeen;
        this.$isInlineStorySeen = isInlineStorySeen;
        this.$hasTriggeredStorySeenState = hasTriggeredStorySeenState;
        this.$privacyNuxAcknowledgementState = privacyNuxAcknowledgementState;
        this.$onPrivacyNuxAcknowledge = onPrivacyNuxAcknowledge;
        this.$onStoryViewerClosed = onStoryViewerClosed;
        this.$isQuicksnapDoubleTapToLikeEnabled = isQuicksnapDoubleTapToLikeEnabled;
        this.$isStackedInstantsLayoutEnabled = isStackedInstantsLayoutEnabled;
        this.$useReactionUfiLike = useReactionUfiLike;
        this.$shouldHideQuicksnapReplyBarForOpenThread = shouldHideQuicksnapReplyBarForOpenThread;
        this.$quicksnapThreadkeyRepository = quicksnapThreadkeyRepository;
        this.$isStatusReactionRenderOptimizationEnabled = isStatusReactionRenderOptimizationEnabled;
        this.$state = state;
        this.$onStoryReactionChanged = onStoryReactionChanged;
        this.$onQuicksnapReactionChanged = onQuicksnapReactionChanged;
        this.$actions = actions;
        this.$navigation = navigation;
        this.$productNewItemsLoaded = productNewItemsLoaded;
        this.$onSmslUnitImpression = onSmslUnitImpression;
        this.$onSmslBumperVisibilityChanged = onSmslBumperVisibilityChanged;
        this.$onSmslShowMore = onSmslShowMore;
        this.$onSmslShowLess = onSmslShowLess;
        this.$onSmslAvatarTap = onSmslAvatarTap;
        this.$onSmslSkip = onSmslSkip;
        this.$onAuthorProfilePhotoTapped = onAuthorProfilePhotoTapped;
        this.$onAuthorProfileNameTapped = onAuthorProfileNameTapped;
        this.$onMediaTapped = onMediaTapped;
        this.$onAudienceBottomSheetImpression = onAudienceBottomSheetImpression;
        this.$onReplyComposerBottomSheetImpressionCallback = onReplyComposerBottomSheetImpressionCallback;
        this.$onUfiVisibilityChangedCallback = onUfiVisibilityChangedCallback;
        this.$onReplyToAuthorTappedCallback = onReplyToAuthorTappedCallback;
        this.$onUfiCommentTappedCallback = onUfiCommentTappedCallback;
        this.$onUfiReactionTappedCallback = onUfiReactionTappedCallback;
        this.$onDoubleTapReactionCallback = onDoubleTapReactionCallback;
        this.$onOverflowMenuImpressionCallback = onOverflowMenuImpressionCallback;
        this.$onOverflowMenuActionCallback = onOverflowMenuActionCallback;
        this.$onHideFeedItemCardActionCallback = onHideFeedItemCardActionCallback;
        this.$onSocialBubbleVisibilityChanged = onSocialBubbleVisibilityChanged;
        this.$onSocialBubbleTapped = onSocialBubbleTapped;
        this.$hiddenKeys = hiddenKeys;
        this.$unfollowedAuthors = unfollowedAuthors;
        this.$reportableHiddenKeys = reportableHiddenKeys;
        this.$onUndoHide = onUndoHide;
        this.$onReportHiddenItem = onReportHiddenItem;
        this.$onUnfollowAuthor = onUnfollowAuthor;
        this.$onUndoUnfollowAuthor = onUndoUnfollowAuthor;
        this.$isCommentingEnabled = isCommentingEnabled;
        this.$areCommentReactionsEnabled = areCommentReactionsEnabled;
        this.$onCommentReactionSelected = onCommentReactionSelected;
        this.$sectionHeaderByKey = sectionHeaderByKey;
        this.$commentReactionOverridesByItemKey = commentReactionOverridesByItemKey;
        this.$onAdvanceToNextRow = onAdvanceToNextRow;
        this.$onRowContentVisibilityChanged = onRowContentVisibilityChanged;
        this.$seenHighlightKeys = seenHighlightKeys;
        this.$badgeHighlightedItemKeys = badgeHighlightedItemKeys;
        this.$rowPresentationByKey = rowPresentationByKey;
        this.$lowInventoryCardBackgroundColor = lowInventoryCardBackgroundColor;
        this.$lowInventorySectionBackgroundColor = lowInventorySectionBackgroundColor;
        this.$merlinItemCountProvider = merlinItemCountProvider;
        this.$productPositionByKey = productPositionByKey;
        this.$nextItemKeyByKey = nextItemKeyByKey;
        this.$curationRecapIllustrationRes = curationRecapIllustrationRes;
        this.$isMusicAutoplayEnabled = isMusicAutoplayEnabled;
        this.$isFosMediaPlaceholderEnabled = isFosMediaPlaceholderEnabled;
        this.$postMusicPlaybackActive = postMusicPlaybackActive;
        this.$disableInlineStatusBottomSheet = disableInlineStatusBottomSheet;
        this.$showInlineStoryMuteButton = showInlineStoryMuteButton;
        this.$deMirrorInlineStorySoundToggle = deMirrorInlineStorySoundToggle;
        this.$isStoryReshareNewLayoutEnabled = isStoryReshareNewLayoutEnabled;
        this.$onContentPreference = onContentPreference;
        this.$isCurationBumperHeaderEnabled = isCurationBumperHeaderEnabled;
        this.$bumperPlacements = bumperPlacements;
        this.$bumperSelections = bumperSelections;
        this.$onCurationBumperSelected = onCurationBumperSelected;
        this.$onCurationBumperUndo = onCurationBumperUndo;
        this.$onCurationCooldownInvisible = onCurationCooldownInvisible;
        this.$reactions = reactions;
        this.$reactionCounts = reactionCounts;
        this.$storyReactionsByItemKey = storyReactionsByItemKey;
        this.$quicksnapReactionsByItemId = quicksnapReactionsByItemId;
        this.$highlightSeenDwellMs = highlightSeenDwellMs;
        this.$highlightSeenVisiblePercent = highlightSeenVisiblePercent;
        this.$captionContext = captionContext;
        this.$feedResponseSource = feedResponseSource;
        this.$socialBubbleDismissalStore = socialBubbleDismissalStore;
        this.$videoAutoplayCoordinator = videoAutoplayCoordinator;
        this.$merlinManager = merlinManager;
    }

    @Override
    public Object invoke(Object context, Object feedRowInput) {
        ActionContext2 c = (ActionContext2) context;
        FeedRowInput rowInput = (FeedRowInput) feedRowInput;
        // Result of BooleanUtils2.isRowVisible for this context and input. The same boolean fills
        // isBadgeHighlighted, isSeen, isDraft, isEdited, isHidden and hasSession on the builder,
        // and chooses 1 or 0 for the like action.
        boolean likeTapped = BooleanUtils2.isRowVisible(c, rowInput);
        FeedItemModel item = rowInput.item;
        // For example, with key k in the badge set and absent from the seen set, this is true.
        // Once k is added to the seen set it becomes false, while RowViewModel2.highlighted stays
        // true.
        boolean badgeHighlighted = this.$badgeHighlightedItemKeys.contains(item.getItemKey())
                && !this.$seenHighlightKeys.contains(item.getItemKey());
        Map rowPresentationMap = this.$rowPresentationByKey;
        String rowKey = item.getItemKey();
        Preconditions2.checkNotNullAt(rowPresentationMap, 0);
        // Both branches read fields of this result without a null test, so every item key rendered
        // here needs a usable entry in the presentation map.
        RowPresentation rowPresentation = (RowPresentation) MapFactory.lookup(rowKey, rowPresentationMap);
        Object rowComponent;
        // Hidden items return early with a compact row: the reaction, bumper and tracking work in
        // the else branch is skipped entirely.
        if (FeedItemModel.isItemKeyIn(item, this.$hiddenKeys)) {
            ComponentContext4 feedContent = this.$this_useCloseFriendsFeedContent;
            MigColorScheme scheme = this.$currentColorScheme;
            String displayName = item.getDisplayName();
            // A missing display name becomes an empty string, so the hidden row always receives a
            // non-null author name.
            String authorName = displayName != null ? displayName : "";
            String authorId = item.getAuthorId();
            boolean isUnfollowed = authorId != null && this.$unfollowedAuthors.contains(authorId);
            boolean isFeatured = rowPresentation.featured;
            Function1 onUndoHide = this.$onUndoHide;
            // The report action is offered only for keys in the reportable subset. Any other
            // hidden item passes null for it.
            Function1 onReportHidden = FeedItemModel.isItemKeyIn(item, this.$reportableHiddenKeys)
                    ? this.$onReportHiddenItem
                    : null;
            Function1 onUnfollow = this.$onUnfollowAuthor;
            Function1 onUndoUnfollow = this.$onUndoUnfollowAuthor;
            Preconditions2.checkNotNullAt(scheme, 0);
            // The undo-hide, unfollow and undo-unfollow callbacks are always passed through,
            // whereas the report callback above may be null.
            ParamChecks.requireCallbacks(onUndoHide, onUnfollow, onUndoUnfollow);
            RowContentArgs args = new RowContentArgs();
            args.colorScheme = scheme;
            args.item = item;
            args.authorName = authorName;
            args.isUnfollowed = isUnfollowed;
            args.isFeatured = isFeatured;
            args.onUndoHide = onUndoHide;
            args.onReportHidden = onReportHidden;
            args.onUnfollow = onUnfollow;
            args.onUndoUnfollow = onUndoUnfollow;
            // Volatile write placed after the args fields are set. Under the Java memory model,
            // those earlier stores cannot be reordered after it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The section header may come back null when the map has no entry for this item. It is
            // still passed through as the third argument.
            rowComponent = RowContentFactory.build(args, feedContent,
                    (SectionHeaderModel3) FeedItemModel.getFromMap(item, this.$sectionHeaderByKey),
                    this.$currentColorScheme);
        } else {
            // Resolved key used for the StoryRowKey below. Reaction lookups resolve it again, and
            // several other maps use getItemKey or getItemId instead.
            String key = ItemKeyResolver.resolve(item);
            Map rawOverrides = (Map) FeedItemModel.getFromMap(item, this.$commentReactionOverridesByItemKey);
            // A missing override map is replaced by an empty map so the builder's reactionCounts
            // slot is never null.
            Map overrides = rawOverrides != null ? rawOverrides : MapFactory2.emptyMap();
            BumperPlacement curationBumperPlacement;
            BumperSelection curationBumperSelection;
            // Bumper data exists only for sponsored items that carry a bumperKey. Either value may
            // still be null when that key is absent from its map.
            if (item instanceof SponsoredFeedItem) {
                String bumperKey = ((SponsoredFeedItem) item).bumperKey;
                if (bumperKey != null) {
                    curationBumperPlacement = (BumperPlacement) this.$bumperPlacements.get(bumperKey);
                    curationBumperSelection = (BumperSelection) this.$bumperSelections.get(bumperKey);
                } else {
                    curationBumperPlacement = null;
                    curationBumperSelection = null;
                }
            } else {
                curationBumperPlacement = null;
                curationBumperSelection = null;
            }
            // Fixed source constant, stored in the builder's stickerState slot.
            ReactionSource source = ReactionSource.DEFAULT;
            Map reactions = this.$reactions;
            boolean optimize = this.$isStatusReactionRenderOptimizationEnabled;
            ReactionFallback fallbackFlow = ReactionDefaults.DEFAULT_FLOW;
            Preconditions2.checkNotNull(item);
            Preconditions2.checkNotNull(reactions);
            ItemListener listener = null;
            // For example, with optimization on and a PlaceholderRowItem, the listener stays null.
            // With optimization off, any item whose resolved key is non-null is looked up.
            if (!optimize || !(item instanceof PlaceholderRowItem)) {
                String reactKey = ItemKeyResolver.resolve(item);
                // The resolver may return null, and then no lookup happens, so selectedReaction is
                // null.
                if (reactKey != null) {
                    listener = (ItemListener) reactions.get(reactKey);
                }
            }
            ItemListener selectedReaction = listener;
            StateFlow rawStateFlow = this.$state.stateFlow;
            boolean optimize2 = this.$isStatusReactionRenderOptimizationEnabled;
            // The opposite gate from the lookups: with optimization on the builder receives the
            // live flow, and with it off this is null.
            StateFlow reactionBarState = optimize2 ? rawStateFlow : null;
            Map reactionCountsMap = this.$reactionCounts;
            Preconditions2.checkNotNull(reactionCountsMap);
            Integer reactionCount = null;
            // Same gate as the reaction lookup above. A null count is passed through as-is, not
            // replaced by zero.
            if (!optimize2 || !(item instanceof PlaceholderRowItem)) {
                String itemKey = ItemKeyResolver.resolve(item);
                if (itemKey != null) {
                    reactionCount = (Integer) reactionCountsMap.get(itemKey);
                }
            }
            Map rawPageReactions = (Map) FeedItemModel.getFromMap(item, this.$storyReactionsByItemKey);
            Map pageReactions = rawPageReactions != null ? rawPageReactions : MapFactory2.emptyMap();
            // Looked up by item id, unlike the story reactions just above, which use the item-key
            // based getFromMap.
            Map rawAuthorReactions = (Map) this.$quicksnapReactionsByItemId.get(item.getItemId());
            Map authorReactions = rawAuthorReactions != null ? rawAuthorReactions : MapFactory2.emptyMap();
            Map positionMap = this.$productPositionByKey;
            String itemKey2 = item.getItemKey();
            Preconditions2.checkNotNullAt(positionMap, 0);
            Object rawPosition = MapFactory.lookup(itemKey2, positionMap);
            // Raw position entry reduced to an int by CollectionUtils2.countOf. It becomes
            // paddingStart.
            int position = CollectionUtils2.countOf(rawPosition);
            // The next item's key, stored in the builder's dismissHandler slot.
            String dismissHandler = (String) FeedItemModel.getFromMap(item, this.$nextItemKeyByKey);
            // The presentation's featured flag, reused here as the builder's isLoading value.
            boolean isLoading = rowPresentation.featured;
            RowContentConfig layoutState = rowPresentation.contentConfig;
            Integer bgOverriddenColor = null;
            Integer textOverriddenColor = null;
            // Default card spacing is 20f. For a low-inventory row it drops to 18f and both colour
            // overrides are set, while for other rows both colours stay null.
            float defaultTextColor = 20.0f;
            if (rowPresentation.lowInventory) {
                bgOverriddenColor = this.$lowInventoryCardBackgroundColor;
                textOverriddenColor = this.$lowInventorySectionBackgroundColor;
                defaultTextColor = 18.0f;
            }
            String activeItemKey = this.$activeItemKey;
            // The second argument is 1 when the visibility result is true and 0 otherwise. The
            // unlike and comment actions use fixed arguments 2 and 6.
            ReactionAction likeAction = PaintFactory.newReactionAction(this.$actions, likeTapped ? 1 : 0);
            ReactionAction unlikeAction = PaintFactory.newReactionAction(this.$actions, 2);
            CommentAction commentAction = PaintFactory.newCommentAction(this.$actions, 6);
            RowEventSource rowEventSource = rowInput.source;
            FriendsTabSource tabSource = FriendsTabSource.FRIENDS_TAB;
            // Only sponsored items carry the active media key into the builder. Every other item
            // gets null.
            String titleOverride = item instanceof SponsoredFeedItem ? this.$activeMediaItemKey : null;
            int bodyColorIndex = this.$rowWidthPx;
            MigColorScheme colorScheme = this.$currentColorScheme;
            FbUserSession fbUserSession = this.$fbUserSession;
            TimeFormatUtil timeFormatUtil = this.$timeFormatUtil;
            Function0 onClickAction = this.$currentTimeMs;
            PresenceManager presence = this.$presenceManager;
            boolean showHeader = this.$showMultiPhotoCounter;
            boolean showAvatar = this.$showMultiPhotoDots;
            MuteStore muteStore = this.$muteStore;
            VideoCheckpointStore progressState = this.$videoPlaybackCheckpointStore;
            MediaSelectionStore layoutStateStore = this.$mediaSelectionStore;
            StateFlow pollState = this.$feedVisible;
            ReplySender footerState = this.$replySender;
            ReactionSender avatarState = this.$reactionSender;
            boolean isLiked = this.$isQuicksnapBackCardBlurEnabled;
            boolean isHighlighted = this.$isCloseFriendsQuicksnapUnicardEnabled;
            long dwellMs = this.$quicksnapSeenDwellMs;
            float backgroundColor = this.$quicksnapSeenVisiblePercent;
            BiCallback onInlineStorySeen = this.$onInlineStorySeen;
            Function1 onInlineNoteSeen = this.$onInlineNoteSeen;
            Function1 isInlineStorySeen = this.$isInlineStorySeen;
            Function1 hasTriggeredStorySeenState = this.$hasTriggeredStorySeenState;
            PrivacyNuxState privacyNuxAcknowledgementState = this.$privacyNuxAcknowledgementState;
            BiCallback onPrivacyNuxAcknowledge = this.$onPrivacyNuxAcknowledge;
            BiCallback onStoryViewerClosed = this.$onStoryViewerClosed;
            boolean isQuicksnapDoubleTapToLikeEnabled = this.$isQuicksnapDoubleTapToLikeEnabled;
            boolean isStackedInstantsLayoutEnabled = this.$isStackedInstantsLayoutEnabled;
            boolean useReactionUfiLike = this.$useReactionUfiLike;
            boolean shouldHideQuicksnapReplyBarForOpenThread = this.$shouldHideQuicksnapReplyBarForOpenThread;
            QuicksnapThreadKeyRepository quicksnapThreadkeyRepository = this.$quicksnapThreadkeyRepository;
            boolean isReactionMapOptimized = this.$isStatusReactionRenderOptimizationEnabled;
            // Visibility action bound to the resolved key and the shared actions, stored as the
            // builder's onVisibleAction.
            StoryRowKey onVisibleAction = new StoryRowKey(key, this.$actions, 4);
            BiCallback onStoryReactionChanged = this.$onStoryReactionChanged;
            BiCallback onQuicksnapReactionChanged = this.$onQuicksnapReactionChanged;
            FeedNavigation headerState = this.$navigation;
            int paddingEnd = this.$productNewItemsLoaded;
            Function1 onSmslUnitImpression = this.$onSmslUnitImpression;
            Function4 onSmslBumperVisibilityChanged = this.$onSmslBumperVisibilityChanged;
            BiCallback onSmslShowMore = this.$onSmslShowMore;
            BiCallback onSmslShowLess = this.$onSmslShowLess;
            Function1 onSmslAvatarTap = this.$onSmslAvatarTap;
            Function1 onSmslSkip = this.$onSmslSkip;
            BiCallback onAuthorProfilePhotoTapped = this.$onAuthorProfilePhotoTapped;
            BiCallback onAuthorProfileNameTapped = this.$onAuthorProfileNameTapped;
            BiCallback onMediaTapped = this.$onMediaTapped;
            BiCallback onAudienceBottomSheetImpression = this.$onAudienceBottomSheetImpression;
            BiCallback onReplyComposerBottomSheetImpressionCallback = this.$onReplyComposerBottomSheetImpressionCallback;
            Function3 onUfiVisibilityChangedCallback = this.$onUfiVisibilityChangedCallback;
            BiCallback onReplyToAuthorTappedCallback = this.$onReplyToAuthorTappedCallback;
            BiCallback onUfiCommentTappedCallback = this.$onUfiCommentTappedCallback;
            BiCallback onUfiReactionTappedCallback = this.$onUfiReactionTappedCallback;
            BiCallback onDoubleTapReactionCallback = this.$onDoubleTapReactionCallback;
            BiCallback onOverflowMenuImpressionCallback = this.$onOverflowMenuImpressionCallback;
            Function3 onOverflowMenuActionCallback = this.$onOverflowMenuActionCallback;
            BiCallback onHideFeedItemCardActionCallback = this.$onHideFeedItemCardActionCallback;
            BiCallback onSocialBubbleVisibilityChanged = this.$onSocialBubbleVisibilityChanged;
            Function3 onSocialBubbleTapped = this.$onSocialBubbleTapped;
            boolean isCommentReactionEnabled = this.$areCommentReactionsEnabled;
            BiCallback onCommentReactionSelected = this.$onCommentReactionSelected;
            Function1 onAdvanceToNextRow = this.$onAdvanceToNextRow;
            Function1 onRowContentVisibilityChanged = this.$onRowContentVisibilityChanged;
            int iconSizeIndex = this.$curationRecapIllustrationRes;
            boolean isMusicAutoplay = this.$isMusicAutoplayEnabled;
            boolean isFosMediaPlaceholder = this.$isFosMediaPlaceholderEnabled;
            boolean disableInlineStatusBottomSheet = this.$disableInlineStatusBottomSheet;
            boolean showInlineStoryMuteButton = this.$showInlineStoryMuteButton;
            boolean deMirrorInlineStorySoundToggle = this.$deMirrorInlineStorySoundToggle;
            boolean showFooter = this.$isStoryReshareNewLayoutEnabled;
            BiCallback onContentPreference = this.$onContentPreference;
            boolean isCurationBumperHeader = this.$isCurationBumperHeaderEnabled;
            BiCallback onCurationBumperSelected = this.$onCurationBumperSelected;
            Function1 onCurationBumperUndo = this.$onCurationBumperUndo;
            FeedResponseSource captionState = this.$feedResponseSource;
            CaptionContext musicState = this.$captionContext;
            SocialBubbleDismissalStore tapState = this.$socialBubbleDismissalStore;
            VideoAutoplayCoordinator gestureState = this.$videoAutoplayCoordinator;
            StateFlow isPinned = this.$postMusicPlaybackActive;
            MerlinManager merlinManager = this.$merlinManager;
            // Fixed no-op value for the builder's linkState slot.
            NoOpAction noOpAction = NoOpAction.INSTANCE;
            // Validation block for the full-card path. It runs before any builder field is set.
            // The integer passed with each helper call is a positional index for that helper.
            Preconditions2.checkNotNull(colorScheme);
            Preconditions2.checkNotNull(fbUserSession);
            ArgChecks.requireTimeAndPresence(timeFormatUtil, onClickAction, presence);
            Preconditions2.checkNotNull(muteStore);
            Preconditions2.checkNotNull(progressState);
            StoreParamChecks.requireSelectionAndVisibility(layoutStateStore, pollState);
            ParamChecks.requireSenders(footerState, avatarState);
            Preconditions2.checkNotNullAt(onInlineStorySeen, 21);
            SeenParamChecks.requireSeenCallbacks(onInlineNoteSeen, isInlineStorySeen);
            Preconditions2.checkNotNullAt(hasTriggeredStorySeenState, 24);
            IndexedParamChecks.requireAt(privacyNuxAcknowledgementState, 25, onPrivacyNuxAcknowledge);
            Preconditions2.checkNotNullAt(onStoryViewerClosed, 27);
            Preconditions2.checkNotNullAt(quicksnapThreadkeyRepository, 32);
            Preconditions2.checkNotNullAt(onStoryReactionChanged, 38);
            Preconditions2.checkNotNullAt(onQuicksnapReactionChanged, 40);
            Preconditions2.checkNotNullAt(headerState, 41);
            Preconditions2.checkNotNullAt(onSmslUnitImpression, 44);
            Preconditions2.checkNotNullAt(onSmslBumperVisibilityChanged, 45);
            Preconditions2.checkNotNullAt(onSmslShowMore, 46);
            Preconditions2.checkNotNullAt(onSmslShowLess, 47);
            Preconditions2.checkNotNullAt(onSmslAvatarTap, 48);
            Preconditions2.checkNotNullAt(onSmslSkip, 49);
            Preconditions2.checkNotNullAt(onAuthorProfilePhotoTapped, 50);
            Preconditions2.checkNotNullAt(onAuthorProfileNameTapped, 51);
            Preconditions2.checkNotNullAt(onMediaTapped, 52);
            Preconditions2.checkNotNullAt(onAudienceBottomSheetImpression, 53);
            Preconditions2.checkNotNullAt(onReplyComposerBottomSheetImpressionCallback, 54);
            Preconditions2.checkNotNullAt(onOverflowMenuImpressionCallback, 61);
            Preconditions2.checkNotNullAt(onOverflowMenuActionCallback, 62);
            Preconditions2.checkNotNullAt(onHideFeedItemCardActionCallback, 63);
            Preconditions2.checkNotNullAt(onSocialBubbleVisibilityChanged, 64);
            Preconditions2.checkNotNullAt(onSocialBubbleTapped, 65);
            Preconditions2.checkNotNullAt(onCommentReactionSelected, 69);
            Preconditions2.checkNotNullAt(onAdvanceToNextRow, 71);
            Preconditions2.checkNotNullAt(onRowContentVisibilityChanged, 73);
            Preconditions2.checkNotNullAt(onContentPreference, 83);
            Preconditions2.checkNotNullAt(onCurationBumperSelected, 88);
            Preconditions2.checkNotNullAt(onCurationBumperUndo, 89);
            Preconditions2.checkNotNullAt(layoutState, 109);
            Preconditions2.checkNotNullAt(isPinned, 121);
            // Fields are copied slot by slot and several slot names do not match their values, for
            // example reactionState holds the mute store and defaultTextColor holds the reaction
            // count, so trace by value when editing.
            RowPresentationBuilder rowPresentationBuilder = new RowPresentationBuilder();
            rowPresentationBuilder.elementModel = item;
            rowPresentationBuilder.bodyColorIndex = bodyColorIndex;
            rowPresentationBuilder.colorScheme = colorScheme;
            rowPresentationBuilder.userSession = fbUserSession;
            rowPresentationBuilder.timestampMillis = timeFormatUtil;
            rowPresentationBuilder.onClickAction = onClickAction;
            rowPresentationBuilder.presence = presence;
            rowPresentationBuilder.showHeader = showHeader;
            rowPresentationBuilder.showAvatar = showAvatar;
            rowPresentationBuilder.subtitleText = activeItemKey;
            rowPresentationBuilder.reactionState = muteStore;
            rowPresentationBuilder.progressState = progressState;
            rowPresentationBuilder.layoutState = layoutStateStore;
            rowPresentationBuilder.pollState = pollState;
            rowPresentationBuilder.footerState = footerState;
            rowPresentationBuilder.avatarState = avatarState;
            rowPresentationBuilder.stickerState = source;
            rowPresentationBuilder.isLiked = isLiked;
            rowPresentationBuilder.isHighlighted = isHighlighted;
            rowPresentationBuilder.mediaState = dwellMs;
            rowPresentationBuilder.backgroundColor = backgroundColor;
            rowPresentationBuilder.onInlineStorySeen = onInlineStorySeen;
            rowPresentationBuilder.onInlineNoteSeen = onInlineNoteSeen;
            rowPresentationBuilder.isInlineStorySeen = isInlineStorySeen;
            rowPresentationBuilder.hasTriggeredStorySeenState = hasTriggeredStorySeenState;
            rowPresentationBuilder.privacyNuxAcknowledgementState = privacyNuxAcknowledgementState;
            rowPresentationBuilder.onPrivacyNuxAcknowledge = onPrivacyNuxAcknowledge;
            rowPresentationBuilder.onStoryViewerClosed = onStoryViewerClosed;
            rowPresentationBuilder.isQuicksnapDoubleTap = isQuicksnapDoubleTapToLikeEnabled;
            rowPresentationBuilder.isStackedInstants = isStackedInstantsLayoutEnabled;
            rowPresentationBuilder.isReactionUfi = useReactionUfiLike;
            rowPresentationBuilder.isStoryHideReply = shouldHideQuicksnapReplyBarForOpenThread;
            rowPresentationBuilder.gestureState = quicksnapThreadkeyRepository;
            rowPresentationBuilder.selectedReaction = selectedReaction;
            rowPresentationBuilder.reactionBarState = reactionBarState;
            rowPresentationBuilder.optimizeReactions = isReactionMapOptimized;
            rowPresentationBuilder.onVisibleAction = onVisibleAction;
            rowPresentationBuilder.itemCounts = pageReactions;
            rowPresentationBuilder.onStoryReactionChanged = onStoryReactionChanged;
            rowPresentationBuilder.viewerCounts = authorReactions;
            rowPresentationBuilder.onQuicksnapReactionChanged = onQuicksnapReactionChanged;
            rowPresentationBuilder.headerState = headerState;
            // The position from $productPositionByKey. The paddingEnd slot below holds the
            // captured count instead.
            rowPresentationBuilder.paddingStart = position;
            rowPresentationBuilder.paddingEnd = paddingEnd;
            rowPresentationBuilder.onSmslUnitImpression = onSmslUnitImpression;
            rowPresentationBuilder.onSmslBumperVisibilityChanged = onSmslBumperVisibilityChanged;
            rowPresentationBuilder.onSmslShowMore = onSmslShowMore;
            rowPresentationBuilder.onSmslShowLess = onSmslShowLess;
            rowPresentationBuilder.onSmslAvatarTap = onSmslAvatarTap;
            rowPresentationBuilder.onSmslSkip = onSmslSkip;
            rowPresentationBuilder.onAuthorProfilePhotoTapped = onAuthorProfilePhotoTapped;
            rowPresentationBuilder.onAuthorProfileNameTapped = onAuthorProfileNameTapped;
            rowPresentationBuilder.onMediaTapped = onMediaTapped;
            rowPresentationBuilder.onAudienceBottomSheetImpression = onAudienceBottomSheetImpression;
            rowPresentationBuilder.onReplyComposerImpression = onReplyComposerBottomSheetImpressionCallback;
            rowPresentationBuilder.onUfiVisibilityChanged = onUfiVisibilityChangedCallback;
            rowPresentationBuilder.onReplyToAuthorTapped = onReplyToAuthorTappedCallback;
            rowPresentationBuilder.onUfiCommentTapped = onUfiCommentTappedCallback;
            rowPresentationBuilder.onUfiReactionTapped = onUfiReactionTappedCallback;
            rowPresentationBuilder.onDoubleTapReaction = onDoubleTapReactionCallback;
            // Set from the visibility result, not from badgeHighlighted. The badge state is
            // carried separately in useSchemeOverride further down.
            rowPresentationBuilder.isBadgeHighlighted = likeTapped;
            rowPresentationBuilder.onOverflowMenuImpression = onOverflowMenuImpressionCallback;
            rowPresentationBuilder.onOverflowMenuAction = onOverflowMenuActionCallback;
            rowPresentationBuilder.onHideFeedItemCardAction = onHideFeedItemCardActionCallback;
            rowPresentationBuilder.onSocialBubbleVisibilityChanged = onSocialBubbleVisibilityChanged;
            rowPresentationBuilder.onSocialBubbleTapped = onSocialBubbleTapped;
            rowPresentationBuilder.isCommentReactionEnabled = isCommentReactionEnabled;
            rowPresentationBuilder.reactionCounts = overrides;
            rowPresentationBuilder.onCommentReactionSelected = onCommentReactionSelected;
            // The possibly null reaction count from the optimization-gated lookup above.
            rowPresentationBuilder.defaultTextColor = reactionCount;
            rowPresentationBuilder.onAdvanceToNextRow = onAdvanceToNextRow;
            rowPresentationBuilder.dismissHandler = dismissHandler;
            rowPresentationBuilder.onRowContentVisibilityChanged = onRowContentVisibilityChanged;
            rowPresentationBuilder.iconSizeIndex = iconSizeIndex;
            rowPresentationBuilder.isMusicAutoplay = isMusicAutoplay;
            rowPresentationBuilder.isFosMediaPlaceholder = isFosMediaPlaceholder;
            rowPresentationBuilder.disableInlineStatusBottomSheet = disableInlineStatusBottomSheet;
            rowPresentationBuilder.showInlineStoryMuteButton = showInlineStoryMuteButton;
            rowPresentationBuilder.deMirrorInlineStorySoundToggle = deMirrorInlineStorySoundToggle;
            rowPresentationBuilder.showFooter = showFooter;
            rowPresentationBuilder.likeAction = likeAction;
            rowPresentationBuilder.unlikeAction = unlikeAction;
            rowPresentationBuilder.onContentPreference = onContentPreference;
            rowPresentationBuilder.commentAction = commentAction;
            rowPresentationBuilder.bumperPlacement = curationBumperPlacement;
            rowPresentationBuilder.overlayState = curationBumperSelection;
            rowPresentationBuilder.isCurationBumperHeader = isCurationBumperHeader;
            rowPresentationBuilder.onCurationBumperSelected = onCurationBumperSelected;
            rowPresentationBuilder.onCurationBumperUndo = onCurationBumperUndo;
            // From here on, text and flag slots are given fixed defaults, except those tied to the
            // visibility result, the badge state and the presentation data.
            rowPresentationBuilder.linkState = noOpAction;
            rowPresentationBuilder.titleText = "";
            rowPresentationBuilder.overrideText = null;
            rowPresentationBuilder.accessibilityLabel = null;
            rowPresentationBuilder.isExpanded = false;
            rowPresentationBuilder.isRead = false;
            rowPresentationBuilder.isAnimated = false;
            rowPresentationBuilder.isSeen = likeTapped;
            rowPresentationBuilder.contentDescription = null;
            rowPresentationBuilder.isDraft = likeTapped;
            rowPresentationBuilder.onLongClickAction = null;
            rowPresentationBuilder.isEdited = likeTapped;
            rowPresentationBuilder.isRounded = false;
            rowPresentationBuilder.isTrimmed = false;
            rowPresentationBuilder.isReply = false;
            rowPresentationBuilder.isPaused = false;
            rowPresentationBuilder.overlayColor = null;
            // The only builder slot that receives the seen-aware badge highlight state.
            rowPresentationBuilder.useSchemeOverride = badgeHighlighted;
            rowPresentationBuilder.isLoading = isLoading;
            rowPresentationBuilder.sizeSpec = layoutState;
            rowPresentationBuilder.cardBackgroundColor = bgOverriddenColor;
            rowPresentationBuilder.foregroundColor = textOverriddenColor;
            // Either 20f or 18f, chosen by the lowInventory check above.
            rowPresentationBuilder.cardSpacing = defaultTextColor;
            rowPresentationBuilder.isHidden = likeTapped;
            rowPresentationBuilder.isSharing = false;
            rowPresentationBuilder.hasSession = likeTapped;
            rowPresentationBuilder.captionState = captionState;
            rowPresentationBuilder.captionContext = musicState;
            rowPresentationBuilder.textState = tapState;
            rowPresentationBuilder.tapState = merlinManager;
            rowPresentationBuilder.rowEventSource = rowEventSource;
            rowPresentationBuilder.tabSource = tabSource;
            rowPresentationBuilder.isPinned = isPinned;
            rowPresentationBuilder.activeMediaItemKey = titleOverride;
            rowPresentationBuilder.musicState = gestureState;
            // Second volatile write, after all builder fields are stored and before the builder is
            // handed to createTrackedRequest.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ComponentContext2 componentContext = c.componentContext;
            FbUserSession fbUserSession2 = this.$fbUserSession;
            RowEventSource createTrackedRequest = rowInput.source;
            // The row's event source is passed for tracking except for ReelsRowItem and
            // MerlinRowItem, which pass null. The final argument is always null.
            FeedComponent card = RowContentBuilder.createTrackedRequest(fbUserSession2, rowPresentationBuilder, componentContext, this.$merlinManager, (item instanceof ReelsRowItem || (item instanceof MerlinRowItem)) ? null : createTrackedRequest, this.$merlinItemCountProvider, null);
            // Curation rows get an extra ContainerComponent whose single child is the card. Its
            // modifier comes from ComponentPadding with zero values and the cooldown callback.
            if (item instanceof CurationRowItem) {
                Modifier bottomPadding = ComponentPadding.create(Modifier.Companion, this.$onCurationCooldownInvisible, 0.0f, 0.0f);
                ArrayList list = ContextUtil.newListOf(card);
                card = new ContainerComponent(bottomPadding,
                        null, null, null, null, null, null, null, list, false);
            }
            // The outer wrapper keeps both highlight views: highlighted ignores the seen set,
            // while badgeHighlighted respects it, along with the dwell settings used for that
            // tracking.
            RowViewModel2 rowModelArgs = new RowViewModel2();
            rowModelArgs.component = card;
            rowModelArgs.highlighted = this.$badgeHighlightedItemKeys.contains(item.getItemKey());
            rowModelArgs.badgeHighlighted = badgeHighlighted;
            rowModelArgs.dwellMs = this.$highlightSeenDwellMs;
            rowModelArgs.visiblePercent = this.$highlightSeenVisiblePercent;
            // Per-item action callbacks built from the shared actions, the item and a fixed
            // argument of 76.
            rowModelArgs.actionCallbacks = QueryBuilder.create(this.$actions, item, 76);
            // Same ordering write as above, after the view model fields are set.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Same build call as the hidden path, here with the wrapped view model instead of
            // RowContentArgs.
            rowComponent = RowContentFactory.build(rowModelArgs, this.$this_useCloseFriendsFeedContent,
                    (SectionHeaderModel3) FeedItemModel.getFromMap(item, this.$sectionHeaderByKey),
                    this.$currentColorScheme);
        }
        // Both branches assign rowComponent, so exactly one built component is returned for each
        // row.
        return rowComponent;
    }
}
