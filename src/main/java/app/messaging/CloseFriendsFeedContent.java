/*
 * Builds the rows of the close friends feed into a RowCollection when this one-argument Kotlin
 * lambda is invoked. The constructor only captures values. invoke reads them and appends keyed
 * rows in a fixed order: an optional header list, an optional close friends card, the feed section
 * built from the merlin rows, a footer chosen by the footer kind, optional friend request and PYMK
 * sections, an optional pinned-button spacer, visibility sentinels and a keyboard spacer. Several
 * captured values steer more than one row. For example, a non-null close friends card kind adds
 * the card and also removes the end-of-feed visibility callbacks from the footer.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

import kotlin.jvm.internal.Lambda;

/**
 * Populates the close friends feed: header (stories tray, NUX and counter
 * pills, pull-in summary), the close friends card, the feed rows, the
 * footer, the friending sections and the trailing spacers and sentinels.
 */
public final class CloseFriendsFeedContent extends Lambda implements Function1 {
    /**
     * Only its emptiness is read. A non-empty list alone is enough to build the header. An empty
     * list leaves the presented end-of-feed row without a reply composer row.
     */
    public final List $items;
    /**
     * Picks which pill card can exist. True allows the top pill card beside the NUX, false allows
     * the inline counter card. True also forces the header to be built.
     */
    public final boolean $hasHeaderTopContent;
    /**
     * Read for headerComponent, pullInConfig, closeFriendsCardAction and replyComposerCallback. A
     * non-null headerComponent on its own forces the header to be built.
     */
    public final ContentProps $contentProps;
    /**
     * When non-null it becomes a StoriesTrayRow and is the first header row. Without the NUX, it
     * also moves the top pill card into its own section after the tray.
     */
    public final StoriesTrayProps $storiesTray;
    public final boolean $shouldShowTopPillNux;
    public final boolean $isSimplifiedNuxDesign;
    public final Function1 $onTopPillNuxVisible;
    public final MigColorScheme $currentColorScheme;
    public final Function0 $onTopPillNuxDismiss;
    /**
     * Used only when hasHeaderTopContent is true; null there means no top pill card is built.
     */
    public final PillHeaderState $topPillNuxHeaderState;
    /**
     * Used only when hasHeaderTopContent is false; null there means no inline counter card is
     * built.
     */
    public final PillHeaderState $inlineCounterState;
    /**
     * Its animatedAlpha is given to each pill card, and the controller itself is given to each
     * PillCardRow.
     */
    public final ComposerState3 $headerMorphController;
    /**
     * When non-null, a pull-in row is appended last in the header, and contentProps.pullInConfig
     * must then be non-null or invoke throws.
     */
    public final PullInSummary $pullInSummary;
    /**
     * Non-null adds the close friends card. It also stops the footer box from carrying the
     * end-of-feed visibility callbacks, even when the end of feed is confirmed.
     */
    public final CloseFriendsCardKind $closeFriendsCardKind;
    public final FbUserSession $fbUserSession;
    public final SuggestionPreview $suggestionPreview;
    /**
     * Source list for the feed section; it goes to RowCollection.addSection together with the row
     * key function, the args mapper and the row renderer.
     */
    public final List $merlinRows;
    /**
     * Only together with a null close friends card kind does this attach onEndOfFeedVisible and
     * onEndOfFeedInvisible to the footer section.
     */
    public final boolean $isConfirmedEndOfFeed;
    public final Function1 $onEndOfFeedVisible;
    public final Function1 $onEndOfFeedInvisible;
    public final boolean $showFriendingSections;
    public final boolean $showFriendRequestsSection;
    public final Function1 $onFriendRequestsVisible;
    public final Function1 $onFriendRequestsInvisible;
    public final boolean $showPymkSection;
    public final Function1 $onPymkVisible;
    public final Function1 $onPymkInvisible;
    /**
     * Only read for null or non-null. Non-null passes the suggestion preview to the close friends
     * card and adds the 80-high spacer after the friending sections.
     */
    public final Integer $pinnedCardButtonRes;
    /**
     * Base style shared by the pinned-button spacer, both 1-high sentinels and the keyboard
     * spacer, so changing it affects all four rows.
     */
    public final ComponentBox $trailingSpacerStyle;
    /**
     * Gates the updates reveal sentinel; when false that sentinel row is not added at all.
     */
    public final boolean $canRevealBufferedUpdates;
    public final Function1 $onUpdatesRevealSentinelVisible;
    public final Function1 $onUpdatesRevealSentinelInvisible;
    public final Function1 $onReturnToInboxVisible;
    public final Function1 $onReturnToInboxInvisible;
    /**
     * Handed to the final KeyboardSpacer as is; invoke never reads its value.
     */
    public final MutableStateFlow $keyboardHeight;
    /**
     * Its current value is part of both pill card keys, so the key a pill card is registered under
     * changes with the nonce.
     */
    public final MutableStateHolder2 $revealNonce;
    /**
     * Given only to the top pill card; the inline counter card takes a constant false in the same
     * argument position.
     */
    public final boolean $allCaughtUp;
    /**
     * Only hasMore is read, and it is passed to both pill cards.
     */
    public final Pagination $pagination;
    /**
     * Unboxed to an int through UiHelpers.unboxInt for both pill cards, in the same argument
     * position.
     */
    public final MutableStateHolder2 $newUpdatesCount;
    public final MutableStateHolder2 $newUpdatesGeneration;
    public final Function1 $onPillScrollToTop;
    public final Function0 $onCounterPillImpression;
    public final Integer $closeFriendsAccentColor;
    /**
     * May be null; the pull-in row then uses the current color scheme instead.
     */
    public final MigColorScheme $pullInColorScheme;
    public final Map $reactions;
    public final boolean $isStatusReactionRenderOptimizationEnabled;
    public final Map $reactionCounts;
    public final Map $commentReactionOverridesByItemKey;
    public final String $activeItemKey;
    public final String $activeMediaItemKey;
    public final Attachment3 $videoAutoplayCoordinator;
    public final boolean $isCloseFriendsQuicksnapUnicardEnabled;
    public final boolean $isQuicksnapDoubleTapToLikeEnabled;
    public final boolean $shouldHideQuicksnapReplyBarForOpenThread;
    public final boolean $useReactionUfiLike;
    public final ThreadActions $quicksnapThreadkeyRepository;
    public final boolean $showInlineStoryMuteButton;
    public final boolean $deMirrorInlineStorySoundToggle;
    public final PrivacyNuxState $privacyNuxAcknowledgementState;
    public final Map $nextItemKeyByKey;
    public final Map $storyReactionsByItemKey;
    public final Map $quicksnapReactionsByItemId;
    public final Map $rowPresentationByKey;
    public final java.util.Set $hiddenKeys;
    public final FeedResponseSource $feedResponseSource;
    public final Map $bumperPlacements;
    public final Map $bumperSelections;
    public final Map $productPositionByKey;
    public final int $productNewItemsLoaded;
    public final Map $sectionHeaderByKey;
    public final HashSet $badgeHighlightedItemKeys;
    public final java.util.Set $seenHighlightKeys;
    public final Map $badgeHighlightRevisionByKey;
    public final java.util.Set $unfollowedAuthors;
    public final Function1 $onUndoHide;
    public final Function1 $onReportHiddenItem;
    public final Function1 $onUnfollowAuthor;
    public final Function1 $onUndoUnfollowAuthor;
    public final CloseFriendsFeedState $state;
    /**
     * Not used in invoke's own rows; only passed on to FriendsRowRenderer.
     */
    public final int $lowInventoryCardBackgroundColor;
    /**
     * Boxed to an Integer and given to both the friend requests row and the PYMK row, and also
     * passed to FriendsRowRenderer as an int.
     */
    public final int $lowInventorySectionBackgroundColor;
    public final ThreadCallbacks $actions;
    public final int $rowWidthPx;
    public final DateFormatter $timeFormatUtil;
    public final Function0 $currentTimeMs;
    public final PresenceManager $presenceManager;
    public final boolean $showMultiPhotoCounter;
    public final boolean $showMultiPhotoDots;
    public final ResettableFlag $muteStore;
    public final Tracker $videoPlaybackCheckpointStore;
    public final ValueMapStore $mediaSelectionStore;
    public final MutableStateFlow $feedVisible;
    public final ReplySender $replySender;
    public final ReactionSender $reactionSender;
    public final boolean $isQuicksnapBackCardBlurEnabled;
    public final long $quicksnapSeenDwellMs;
    public final float $quicksnapSeenVisiblePercent;
    public final FeedItemCallback $onInlineStorySeen;
    public final Function1 $onInlineNoteSeen;
    public final Function1 $isInlineStorySeen;
    public final Function1 $hasTriggeredStorySeenState;
    public final FeedItemCallback $onPrivacyNuxAcknowledge;
    public final FeedItemCallback $onStoryViewerClosed;
    public final boolean $isStackedInstantsLayoutEnabled;
    public final FeedItemCallback $onStoryReactionChanged;
    public final FeedItemCallback $onQuicksnapReactionChanged;
    public final ThreadRepository2 $navigation;
    public final Function1 $onSmslUnitImpression;
    public final Function4 $onSmslBumperVisibilityChanged;
    public final FeedItemCallback $onSmslShowMore;
    public final FeedItemCallback $onSmslShowLess;
    public final Function1 $onSmslAvatarTap;
    public final Function1 $onSmslSkip;
    public final FeedItemCallback $onAuthorProfilePhotoTapped;
    public final FeedItemCallback $onAuthorProfileNameTapped;
    public final FeedItemCallback $onMediaTapped;
    public final FeedItemCallback $onAudienceBottomSheetImpression;
    public final FeedItemCallback $onReplyComposerBottomSheetImpressionCallback;
    public final Function3 $onUfiVisibilityChangedCallback;
    public final FeedItemCallback $onReplyToAuthorTappedCallback;
    public final FeedItemCallback $onUfiCommentTappedCallback;
    public final FeedItemCallback $onUfiReactionTappedCallback;
    public final FeedItemCallback $onDoubleTapReactionCallback;
    public final FeedItemCallback $onOverflowMenuImpressionCallback;
    public final Function3 $onOverflowMenuActionCallback;
    public final FeedItemCallback $onHideFeedItemCardActionCallback;
    public final FeedItemCallback $onSocialBubbleVisibilityChanged;
    public final Function3 $onSocialBubbleTapped;
    public final boolean $isCommentingEnabled;
    public final boolean $areCommentReactionsEnabled;
    public final FeedItemCallback $onCommentReactionSelected;
    public final Function1 $onAdvanceToNextRow;
    public final Function1 $onRowContentVisibilityChanged;
    public final int $curationRecapIllustrationRes;
    public final boolean $isMusicAutoplayEnabled;
    public final boolean $isFosMediaPlaceholderEnabled;
    public final boolean $disableInlineStatusBottomSheet;
    public final boolean $isStoryReshareNewLayoutEnabled;
    public final FeedItemCallback $onContentPreference;
    public final boolean $isCurationBumperHeaderEnabled;
    public final FeedItemCallback $onCurationBumperSelected;
    public final Function1 $onCurationBumperUndo;
    public final EventData2 $captionContext;
    public final SocialBubbleDismissalStore $socialBubbleDismissalStore;
    public final MerlinManager $merlinManager;
    public final MutableStateFlow $postMusicPlaybackActive;
    public final Function0 $merlinItemCountProvider;
    public final Function1 $onCurationCooldownInvisible;
    public final long $highlightSeenDwellMs;
    public final float $highlightSeenVisiblePercent;
    public final java.util.Set $reportableHiddenKeys;
    /**
     * Holds the componentContext constructor argument under a different name; it is passed only to
     * FriendsRowRenderer.
     */
    public final ComponentContext3 $this_useCloseFriendsFeedContent;
    /**
     * Its ordinal, not the constant itself, selects the footer branch, so reordering the enum's
     * constants changes which footer each kind produces.
     */
    public final FooterKind $footerKind;
    /**
     * Matters only for ordinal 4. False there falls through to the updates footer instead of the
     * presented end-of-feed section.
     */
    public final boolean $isPresentedEndOfFeed;
    /**
     * Registered and added directly as the footer's row for ordinals 0, 2 and 3, and for ordinal 4
     * when the end of feed is not presented.
     */
    public final BaseComponent $updatesFooter;
    public final Function1 $onPresentedEndOfFeedVisible;
    public final int $endOfFeedIllustrationRes;
    public final EndOfFeedPresentation $displayedEndOfFeedPresentation;
    /**
     * Only its presence is read; non-null sets showReturnToInbox on the end-of-feed row.
     */
    public final Function0 $onReturnToInbox;
    /**
     * Only its presence is read; non-null sets openCloseFriendsAudience on the end-of-feed row.
     */
    public final CloseFriendsAudience $closeFriendsAudience;
    /**
     * Color scheme for the reply composer row; when null the current color scheme is used.
     */
    public final MigColorScheme $chromeColorScheme;
    /**
     * Passed as is to the friend requests row, together with the skip and positioned friend
     * request callbacks that follow.
     */
    public final List $remainingFriendRequests;
    public final boolean $showSeeMoreFriendRequests;
    public final Function1 $onSkipFriendRequest;
    public final Function1 $onPositionedFriendRequestUnitImpression;
    public final Function1 $onPositionedFriendRequestConfirm;
    public final Function1 $onPositionedFriendRequestDelete;
    public final Function1 $onPositionedFriendRequestAvatarTap;
    public final Function1 $onPositionedFriendRequestSkip;
    /**
     * Passed as is to the PYMK row, together with the positioned PYMK callbacks that follow.
     */
    public final List $pymkSuggestions;
    public final boolean $showSeeMorePymk;
    public final Function1 $onPositionedPymkUnitImpression;
    public final Function1 $onPositionedPymkSendFriendRequest;
    public final Function1 $onPositionedPymkRemoveSuggestion;
    public final Function1 $onPositionedPymkAvatarTap;
    public final Function1 $onPositionedPymkSkip;

