/*
 * Builds the component tree for one status feed row and chooses among curation, card, multi-member
 * (MerlinRowItem), note (PlaceholderRowItem) and clips (RecordTypeB) layouts by the runtime type
 * of item. render first prepares shared values inside start/end groups on the component context.
 * These include cached lists and image options, click, menu and reaction callbacks, and a presence
 * lookup that yields a ring state and viewer count. It then fills only the chosen branch's row
 * component with the subset of those values it needs. The row is placed in a column after an
 * optional item list and before an optional divider, and that column is wrapped in a second
 * colored column when a background spec exists. hasPlayableMedia is a helper that render uses to
 * pick a card's media-indicator ordinal.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.api.model.GIFMetadata;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusMusicElementModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * All configuration arrives through public fields that render reads on each call. Nothing is
 * defaulted beyond Java's zero values, so an unset boolean such as useThumbsUp is false and an
 * unset reference is null. Many fields are only read inside one layout branch, so whether a field
 * matters depends on the runtime type of item.
 */
public final class StatusItemRenderer extends BaseComponent {
    /**
     * Read only by the multi-member branch, which copies it into MerlinRow.itemScale.
     */
    public float itemScale;
    public float backgroundAlpha;
    /**
     * Read only by the curation branch, which passes it unchanged to CurationRecapHost.flags.
     */
    public int curationFlags;
    /**
     * Together with position, boxed into the key array of the reply-open action and copied into
     * the card row, so a change in either value is visible to the cached action.
     */
    public int itemCount;
    public int position;
    /**
     * Total row width in pixels. render subtracts 16 density units, converted to pixels, from each
     * side to get the card's availableWidth, and clamps the result at a minimum of 1.
     */
    public int width;
    public long startTimeMs;
    public FbUserSession userSession;
    public StoryActions storyActions;
    public ImpressionTracker impressionTracker;
    public RowLogger rowLogger;
    public BackgroundConfig backgroundConfig;
    /**
     * When non-null, the multi-member and clips branches each build a playback handler from it;
     * when null, both rows receive a null playbackHandler.
     */
    public PlaybackController playbackController;
    /**
     * Consulted three ways: an ActiveRowSource is one of the conditions for choosing a
     * media-indicator ordinal other than FIFTH, an InboxRowSource is handed to the inbox open
     * action, and the card branch copies the value itself into the row.
     */
    public RowSource rowSource;
    public PresenceStore presenceStore;
    public FooterController footerController;
    /**
     * Its runtime type selects the layout. When resolving the presence user id, render throws
     * through CoroutineUtils.unreachable() for any type other than CardEvent, MerlinRowItem,
     * PlaceholderRowItem, RecordTypeB or CurationRowItem.
     */
    public StatusItem item;
    /**
     * When non-null and the item is not a CurationRowItem, an ItemListComponent4 built from
     * item.getItems() is inserted as the first child, above the row itself.
     */
    public FeedResponseSource itemListSource;
    public ClipsLogger clipsLogger;
    public OverlayState overlayState;
    public TimeFormatter timeFormatter;
    public RowConfig rowConfig;
    public ComposerState composerState;
    public QuickReaction quickReaction;
    public NavigationLogger navigationLogger;
    public RowStyle rowStyle;
    public ReactionStore reactionStore;
    public ViewerTracker viewerTracker;
    public SeenStore seenStore;
    /**
     * Read only by the clips branch. With autoplay on the clip item, ordinals 0 and 1 get a
     * looping muted autoplay config, ordinal 2 gets PlaybackConfig.DEFAULT, and any other ordinal
     * throws.
     */
    public SurfaceType surfaceType;
    public ThreadActions threadActions;
    public MigColorScheme migColorScheme;
    public PresenceManager presenceManager;
    public Integer accessibilityLabel;
    public Integer defaultTextColor;
    /**
     * Overrides the scheme's surface color as the input to the background spec; null means
     * scheme.getSurfaceColor() is used instead.
     */
    public Integer backgroundColor;
    /**
     * Overrides the color of the outer wrapper column built at the end of render; null means a
     * color resolved from the scheme is used. It has no effect when backgroundSpec is null,
     * because the inner column is then returned unwrapped.
     */
    public Integer containerColor;
    /**
     * Compared with item.getKey() in the multi-member and note branches to set the row's
     * isSelected flag; a null key matches only a null item key.
     */
    public String selectedItemKey;
    public String entryPoint;
    /**
     * Used as the story title unless it is null or blank, in which case the card's fallbackLabel
     * is used, and that can itself be null.
     */
    public String overrideTitle;
    public String contentDescription;
    /**
     * In the clips branch, a non-null value lets rowTagAction through as the row's tagAction; when
     * null, tagAction is null.
     */
    public String rowTag;
    public Map reactionCounts;
    public Map viewerCounts;
    public Map itemCounts;
    public Function0 onClick;
    public Function0 onLongClick;
    public Function0 onDismiss;
    public Function0 onReply;
    public Function1 onVisible;
    /**
     * Passed with the clip list to ClipIndex.select to obtain the index of the clip whose URLs
     * take priority over the item-level ones.
     */
    public Function1 clipIndexSelector;
    public Function1 onSeen;
    public Function1 onTextClick;
    public Function1 onSwipe;
    public Function1 onActionClick;
    public Function1 onBodyClick;
    public Function1 onLinkClick;
    public Function1 onHeaderClick;
    public Function1 onFooterClick;
    public Function1 onAvatarClick;
    public EventCallback articleAction;
    public EventCallback stickerAction;
    public EventCallback swipeAction;
    public EventCallback tapAction;
    public EventCallback longPressAction;
    public EventCallback audioAction;
    /**
     * A null value suppresses the clips play handler; its own value is not passed to the row.
     */
    public EventCallback playAction;
    public EventCallback pauseAction;
    public EventCallback reportAction;
    public EventCallback menuAction;
    public EventCallback blockAction;
    public EventCallback clipAction;
    public EventCallback leaveAction;
    public EventCallback seenAction;
    public EventCallback errorAction;
    public EventCallback blurAction;
    /**
     * Gates the reaction handlers: when null, the multi-member and clips rows receive a null
     * reactionHandler.
     */
    public EventCallback reactionAction;
    public EventCallback dismissCallback;
    public EventCallback expandAction;
    public EventCallback mediaAction;
    public EventCallback captionAction;
    public EventCallback pollAction;
    public EventCallback reshareAction;
    /**
     * Gates the reply handlers of the multi-member and clips rows in the same way that
     * reactionAction gates their reaction handlers.
     */
    public EventCallback replyAction;
    public Function3 onReactionSelected;
    public Function3 onOptionSelected;
    /**
     * Acts only as a switch here: when null, the card, multi-member and clips rows get a null menu
     * handler or menu callback.
     */
    public Function3 onMenuAction;
    public DispatchingCallback visibilityCallback;
    public SelectionFlow itemActionFlow;
    public SelectionFlow secondaryActionFlow;
    /**
     * Must be non-null whenever statusReactionOptimization is true and the item is a note;
     * otherwise the note branch throws an illegal-state error with an explanatory message.
     */
    public SelectionFlow statusReactionSelections;
    public boolean clickable;
    public boolean showTimestamp;
    public boolean isPinned;
    public boolean animated;
    /**
     * When true, the inner column is given an alpha of 1 or 0 according to isVisible, and the
     * outer wrapper, if one is built, gets the same treatment.
     */
    public boolean fadeEnabled;
    public boolean verified;
    public boolean draft;
    public boolean edited;
    /**
     * The row-level autoplay flag copied into the card and clips rows. It is separate from the
     * clip item's own autoplayEnabled, which decides the clips playback config.
     */
    public boolean autoplay;
    public boolean compactLayout;
    public boolean replyEnabled;
    public boolean paused;
    public boolean muted;
    /**
     * One of the four conditions for reactionsEnabled, together with a non-null card, a non-null
     * headline and card.hasAction.
     */
    public boolean canReact;
    public boolean selected;
    public boolean statusReactionOptimization;
    public boolean following;
    public boolean isVisible;
    public boolean highlighted;
    /**
     * When true, a divider using the scheme's line color is appended after the row content.
     */
    public boolean showDivider;
    public boolean sameViewer;
    public boolean hasHeader;
    public boolean hasFooter;
    public boolean hidden;
    /**
     * When true, render builds a padded SchemedBox carrying migColorScheme and passes it to the
     * card, multi-member, note and clips rows; when false they receive null.
     */
    public boolean showSchemedBox;
    public boolean compact;
    /**
     * When false, the presence lookup is launched with a null user id, whatever the item type.
     */
    public boolean showPresence;
    public boolean isRead;
    public boolean isEdited;
    public boolean trimmedFlag;
    public boolean isFollowing;
    public boolean isLoading;
    /**
     * Picks which of the two fixed quick-reaction strings is used, and is also copied into the
     * card, multi-member and clips rows.
     */
    public boolean useThumbsUp;

