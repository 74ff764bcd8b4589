/*
 * Turns one FeedRowInput into a fixed 31-element Object array of row arguments by looking up
 * per-item values in captured maps and sets. Lookups use several different keys: a derived
 * reaction key, the item key, the item id, the author id or a sponsored item's bumper id. Flags
 * specific to one item type are forced to false, and objects to null, when the item is of another
 * subtype. All captured state is final and read-only here, so the same input always yields the
 * same array for one instance.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * One instance serves every row; only the FeedRowInput varies between calls.
 */
public final class FeedItemRowArgsMapper extends LambdaBase implements Function1 {
    public final Map $reactions;
    /**
     * When set, placeholder items skip both reaction lookups and get null for reactions and
     * counts.
     */
    public final boolean $isStatusReactionRenderOptimizationEnabled;
    public final Map $reactionCounts;
    public final Map $commentReactionOverridesByItemKey;
    public final String $activeItemKey;
    public final String $activeMediaItemKey;
    public final VideoAutoplayCoordinator $videoAutoplayCoordinator;
    public final boolean $isCloseFriendsQuicksnapUnicardEnabled;
    public final boolean $isQuicksnapDoubleTapToLikeEnabled;
    public final boolean $shouldHideQuicksnapReplyBarForOpenThread;
    public final boolean $useReactionUfiLike;
    public final QuicksnapThreadKeyRepository $quicksnapThreadkeyRepository;
    public final boolean $showInlineStoryMuteButton;
    public final boolean $deMirrorInlineStorySoundToggle;
    public final PrivacyNuxState $privacyNuxAcknowledgementState;
    public final Map $nextItemKeyByKey;
    public final Map $storyReactionsByItemKey;
    public final Map $quicksnapReactionsByItemId;
    public final Map $rowPresentationByKey;
    public final MigColorScheme $currentColorScheme;
    public final Set $hiddenKeys;
    public final FeedResponseSource $feedResponseSource;
    public final Map $bumperPlacements;
    public final Map $bumperSelections;
    public final Map $productPositionByKey;
    /**
     * Copied unchanged into every row's array.
     */
    public final int $productNewItemsLoaded;
    public final Map $sectionHeaderByKey;
    public final HashSet $badgeHighlightedItemKeys;
    public final Set $seenHighlightKeys;
    public final Map $badgeHighlightRevisionByKey;
    public final Set $unfollowedAuthors;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Object value;
        FeedRowInput feedRowInput = (FeedRowInput) obj;
        Preconditions2.checkNotNullAt(feedRowInput, 0);
        FeedItemModel feedItemModel = feedRowInput.item;
        Map map = this.$reactions;
        boolean z = this.$isStatusReactionRenderOptimizationEnabled;
        ReactionStore reactionStore = ReactionDefaults.store;
        Preconditions2.checkNotNull(feedItemModel);
        Preconditions2.checkArgumentNotNull(map);
        // Without the optimization, a placeholder still goes through key resolution; a null
        // reaction key also yields null.
        if (z && (feedItemModel instanceof PlaceholderFeedItem)) {
            value = null;
        } else {
            String reactionKey = ItemKeyResolver.reactionKey(feedItemModel);
            value = reactionKey != null ? map.get(reactionKey) : null;
        }
        // Whatever the map holds for the key is cast to ItemListener, so the map's values must be
        // of that type.
        ItemListener itemListener = (ItemListener) value;
        Map map2 = this.$reactionCounts;
        boolean z2 = this.$isStatusReactionRenderOptimizationEnabled;
        Preconditions2.checkArgumentNotNull(map2);
        // Same gating as the reactions lookup, but against the counts map.
        if (z2 && (feedItemModel instanceof PlaceholderFeedItem)) {
            value = null;
        } else {
            String reactionKey2 = ItemKeyResolver.reactionKey(feedItemModel);
            value = reactionKey2 != null ? map2.get(reactionKey2) : null;
        }
        Integer num = (Integer) value;
        // valueForKey resolves the value through the item rather than a raw map get; the same
        // helper serves several maps below.
        Object obj2 = FeedItemModel.valueForKey(feedItemModel, this.$commentReactionOverridesByItemKey);
        Boolean isActiveItem = ValueHelpers.equalsBoxed(feedItemModel.getKey(), this.$activeItemKey);
        boolean z3 = feedItemModel instanceof SponsoredFeedItem;
        // Only sponsored items can be the active media item; all other types get false even if
        // their key matches.
        Boolean valueOf = Boolean.valueOf(z3 ? Preconditions2.areEqual(feedItemModel.getKey(), this.$activeMediaItemKey) : false);
        VideoAutoplayCoordinator videoAutoplayCoordinator = this.$videoAutoplayCoordinator;
        // The three quicksnap flags below pass through only for MerlinRowItem, and the repository
        // is nulled for any other type.
        boolean z4 = feedItemModel instanceof MerlinRowItem;
        Boolean valueOf2 = Boolean.valueOf(z4 ? this.$isCloseFriendsQuicksnapUnicardEnabled : false);
        Boolean valueOf3 = Boolean.valueOf(z4 ? this.$isQuicksnapDoubleTapToLikeEnabled : false);
        Boolean valueOf4 = Boolean.valueOf(z4 ? this.$shouldHideQuicksnapReplyBarForOpenThread : false);
        Boolean bool = this.$useReactionUfiLike;
        QuicksnapThreadKeyRepository quicksnapThreadKeyRepository = this.$quicksnapThreadkeyRepository;
        if (!(feedItemModel instanceof MerlinRowItem)) {
            quicksnapThreadKeyRepository = null;
        }
        // Mute and sound-toggle flags and the privacy state apply only to ReelsRowItem rows.
        Boolean valueOf5 = Boolean.valueOf(feedItemModel instanceof ReelsRowItem ? this.$showInlineStoryMuteButton : false);
        Boolean valueOf6 = Boolean.valueOf(feedItemModel instanceof ReelsRowItem ? this.$deMirrorInlineStorySoundToggle : false);
        PrivacyNuxState privacyNuxState = null;
        if (feedItemModel instanceof ReelsRowItem) {
            privacyNuxState = this.$privacyNuxAcknowledgementState;
        }
        Object obj3 = FeedItemModel.valueForKey(feedItemModel, this.$nextItemKeyByKey);
        Object obj4 = FeedItemModel.valueForKey(feedItemModel, this.$storyReactionsByItemKey);
        // Unlike its neighbours, this map is keyed by item id rather than item key.
        Object obj5 = this.$quicksnapReactionsByItemId.get(feedItemModel.getItemId());
        Object obj6 = FeedItemModel.valueForKey(feedItemModel, this.$rowPresentationByKey);
        MigColorScheme migColorScheme = this.$currentColorScheme;
        RowEventSource rowEventSource = feedRowInput.eventSource;
        Boolean bool2 = FeedItemModel.isKeyIn(feedItemModel, this.$hiddenKeys);
        String authorId = feedItemModel.getAuthorId();
        // Items without an author id are never treated as unfollowed.
        Boolean bool3 = Boolean.valueOf(authorId != null ? this.$unfollowedAuthors.contains(authorId) : false);
        FeedResponseSource feedResponseSource = this.$feedResponseSource;
        Object obj7 = null;
        Object obj8 = null;
        // Bumper placement and selection are looked up only for sponsored items with a non-null
        // bumper id; otherwise both entries stay null.
        if (z3) {
            String bumperId = ((SponsoredFeedItem) feedItemModel).bumperId;
            if (bumperId != null) {
                obj7 = this.$bumperPlacements.get(bumperId);
            }
            String selectionBumperId = ((SponsoredFeedItem) feedItemModel).bumperId;
            if (selectionBumperId != null) {
                obj8 = this.$bumperSelections.get(selectionBumperId);
            }
        }
        Object obj9 = FeedItemModel.valueForKey(feedItemModel, this.$productPositionByKey);
        Integer valueOf7 = Integer.valueOf(this.$productNewItemsLoaded);
        Object obj10 = FeedItemModel.valueForKey(feedItemModel, this.$sectionHeaderByKey);
        // Highlighted only while the badge key has not been seen yet.
        boolean z5 = false;
        // For example, a key in both the highlighted set and the seen set yields false, and one
        // only in the highlighted set yields true.
        if (this.$badgeHighlightedItemKeys.contains(feedItemModel.getKey())) {
            boolean contains = this.$seenHighlightKeys.contains(feedItemModel.getKey());
            z5 = true;
            if (contains) {
                z5 = false;
            }
        }
        Object obj11 = FeedItemModel.valueForKey(feedItemModel, this.$badgeHighlightRevisionByKey);
        // The array is positional, so consumers depend on this exact order and count; inserting or
        // reordering entries shifts every later argument.
        return new Object[]{feedItemModel, itemListener, num, obj2, isActiveItem, valueOf, videoAutoplayCoordinator, valueOf2, valueOf3, valueOf4, bool, quicksnapThreadKeyRepository, valueOf5, valueOf6, privacyNuxState, obj3, obj4, obj5, obj6, migColorScheme, rowEventSource, bool2, bool3, feedResponseSource, obj7, obj8, obj9, valueOf7, obj10, Boolean.valueOf(z5), obj11};
    }

    /**
     * Parameter order is grouped by type and differs from field order; for instance map is
     * $reactions and set2 is $seenHighlightKeys.
     */
    public FeedItemRowArgsMapper(FeedResponseSource feedResponseSource, VideoAutoplayCoordinator videoAutoplayCoordinator, PrivacyNuxState privacyNuxState, QuicksnapThreadKeyRepository quicksnapThreadKeyRepository, MigColorScheme migColorScheme, String str, String str2, HashSet hashSet, Map map, Map map2, Map map3, Map map4, Map map5, Map map6, Map map7, Map map8, Map map9, Map map10, Map map11, Map map12, Set set, Set set2, Set set3, int i, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7) {
        super(1);
        this.$reactions = map;
        this.$isStatusReactionRenderOptimizationEnabled = z;
        this.$reactionCounts = map2;
        this.$commentReactionOverridesByItemKey = map3;
        this.$activeItemKey = str;
        this.$activeMediaItemKey = str2;
        this.$videoAutoplayCoordinator = videoAutoplayCoordinator;
        this.$isCloseFriendsQuicksnapUnicardEnabled = z2;
        this.$isQuicksnapDoubleTapToLikeEnabled = z3;
        this.$shouldHideQuicksnapReplyBarForOpenThread = z4;
        this.$useReactionUfiLike = z5;
        this.$quicksnapThreadkeyRepository = quicksnapThreadKeyRepository;
        this.$showInlineStoryMuteButton = z6;
        this.$deMirrorInlineStorySoundToggle = z7;
        this.$privacyNuxAcknowledgementState = privacyNuxState;
        this.$nextItemKeyByKey = map4;
        this.$storyReactionsByItemKey = map5;
        this.$quicksnapReactionsByItemId = map6;
        this.$rowPresentationByKey = map7;
        this.$currentColorScheme = migColorScheme;
        this.$hiddenKeys = set;
        this.$feedResponseSource = feedResponseSource;
        this.$bumperPlacements = map8;
        this.$bumperSelections = map9;
        this.$productPositionByKey = map10;
        this.$productNewItemsLoaded = i;
        this.$sectionHeaderByKey = map11;
        this.$badgeHighlightedItemKeys = hashSet;
        this.$seenHighlightKeys = set2;
        this.$badgeHighlightRevisionByKey = map12;
        this.$unfollowedAuthors = set3;
    }
}