    /**
     * Stores each argument in the field of the same name, except componentContext, which goes to
     * $this_useCloseFriendsFeedContent. Nothing is checked or copied, so the lists, maps and sets
     * stay shared with the caller and later changes to them are seen by invoke. super(1) gives the
     * kotlin.jvm.internal.Lambda an arity of one.
     */
    public CloseFriendsFeedContent(FbUserSession fbUserSession, DateFormatter timeFormatUtil, ComponentContext3 componentContext, MutableStateHolder2 revealNonce, MutableStateHolder2 newUpdatesCount, MutableStateHolder2 newUpdatesGeneration, ComponentBox trailingSpacerStyle, MerlinManager merlinManager, EventData2 captionContext, CloseFriendsCardKind closeFriendsCardKind, ContentProps contentProps, FooterKind footerKind, PullInSummary pullInSummary, ComposerState3 headerMorphController, BaseComponent updatesFooter, PillHeaderState topPillNuxHeaderState, PillHeaderState inlineCounterState, ReactionSender reactionSender, ReplySender replySender, FeedResponseSource feedResponseSource, ThreadCallbacks actions, CloseFriendsAudience closeFriendsAudience, EndOfFeedPresentation displayedEndOfFeedPresentation, ValueMapStore mediaSelectionStore, ThreadRepository2 navigation, SocialBubbleDismissalStore socialBubbleDismissalStore, SuggestionPreview suggestionPreview, CloseFriendsFeedState state, ResettableFlag muteStore, Tracker videoPlaybackCheckpointStore, Pagination pagination, Attachment3 videoAutoplayCoordinator, PrivacyNuxState privacyNuxAcknowledgementState, StoriesTrayProps storiesTray, ThreadActions quicksnapThreadkeyRepository, MigColorScheme currentColorScheme, MigColorScheme pullInColorScheme, MigColorScheme chromeColorScheme, PresenceManager presenceManager, Integer pinnedCardButtonRes, Integer closeFriendsAccentColor, String activeItemKey, String activeMediaItemKey, HashSet badgeHighlightedItemKeys, List items, List merlinRows, List remainingFriendRequests, List pymkSuggestions, Map reactions, Map reactionCounts, Map commentReactionOverridesByItemKey, Map nextItemKeyByKey, Map storyReactionsByItemKey, Map quicksnapReactionsByItemId, Map rowPresentationByKey, Map bumperPlacements, Map bumperSelections, Map productPositionByKey, Map sectionHeaderByKey, Map badgeHighlightRevisionByKey, java.util.Set hiddenKeys, java.util.Set seenHighlightKeys, java.util.Set unfollowedAuthors, java.util.Set reportableHiddenKeys, Function0 onTopPillNuxDismiss, Function0 onCounterPillImpression, Function0 currentTimeMs, Function0 merlinItemCountProvider, Function0 onReturnToInbox, Function1 onTopPillNuxVisible, Function1 onEndOfFeedVisible, Function1 onEndOfFeedInvisible, Function1 onFriendRequestsVisible, Function1 onFriendRequestsInvisible, Function1 onPymkVisible, Function1 onPymkInvisible, Function1 onUpdatesRevealSentinelVisible, Function1 onUpdatesRevealSentinelInvisible, Function1 onReturnToInboxVisible, Function1 onReturnToInboxInvisible, Function1 onPillScrollToTop, Function1 onUndoHide, Function1 onReportHiddenItem, Function1 onUnfollowAuthor, Function1 onUndoUnfollowAuthor, Function1 onInlineNoteSeen, Function1 isInlineStorySeen, Function1 hasTriggeredStorySeenState, Function1 onSmslUnitImpression, Function1 onSmslAvatarTap, Function1 onSmslSkip, Function1 onAdvanceToNextRow, Function1 onRowContentVisibilityChanged, Function1 onCurationBumperUndo, Function1 onCurationCooldownInvisible, Function1 onPresentedEndOfFeedVisible, Function1 onSkipFriendRequest, Function1 onPositionedFriendRequestUnitImpression, Function1 onPositionedFriendRequestConfirm, Function1 onPositionedFriendRequestDelete, Function1 onPositionedFriendRequestAvatarTap, Function1 onPositionedFriendRequestSkip, Function1 onPositionedPymkUnitImpression, Function1 onPositionedPymkSendFriendRequest, Function1 onPositionedPymkRemoveSuggestion, Function1 onPositionedPymkAvatarTap, Function1 onPositionedPymkSkip, FeedItemCallback onInlineStorySeen, FeedItemCallback onPrivacyNuxAcknowledge, FeedItemCallback onStoryViewerClosed, FeedItemCallback onStoryReactionChanged, FeedItemCallback onQuicksnapReactionChanged, FeedItemCallback onSmslShowMore, FeedItemCallback onSmslShowLess, FeedItemCallback onAuthorProfilePhotoTapped, FeedItemCallback onAuthorProfileNameTapped, FeedItemCallback onMediaTapped, FeedItemCallback onAudienceBottomSheetImpression, FeedItemCallback onReplyComposerBottomSheetImpressionCallback, FeedItemCallback onReplyToAuthorTappedCallback, FeedItemCallback onUfiCommentTappedCallback, FeedItemCallback onUfiReactionTappedCallback, FeedItemCallback onDoubleTapReactionCallback, FeedItemCallback onOverflowMenuImpressionCallback, FeedItemCallback onHideFeedItemCardActionCallback, FeedItemCallback onSocialBubbleVisibilityChanged, FeedItemCallback onCommentReactionSelected, FeedItemCallback onContentPreference, FeedItemCallback onCurationBumperSelected, Function3 onUfiVisibilityChangedCallback, Function3 onOverflowMenuActionCallback, Function3 onSocialBubbleTapped, Function4 onSmslBumperVisibilityChanged, MutableStateFlow keyboardHeight, MutableStateFlow feedVisible, MutableStateFlow postMusicPlaybackActive, float quicksnapSeenVisiblePercent, float highlightSeenVisiblePercent, int productNewItemsLoaded, int lowInventoryCardBackgroundColor, int lowInventorySectionBackgroundColor, int rowWidthPx, int curationRecapIllustrationRes, int endOfFeedIllustrationRes, long quicksnapSeenDwellMs, long highlightSeenDwellMs, boolean hasHeaderTopContent, boolean shouldShowTopPillNux, boolean isSimplifiedNuxDesign, boolean isConfirmedEndOfFeed, boolean showFriendingSections, boolean showFriendRequestsSection, boolean showPymkSection, boolean canRevealBufferedUpdates, boolean allCaughtUp, boolean isStatusReactionRenderOptimizationEnabled, boolean isCloseFriendsQuicksnapUnicardEnabled, boolean isQuicksnapDoubleTapToLikeEnabled, boolean shouldHideQuicksnapReplyBarForOpenThread, boolean useReactionUfiLike, boolean showInlineStoryMuteButton, boolean deMirrorInlineStorySoundToggle, boolean showMultiPhotoCounter, boolean showMultiPhotoDots, boolean isQuicksnapBackCardBlurEnabled, boolean isStackedInstantsLayoutEnabled, boolean isCommentingEnabled, boolean areCommentReactionsEnabled, boolean isMusicAutoplayEnabled, boolean isFosMediaPlaceholderEnabled, boolean disableInlineStatusBottomSheet, boolean isStoryReshareNewLayoutEnabled, boolean isCurationBumperHeaderEnabled, boolean isPresentedEndOfFeed, boolean showSeeMoreFriendRequests, boolean showSeeMorePymk) {
        super(1);
        this.$items = items;
        this.$hasHeaderTopContent = hasHeaderTopContent;
        this.$contentProps = contentProps;
        this.$storiesTray = storiesTray;
        this.$shouldShowTopPillNux = shouldShowTopPillNux;
        this.$isSimplifiedNuxDesign = isSimplifiedNuxDesign;
        this.$onTopPillNuxVisible = onTopPillNuxVisible;
        this.$currentColorScheme = currentColorScheme;
        this.$onTopPillNuxDismiss = onTopPillNuxDismiss;
        this.$topPillNuxHeaderState = topPillNuxHeaderState;
        this.$inlineCounterState = inlineCounterState;
        this.$headerMorphController = headerMorphController;
        this.$pullInSummary = pullInSummary;
        this.$closeFriendsCardKind = closeFriendsCardKind;
        this.$fbUserSession = fbUserSession;
        this.$suggestionPreview = suggestionPreview;
        this.$merlinRows = merlinRows;
        this.$isConfirmedEndOfFeed = isConfirmedEndOfFeed;
        this.$onEndOfFeedVisible = onEndOfFeedVisible;
        this.$onEndOfFeedInvisible = onEndOfFeedInvisible;
        this.$showFriendingSections = showFriendingSections;
        this.$showFriendRequestsSection = showFriendRequestsSection;
        this.$onFriendRequestsVisible = onFriendRequestsVisible;
        this.$onFriendRequestsInvisible = onFriendRequestsInvisible;
        this.$showPymkSection = showPymkSection;
        this.$onPymkVisible = onPymkVisible;
        this.$onPymkInvisible = onPymkInvisible;
        this.$pinnedCardButtonRes = pinnedCardButtonRes;
        this.$trailingSpacerStyle = trailingSpacerStyle;
        this.$canRevealBufferedUpdates = canRevealBufferedUpdates;
        this.$onUpdatesRevealSentinelVisible = onUpdatesRevealSentinelVisible;
        this.$onUpdatesRevealSentinelInvisible = onUpdatesRevealSentinelInvisible;
        this.$onReturnToInboxVisible = onReturnToInboxVisible;
        this.$onReturnToInboxInvisible = onReturnToInboxInvisible;
        this.$keyboardHeight = keyboardHeight;
        this.$revealNonce = revealNonce;
        this.$allCaughtUp = allCaughtUp;
        this.$pagination = pagination;
        this.$newUpdatesCount = newUpdatesCount;
        this.$newUpdatesGeneration = newUpdatesGeneration;
        this.$onPillScrollToTop = onPillScrollToTop;
        this.$onCounterPillImpression = onCounterPillImpression;
        this.$closeFriendsAccentColor = closeFriendsAccentColor;
        this.$pullInColorScheme = pullInColorScheme;
        this.$reactions = reactions;
        this.$isStatusReactionRenderOptimizationEnabled = isStatusReactionRenderOptimizationEnabled;
        this.$reactionCounts = reactionCounts;
        this.$commentReactionOverridesByItemKey = commentReactionOverridesByItemKey;
        this.$activeItemKey = activeItemKey;
        this.$activeMediaItemKey = activeMediaItemKey;
        this.$videoAutoplayCoordinator = videoAutoplayCoordinator;
        this.$isCloseFriendsQuicksnapUnicardEnabled = isCloseFriendsQuicksnapUnicardEnabled;
        this.$isQuicksnapDoubleTapToLikeEnabled = isQuicksnapDoubleTapToLikeEnabled;
        this.$shouldHideQuicksnapReplyBarForOpenThread = shouldHideQuicksnapReplyBarForOpenThread;
        this.$useReactionUfiLike = useReactionUfiLike;
        this.$quicksnapThreadkeyRepository = quicksnapThreadkeyRepository;
        this.$showInlineStoryMuteButton = showInlineStoryMuteButton;
        this.$deMirrorInlineStorySoundToggle = deMirrorInlineStorySoundToggle;
        this.$privacyNuxAcknowledgementState = privacyNuxAcknowledgementState;
        this.$nextItemKeyByKey = nextItemKeyByKey;
        this.$storyReactionsByItemKey = storyReactionsByItemKey;
        this.$quicksnapReactionsByItemId = quicksnapReactionsByItemId;
        this.$rowPresentationByKey = rowPresentationByKey;
        this.$hiddenKeys = hiddenKeys;
        this.$feedResponseSource = feedResponseSource;
        this.$bumperPlacements = bumperPlacements;
        this.$bumperSelections = bumperSelections;
        this.$productPositionByKey = productPositionByKey;
        this.$productNewItemsLoaded = productNewItemsLoaded;
        this.$sectionHeaderByKey = sectionHeaderByKey;
        this.$badgeHighlightedItemKeys = badgeHighlightedItemKeys;
        this.$seenHighlightKeys = seenHighlightKeys;
        this.$badgeHighlightRevisionByKey = badgeHighlightRevisionByKey;
        this.$unfollowedAuthors = unfollowedAuthors;
        this.$onUndoHide = onUndoHide;
        this.$onReportHiddenItem = onReportHiddenItem;
        this.$onUnfollowAuthor = onUnfollowAuthor;
        this.$onUndoUnfollowAuthor = onUndoUnfollowAuthor;
        this.$state = state;
        this.$lowInventoryCardBackgroundColor = lowInventoryCardBackgroundColor;
        this.$lowInventorySectionBackgroundColor = lowInventorySectionBackgroundColor;
        this.$actions = actions;
        this.$rowWidthPx = rowWidthPx;
        this.$timeFormatUtil = timeFormatUtil;
        this.$currentTimeMs = currentTimeMs;
        this.$presenceManager = presenceManager;
        this.$showMultiPhotoCounter = showMultiPhotoCounter;
        this.$showMultiPhotoDots = showMultiPhotoDots;
        this.$muteStore = muteStore;
        this.$videoPlaybackCheckpointStore = videoPlaybackCheckpointStore;
        this.$mediaSelectionStore = mediaSelectionStore;
        this.$feedVisible = feedVisible;
        this.$replySender = replySender;
        this.$reactionSender = reactionSender;
        this.$isQuicksnapBackCardBlurEnabled = isQuicksnapBackCardBlurEnabled;
        this.$quicksnapSeenDwellMs = quicksnapSeenDwellMs;
        this.$quicksnapSeenVisiblePercent = quicksnapSeenVisiblePercent;
        this.$onInlineStorySeen = onInlineStorySeen;
        this.$onInlineNoteSeen = onInlineNoteSeen;
        this.$isInlineStorySeen = isInlineStorySeen;
        this.$hasTriggeredStorySeenState = hasTriggeredStorySeenState;
        this.$onPrivacyNuxAcknowledge = onPrivacyNuxAcknowledge;
        this.$onStoryViewerClosed = onStoryViewerClosed;
        this.$isStackedInstantsLayoutEnabled = isStackedInstantsLayoutEnabled;
        this.$onStoryReactionChanged = onStoryReactionChanged;
        this.$onQuicksnapReactionChanged = onQuicksnapReactionChanged;
        this.$navigation = navigation;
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
        this.$isCommentingEnabled = isCommentingEnabled;
        this.$areCommentReactionsEnabled = areCommentReactionsEnabled;
        this.$onCommentReactionSelected = onCommentReactionSelected;
        this.$onAdvanceToNextRow = onAdvanceToNextRow;
        this.$onRowContentVisibilityChanged = onRowContentVisibilityChanged;
        this.$curationRecapIllustrationRes = curationRecapIllustrationRes;
        this.$isMusicAutoplayEnabled = isMusicAutoplayEnabled;
        this.$isFosMediaPlaceholderEnabled = isFosMediaPlaceholderEnabled;
        this.$disableInlineStatusBottomSheet = disableInlineStatusBottomSheet;
        this.$isStoryReshareNewLayoutEnabled = isStoryReshareNewLayoutEnabled;
        this.$onContentPreference = onContentPreference;
        this.$isCurationBumperHeaderEnabled = isCurationBumperHeaderEnabled;
        this.$onCurationBumperSelected = onCurationBumperSelected;
        this.$onCurationBumperUndo = onCurationBumperUndo;
        this.$captionContext = captionContext;
        this.$socialBubbleDismissalStore = socialBubbleDismissalStore;
        this.$merlinManager = merlinManager;
        this.$postMusicPlaybackActive = postMusicPlaybackActive;
        this.$merlinItemCountProvider = merlinItemCountProvider;
        this.$onCurationCooldownInvisible = onCurationCooldownInvisible;
        this.$highlightSeenDwellMs = highlightSeenDwellMs;
        this.$highlightSeenVisiblePercent = highlightSeenVisiblePercent;
        this.$reportableHiddenKeys = reportableHiddenKeys;
        this.$this_useCloseFriendsFeedContent = componentContext;
        this.$footerKind = footerKind;
        this.$isPresentedEndOfFeed = isPresentedEndOfFeed;
        this.$updatesFooter = updatesFooter;
        this.$onPresentedEndOfFeedVisible = onPresentedEndOfFeedVisible;
        this.$endOfFeedIllustrationRes = endOfFeedIllustrationRes;
        this.$displayedEndOfFeedPresentation = displayedEndOfFeedPresentation;
        this.$onReturnToInbox = onReturnToInbox;
        this.$closeFriendsAudience = closeFriendsAudience;
        this.$chromeColorScheme = chromeColorScheme;
        this.$remainingFriendRequests = remainingFriendRequests;
        this.$showSeeMoreFriendRequests = showSeeMoreFriendRequests;
        this.$onSkipFriendRequest = onSkipFriendRequest;
        this.$onPositionedFriendRequestUnitImpression = onPositionedFriendRequestUnitImpression;
        this.$onPositionedFriendRequestConfirm = onPositionedFriendRequestConfirm;
        this.$onPositionedFriendRequestDelete = onPositionedFriendRequestDelete;
        this.$onPositionedFriendRequestAvatarTap = onPositionedFriendRequestAvatarTap;
        this.$onPositionedFriendRequestSkip = onPositionedFriendRequestSkip;
        this.$pymkSuggestions = pymkSuggestions;
        this.$showSeeMorePymk = showSeeMorePymk;
        this.$onPositionedPymkUnitImpression = onPositionedPymkUnitImpression;
        this.$onPositionedPymkSendFriendRequest = onPositionedPymkSendFriendRequest;
        this.$onPositionedPymkRemoveSuggestion = onPositionedPymkRemoveSuggestion;
        this.$onPositionedPymkAvatarTap = onPositionedPymkAvatarTap;
        this.$onPositionedPymkSkip = onPositionedPymkSkip;
    }