    /**
     * Returns true when the state is itself PlayableMedia, or is a MediaGroup that holds at least
     * one PlayableMedia entry. An empty group, a group with no playable entries and any other
     * state type all give false. Example: a group of [non-playable, PlayableMedia] fails the loop
     * test on the first element and returns true on the second.
     */
    public static final boolean hasPlayableMedia(MediaState mediaState) {
        Preconditions2.checkNotNull(mediaState, 0);
        if (!(mediaState instanceof PlayableMedia)) {
            if (mediaState instanceof MediaGroup) {
                List list = ((MediaGroup) mediaState).items;
                // items is declared as a List, so the Collection test always holds and the
                // condition reduces to the list being non-empty; an empty group falls through to
                // the final false.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    // Keeps advancing while the current element is not PlayableMedia: it returns
                    // false once the iterator is exhausted and true as soon as a playable element
                    // is found.
                    do {
                        if (!iterator.hasNext()) {
                            return false;
                        }
                    } while (!(iterator.next() instanceof PlayableMedia));
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Produces a ColumnComponent in three phases. First it prepares every shared value, whether or
     * not the chosen branch uses it. Then it builds exactly one branch's row from the item's type.
     * Finally it assembles the column, wrapping it again only when a background spec exists.
     */
    @Override
    public Component render(ComponentContext3 componentContext) {
        // The whole body sits in one try, whose catch passes any Throwable, checked ones included,
        // back out unchanged through rethrowUnchecked.
        try {
            Preconditions2.checkNotNull(componentContext, 0);
            StatusItem item = this.item;
            // Each typed view (card, clips, merlinItem) is null unless item has that type. Several
            // factories below receive these views even when they are null, so the callbacks for
            // every type are built on each render and only the chosen branch's callbacks are used.
            boolean isCard = item instanceof CardEvent;
            CardEvent card = isCard ? (CardEvent) item : null;
            boolean isClips = item instanceof RecordTypeB;
            RecordTypeB clips = isClips ? (RecordTypeB) item : null;
            boolean isMerlin = item instanceof MerlinRowItem;
            StatusItem merlinItem = isMerlin ? item : null;
            SchemedBox schemedBox;
            // The box combines the default padding with migColorScheme. The scheme is captured
            // here, so later branches read the same scheme that was current at the start of
            // render.
            if (showSchemedBox) {
                MigColorScheme boxScheme = migColorScheme;
                ComponentBox modifier = UiHelpers.withPadding(ComponentBox.NONE, Spacing.defaultPadding());
                Preconditions2.checkNotNull(boxScheme, 0);
                schemedBox = new SchemedBox();
                schemedBox.scheme = boxScheme;
                schemedBox.modifier = modifier;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                schemedBox = null;
            }
            // Example: width 1080 at a density where 16 units is 48 px gives 1080 − 96 = 984. A
            // width of 80 at the same density gives −16, which the clamp raises to 1, so the card
            // row never sees a zero or negative width.
            int availableWidth = width - componentContext.resolver.densities.toPx(16.0F) * 2;
            if (availableWidth < 1) {
                availableWidth = 1;
            }
            NoteInfo noteInfo;
            NoteContent noteContent;
            String noteContentText;
            // The note text is read through card → noteInfo → content. A missing link at any step,
            // or a non-card item, leaves noteContentText null, and that null becomes the key for
            // the expanded-state value below.
            if (card != null && (noteInfo = card.noteInfo) != null && (noteContent = noteInfo.content) != null) {
                noteContentText = noteContent.text;
            } else {
                noteContentText = null;
            }

            // Each group below is closed again if building its content throws.
            componentContext.startGroup(-740572577, 0);
            boolean noteExpanded;
            try {
                // The remembered boolean uses noteContentText as its key. The card row receives
                // the result as noteExpanded.
                Object[] args = {noteContentText};
                noteExpanded = ComposeHelpers.rememberBoolean(componentContext, new TextKeyLambda(noteContentText, 4), args);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-740572576, 0);
            List mediaItems;
            try {
                // Keyed by card.mediaItems, or by null for non-card items. The resulting list is
                // handed to the story click handler that becomes replyCallback.
                Object[] args = {card != null ? card.mediaItems : null};
                mediaItems = UiHelpers.rememberList(componentContext, ObjectLambda.create(card, 46), args);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-740572575, 0);
            Map clipPositions;
            try {
                // Built from the clips view and keyed by it. The map is later paired with
                // ringClickSource in the clips branch's index change handler.
                clipPositions = (Map) ObjectLambda.remember(componentContext, clips, new Object[]{clips}, 48);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            componentContext.startGroup(-740572574, 0);
            boolean isCompactLayout;
            List styleItems;
            RowStyle currentRowStyle;
            MigColorScheme scheme;
            try {
                // Keyed by scheme, rowStyle and compactLayout, read into locals here. Only the
                // clips branch uses styleItems, but the scheme and rowStyle locals set in this
                // block are used by every branch.
                Object[] args = new Object[3];
                scheme = migColorScheme;
                currentRowStyle = rowStyle;
                isCompactLayout = compactLayout;
                Boolean compactBox = isCompactLayout;
                args[0] = scheme;
                args[1] = currentRowStyle;
                args[2] = compactBox;
                styleItems = UiHelpers.rememberList(componentContext, ObjectLambda.create(this, 47), args);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            // Example: overrideTitle "  " with fallbackLabel "Alex" gives "Alex"; overrideTitle
            // "Hi" is kept; a null override for a non-card item gives null.
            String title = overrideTitle;
            String fallbackLabel = card != null ? card.fallbackLabel : null;
            if (title == null || TextHelpers.isBlank(title)) {
                title = fallbackLabel;
            }
            componentContext.startGroup(-740572573, 0);
            StoryComponent storyComponent;
            try {
                // The story component is keyed by the card's user id and the resolved title, so a
                // change to either gives it new inputs.
                Object[] args = {card != null ? card.userId : null, title};
                storyComponent = (StoryComponent) UiFactory.runCached(componentContext, PairLambda.create(card, title, 6), args);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            componentContext.startGroup(-740572572, 0);
            Unit unit;
            ImageOptions2 thumbnailImageOptions;
            try {
                Object[] args = new Object[1];
                // The only key is the constant Unit, which is shared with the profile image
                // options below, so neither set of options has inputs that vary between renders.
                unit = Unit.INSTANCE;
                args[0] = unit;
                thumbnailImageOptions = (ImageOptions2) UiFactory.runCached(componentContext, new ContextLambda(componentContext, 98), args);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            componentContext.startGroup(-740572571, 0);
            ImageOptions2 profileImageOptions;
            try {
                profileImageOptions = (ImageOptions2) DependencyProvider.createValueWithArgs(componentContext, new Object[]{unit}, 146);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            componentContext.startGroup(-740572570, 0);
            Function0 rowTagAction;
            try {
                // Built on every render, but the clips branch passes it on only when rowTag is
                // non-null.
                rowTagAction = DrawableFactory.createLazyFunction(componentContext, ObjectLambda.create(this, 35));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }

            // For non-card items headline is null and isOwner is true. The null headline alone
            // makes canOpenReply and reactionsEnabled false, so the default for isOwner does not
            // open replies.
            String headline;
            boolean isOwner;
            if (card != null) {
                headline = card.headline;
                isOwner = card.isOwner;
            } else {
                headline = null;
                isOwner = true;
            }
            boolean canOpenReply = headline != null && isOwner;
            // All four conditions must hold. Example: a card with a headline and hasAction true,
            // while canReact is false, gives false, and that in turn forces mediaIndicator to
            // FIFTH.
            boolean reactionsEnabled = headline != null && card != null && card.hasAction && canReact;
            String description;
            Long timestamp;
            if (card == null) {
                description = null;
                timestamp = null;
            } else {
                description = card.description;
                String timestampText = card.timestampText;
                // The primary text wins only if it parses as a long; otherwise the fallback text
                // is parsed. Example: timestampText "abc" with fallbackTimestampText "12345" gives
                // 12345. Both unparseable, or both null, gives null.
                if (timestampText == null || (timestamp = StringConversions.toLongOrNull(timestampText)) == null) {
                    String fallbackTimestampText = card.fallbackTimestampText;
                    if (fallbackTimestampText != null) {
                        timestamp = StringConversions.toLongOrNull(fallbackTimestampText);
                    } else {
                        timestamp = null;
                    }
                }
            }

            componentContext.startGroup(-740572569, 0);
            EventCallback replyCallback;
            try {
                // Both reply callbacks are built for every item, but the card branch replaces them
                // with null when headline is null.
                replyCallback = ViewHelpers.wrapFunctionWithContext(componentContext, new StoryClickHandler(this, card, timestamp, headline, description, mediaItems, isOwner));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-740572568, 0);
            Function1 replyHandler;
            try {
                replyHandler = ViewHelpers.wrapFunction(componentContext, new StoryFunctionHandler(this, card, timestamp, headline, description, isOwner));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913328, 0);
            Function1 cardTapHandler;
            try {
                // Tap and long-press handling for cards. The long-press callback comes from the
                // same ItemActionFactory that later builds the clips and multi-member menu
                // callbacks, called with a different item view and tag.
                cardTapHandler = ItemCallbacks.bindAndStart(componentContext, this, card, 53);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913327, 0);
            EventCallback cardLongPressCallback;
            try {
                cardLongPressCallback = ViewHelpers.wrapFunctionWithContext(componentContext, ItemActionFactory.create(card, this, 3));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913326, 0);
            Function0 pressAction;
            try {
                // Two lazy actions bound to this renderer: pressAction feeds the reply-open action
                // below, and reactionPressAction feeds the reaction state and the note content
                // builder.
                pressAction = DrawableFactory.createLazyFunction(componentContext, ObjectLambda.create(this, 38));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913325, 0);
            Function0 reactionPressAction;
            try {
                reactionPressAction = DrawableFactory.createLazyFunction(componentContext, ObjectLambda.create(this, 39));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913324, 0);
            Function1 playHandler;
            try {
                playHandler = TaggedFunction.attachAndRelease(componentContext, this, 162);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913323, 0);
            int currentPosition;
            int currentItemCount;
            Function0 replyOpenAction;
            try {
                // Eight inputs are listed as keys: headline, owner flag, description, status text,
                // timestamp, position, item count and pressAction. position and itemCount are
                // captured into locals here and later copied into the card row.
                Boolean ownerBox = isOwner;
                String statusText = card != null ? card.statusText : null;
                Object[] args = new Object[8];
                currentPosition = position;
                Integer positionBox = currentPosition;
                currentItemCount = itemCount;
                Integer itemCountBox = currentItemCount;
                args[0] = headline;
                args[1] = ownerBox;
                args[2] = description;
                args[3] = statusText;
                args[4] = timestamp;
                args[5] = positionBox;
                args[6] = itemCountBox;
                args[7] = pressAction;
                // The card branch uses this action only when canOpenReply holds; otherwise its row
                // receives a null replyAction.
                replyOpenAction = (Function0) UiFactory.runCached(componentContext, new StatusCallback(this, card, timestamp, headline, description, pressAction, 1, isOwner), args);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            componentContext.startGroup(-1482913322, 0);
            Function1 menuHandler;
            try {
                // Used by the card row, where a null onMenuAction replaces it with null, and by
                // the note content builder, where it is passed unconditionally.
                menuHandler = CloseFriendsFeedLambda.createFunction(componentContext, this, 4);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913321, 0);
            EventCallback clipsMenuCallback;
            try {
                // Each menu callback is built from its own, possibly null, typed view. Only the
                // callback for the branch actually taken is used, and only when onMenuAction is
                // non-null.
                clipsMenuCallback = ViewHelpers.wrapFunctionWithContext(componentContext, ItemActionFactory.create(clips, this, 5));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913320, 0);
            EventCallback merlinMenuCallback;
            try {
                merlinMenuCallback = ViewHelpers.wrapFunctionWithContext(componentContext, ItemActionFactory.create(merlinItem, this, 4));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913319, 0);
            Function0 openAction;
            try {
                openAction = DrawableFactory.createLazyFunction(componentContext, ObjectLambda.create(this, 37));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913297, 0);
            Function0 cardOpenAction;
            try {
                // Keyed by the card view and openAction; the result becomes the card row's
                // openAction.
                Object[] args = {card, openAction};
                cardOpenAction = (Function0) UiFactory.runCached(componentContext, new ActionContextFactory(this, card, openAction, 40), args);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            componentContext.startGroup(-1482913296, 0);
            Function1 clipsTapHandler;
            try {
                // Clips and multi-member items each get tap, reaction and reply handlers from
                // bindAndStart, distinguished by tag. The reaction and reply ones are later
                // replaced with null when reactionAction or replyAction is null.
                clipsTapHandler = ItemCallbacks.bindAndStart(componentContext, this, clips, 59);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913295, 0);
            Function1 merlinTapHandler;
            try {
                merlinTapHandler = ItemCallbacks.bindAndStart(componentContext, this, merlinItem, 56);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913294, 0);
            Function1 clipsReactionHandler;
            try {
                clipsReactionHandler = ItemCallbacks.bindAndStart(componentContext, this, clips, 58);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913293, 0);
            Function1 merlinReactionHandler;
            try {
                merlinReactionHandler = ItemCallbacks.bindAndStart(componentContext, this, merlinItem, 55);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913292, 0);
            Function1 clipsReplyHandler;
            try {
                clipsReplyHandler = ItemCallbacks.bindAndStart(componentContext, this, clips, 57);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913291, 0);
            Function1 merlinReplyHandler;
            try {
                merlinReplyHandler = ItemCallbacks.bindAndStart(componentContext, this, merlinItem, 54);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            // The curation view is null for every other type, and the curation list and handlers
            // below are built from it regardless.
            boolean isCuration = item instanceof CurationRowItem;
            CurationRowItem curationItem;
            if (isCuration) {
                curationItem = (CurationRowItem) item;
            } else {
                curationItem = null;
            }
            componentContext.startGroup(-1482913290, 0);
            List curationItems;
            try {
                Object[] args = {curationItem};
                // The list is derived from the curation view and keyed by it; only the curation
                // branch passes it on, as CurationRecapHost.items.
                curationItems = UiHelpers.rememberList(componentContext, ObjectLambda.create(curationItem, 34), args);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913289, 0);
            Function1 curationSaveHandler;
            try {
                // The five curation handlers (save, share, close, open, more) come from the same
                // attachAndRelease call and differ only in tag. They are checked and used only in
                // the curation branch.
                curationSaveHandler = TaggedFunction.attachAndRelease(componentContext, this, 166);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913288, 0);
            Function1 curationShareHandler;
            try {
                curationShareHandler = TaggedFunction.attachAndRelease(componentContext, this, 165);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913266, 0);
            Function1 curationCloseHandler;
            try {
                curationCloseHandler = TaggedFunction.attachAndRelease(componentContext, this, 167);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913265, 0);
            Function1 curationOpenHandler;
            try {
                curationOpenHandler = TaggedFunction.attachAndRelease(componentContext, this, 163);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913264, 0);
            Function1 curationMoreHandler;
            try {
                curationMoreHandler = TaggedFunction.attachAndRelease(componentContext, this, 164);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913263, 0);
            EventCallback reactionState;
            try {
                // The reaction state captures reactionsEnabled and headline, so its behaviour for
                // non-card or disabled rows is fixed when it is built. It is reused as a key for
                // the send and description actions.
                reactionState = ViewHelpers.wrapFunctionWithContext(componentContext, new ReactionStateFactory(card, this, reactionPressAction, headline, 1, reactionsEnabled));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            // The string chosen here is also the key for defaultReaction, for sendReactionAction
            // and for the emoji handler. The non-thumbs-up string is the same one that a
            // HeartMarker reaction is mapped to further down.
            boolean thumbsUp = useThumbsUp;
            String quickReactionEmoji;
            if (thumbsUp) {
                quickReactionEmoji = "\ud83d\udc4d";
            } else {
                quickReactionEmoji = "\u2764";
            }
            componentContext.startGroup(-1482913262, 0);
            QuickReaction defaultReaction;
            try {
                // The default quick reaction is derived from the emoji string and remembered with
                // that string as its only key.
                defaultReaction = (QuickReaction) TextKeyLambda.remember(componentContext, quickReactionEmoji, new Object[]{quickReactionEmoji}, 3);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            componentContext.startGroup(-1482913261, 0);
            QuickReaction currentReaction;
            Function0 sendReactionAction;
            try {
                // Five keys are listed: reactionState, headline, the current quickReaction field,
                // reactionsEnabled and the emoji string. currentReaction is captured here and is
                // reused both for reactionText and in the card row.
                Object[] args = new Object[5];
                currentReaction = quickReaction;
                Boolean reactionsEnabledBox = reactionsEnabled;
                args[0] = reactionState;
                args[1] = headline;
                args[2] = currentReaction;
                args[3] = reactionsEnabledBox;
                args[4] = quickReactionEmoji;
                sendReactionAction = (Function0) UiFactory.runCached(componentContext, new ReactionSendAction(this, reactionState, headline, quickReactionEmoji, 0, reactionsEnabled), args);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            componentContext.startGroup(-1482913260, 0);
            StartTimeHolder startTimeHolder;
            try {
                // An empty key array. The same holder goes to the overflow menu state and to the
                // card row.
                startTimeHolder = (StartTimeHolder) DependencyProvider.createValueWithArgs(componentContext, new Object[0], 147);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            componentContext.startGroup(-1482913259, 0);
            Function0 reactionClickAction;
            try {
                // Combines the default reaction, card, headline and emoji string. It is invoked
                // only by the overflow click dispatcher built just below.
                reactionClickAction = DrawableFactory.createLazyFunction(componentContext, new ReactionClickAction(defaultReaction, card, this, headline, quickReactionEmoji, 1));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913258, 0);
            Function1 emojiHandler;
            try {
                emojiHandler = ViewHelpers.wrapFunction(componentContext, new EmojiHandler(quickReactionEmoji, this, 8));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913257, 0);
            Object[] emptyArgs;
            OverflowMenuState overflowMenuState;
            try {
                // Builds the overflow menu in three steps: a remembered state holder, a handler
                // that dispatches between reactionClickAction and emojiHandler, and the menu state
                // itself. The menu state is created with a 200 ms delay, the start-time holder and
                // the context. The delay is both passed to the factory and listed as a key.
                Long delayMs = 200L;
                Preconditions2.checkNotNull(startTimeHolder, 1);
                Preconditions2.checkNotNull(reactionClickAction, 2);
                componentContext.startGroup(12918751, 0);
                MutableStateHolder2 overflowState;
                try {
                    StateKey stateKey = StateKey.of(19);
                    // This empty key array is reused at the ring-info state below, so the presence
                    // state holder is also created with no keys.
                    emptyArgs = EmptyArgs2.INSTANCE;
                    overflowState = ResultWrapper.remember(componentContext, stateKey, emptyArgs);
                } catch (Throwable t) {
                    componentContext.endGroup();
                    throw t;
                }
                componentContext.endGroup();
                componentContext.startGroup(12918752, 0);
                Function1 overflowHandler;
                try {
                    overflowHandler = FunctionBinder.bindFunction(componentContext, new ClickDispatcherHolder(8, overflowState, reactionClickAction, emojiHandler, false));
                } catch (Throwable t) {
                    componentContext.endGroup();
                    throw t;
                }
                componentContext.endGroup();
                componentContext.startGroup(12918753, 0);
                try {
                    Object[] args = {startTimeHolder, overflowHandler, delayMs};
                    overflowMenuState = (OverflowMenuState) UiFactory.runCached(componentContext, MultiTaskFunction.create(delayMs, overflowHandler, componentContext, startTimeHolder, 20), args);
                } catch (Throwable t) {
                    componentContext.endGroup();
                    throw t;
                }
                componentContext.endGroup();
                overflowState.getValue();
                Preconditions2.checkNotNull(overflowMenuState, 0);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            Integer mediaIndicator;
            // Any condition failing gives FIFTH. When all three hold, the cases are tried in
            // order: unconsumed playable note media gives SECOND, an attachment gives THIRD, and a
            // noteInfo gives FOURTH or FIFTH depending on its media. Only when there is no
            // noteInfo, no localNote and the card's own media is playable does the card get FIRST.
            if (card != null && reactionsEnabled && rowSource instanceof ActiveRowSource) {
                CardNote note = card.note;
                MediaState noteMedia;
                // Example: playable note media that has already been consumed skips SECOND; with
                // an attachment present the result is then THIRD, even if noteInfo also has
                // playable media.
                if (note != null && (noteMedia = note.mediaState) != null && hasPlayableMedia(noteMedia) && !card.mediaConsumed) {
                    mediaIndicator = Ordinals.SECOND;
                } else if (card.attachment != null) {
                    mediaIndicator = Ordinals.THIRD;
                } else {
                    NoteInfo info = card.noteInfo;
                    if (info != null) {
                        NoteMedia media = info.media;
                        MediaState infoMedia;
                        if (media != null && (infoMedia = media.mediaState) != null && hasPlayableMedia(infoMedia)) {
                            mediaIndicator = Ordinals.FOURTH;
                        } else {
                            mediaIndicator = Ordinals.FIFTH;
                        }
                    } else if (card.localNote == null && hasPlayableMedia(card.mediaState)) {
                        mediaIndicator = Ordinals.FIRST;
                    } else {
                        mediaIndicator = Ordinals.FIFTH;
                    }
                }
            } else {
                mediaIndicator = Ordinals.FIFTH;
            }
            String descriptionText;
            if (card == null || (descriptionText = card.description) == null) {
                descriptionText = "";
            }
            // The raw description is formatted with FOURTH; the formatted text goes into the
            // description callback factory, and the raw text is listed among its keys.
            CharSequence formattedDescription = TextFormatter.format(componentContext, Ordinals.FOURTH, descriptionText);
            componentContext.startGroup(-1482913235, 0);
            EventCallback descriptionCallback;
            try {
                Object[] args = new Object[6];
                Boolean thumbsUpBox = thumbsUp;
                args[0] = reactionState;
                args[1] = headline;
                args[2] = reactionsEnabled;
                args[3] = scheme;
                args[4] = descriptionText;
                args[5] = thumbsUpBox;
                descriptionCallback = (EventCallback) UiFactory.runCached(componentContext, new DescriptionCallbackFactory(formattedDescription, this, reactionState, headline, 0, reactionsEnabled), args);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            String presenceUserId;
            // The user id for the presence lookup is read from whichever typed item is present.
            // Curation items have none and get null, and any other type reaches the unreachable
            // throw.
            if (isCard) {
                presenceUserId = ((CardEvent) item).userId;
            } else if (isMerlin) {
                presenceUserId = ((MerlinRowItem) item).userId;
            } else if (item instanceof PlaceholderRowItem) {
                presenceUserId = ((PlaceholderRowItem) item).userId;
            } else if (isClips) {
                presenceUserId = ((RecordTypeB) item).userId;
            } else {
                if (!isCuration) {
                    throw CoroutineUtils.unreachable();
                }
                presenceUserId = null;
            }
            componentContext.startGroup(-1482913234, 0);
            FbUserSession session;
            StoryRingInfo ringInfo;
            try {
                // Clearing the id here still launches the lookup, keyed by the null id, so turning
                // showPresence off changes the lookup's inputs.
                if (!showPresence) {
                    presenceUserId = null;
                }
                session = userSession;
                Preconditions2.checkNotNull(session, 2);
                Preconditions2.checkNotNull(scheme, 3);
                componentContext.startGroup(1652349051, 0);
                MutableStateHolder2 ringInfoState;
                try {
                    // The state holder that receives the ring info, created with the empty key
                    // array from the overflow block.
                    ringInfoState = DependencyProvider.createStateWithArgs(componentContext, emptyArgs, 150);
                } catch (Throwable t) {
                    componentContext.endGroup();
                    throw t;
                }
                componentContext.endGroup();
                componentContext.startGroup(1652349052, 0);
                Handler handler;
                try {
                    handler = (Handler) DependencyProvider.createValueWithArgs(componentContext, new Object[0], 149);
                } catch (Throwable t) {
                    componentContext.endGroup();
                    throw t;
                }
                componentContext.endGroup();
                componentContext.startGroup(1652349053, 0);
                try {
                    Object[] args = {presenceUserId, session, scheme};
                    // The presence task receives the scheme, session, handler, state holder and
                    // user id, and is launched with those values as its keys. Its result is read
                    // back from the state holder on the next line.
                    Effects.launch(componentContext, new ViewerPresenceTask(scheme, session, handler, ringInfoState, presenceUserId, 2), args);
                } catch (Throwable t) {
                    componentContext.endGroup();
                    throw t;
                }
                // ringInfo can be null, for example before the task has stored a value.
                ringInfo = (StoryRingInfo) ViewHelpers.getStateValue(componentContext, ringInfoState);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            int viewerCount;
            RingState ringState;
            // Maps ring info to the avatar ring: no info gives a viewer count of 0 and PROFILE;
            // otherwise the count is copied, and the seen flag selects SEEN_STORY or UNSEEN_STORY.
            if (ringInfo != null) {
                viewerCount = ringInfo.count;
                if (ringInfo.seen) {
                    ringState = RingState.SEEN_STORY;
                } else {
                    ringState = RingState.UNSEEN_STORY;
                }
            } else {
                viewerCount = 0;
                ringState = RingState.PROFILE;
            }
            String reactionText;
            // A TextMarker supplies its own text, a HeartMarker maps to the fixed non-thumbs-up
            // string, and null stays null. Any other reaction type throws through unreachable().
            if (currentReaction instanceof TextMarker) {
                reactionText = ((TextMarker) currentReaction).text;
            } else if (Preconditions2.areEqual(currentReaction, HeartMarker.INSTANCE)) {
                reactionText = "\u2764";
            } else {
                if (currentReaction != null) {
                    throw CoroutineUtils.unreachable();
                }
                reactionText = null;
            }
            componentContext.startGroup(-1482913233, 0);
            Function1 shareHandler;
            try {
                // Three ShareDispatcher instances over the same card and reactionText, differing
                // only in tag. The first is wrapped as a click handler, the second is attached
                // with tag 159, and the third becomes a dispatching bind callback.
                shareHandler = ViewHelpers.wrapFunction(componentContext, new ShareDispatcher(this, card, reactionText, 8));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913232, 0);
            Function1 shareClickHandler;
            try {
                shareClickHandler = CloseFriendsFeedLambda.createFunction(componentContext, shareHandler, 1);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913231, 0);
            Function1 forwardHandler;
            try {
                forwardHandler = ViewHelpers.wrapFunction(componentContext, new ShareDispatcher(this, card, reactionText, 6));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913230, 0);
            Function1 forwardClickHandler;
            try {
                forwardClickHandler = TaggedFunction.attachAndRelease(componentContext, forwardHandler, 159);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913229, 0);
            Function1 bindHandler;
            try {
                bindHandler = ViewHelpers.wrapFunction(componentContext, new ShareDispatcher(this, card, reactionText, 7));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913228, 0);
            DispatchingCallback bindCallback;
            try {
                bindCallback = FunctionBinder.bindDispatching(componentContext, new CallbackWrapper(bindHandler, 2));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            componentContext.startGroup(-1482913227, 0);
            Function0 cardMenuAction;
            try {
                // A menu action for the card, bound from the card view; it is used only by the
                // card row.
                cardMenuAction = DrawableFactory.createLazyFunction(componentContext, ActionCallbacks.bindCallback(card, this, 94));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            RowSource source = rowSource;
            InboxRowSource inboxSource;
            // An InboxRowSource is passed to the inbox open action; any other source type gives
            // null.
            if (source instanceof InboxRowSource) {
                inboxSource = (InboxRowSource) source;
            } else {
                inboxSource = null;
            }
            componentContext.startGroup(-1482913226, 0);
            Function0 inboxOpenAction;
            try {
                Object[] args = {inboxSource, card, openAction};
                // Keyed by the inbox source, card and openAction, so a change of row source type
                // gives the action new inputs.
                inboxOpenAction = (Function0) UiFactory.runCached(componentContext, new MultiTaskFunction(inboxSource, this, card, openAction, 17), args);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            Number backgroundOverride = backgroundColor;
            int backgroundColorValue;
            // Example: a backgroundColor field of 0xFF000000 is used as is; a null field falls
            // back to the scheme's surface color.
            if (backgroundOverride != null) {
                backgroundColorValue = backgroundOverride.intValue();
            } else {
                backgroundColorValue = scheme.getSurfaceColor();
            }
            componentContext.startGroup(-1482913204, 0);
            BackgroundSpec backgroundSpec;
            try {
                Object[] args = {backgroundConfig, backgroundColorValue, backgroundAlpha};
                // Keyed by backgroundConfig, the resolved color and backgroundAlpha. A null result
                // disables the background and ripple and also the outer wrapper at the end of
                // render.
                backgroundSpec = (BackgroundSpec) UiFactory.runCached(componentContext, BackgroundFactory.create(componentContext, this, backgroundColorValue, 4), args);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            componentContext.startGroup(-1482913203, 0);
            Function1 headerClickHandler;
            try {
                // Header, footer, avatar, swipe, seen and visibility handlers are bound to this
                // renderer. Only the avatar and seen handlers are shared with other branches, the
                // avatar one with the multi-member and clips rows and the seen one with the clips
                // row.
                headerClickHandler = CloseFriendsFeedLambda.createFunction(componentContext, this, 2);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913202, 0);
            Function1 footerClickHandler;
            try {
                footerClickHandler = CloseFriendsFeedLambda.createFunction(componentContext, this, 3);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913201, 0);
            Function1 avatarClickHandler;
            try {
                avatarClickHandler = TaggedFunction.attachAndRelease(componentContext, this, 160);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913200, 0);
            Function0 longClickAction;
            Function1 longClickHandler;
            try {
                // The long-click handler is keyed by the current onLongClick field, which the card
                // row also receives directly as longClickAction.
                Object[] args = new Object[1];
                longClickAction = onLongClick;
                args[0] = longClickAction;
                longClickHandler = (Function1) ObjectLambda.remember(componentContext, this, args, 36);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            componentContext.startGroup(-1482913199, 0);
            Function1 swipeHandler;
            try {
                swipeHandler = TaggedFunction.attachAndRelease(componentContext, this, 168);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913198, 0);
            Function1 seenHandler;
            try {
                seenHandler = CloseFriendsFeedLambda.createFunction(componentContext, this, 0);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startGroup(-1482913197, 0);
            Function1 visibleHandler;
            try {
                visibleHandler = TaggedFunction.attachAndRelease(componentContext, this, 169);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            ComponentBox baseModifier;
            ComponentBox contentModifier;
            // With a background spec, the content modifier carries the background and a ripple
            // while baseModifier stays NONE for the divider and outer wrapper. Without one, both
            // are NONE.
            if (backgroundSpec != null) {
                baseModifier = ComponentBox.NONE;
                contentModifier = BackgroundBuilder.withRipple(BackgroundBuilder.applyBackground(backgroundSpec, baseModifier), true);
            } else {
                contentModifier = ComponentBox.NONE;
                baseModifier = contentModifier;
            }
            boolean fade = fadeEnabled;
            float hiddenAlpha = 0.0F;
            // Alpha is 1 when isVisible is true and 0 otherwise. hiddenAlpha holds the 0 that the
            // outer wrapper uses for the same case.
            if (fade) {
                contentModifier = BoxBuilder.applyBoxParams(contentModifier, null, 1.0F, FloatHelpers.fromFlag(isVisible ? 1 : 0), null);
            }
            ArrayList children = CollectionFactory.newArrayList();
            // Curation rows never get the item list. Other types get it only when itemListSource
            // is set, and it is added before the row content.
            if (!isCuration) {
                FeedResponseSource listSource = itemListSource;
                if (listSource != null) {
                    List items = item.getItems();
                    ItemListComponent4 itemList = new ItemListComponent4();
                    itemList.dataSource = listSource;
                    itemList.values = items;
                    itemList.colorScheme = scheme;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    children.add(itemList);
                }
            }
            // ringClickSource is shared: wrapped with ringInfo it forms the ring click lambda, and
            // in the clips branch it is paired with clipPositions for the index change handler.
            CloseFriendsFeedLambda ringClickSource = CloseFriendsFeedLambda.create(this, 12);
            StatusRenderLambda2 ringClickLambda = new StatusRenderLambda2(6, ringClickSource, this, ringInfo);
            CloseFriendsFeedLambda ringClickHandler = CloseFriendsFeedLambda.create(ringClickLambda, 13);
            // The toggle built from the ring click lambda is used only by the clips row.
            BindingHelper ringToggle = BindingHelper.bindToggle(ringClickLambda, 33);
            componentContext.startKeyedGroup(-1482913196);
            Function3 menuDispatcher;
            try {
                // The base menu dispatcher. menuOpenAction binds it directly, and the multi-member
                // and clips dispatchers wrap it with tags 8 and 9.
                menuDispatcher = FunctionBinder.bindFunction3(componentContext, new DispatchFunction32(this, 10));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            componentContext.startKeyedGroup(-1482913195);
            Function0 menuOpenAction;
            try {
                menuOpenAction = DrawableFactory.createLazyFunction(componentContext, ActionCallbacks.bindCallback(menuDispatcher, this, 96));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startKeyedGroup(-1482913173);
            Function3 merlinMenuDispatcher;
            try {
                merlinMenuDispatcher = FunctionBinder.bindFunction3(componentContext, new DispatchFunction32(menuDispatcher, 8));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            componentContext.startKeyedGroup(-1482913172);
            Function3 clipsMenuDispatcher;
            try {
                clipsMenuDispatcher = FunctionBinder.bindFunction3(componentContext, new DispatchFunction32(menuDispatcher, 9));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            componentContext.startKeyedGroup(-1482913171);
            Function0 closeAction;
            try {
                // The close action is used by the card row and the note content builder.
                closeAction = DrawableFactory.createLazyFunction(componentContext, ObjectLambda.create(this, 45));
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startKeyedGroup(-1482913170);
            Function1 clipsScrollHandler;
            try {
                clipsScrollHandler = CloseFriendsFeedLambda.createFunction(componentContext, this, 15);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.startKeyedGroup(-1482913169);
            EventCallback statusCallback;
            try {
                // The status callback is bound with tag 32 and is used only by the multi-member
                // row.
                statusCallback = BindingHelper.bindStatus(componentContext, this, 32);
            } catch (Throwable t) {
                componentContext.endGroup();
                throw t;
            }
            componentContext.endGroup();
            Object content;
            // Curation branch: the recap host receives the curation list, session, scheme, flags
            // and the five curation handlers, and nothing else from the shared values.
            if (isCuration) {
                int flags = curationFlags;
                ParamChecks.checkNotNullTriple(0, 4, curationItems, curationMoreHandler, curationSaveHandler);
                Preconditions2.checkNotNull(curationShareHandler, 6);
                Preconditions2.checkNotNullAt7(curationCloseHandler);
                Preconditions2.checkNotNullAt8(curationOpenHandler);
                CurationRecapHost curationRecapHost = new CurationRecapHost();
                content = curationRecapHost;
                curationRecapHost.items = curationItems;
                curationRecapHost.session = session;
                curationRecapHost.colorScheme = scheme;
                curationRecapHost.flags = flags;
                curationRecapHost.more = curationMoreHandler;
                curationRecapHost.save = curationSaveHandler;
                curationRecapHost.share = curationShareHandler;
                curationRecapHost.close = curationCloseHandler;
                curationRecapHost.open = curationOpenHandler;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else if (isCard) {
                // Card branch: the largest row, which receives almost every shared value plus many
                // fields copied straight through. Optional behaviours are switched off here by
                // nulling callbacks instead of by flags.
                CardEvent cardItem = (CardEvent) item;
                boolean autoplayEnabled = autoplay;
                // Without a headline the card shows no reply affordance, so both reply callbacks
                // are nulled before they are copied into the row.
                if (headline == null) {
                    replyCallback = null;
                    replyHandler = null;
                }
                // canOpenReply also needs isOwner, so a card with a headline owned by someone else
                // gets a null replyAction.
                Function0 openReplyAction = canOpenReply ? replyOpenAction : null;
                Function1 cardMenuHandler = onMenuAction != null ? menuHandler : null;
                ImageOptions2 photoImageOptions = CloseFriendsFeedRow.PHOTO_IMAGE_OPTIONS;
                Preconditions2.checkNotNull(cardItem, 0);
                Preconditions2.checkNotNull(thumbnailImageOptions, 3);
                Preconditions2.checkNotNull(profileImageOptions, 4);
                Preconditions2.checkNotNullAt10(cardTapHandler);
                Preconditions2.checkNotNullAt11(cardLongPressCallback);
                Preconditions2.checkNotNull(shareClickHandler, 15);
                Preconditions2.checkNotNull(shareHandler, 16);
                Preconditions2.checkNotNull(forwardClickHandler, 17);
                Preconditions2.checkNotNull(forwardHandler, 18);
                Preconditions2.checkNotNull(bindCallback, 19);
                ParamChecks.checkNotNullPair(cardMenuAction, 20, headerClickHandler);
                ArgChecks.checkNotNullAt22And23(footerClickHandler, avatarClickHandler);
                Preconditions2.checkNotNull(menuOpenAction, 24);
                Preconditions2.checkNotNull(closeAction, 25);
                Preconditions2.checkNotNull(swipeHandler, 27);
                Preconditions2.checkNotNull(seenHandler, 28);
                Preconditions2.checkNotNull(visibleHandler, 29);
                Preconditions2.checkNotNull(storyActions, 44);
                Preconditions2.checkNotNull(onClick, 45);
                Preconditions2.checkNotNull(presenceManager, 46);
                Preconditions2.checkNotNull(currentRowStyle, 49);
                Preconditions2.checkNotNull(reactionStore, 50);
                Preconditions2.checkNotNull(rowConfig, 51);
                Preconditions2.checkNotNull(itemActionFlow, 52);
                Preconditions2.checkNotNull(composerState, 53);
                Preconditions2.checkNotNull(visibilityCallback, 56);
                Preconditions2.checkNotNull(expandAction, 57);
                Preconditions2.checkNotNull(dismissCallback, 58);
                Preconditions2.checkNotNull(pauseAction, 60);
                Preconditions2.checkNotNull(reactionCounts, 62);
                Preconditions2.checkNotNull(tapAction, 63);
                Preconditions2.checkNotNull(audioAction, 67);
                Preconditions2.checkNotNull(onTextClick, 68);
                Preconditions2.checkNotNull(source, 69);
                Preconditions2.checkNotNull(contentDescription, 70);
                Preconditions2.checkNotNull(viewerTracker, 89);
                Preconditions2.checkNotNull(secondaryActionFlow, 90);
                CloseFriendsFeedRow closeFriendsFeedRow = new CloseFriendsFeedRow();
                content = closeFriendsFeedRow;
                closeFriendsFeedRow.item = cardItem;
                closeFriendsFeedRow.autoplay = autoplayEnabled;
                closeFriendsFeedRow.storyComponent = storyComponent;
                closeFriendsFeedRow.thumbnailImageOptions = thumbnailImageOptions;
                closeFriendsFeedRow.profileImageOptions = profileImageOptions;
                closeFriendsFeedRow.availableWidth = availableWidth;
                closeFriendsFeedRow.noteExpanded = noteExpanded;
                closeFriendsFeedRow.timestamp = timestamp;
                closeFriendsFeedRow.replyCallback = replyCallback;
                closeFriendsFeedRow.replyHandler = replyHandler;
                closeFriendsFeedRow.cardTapHandler = cardTapHandler;
                closeFriendsFeedRow.cardLongPressCallback = cardLongPressCallback;
                closeFriendsFeedRow.replyAction = openReplyAction;
                closeFriendsFeedRow.openAction = cardOpenAction;
                closeFriendsFeedRow.menuHandler = cardMenuHandler;
                closeFriendsFeedRow.shareClickHandler = shareClickHandler;
                closeFriendsFeedRow.shareHandler = shareHandler;
                closeFriendsFeedRow.forwardClickHandler = forwardClickHandler;
                closeFriendsFeedRow.forwardHandler = forwardHandler;
                closeFriendsFeedRow.bindCallback = bindCallback;
                closeFriendsFeedRow.cardMenuAction = cardMenuAction;
                closeFriendsFeedRow.headerClickHandler = headerClickHandler;
                closeFriendsFeedRow.footerClickHandler = footerClickHandler;
                closeFriendsFeedRow.avatarClickHandler = avatarClickHandler;
                closeFriendsFeedRow.menuOpenAction = menuOpenAction;
                closeFriendsFeedRow.closeAction = closeAction;
                closeFriendsFeedRow.longClickHandler = longClickHandler;
                closeFriendsFeedRow.swipeHandler = swipeHandler;
                closeFriendsFeedRow.seenHandler = seenHandler;
                closeFriendsFeedRow.visibleHandler = visibleHandler;
                closeFriendsFeedRow.currentReaction = currentReaction;
                closeFriendsFeedRow.sendReactionAction = sendReactionAction;
                closeFriendsFeedRow.descriptionCallback = descriptionCallback;
                closeFriendsFeedRow.useThumbsUp = thumbsUp;
                closeFriendsFeedRow.viewerCount = viewerCount;
                closeFriendsFeedRow.ringState = ringState;
                closeFriendsFeedRow.ringClickHandler = ringClickHandler;
                closeFriendsFeedRow.inboxOpenAction = inboxOpenAction;
                closeFriendsFeedRow.mediaIndicator = mediaIndicator;
                closeFriendsFeedRow.overflowMenuState = overflowMenuState;
                closeFriendsFeedRow.startTimeHolder = startTimeHolder;
                closeFriendsFeedRow.colorScheme = scheme;
                closeFriendsFeedRow.userSession = session;
                closeFriendsFeedRow.storyActions = storyActions;
                closeFriendsFeedRow.onClick = onClick;
                closeFriendsFeedRow.presenceManager = presenceManager;
                closeFriendsFeedRow.hasFooter = hasFooter;
                closeFriendsFeedRow.hidden = hidden;
                closeFriendsFeedRow.rowStyle = currentRowStyle;
                closeFriendsFeedRow.reactionStore = reactionStore;
                closeFriendsFeedRow.rowConfig = rowConfig;
                closeFriendsFeedRow.itemActionFlow = itemActionFlow;
                closeFriendsFeedRow.composerState = composerState;
                closeFriendsFeedRow.position = currentPosition;
                closeFriendsFeedRow.itemCount = currentItemCount;
                closeFriendsFeedRow.visibilityCallback = visibilityCallback;
                closeFriendsFeedRow.expandAction = expandAction;
                closeFriendsFeedRow.dismissCallback = dismissCallback;
                closeFriendsFeedRow.animated = animated;
                closeFriendsFeedRow.pauseAction = pauseAction;
                closeFriendsFeedRow.clickable = clickable;
                closeFriendsFeedRow.reactionCounts = reactionCounts;
                closeFriendsFeedRow.tapAction = tapAction;
                closeFriendsFeedRow.timeFormatter = timeFormatter;
                closeFriendsFeedRow.overlayState = overlayState;
                closeFriendsFeedRow.edited = edited;
                closeFriendsFeedRow.audioAction = audioAction;
                closeFriendsFeedRow.onTextClick = onTextClick;
                closeFriendsFeedRow.rowSource = source;
                closeFriendsFeedRow.contentDescription = contentDescription;
                closeFriendsFeedRow.onReply = onReply;
                closeFriendsFeedRow.onDismiss = onDismiss;
                closeFriendsFeedRow.trimmedFlag = trimmedFlag;
                closeFriendsFeedRow.fadeEnabled = fade;
                closeFriendsFeedRow.isVisible = isVisible;
                closeFriendsFeedRow.canReact = canReact;
                closeFriendsFeedRow.compact = compact;
                closeFriendsFeedRow.longClickAction = longClickAction;
                closeFriendsFeedRow.isRead = isRead;
                closeFriendsFeedRow.sameViewer = sameViewer;
                closeFriendsFeedRow.hasHeader = hasHeader;
                closeFriendsFeedRow.isLoading = isLoading;
                closeFriendsFeedRow.isEdited = isEdited;
                closeFriendsFeedRow.accessibilityLabel = accessibilityLabel;
                closeFriendsFeedRow.schemedBox = schemedBox;
                closeFriendsFeedRow.rowLogger = rowLogger;
                closeFriendsFeedRow.navigationLogger = navigationLogger;
                closeFriendsFeedRow.impressionTracker = impressionTracker;
                closeFriendsFeedRow.viewerTracker = viewerTracker;
                closeFriendsFeedRow.secondaryActionFlow = secondaryActionFlow;
                closeFriendsFeedRow.entryPoint = entryPoint;
                closeFriendsFeedRow.seenStore = seenStore;
                closeFriendsFeedRow.highlighted = highlighted;
                closeFriendsFeedRow.isFollowing = isFollowing;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else if (isMerlin) {
                // Multi-member branch: the item is flattened into a SectionModel whose members are
                // rebuilt one by one as AudienceMemberBuilder entries.
                MerlinRowItem merlinRowItem = (MerlinRowItem) item;
                String userId = merlinRowItem.userId;
                String userName = merlinRowItem.userName;
                String profilePicUrl = merlinRowItem.profilePicUrl;
                Long itemTimestamp = merlinRowItem.timestamp;
                List members = merlinRowItem.members;
                // The new list is sized for the source members. Each member becomes one builder,
                // in order, with id, name, thumbnail URL and audience type checked and the
                // remaining fields copied even when null.
                ArrayList memberModels = ListCopier.newListFor(members);
                for (AudienceMemberInput member : (List<AudienceMemberInput>) members) {
                    String id = member.id;
                    String name = member.name;
                    String thumbnailUrl = member.thumbnailUrl;
                    AudienceType audienceType = member.audienceType;
                    Long memberTimestamp = member.timestamp;
                    Integer notificationCount = member.notificationCount;
                    Integer rank = member.rank;
                    String statusText = member.statusText;
                    String statusLabel = member.statusLabel;
                    Integer reactionCount = member.reactionCount;
                    Preconditions2.checkNotNull(id, 0);
                    Preconditions2.checkNotNull(name, 1);
                    Preconditions2.checkNotNull(thumbnailUrl, 2);
                    Preconditions2.checkNotNull(audienceType, 3);
                    AudienceMemberBuilder audienceMemberBuilder = new AudienceMemberBuilder();
                    audienceMemberBuilder.memberId = id;
                    audienceMemberBuilder.memberName = name;
                    audienceMemberBuilder.memberAvatar = thumbnailUrl;
                    audienceMemberBuilder.memberType = audienceType;
                    audienceMemberBuilder.memberTimestamp = memberTimestamp;
                    audienceMemberBuilder.memberCount = notificationCount;
                    audienceMemberBuilder.memberRank = rank;
                    audienceMemberBuilder.memberSubtitle = statusText;
                    audienceMemberBuilder.memberLabel = statusLabel;
                    audienceMemberBuilder.memberExtra = reactionCount;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    memberModels.add(audienceMemberBuilder);
                }
                boolean expanded = merlinRowItem.expanded;
                int kind = merlinRowItem.kind;
                Preconditions2.checkNotNull(userId, 0);
                Preconditions2.checkNotNull(userName, 1);
                SectionModel sectionModel = new SectionModel();
                sectionModel.userId = userId;
                sectionModel.userName = userName;
                sectionModel.profilePicUrl = profilePicUrl;
                sectionModel.timestamp = itemTimestamp;
                sectionModel.members = memberModels;
                sectionModel.expanded = expanded;
                sectionModel.kind = kind;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Equality is null-aware: a null selectedItemKey marks the row selected only when
                // the item key is also null.
                boolean isSelected = Preconditions2.areEqual(item.getKey(), selectedItemKey);
                // Each optional handler is passed only when its matching field (reactionAction,
                // replyAction, onMenuAction) is set, even though the handler itself was built
                // unconditionally.
                Function1 reactionHandler = reactionAction != null ? merlinReactionHandler : null;
                Function1 memberReplyHandler = replyAction != null ? merlinReplyHandler : null;
                EventCallback menuCallback = onMenuAction != null ? merlinMenuCallback : null;
                PlaybackController controller = playbackController;
                // The playback relay exists only when a playbackController is set and captures the
                // context, the controller and this renderer.
                EventRelay playbackHandler = controller != null ? new EventRelay(4, componentContext, controller, this) : null;
                ObjectLambda profileAction = ObjectLambda.create(this, 43);
                CloseFriendsFeedLambda openHandler = CloseFriendsFeedLambda.create(this, 11);
                CloseFriendsFeedLambda memberClickHandler = CloseFriendsFeedLambda.create(this, 5);
                CloseFriendsFeedLambda memberLongClickHandler = CloseFriendsFeedLambda.create(this, 6);
                ParamChecks.checkNotNullTriple(3, 4, storyActions, onClick, presenceManager);
                Preconditions2.checkNotNull(footerController, 6);
                Preconditions2.checkNotNullAt7(presenceStore);
                Preconditions2.checkNotNullAt11(itemActionFlow);
                Preconditions2.checkNotNull(currentRowStyle, 13);
                ParamChecks.checkNotNullPair(threadActions, 18, viewerCounts);
                Preconditions2.checkNotNull(errorAction, 22);
                MerlinRow merlinRow = new MerlinRow();
                content = merlinRow;
                merlinRow.content = sectionModel;
                merlinRow.userSession = session;
                merlinRow.colorScheme = scheme;
                merlinRow.storyActions = storyActions;
                merlinRow.onClick = onClick;
                merlinRow.presenceManager = presenceManager;
                merlinRow.footerController = footerController;
                merlinRow.presenceStore = presenceStore;
                merlinRow.useThumbsUp = thumbsUp;
                merlinRow.viewerTracker = viewerTracker;
                merlinRow.paused = paused;
                merlinRow.itemActionFlow = itemActionFlow;
                merlinRow.isSelected = isSelected;
                merlinRow.rowStyle = currentRowStyle;
                merlinRow.draft = draft;
                merlinRow.selected = selected;
                merlinRow.muted = muted;
                merlinRow.verified = verified;
                merlinRow.threadActions = threadActions;
                merlinRow.startTimeMs = startTimeMs;
                merlinRow.itemScale = itemScale;
                merlinRow.viewerCounts = viewerCounts;
                merlinRow.errorAction = errorAction;
                merlinRow.ringClickHandler = ringClickHandler;
                merlinRow.avatarClickHandler = avatarClickHandler;
                merlinRow.statusCallback = statusCallback;
                merlinRow.profileAction = profileAction;
                merlinRow.onBodyClick = onBodyClick;
                merlinRow.openHandler = openHandler;
                merlinRow.tapHandler = merlinTapHandler;
                merlinRow.reactionHandler = reactionHandler;
                merlinRow.replyHandler = memberReplyHandler;
                merlinRow.menuCallback = menuCallback;
                merlinRow.memberClickHandler = memberClickHandler;
                merlinRow.memberLongClickHandler = memberLongClickHandler;
                merlinRow.menuDispatcher = merlinMenuDispatcher;
                merlinRow.viewerCount = viewerCount;
                merlinRow.ringState = ringState;
                merlinRow.schemedBox = schemedBox;
                merlinRow.playbackHandler = playbackHandler;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else if (item instanceof PlaceholderRowItem) {
                // Note branch: the item is copied into a NoteModel, with its music info, when
                // present, rebuilt as a MusicModel.
                PlaceholderRowItem noteItem = (PlaceholderRowItem) item;
                String userId = noteItem.userId;
                String userName = noteItem.userName;
                String profilePicUrl = noteItem.profilePicUrl;
                Long itemTimestamp = noteItem.timestamp;
                String noteText = noteItem.noteText;
                int noteType = noteItem.noteType;
                List mentions = noteItem.mentions;
                String noteId = noteItem.noteId;
                Long expirationTime = noteItem.expirationTime;
                AudienceType audienceType = noteItem.audienceType;
                MusicInfo musicInfo = noteItem.music;
                MusicModel music;
                // Music is copied field by field, and a missing music info leaves noteModel.music
                // null, which matters for the preview lookup below.
                if (musicInfo != null) {
                    String songId = musicInfo.songId;
                    String songTitle = musicInfo.title;
                    String artist = musicInfo.artist;
                    boolean explicit = musicInfo.explicit;
                    String albumArtUrl = musicInfo.albumArtUrl;
                    String previewUrl = musicInfo.previewUrl;
                    Long durationMs = musicInfo.durationMs;
                    Integer startOffset = musicInfo.startOffset;
                    music = new MusicModel();
                    music.songId = songId;
                    music.title = songTitle;
                    music.artist = artist;
                    music.explicit = explicit;
                    music.albumArtUrl = albumArtUrl;
                    music.previewUrl = previewUrl;
                    music.durationMs = durationMs;
                    music.startOffset = startOffset;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    music = null;
                }
                List elements = noteItem.elements;
                GIFMetadata gifMetadata = noteItem.gifMetadata;
                boolean isDraft = noteItem.isDraft;
                Integer noteBackgroundColor = noteItem.backgroundColor;
                String emojiText = noteItem.emojiText;
                Preconditions2.checkNotNull(userId, 0);
                Preconditions2.checkNotNull(userName, 1);
                Preconditions2.checkNotNull(noteId, 2);
                Preconditions2.checkNotNullAt7(mentions);
                Preconditions2.checkNotNullAt9(audienceType);
                Preconditions2.checkNotNullAt11(elements);
                NoteModel noteModel = new NoteModel();
                noteModel.userId = userId;
                noteModel.userName = userName;
                noteModel.noteId = noteId;
                noteModel.profilePicUrl = profilePicUrl;
                noteModel.timestamp = itemTimestamp;
                noteModel.noteText = noteText;
                noteModel.noteType = noteType;
                noteModel.mentions = mentions;
                noteModel.expirationTime = expirationTime;
                noteModel.audienceType = audienceType;
                noteModel.music = music;
                noteModel.elements = elements;
                noteModel.gifMetadata = gifMetadata;
                noteModel.isDraft = isDraft;
                noteModel.backgroundColor = noteBackgroundColor;
                noteModel.emojiText = emojiText;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                SelectionFlow reactionSelections;
                // With the optimization off, reactionSelections is always null, even when
                // statusReactionSelections is set.
                if (statusReactionOptimization) {
                    reactionSelections = statusReactionSelections;
                    if (reactionSelections == null) {
                        throw CollectionFactory.illegalState("statusReactionSelections is required when the Status reaction render optimization is enabled");
                    }
                } else {
                    reactionSelections = null;
                }
                // The first music element with a preview URL decides; without elements the note's music is used.
                String musicPreviewUrl = null;
                // Example: elements [text, music with null preview, music with URL u] give u. A
                // non-empty element list without any previewed music leaves null, and the note's
                // own music is then not consulted.
                if (!elements.isEmpty()) {
                    Iterator iterator = elements.iterator();
                    while (iterator.hasNext()) {
                        StatusElementModel element = StatusIterators.nextElement(iterator);
                        if (element instanceof StatusElementModel$StatusMusicElementModel) {
                            String elementPreviewUrl = ((StatusElementModel$StatusMusicElementModel) element).previewUrl;
                            if (elementPreviewUrl != null) {
                                musicPreviewUrl = elementPreviewUrl;
                                break;
                            }
                        }
                    }
                } else {
                    MusicModel noteMusic = noteModel.music;
                    if (noteMusic != null) {
                        musicPreviewUrl = noteMusic.previewUrl;
                    }
                }
                // A blank URL counts as no music, so the note is built without the reaction
                // wrapper.
                boolean hasMusic = musicPreviewUrl != null && !TextHelpers.isBlank(musicPreviewUrl);
                boolean isSelected = Preconditions2.areEqual(item.getKey(), selectedItemKey);
                // The builder captures the note model and every note-related action. It is either
                // invoked immediately with (false, null, null) or handed to the wrapper row.
                StatusContentBuilder contentBuilder = new StatusContentBuilder(schemedBox, this, ringState, noteModel, openAction, reactionPressAction, closeAction, menuOpenAction, playHandler,
                        menuHandler, ringClickHandler, avatarClickHandler, reactionSelections, viewerCount);
                // Notes with music are wrapped in a ReactionWrapperRow, which gets its own scheme,
                // style and secondary action flow read again from the fields.
                if (hasMusic) {
                    boolean replyOn = replyEnabled;
                    boolean read = isRead;
                    MigColorScheme wrapperScheme = migColorScheme;
                    RowStyle wrapperStyle = rowStyle;
                    SelectionFlow wrapperFlow = secondaryActionFlow;
                    ParamChecks.checkNotNullTriple(3, 4, wrapperScheme, wrapperStyle, wrapperFlow);
                    ReactionWrapperRow reactionWrapperRow = new ReactionWrapperRow();
                    content = reactionWrapperRow;
                    reactionWrapperRow.isSelected = isSelected;
                    reactionWrapperRow.replyEnabled = replyOn;
                    reactionWrapperRow.isRead = read;
                    reactionWrapperRow.colorScheme = wrapperScheme;
                    reactionWrapperRow.rowStyle = wrapperStyle;
                    reactionWrapperRow.actionFlow = wrapperFlow;
                    reactionWrapperRow.contentBuilder = contentBuilder;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    content = contentBuilder.invoke(false, null, null);
                }
            } else {
                if (!isClips) {
                    throw CoroutineUtils.unreachable();
                }
                // Clips branch: the playback config, selected clip and URL fallbacks are worked
                // out first, then everything is copied into a ClipsRow.
                RecordTypeB clipsItem = (RecordTypeB) item;
                boolean autoplayClips = clipsItem.autoplayEnabled;
                SurfaceType surface = surfaceType;
                Preconditions2.checkNotNull(surface, 1);
                PlaybackConfig playbackConfig;
                // Example: autoplayEnabled with surface ordinal 1 gives autoplay, loop and muted
                // all true; ordinal 2 gives DEFAULT; autoplayEnabled false gives DEFAULT whatever
                // the surface.
                if (autoplayClips) {
                    int ordinal = surface.ordinal();
                    if (ordinal == 0 || ordinal == 1) {
                        playbackConfig = new PlaybackConfig();
                        playbackConfig.autoplay = true;
                        playbackConfig.loop = true;
                        playbackConfig.muted = true;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        if (ordinal != 2) {
                            throw CoroutineUtils.unreachable();
                        }
                        playbackConfig = PlaybackConfig.DEFAULT;
                    }
                } else {
                    playbackConfig = PlaybackConfig.DEFAULT;
                }
                // The selected index may fall outside the list. getOrNull then yields a null clip,
                // and every URL falls back to the item-level value.
                int selectedIndex = ClipIndex.select(clipsItem.clips, clipIndexSelector);
                List clipList = clipsItem.clips;
                ClipItem selectedClip = (ClipItem) ListAccess.getOrNull(clipList, selectedIndex);
                String userId = clipsItem.userId;
                String userName = clipsItem.userName;
                String profilePicUrl = clipsItem.profilePicUrl;
                Long itemTimestamp = clipsItem.timestamp;
                String previewUrl;
                // Each URL prefers the selected clip's value and falls back to the item's own when
                // the clip is missing or its value is null.
                if (selectedClip == null || (previewUrl = selectedClip.previewUrl) == null) {
                    previewUrl = clipsItem.previewUrl;
                }
                String mediaUrl;
                if (selectedClip == null || (mediaUrl = selectedClip.mediaUrl) == null) {
                    mediaUrl = clipsItem.mediaUrl;
                }
                String caption = clipsItem.caption;
                String posterUrl;
                if (selectedClip == null || (posterUrl = selectedClip.previewUrl) == null) {
                    posterUrl = clipsItem.posterUrl;
                }
                ParamChecks.checkNotNullTripleAt8(0, 1, userId, userName, caption);
                ClipsContent clipsContent = new ClipsContent();
                clipsContent.userId = userId;
                clipsContent.userName = userName;
                clipsContent.profilePicUrl = profilePicUrl;
                clipsContent.timestamp = itemTimestamp;
                // A fixed aspect ratio for every clips row; it does not depend on the item or the
                // selected clip.
                clipsContent.aspectRatio = 0.5625F;
                clipsContent.selectedIndex = selectedIndex;
                clipsContent.previewUrl = previewUrl;
                clipsContent.mediaUrl = mediaUrl;
                clipsContent.caption = caption;
                clipsContent.posterUrl = posterUrl;
                clipsContent.clips = clipList;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                boolean autoplayRow = autoplay;
                EventCallback currentClipAction = clipAction;
                // The clip callback is forwarded only when the item itself has autoplay enabled.
                EventCallback clipCallback = autoplayClips ? currentClipAction : null;
                Function0 tagAction = rowTag != null ? rowTagAction : null;
                Function1 reactionHandler = reactionAction != null ? clipsReactionHandler : null;
                Function1 clipReplyHandler = replyAction != null ? clipsReplyHandler : null;
                Function1 clipPlayHandler = playAction != null ? playHandler : null;
                EventCallback menuCallback = onMenuAction != null ? clipsMenuCallback : null;
                PlaybackController controller = playbackController;
                // As in the multi-member branch, the playback handler exists only with a
                // controller, but here it is a StatusRenderLambda2 capturing the controller, this
                // renderer and the context.
                StatusRenderLambda2 playbackHandler = controller != null ? new StatusRenderLambda2(4, controller, this, componentContext) : null;
                ConcurrentHashMap rowCache = ClipsRow.CACHE;
                CloseFriendsFeedLambda openHandler = CloseFriendsFeedLambda.create(this, 9);
                // Pairs the shared ring click source with clipPositions, so index changes and ring
                // clicks start from the same source.
                StatusRenderLambda2 indexChangeHandler = new StatusRenderLambda2(5, ringClickSource, this, clipPositions);
                CloseFriendsFeedLambda dismissHandler = CloseFriendsFeedLambda.create(this, 10);
                Preconditions2.checkNotNull(storyActions, 4);
                Preconditions2.checkNotNullAt5(onClick);
                Preconditions2.checkNotNull(presenceManager, 6);
                Preconditions2.checkNotNullAt7(footerController);
                Preconditions2.checkNotNullAt8(presenceStore);
                Preconditions2.checkNotNullAt11(itemActionFlow);
                Preconditions2.checkNotNull(currentRowStyle, 12);
                Preconditions2.checkNotNull(styleItems, 13);
                ParamChecks.checkNotNullPair(itemCounts, 20, captionAction);
                ClipsRow clipsRow = new ClipsRow();
                content = clipsRow;
                clipsRow.content = clipsContent;
                clipsRow.userSession = session;
                clipsRow.autoplay = autoplayRow;
                clipsRow.colorScheme = scheme;
                clipsRow.storyActions = storyActions;
                clipsRow.onClick = onClick;
                clipsRow.presenceManager = presenceManager;
                clipsRow.footerController = footerController;
                clipsRow.presenceStore = presenceStore;
                clipsRow.useThumbsUp = thumbsUp;
                clipsRow.viewerTracker = viewerTracker;
                clipsRow.itemActionFlow = itemActionFlow;
                clipsRow.rowStyle = currentRowStyle;
                clipsRow.styleItems = styleItems;
                clipsRow.compactLayout = isCompactLayout;
                clipsRow.showTimestamp = showTimestamp;
                clipsRow.following = following;
                clipsRow.playbackConfig = playbackConfig;
                clipsRow.clipCallback = clipCallback;
                clipsRow.openHandler = openHandler;
                clipsRow.itemCounts = itemCounts;
                clipsRow.captionAction = captionAction;
                clipsRow.ringToggle = ringToggle;
                clipsRow.avatarClickHandler = avatarClickHandler;
                clipsRow.seenHandler = seenHandler;
                clipsRow.scrollHandler = clipsScrollHandler;
                clipsRow.menuDispatcher = clipsMenuDispatcher;
                clipsRow.indexChangeHandler = indexChangeHandler;
                clipsRow.tagAction = tagAction;
                clipsRow.dismissHandler = dismissHandler;
                clipsRow.tapHandler = clipsTapHandler;
                clipsRow.reactionHandler = reactionHandler;
                clipsRow.replyHandler = clipReplyHandler;
                clipsRow.playHandler = clipPlayHandler;
                clipsRow.menuCallback = menuCallback;
                clipsRow.viewerCount = viewerCount;
                clipsRow.ringState = ringState;
                clipsRow.schemedBox = schemedBox;
                clipsRow.clipsLogger = clipsLogger;
                clipsRow.playbackHandler = playbackHandler;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // The row always goes after the optional item list, so the child order is list, row,
            // divider.
            children.add(content);
            // The divider uses baseModifier with a margin, the scheme's line color and the
            // standard divider height.
            if (showDivider) {
                LayoutHelpers.addDivider(SizeHelpers.withHeight(BackgroundBuilder.withBackground(LayoutHelpers.withMargin(baseModifier, 2), scheme.getLineColor()), Spacing.dividerHeight()), scheme, children, 0);
            }
            // The inner column carries contentModifier, meaning background, ripple and fade when
            // they apply.
            ColumnComponent column = new ColumnComponent(contentModifier, null, null, null, null, null, null, null, children, false);
            // Without a background spec the inner column is the result, and containerColor is
            // never read.
            if (backgroundSpec == null) {
                return column;
            }
            Number containerOverride = containerColor;
            int containerColorValue;
            // Example: with no override, an accent color differing from the surface color is used;
            // when they are equal, the default background token is used instead.
            if (containerOverride != null) {
                containerColorValue = containerOverride.intValue();
            } else {
                int surfaceColor = scheme.getSurfaceColor();
                int accentColor = scheme.resolveColor(ColorTokens.ACCENT_BACKGROUND);
                containerColorValue = scheme.resolveColor(ColorTokens.DEFAULT_BACKGROUND);
                if (accentColor != surfaceColor) {
                    containerColorValue = accentColor;
                }
            }
            ComponentBox containerModifier = BackgroundBuilder.withBackground(baseModifier, containerColorValue);
            // The outer wrapper repeats the fade with the same isVisible rule, using hiddenAlpha,
            // which is 0, for the invisible case.
            ComponentBox outerModifier = fade ? BoxBuilder.applyBoxParams(containerModifier, null, Float.valueOf(1.0F), Float.valueOf(isVisible ? 1.0F : hiddenAlpha), null) : containerModifier;
            ArrayList wrapped = SingletonLists.of(column);
            return new ColumnComponent(outerModifier, null, null, null, null, null, null, null, wrapped, false);
        } catch (Throwable t) {
            // rethrowUnchecked never returns, so this throw only satisfies the compiler's need for
            // a thrown value.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Throws the given Throwable unchanged. The type parameter is erased at run time, so the cast
     * performs no check, and callers can propagate checked exceptions without declaring them. The
     * RuntimeException return type lets call sites write throw rethrowUnchecked(t).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