    // Invoke CF section population.
    @Override
    public Object invoke(Object o) {
        // The argument must be a RowCollection or the cast throws ClassCastException. Rows are
        // appended in this order: header, close friends card, feed section, footer, friend
        // requests, PYMK, pinned-button spacer, updates sentinel, return-to-inbox sentinel,
        // keyboard spacer. The result is always Unit.INSTANCE.
        RowCollection rowCollection = (RowCollection) o;
        // The header needs items, header top content or a header component. For example, an empty
        // items list with hasHeaderTopContent false and no header component adds no
        // close_friends_header row at all, and the pull-in summary is then not checked.
        if (!this.$items.isEmpty() || this.$hasHeaderTopContent || this.$contentProps.headerComponent != null) {
            StoriesTrayProps localStoriesTray = this.$storiesTray;
            StoriesTrayRow storiesTrayRow;
            // The tray row exists only when tray props are given; it later decides the middle
            // header branch through hasStoriesTray.
            if (localStoriesTray != null) {
                storiesTrayRow = new StoriesTrayRow(localStoriesTray, this.$currentColorScheme);
            } else {
                storiesTrayRow = null;
            }
            // Local copies used by the NUX branch further down.
            boolean shouldShowTopPillNux = this.$shouldShowTopPillNux;
            boolean localIsSimplifiedNuxDesign = this.$isSimplifiedNuxDesign;
            Function1 localOnTopPillNuxVisible = this.$onTopPillNuxVisible;
            MigColorScheme localCurrentColorScheme = this.$currentColorScheme;
            Function0 localOnTopPillNuxDismiss = this.$onTopPillNuxDismiss;
            PillHeaderState localTopPillNuxHeaderState;
            SwipeCardHost topPillNuxCard;
            // The assignment runs only when hasHeaderTopContent is true, because &&
            // short-circuits. This test and the inline counter test below require opposite values
            // of hasHeaderTopContent, so at most one of the two pill cards is built in a call.
            if (this.$hasHeaderTopContent && (localTopPillNuxHeaderState = this.$topPillNuxHeaderState) != null) {
                // The key is built from a fixed prefix and the current reveal nonce value, so the
                // card's registered key follows the nonce.
                String topPillKey = StringFormatter3.concat("cf_nux_header_pill_", this.$revealNonce.getValue());
                // The top pill card takes allCaughtUp where the inline counter card takes false.
                // Otherwise the two cards get the same arguments apart from their header state.
                topPillNuxCard = new SwipeCardHost(this.$fbUserSession, this.$headerMorphController.animatedAlpha, localTopPillNuxHeaderState, localCurrentColorScheme, this.$closeFriendsAccentColor, this.$onCounterPillImpression, null, this.$onPillScrollToTop, UiHelpers.unboxInt(this.$newUpdatesCount), UiHelpers.unboxInt(this.$newUpdatesGeneration), this.$allCaughtUp, true, this.$pagination.hasMore, false, false);
                // Registration happens as soon as the card is built, before the header branch
                // below decides whether the card is placed in a row.
                RowRegistry.register(topPillNuxCard, topPillKey);
            } else {
                topPillNuxCard = null;
            }
            PillHeaderState localInlineCounterState;
            SwipeCardHost inlineCounterCard;
            if (!this.$hasHeaderTopContent && (localInlineCounterState = this.$inlineCounterState) != null) {
                String inlineCounterKey = StringFormatter3.concat("cf_dismissed_header_pill_", this.$revealNonce.getValue());
                // Same arguments as the top pill card except the inline counter state and a
                // constant false in the allCaughtUp slot.
                inlineCounterCard = new SwipeCardHost(this.$fbUserSession, this.$headerMorphController.animatedAlpha, localInlineCounterState, this.$currentColorScheme, this.$closeFriendsAccentColor, this.$onCounterPillImpression, null, this.$onPillScrollToTop, UiHelpers.unboxInt(this.$newUpdatesCount), UiHelpers.unboxInt(this.$newUpdatesGeneration), false, true, this.$pagination.hasMore, false, false);
                // Keyed with a different prefix from the top pill card, so the two cards never
                // share a key for the same nonce.
                RowRegistry.register(inlineCounterCard, inlineCounterKey);
            } else {
                inlineCounterCard = null;
            }
            ComposerState3 localHeaderMorphController = this.$headerMorphController;
            ContentProps localContentProps = this.$contentProps;
            Component2 localHeaderComponent = localContentProps.headerComponent;
            PullInSummary localPullInSummary = this.$pullInSummary;
            PullInRow pullInRow;
            // The pull-in row copies the summary, session, color scheme and the config's action.
            if (localPullInSummary != null) {
                FbUserSession localFbUserSession = this.$fbUserSession;
                MigColorScheme pullInColorScheme = this.$pullInColorScheme;
                MigColorScheme currentColorScheme2 = this.$currentColorScheme;
                Res localPullInConfig = localContentProps.pullInConfig;
                // A summary without a pull-in config is treated as an illegal state. It throws
                // before any row has been added in this call.
                if (localPullInConfig == null) {
                    throw CollectionFactory.illegalState();
                }
                // Fallback: a null pull-in scheme means the pull-in row uses the current color
                // scheme.
                if (pullInColorScheme == null) {
                    pullInColorScheme = currentColorScheme2;
                }
                Function0 localPullInAction = localPullInConfig.action;
                pullInRow = new PullInRow();
                pullInRow.summary = localPullInSummary;
                pullInRow.session = localFbUserSession;
                pullInRow.colorScheme = pullInColorScheme;
                pullInRow.onClick = localPullInAction;
                // A write to a volatile field after the plain field stores. Under the Java memory
                // model it orders those stores before any later volatile read of the same field.
                // The same pattern follows each row object built field by field below.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                pullInRow = null;
            }
            // Computed from the possibly-null tray row; it selects the middle header branch when
            // the NUX is not shown.
            boolean hasStoriesTray = CollectionFactory.isNotNull(storiesTrayRow);
            BaseStyle emptyBox = ComponentBox.EMPTY;
            // Collects the header's child rows in display order: tray, NUX, pill or counter
            // section, header component, pull-in row.
            ArrayList headerRows = CollectionFactory.newArrayList();
            // storiesTrayRow may be null here; it reaches headerRows only through this guarded
            // loop, so when present it is the first header row.
            Iterator iterator = IterationGuard.nonNull(storiesTrayRow).iterator();
            while (iterator.hasNext()) {
                InternalHelpers.addNextNonNull(headerRows, iterator);
            }
            // Exactly one of three layouts is added. The NUX section is chosen first, then a pill
            // section under the stories tray, and otherwise the counter section. The NUX wins when
            // both the NUX flag and a stories tray apply.
            if (shouldShowTopPillNux) {
                // NUX card, optional divider, then the top pill card.
                AlignmentVertical alignment = AlignmentVertical.CENTER;
                // The NUX section's box has default spacing and reports visibility through
                // onTopPillNuxVisible.
                ComponentBox nuxStyle = ColumnFactory.withVisibleCallback(BoxUtils.createBox(emptyBox, SpacingFactory.getDefaultSpacing()), localOnTopPillNuxVisible);
                ArrayList nuxRows = CollectionFactory.newArrayList();
                RowComponent nuxCard;
                // Both NUX variants get the color scheme and dismiss callback; only the standard
                // card is also given the empty style box.
                if (localIsSimplifiedNuxDesign) {
                    SimplifiedNuxCard simplifiedNuxCard = new SimplifiedNuxCard();
                    nuxCard = simplifiedNuxCard;
                    simplifiedNuxCard.colorScheme = localCurrentColorScheme;
                    simplifiedNuxCard.onDismiss = localOnTopPillNuxDismiss;
                } else {
                    NuxCard standardNuxCard = new NuxCard();
                    nuxCard = standardNuxCard;
                    standardNuxCard.colorScheme = localCurrentColorScheme;
                    standardNuxCard.onDismiss = localOnTopPillNuxDismiss;
                    standardNuxCard.style = emptyBox;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                nuxRows.add(nuxCard);
                // Under the simplified design the divider is added even when no top pill card
                // follows it. Under the standard design it appears only when a top pill card was
                // built.
                if (localIsSimplifiedNuxDesign || topPillNuxCard != null) {
                    ComponentBox dividerBox = BoxUtils.withDimension(emptyBox, Dimens.dividerHeight());
                    long dividerPadding = Dimens.dividerPadding();
                    // The divider is a box sized to the divider height, padded vertically by the
                    // divider padding and filled with the scheme's line color.
                    UiFactory.addColoredItem(BackgroundStyles.withBackgroundColor(SpacingFactory.withVerticalPadding(dividerBox, Dimension2.of(dividerPadding), dividerPadding), localCurrentColorScheme.getLineColor()), localCurrentColorScheme, nuxRows, 0);
                }
                // Wraps the top pill card, if one was built, in a PillCardRow below the NUX card
                // and divider.
                for (Component2 pillCard : (List<Component2>) IterationGuard.nonNull(topPillNuxCard)) {
                    nuxRows.add(new PillCardRow(pillCard, localHeaderMorphController, localCurrentColorScheme));
                }
                // One vertically centered section holds the NUX card, the optional divider and the
                // optional pill card.
                Section nuxSection = new Section(nuxStyle, null, null, null, alignment, null, null, null, nuxRows, false);
                headerRows.add(nuxSection);
            } else if (hasStoriesTray) {
                // With a stories tray but no NUX, the top pill card gets its own padded section
                // after the tray; when no top pill card was built, nothing is added here.
                for (Component2 pillCard : (List<Component2>) IterationGuard.nonNull(topPillNuxCard)) {
                    AlignmentVertical alignment = AlignmentVertical.CENTER;
                    ComponentBox pillStyle = BoxUtils.createBox(emptyBox, SpacingFactory.getDefaultSpacing());
                    ArrayList pillRows = CollectionFactory.newArrayList();
                    pillRows.add(new PillCardRow(pillCard, localHeaderMorphController, localCurrentColorScheme));
                    headerRows.add(new Section(pillStyle, null, null, null, alignment, null, null, null, pillRows, false));
                }
            } else {
                // Without the NUX or a tray, a counter section is always added. With an inline
                // counter card its box gets a fixed dimension plus default spacing. Without one it
                // is an empty box 72 high that holds no rows.
                AlignmentVertical alignment = AlignmentVertical.CENTER;
                ComponentBox counterStyle = inlineCounterCard != null
                        ? BoxUtils.applySpacing(BoxUtils.withDimension(emptyBox, Double.doubleToRawLongBits(78.0)), SpacingFactory.getDefaultSpacing())
                        : ModifierFactory2.withHeight(emptyBox, 72.0F);
                ArrayList counterRows = CollectionFactory.newArrayList();
                // Only the inline counter card goes in this section; a top pill card cannot exist
                // here alongside it, since the two require opposite hasHeaderTopContent values.
                for (Component2 counterCard : (List<Component2>) IterationGuard.nonNull(inlineCounterCard)) {
                    counterRows.add(new PillCardRow(counterCard, localHeaderMorphController, localCurrentColorScheme));
                }
                Section counterSection = new Section(counterStyle, null, null, null, alignment, null, null, null, counterRows, false);
                headerRows.add(counterSection);
            }
            // The header component from contentProps goes after the NUX, pill or counter section
            // and before the pull-in row.
            if (localHeaderComponent != null) {
                headerRows.add(localHeaderComponent);
            }
            if (pullInRow != null) {
                headerRows.add(pullInRow);
            }
            // All header rows are wrapped in one list component and stored under the
            // close_friends_header key.
            RowCollection.addRow(UiFactory.createListComponentFlagged(emptyBox, headerRows, false), rowCollection,
                "close_friends_header");
        }
        final CloseFriendsCardKind _kind = this.$closeFriendsCardKind;
        // The card is added only for a non-null kind; a null kind instead lets the confirmed
        // end-of-feed callbacks attach to the footer.
        if (_kind != null) {
            final FbUserSession _session = this.$fbUserSession;
            final MigColorScheme _cs = this.$currentColorScheme;
            final Function1 _cb = this.$contentProps.closeFriendsCardAction;
            final SuggestionPreview _preview = this.$suggestionPreview;
            // The suggestion preview is shown on the card only when a pinned card button resource
            // is set; otherwise the card gets null.
            final SuggestionPreview _shownPreview = (this.$pinnedCardButtonRes != null) ? _preview : null;
            CloseFriendsCard closeFriendsCard = new CloseFriendsCard();
            closeFriendsCard.kind = _kind;
            closeFriendsCard.session = _session;
            closeFriendsCard.colorScheme = _cs;
            closeFriendsCard.onAction = _cb;
            closeFriendsCard.suggestionPreview = _shownPreview;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            RowCollection.addRow(closeFriendsCard, rowCollection,
                "close_friends_cf_card");
        }

        // The key function, args mapper and renderer are handed to addSection together. The mapper
        // and the renderer receive the same reaction, highlight, hidden-key and presentation maps
        // and flags. The renderer also gets the stores, senders and callbacks.
        SwitchFunction3 rowKeyFunction = SwitchFunction3.create(79);
        FeedItemRowArgsMapper argsMapper = new FeedItemRowArgsMapper(this.$feedResponseSource, this.$videoAutoplayCoordinator, this.$privacyNuxAcknowledgementState, this.$quicksnapThreadkeyRepository, this.$currentColorScheme, this.$activeItemKey, this.$activeMediaItemKey, this.$badgeHighlightedItemKeys, this.$reactions, this.$reactionCounts, this.$commentReactionOverridesByItemKey, this.$nextItemKeyByKey, this.$storyReactionsByItemKey, this.$quicksnapReactionsByItemId, this.$rowPresentationByKey, this.$bumperPlacements, this.$bumperSelections, this.$productPositionByKey, this.$sectionHeaderByKey, this.$badgeHighlightRevisionByKey, this.$hiddenKeys, this.$seenHighlightKeys, this.$unfollowedAuthors, this.$productNewItemsLoaded, this.$isStatusReactionRenderOptimizationEnabled, this.$isCloseFriendsQuicksnapUnicardEnabled, this.$isQuicksnapDoubleTapToLikeEnabled, this.$shouldHideQuicksnapReplyBarForOpenThread, this.$useReactionUfiLike, this.$showInlineStoryMuteButton, this.$deMirrorInlineStorySoundToggle);
        // Captures every value the feed rows need, so row rendering reads the same shared maps,
        // sets and flows this lambda captured.
        FriendsRowRenderer _friendsRow = new FriendsRowRenderer(
            this.$fbUserSession, this.$timeFormatUtil, this.$this_useCloseFriendsFeedContent, this.$merlinManager,
            this.$captionContext, this.$reactionSender, this.$replySender, this.$feedResponseSource, this.$actions,
            this.$mediaSelectionStore, this.$navigation, this.$socialBubbleDismissalStore, this.$state, this.$muteStore,
            this.$videoPlaybackCheckpointStore, this.$videoAutoplayCoordinator, this.$privacyNuxAcknowledgementState,
            this.$quicksnapThreadkeyRepository, this.$currentColorScheme, this.$presenceManager,
            this.$activeMediaItemKey, this.$activeItemKey, this.$badgeHighlightedItemKeys,
            this.$rowPresentationByKey, this.$sectionHeaderByKey, this.$commentReactionOverridesByItemKey,
            this.$bumperPlacements, this.$bumperSelections, this.$reactions, this.$reactionCounts,
            this.$storyReactionsByItemKey, this.$quicksnapReactionsByItemId, this.$productPositionByKey,
            this.$nextItemKeyByKey, this.$seenHighlightKeys, this.$hiddenKeys, this.$unfollowedAuthors,
            this.$reportableHiddenKeys, this.$currentTimeMs, this.$merlinItemCountProvider, this.$onUndoHide,
            this.$onReportHiddenItem, this.$onUnfollowAuthor, this.$onUndoUnfollowAuthor,
            this.$onInlineNoteSeen, this.$isInlineStorySeen, this.$hasTriggeredStorySeenState,
            this.$onSmslUnitImpression, this.$onSmslAvatarTap, this.$onSmslSkip, this.$onAdvanceToNextRow,
            this.$onRowContentVisibilityChanged, this.$onCurationBumperUndo,
            this.$onCurationCooldownInvisible, this.$onInlineStorySeen, this.$onPrivacyNuxAcknowledge,
            this.$onStoryViewerClosed, this.$onStoryReactionChanged, this.$onQuicksnapReactionChanged,
            this.$onSmslShowMore, this.$onSmslShowLess, this.$onAuthorProfilePhotoTapped,
            this.$onAuthorProfileNameTapped, this.$onMediaTapped, this.$onAudienceBottomSheetImpression,
            this.$onReplyComposerBottomSheetImpressionCallback, this.$onReplyToAuthorTappedCallback,
            this.$onUfiCommentTappedCallback, this.$onUfiReactionTappedCallback,
            this.$onDoubleTapReactionCallback, this.$onOverflowMenuImpressionCallback,
            this.$onHideFeedItemCardActionCallback, this.$onSocialBubbleVisibilityChanged,
            this.$onCommentReactionSelected, this.$onContentPreference, this.$onCurationBumperSelected,
            this.$onUfiVisibilityChangedCallback, this.$onOverflowMenuActionCallback,
            this.$onSocialBubbleTapped, this.$onSmslBumperVisibilityChanged, this.$feedVisible,
            this.$postMusicPlaybackActive, this.$quicksnapSeenVisiblePercent,
            this.$highlightSeenVisiblePercent, this.$lowInventoryCardBackgroundColor,
            this.$lowInventorySectionBackgroundColor, this.$rowWidthPx, this.$productNewItemsLoaded,
            this.$curationRecapIllustrationRes, this.$quicksnapSeenDwellMs, this.$highlightSeenDwellMs,
            this.$isStatusReactionRenderOptimizationEnabled, this.$showMultiPhotoCounter,
            this.$showMultiPhotoDots, this.$isQuicksnapBackCardBlurEnabled,
            this.$isCloseFriendsQuicksnapUnicardEnabled, this.$isQuicksnapDoubleTapToLikeEnabled,
            this.$isStackedInstantsLayoutEnabled, this.$useReactionUfiLike,
            this.$shouldHideQuicksnapReplyBarForOpenThread, this.$isCommentingEnabled,
            this.$areCommentReactionsEnabled, this.$isMusicAutoplayEnabled, this.$isFosMediaPlaceholderEnabled,
            this.$disableInlineStatusBottomSheet, this.$showInlineStoryMuteButton,
            this.$deMirrorInlineStorySoundToggle, this.$isStoryReshareNewLayoutEnabled,
            this.$isCurationBumperHeaderEnabled);
        // The feed section comes after the header and the close friends card and before the
        // footer.
        RowCollection.addSection(rowCollection, this.$merlinRows, rowKeyFunction, argsMapper, _friendsRow);

        AlignmentHorizontal footerHorizontalAlignment = AlignmentHorizontal.CENTER;
        AlignmentVertical footerVerticalAlignment = AlignmentVertical.CENTER;
        ComponentBox outerComponentBox;
        // End-of-feed visibility callbacks are wired only when the end of feed is confirmed and
        // there is no close friends card; otherwise the footer box is plain.
        if (this.$isConfirmedEndOfFeed && this.$closeFriendsCardKind == null) {
            // The visible callback is applied first and the invisible callback wraps it, both with
            // zero thresholds.
            outerComponentBox = ColumnFactory.withInvisibleCallback(ColumnFactory.withVisibleCallback(ComponentBox.EMPTY, this.$onEndOfFeedVisible, 0.0F, 0.0F), this.$onEndOfFeedInvisible, 0.0F, 0.0F);
        } else {
            outerComponentBox = ComponentBox.EMPTY;
        }

        ArrayList footerRows = CollectionFactory.newArrayList();
        // Ordinals 0, 2 and 3 add the updates footer, and 1 adds a session header. Ordinal 4 adds
        // the presented end-of-feed section, or falls through to the updates footer when the end
        // of feed is not presented. Ordinal 5 adds nothing, so the footer section stays empty, and
        // any other ordinal throws.
        switch (this.$footerKind.ordinal()) {
            case 4:
                if (this.$isPresentedEndOfFeed) {
                    // This section reports through onPresentedEndOfFeedVisible; its box is
                    // separate from the outer footer box.
                    ComponentBox presentedEndOfFeedStyle = ColumnFactory.withVisibleCallback(ComponentBox.EMPTY, this.$onPresentedEndOfFeedVisible);
                    ArrayList presentedEndOfFeedSectionList = CollectionFactory.newArrayList();
                    // Both flags depend only on whether the callback or audience is present, not
                    // on any value inside them.
                    final boolean _showReturnToInbox = CollectionFactory.isNotNull(this.$onReturnToInbox);
                    final boolean _openCloseFriendsAudience = CollectionFactory.isNotNull(this.$closeFriendsAudience);
                    final Function0 _replyCallback = this.$contentProps.replyComposerCallback;
                    ReplyComposerRow replyComposerRow;
                    // The reply composer row needs both a callback and at least one feed item. For
                    // example, with a callback but an empty items list, the end-of-feed row gets a
                    // null reply composer row.
                    if (_replyCallback != null && !this.$items.isEmpty()) {
                        // Fallback: a null chrome scheme means the reply composer uses the current
                        // color scheme.
                        MigColorScheme resolvedReplyScheme = this.$chromeColorScheme;
                        if (resolvedReplyScheme == null) {
                            resolvedReplyScheme = this.$currentColorScheme;
                        }
                        replyComposerRow = new ReplyComposerRow();
                        replyComposerRow.session = this.$fbUserSession;
                        replyComposerRow.colorScheme = resolvedReplyScheme;
                        replyComposerRow.onClick = _replyCallback;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        replyComposerRow = null;
                    }
                    // The end-of-feed row carries the illustration, the displayed presentation,
                    // both presence flags and the optional reply composer row.
                    final EndOfFeedRow endOfFeedRow = new EndOfFeedRow();
                    endOfFeedRow.colorScheme = this.$currentColorScheme;
                    endOfFeedRow.illustrationRes = this.$endOfFeedIllustrationRes;
                    endOfFeedRow.presentation = this.$displayedEndOfFeedPresentation;
                    endOfFeedRow.showReturnToInbox = _showReturnToInbox;
                    endOfFeedRow.openCloseFriendsAudience = _openCloseFriendsAudience;
                    endOfFeedRow.replyComposerRow = replyComposerRow;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    presentedEndOfFeedSectionList.add(endOfFeedRow);
                    Component2 presentedEndOfFeedSection = new Section(presentedEndOfFeedStyle, null, null, null, null, null, null, null, presentedEndOfFeedSectionList, false);
                    // The inner section gets its own key, separate from the
                    // close_friends_feed_footer key of the outer footer section.
                    presentedEndOfFeedSection.setKey("close_friends_presented_end_of_feed");
                    footerRows.add(presentedEndOfFeedSection);
                    // The break ends the presented case; without it the updates footer would also
                    // be added after the end-of-feed section.
                    break;
                }
                // Not presented: falls through to the updates footer.
            case 0:
            case 2:
            case 3:
                // The updates footer is registered under a fixed key each time it is added, then
                // placed directly in the footer rows.
                RowRegistry.register(this.$updatesFooter, "close_friends_updates_footer");
                footerRows.add(this.$updatesFooter);
                break;
            case 1:
                // The session header's action is a CallbackDispatcher built over the thread
                // callbacks.
                final CallbackDispatcher _sessionHeaderAction = new CallbackDispatcher(this.$actions, 54);
                SessionHeaderComponent sessionHeader = new SessionHeaderComponent();
                sessionHeader.session = this.$fbUserSession;
                sessionHeader.colorScheme = this.$currentColorScheme;
                sessionHeader.action = _sessionHeaderAction;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                footerRows.add(sessionHeader);
                break;
            // Ordinal 5 leaves footerRows empty, yet the footer section below is still added.
            case 5:
                break;
            default:
                // Reached only for an ordinal outside 0 to 5, which throws rather than leaving the
                // footer undecided.
                throw Failures.noWhenBranchMatched();
        }
        // The footer section is always added and centered on both axes under
        // close_friends_feed_footer. Its box carries end-of-feed callbacks only in the confirmed
        // case above.
        RowCollection.addRow(new Section(outerComponentBox, null, null, null, footerVerticalAlignment, footerHorizontalAlignment, null, null, footerRows, false), rowCollection, "close_friends_feed_footer");

        // Needs both the general friending flag and the friend requests flag; either false skips
        // the section.
        if (this.$showFriendingSections && this.$showFriendRequestsSection) {
            // The section box reports onFriendRequestsVisible and onFriendRequestsInvisible with
            // zero thresholds.
            final ComponentBox _FriendRequestsSectionWrapper_ComponentBox = ColumnFactory.withInvisibleCallback(
                ColumnFactory.withVisibleCallback(
                    ComponentBox.EMPTY,
                    this.$onFriendRequestsVisible, 0f, 0f),
                this.$onFriendRequestsInvisible, 0f, 0f);
            final ArrayList _requestRowItems = CollectionFactory.newArrayList();
            // The int section color is boxed to an Integer before it is passed to the row.
            final Integer _sectionBackgroundColor = this.$lowInventorySectionBackgroundColor;
            // The last argument is true exactly when the PYMK flag is false. Since both sections
            // share showFriendingSections, that is when no PYMK section follows this one.
            _requestRowItems.add(new FriendRequestsRow(
                this.$fbUserSession,
                this.$actions,
                this.$navigation,
                this.$currentColorScheme,
                _sectionBackgroundColor,
                this.$remainingFriendRequests,
                this.$onSkipFriendRequest,
                this.$onPositionedFriendRequestUnitImpression,
                this.$onPositionedFriendRequestConfirm,
                this.$onPositionedFriendRequestDelete,
                this.$onPositionedFriendRequestAvatarTap,
                this.$onPositionedFriendRequestSkip,
                this.$showSeeMoreFriendRequests,
                !this.$showPymkSection));
            RowCollection.addRow(new Section(_FriendRequestsSectionWrapper_ComponentBox, null, null, null, null, null, null, null, _requestRowItems, false), rowCollection, "close_friends_friend_requests");
        }
        // Checked separately from the friend requests section, so either section, both or neither
        // can appear; PYMK always comes after friend requests.
        if (this.$showFriendingSections && this.$showPymkSection) {
            // The section box reports onPymkVisible and onPymkInvisible with zero thresholds.
            final ComponentBox _PymkSectionWrapper_ComponentBox = ColumnFactory.withInvisibleCallback(
                ColumnFactory.withVisibleCallback(
                    ComponentBox.EMPTY,
                    this.$onPymkVisible, 0f, 0f),
                this.$onPymkInvisible, 0f, 0f);
            final ArrayList _pymkRowItems = CollectionFactory.newArrayList();
            final Integer _sectionBackgroundColor = this.$lowInventorySectionBackgroundColor;
            // Unlike the friend requests row, this row takes no argument that depends on the other
            // section.
            _pymkRowItems.add(new PymkRow(
                this.$fbUserSession,
                this.$actions,
                this.$navigation,
                this.$currentColorScheme,
                _sectionBackgroundColor,
                this.$pymkSuggestions,
                this.$onPositionedPymkUnitImpression,
                this.$onPositionedPymkSendFriendRequest,
                this.$onPositionedPymkRemoveSuggestion,
                this.$onPositionedPymkAvatarTap,
                this.$onPositionedPymkSkip,
                this.$showSeeMorePymk));
            RowCollection.addRow(new Section(_PymkSectionWrapper_ComponentBox, null, null, null, null, null, null, null, _pymkRowItems, false), rowCollection, "close_friends_pymk");
        }
        // Empty spacer so the pinned card button doesn't cover the last row.
        if (this.$pinnedCardButtonRes != null) {
            // An 80-high box is merged into the trailing spacer style. The section holds no rows,
            // so only its height takes up space.
            final ComponentBox _spacer_ComponentBox = this.$trailingSpacerStyle.merge(
                ModifierFactory2.withHeight(
                    ComponentBox.EMPTY,
                    80f));
            final ArrayList _spacer_section_list = CollectionFactory.newArrayList();
            RowCollection.addRow(new Section(_spacer_ComponentBox, null, null, null, null, null, null, null, _spacer_section_list, false), rowCollection, "close_friends_pinned_button_spacer");
        }

        // Sentinels get a non-zero height so their visibility callbacks can fire.
        if (this.$canRevealBufferedUpdates) {
            // Added only when buffered updates can be revealed. Its 1-high box reports visible and
            // invisible transitions through the reveal sentinel callbacks.
            final ComponentBox _updatesSentinelWrapper_ComponentBox = ColumnFactory.withInvisibleCallback(
                ColumnFactory.withVisibleCallback(
                    ModifierFactory2.withHeight(
                        this.$trailingSpacerStyle,
                        1f),
                    this.$onUpdatesRevealSentinelVisible, 0f, 0f),
                this.$onUpdatesRevealSentinelInvisible, 0f, 0f);
            final ArrayList _updatesSentinelEmptySection = CollectionFactory.newArrayList();
            // The section has no rows; the keyed box is the sentinel itself.
            RowCollection.addRow(new Section(_updatesSentinelWrapper_ComponentBox, null, null, null, null, null, null, null, _updatesSentinelEmptySection, false), rowCollection, "close_friends_updates_reveal_sentinel");
        }
        // Added on every call, unlike the updates sentinel, so the return-to-inbox callbacks are
        // wired whatever the flags are.
        final ComponentBox _returnToInboxCaughtUpSentinel_ComponentBox = ColumnFactory.withInvisibleCallback(
            ColumnFactory.withVisibleCallback(
                ModifierFactory2.withHeight(
                    this.$trailingSpacerStyle,
                    1f),
                this.$onReturnToInboxVisible, 0f, 0f),
            this.$onReturnToInboxInvisible, 0f, 0f);
        final ArrayList _returnToInboxCaughtUpSentinel_section_list = CollectionFactory.newArrayList();
        // Placed after the optional updates sentinel and before the keyboard spacer.
        RowCollection.addRow(new Section(_returnToInboxCaughtUpSentinel_ComponentBox, null, null, null, null, null, null, null, _returnToInboxCaughtUpSentinel_section_list, false), rowCollection, "close_friends_return_to_inbox_sentinel");

        // Tail spacer that follows the keyboard height.
        KeyboardSpacer keyboardSpacer = new KeyboardSpacer();
        // The spacer gets the keyboard height flow itself, not a value read from it.
        keyboardSpacer.keyboardHeight = this.$keyboardHeight;
        keyboardSpacer.style = this.$trailingSpacerStyle;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Always the last row, after every spacer and sentinel.
        RowCollection.addRow(keyboardSpacer, rowCollection, "close_friends_keyboard_spacer");
        // Kotlin's Unit is the lambda's only result; all output goes into the RowCollection.
        return Unit.INSTANCE;
    }
}
