/*
 * Attaches story-viewer launch behaviour and logging metadata to UI components and feed rows. The
 * two wrap methods build StoryViewerParams and a StoryViewerIntent, from a RowEventSource or from
 * comment-surface arguments, and hand them to ReelLauncher.wrap. When required inputs are missing
 * they return the component unchanged. buildStoryRow uses wrapWithStoryLauncher to build a row
 * keyed by object ID. buildFeedRowInputs works out a RowEventSource for each feed item and pairs
 * every input item with its source, in input order.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public abstract class StoryTrackingHelper {
    public static final Component2 wrapWithStoryLauncher(FbUserSession fbUserSession, Component2 component, ComponentContext2 componentContext, MerlinManager merlinManager, RowEventSource rowEventSource, Function0 primaryAction, Function0 secondaryAction) {
        NullChecks.checkNotNullParam(fbUserSession);
        NullChecks.checkNotNullArg(primaryAction);
        // Both the event source and the manager are needed, and if either is null the component is
        // returned unwrapped.
        if (rowEventSource != null && merlinManager != null) {
            StoryViewerParams params = new StoryViewerParams(0);
            params.objectId = rowEventSource.objectId;
            params.tracking = rowEventSource.tracking;
            // The source's origin is applied through ViewerParamsHelper rather than copied onto
            // the params directly.
            ViewerParamsHelper.applySource(params, rowEventSource.origin);
            params.extraData = rowEventSource.extraData;
            Context context = componentContext.androidContext;
            StoryViewerIntent intent = new StoryViewerIntent(context, fbUserSession, params);
            // Unlike wrapWithCommentLauncher, this path hands ReelLauncher a callbacks object that
            // carries the intent and both actions, not the intent alone.
            LaunchCallbacks callbacks = new LaunchCallbacks();
            callbacks.intent = intent;
            callbacks.primaryAction = primaryAction;
            callbacks.secondaryAction = secondaryAction;
            return ReelLauncher.wrap(fbUserSession, component, componentContext, merlinManager, callbacks, rowEventSource.moduleName, rowEventSource.instanceKey);
        }
        return component;
    }

    public static final Component2 wrapWithCommentLauncher(FbUserSession fbUserSession, Component2 component, ComponentContext2 componentContext, MerlinManager merlinManager, FriendsTabSource friendsTabSource, Integer surfaceType, String objectId, String tracking, int position) {
        NullChecks.checkNotNull(componentContext);
        NullChecks.checkNotNullParam(fbUserSession);
        NullChecks.checkNotNullArg(friendsTabSource);
        // A null or blank object ID, or a missing manager, returns the component unwrapped.
        if (objectId != null && !CharSeqUtils.isBlank(objectId) && merlinManager != null) {
            AnnotationMap mapFullOfEntries = LayoutHelpers.newMap();
            mapFullOfEntries.put("object_id", objectId);
            // The object ID is recorded under both object_id and graphql_id, and it is also set as
            // both IDs on the params below.
            mapFullOfEntries.put("graphql_id", objectId);
            if (tracking != null) {
                mapFullOfEntries.put("tracking", tracking);
            }
            String surface;
            // Values 0 and 1 choose inline comments and comment bubbles, and any other value means
            // the bottom sheet.
            switch (surfaceType.intValue()) {
                case 0:
                    surface = "inline_comments";
                    break;
                case 1:
                    surface = "comment_bubbles";
                    break;
                default:
                    surface = "comment_bottom_sheet";
                    break;
            }
            mapFullOfEntries.put("surface", surface);
            // The position is stored as a string value in the annotations and also set as a number
            // on the params.
            BooleanStateFactory.putStringValue("client_viewstate_position", mapFullOfEntries, position);
            mapFullOfEntries.put("pigeon_reserved_keyword_module", friendsTabSource.commentOrigin);
            AnnotationMap annotations = mapFullOfEntries.build();
            StoryViewerParams params = new StoryViewerParams(0);
            params.position = position;
            params.objectId = objectId;
            params.graphqlId = objectId;
            params.tracking = tracking;
            String commentOrigin = friendsTabSource.commentOrigin;
            ViewerParamsHelper.applySource(params, commentOrigin);
            params.origin = commentOrigin;
            params.extraData = annotations;
            // Joins origin, surface and object ID with underscores, for example
            // "origin_inline_comments_123", so each surface and object gets its own launcher key.
            String instanceKey = StringUtils2.concatFiveStrings(commentOrigin, "_", surface, "_", objectId);
            Context context = componentContext.androidContext;
            return ReelLauncher.wrap(fbUserSession, component, componentContext, merlinManager, new StoryViewerIntent(context, fbUserSession, params), commentOrigin, instanceKey);
        }
        return component;
    }

    /**
     * Returns null when there is no manager or the source has no object ID.
     */
    public static final StoryRowModel buildStoryRow(FbUserSession fbUserSession, ComponentContext2 componentContext, MerlinManager merlinManager, RowEventSource rowEventSource, Function0 secondaryAction, int index) {
        NullChecks.checkNotNull(fbUserSession);
        if (merlinManager != null) {
            String objectId = rowEventSource.objectId;
            if (objectId != null) {
                Modifier.Companion companion = Modifier.Companion;
                Modifier outerModifier = ModifierFactory.create(companion);
                ArrayList children = CollectionUtils2.newArrayList();
                Modifier innerModifier = ModifierDefaults.create(companion);
                ArrayList innerChildren = CollectionUtils2.newArrayList();
                // The outer container's only child is an empty inner container wrapped with the
                // story launcher. Its primary action is a CachedLookup built from the row index
                // and 4.
                children.add(wrapWithStoryLauncher(fbUserSession, new ContainerNode(innerModifier, null, null, null, null, null, null, null, innerChildren, false), componentContext, merlinManager, rowEventSource,
                        new CachedLookup(index, 4), secondaryAction));
                ContainerNode container = new ContainerNode(outerModifier, null, null, null, null, null, null, null, children, false);
                StoryRowModel rowModel = new StoryRowModel();
                // The row is keyed by the source's object ID.
                rowModel.id = objectId;
                rowModel.content = container;
                return rowModel;
            }
        }
        return null;
    }

    /**
     * Works in three passes. The first derives a content type, IDs and extra fields for each
     * supported item. The second indexes the kept rows and builds a RowEventSource per item ID.
     * The third returns one FeedRowInput for every input item.
     */
    public static final List buildFeedRowInputs(String surface, String moduleName, List items, Map baseExtras, boolean addItemKey) {
        BooleanUtils2.checkAllNotNull(items, surface, moduleName);
        ArrayList rows = CollectionUtils2.newArrayList();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            // Sponsored items take their IDs from the post. Every other kind uses a single item ID
            // and leaves the third holder field null.
            FeedItemModel item = CollectionFactory.nextOf(iterator);
            Map extras;
            String contentType;
            StringMapHolder2 holder;
            if (item instanceof SponsoredFeedItem) {
                SponsoredFeedItem sponsoredFeedItem = (SponsoredFeedItem) item;
                Marker302 media = sponsoredFeedItem.media;
                boolean noMedia = NullChecks.areEqual(media, NoMedia.INSTANCE);
                boolean hasVideo = false;
                MediaFlags flags;
                // NoMedia gives no media type and all flags false. A single photo gives PHOTO, and
                // a single RecordTypeC gives VIDEO.
                if (noMedia) {
                    flags = new MediaFlags(null, false, false, false);
                } else if (media instanceof PhotoItem) {
                    flags = new MediaFlags("PHOTO", true, false, true);
                } else {
                    String mediaType = "VIDEO";
                    if (media instanceof RecordTypeC) {
                        flags = new MediaFlags("VIDEO", false, true, true);
                    } else {
                        // An unrecognized media type throws instead of being skipped.
                        if (!(media instanceof ItemList6)) {
                            throw CoroutineErrors.noWhenBranchMatched();
                        }
                        List mediaItems = ((ItemList6) media).items;
                        boolean isCollection = mediaItems instanceof Collection;
                        boolean hasPhoto = false;
                        if (!isCollection || !mediaItems.isEmpty()) {
                            for (Object mediaItem : mediaItems) {
                                if (mediaItem instanceof PhotoItem) {
                                    hasPhoto = true;
                                    break;
                                }
                            }
                        }
                        if (!isCollection || !mediaItems.isEmpty()) {
                            for (Object mediaItem : mediaItems) {
                                if (mediaItem instanceof RecordTypeC) {
                                    hasVideo = true;
                                    break;
                                }
                            }
                        }
                        // A list is VIDEO if it holds any RecordTypeC and MULTI_PHOTO otherwise.
                        // [photo, video] gives VIDEO with both flags true, while an empty list
                        // gives MULTI_PHOTO with image and video false but media still true.
                        if (!hasVideo) {
                            mediaType = "MULTI_PHOTO";
                        }
                        flags = new MediaFlags(mediaType, hasPhoto, hasVideo, true);
                    }
                }
                String postId = sponsoredFeedItem.postId;
                // The legacy ID is used only when postId is null.
                if (postId == null) {
                    postId = sponsoredFeedItem.legacyId;
                }
                String secondaryId = sponsoredFeedItem.secondaryId;
                Pair2 imagePair = Pair2.create("has_image", String.valueOf(flags.hasImage));
                Pair2 videoPair = Pair2.create("has_video", String.valueOf(flags.hasVideo));
                Pair2 mediaPair = PairFactory.booleanPair("has_media", flags.hasMedia);
                PostAttachment attachment = sponsoredFeedItem.attachment;
                String subtype;
                // A text background takes priority over an attachment, and an attachment over a
                // life event or other content. Items with none of these are plain.
                if (sponsoredFeedItem.textBackground != null) {
                    subtype = "text_background";
                } else if (attachment != null) {
                    switch (attachment.getKind().intValue()) {
                        case 0:
                            subtype = ProcessNames.lookupString(341);
                            break;
                        case 1:
                            subtype = "event";
                            break;
                        case 2:
                            subtype = "place";
                            break;
                        default:
                            subtype = StringResources.getString(16);
                            break;
                    }
                } else {
                    subtype = sponsoredFeedItem.lifeEvent != null ? "life_event" : sponsoredFeedItem.otherContent != null ? StringTable2.lookup(496) : "plain";
                }
                Map subtypeMap = MapFactory2.mapOf(Pair2.of("post_subtype", subtype), imagePair, videoPair, mediaPair);
                String mediaType = flags.mediaType;
                Map mediaTypeMap;
                // media_type is added only when a type exists, so NoMedia items omit the key.
                if (mediaType == null || (mediaTypeMap = MapFactory.mapOf("media_type", mediaType)) == null) {
                    mediaTypeMap = MapFactory2.emptyMap();
                }
                extras = MapFactory2.plus(subtypeMap, mediaTypeMap);
                contentType = "feed_post";
                holder = new StringMapHolder2();
                holder.second = postId;
                holder.third = secondaryId;
            } else {
                String itemId;
                if (item instanceof PlaceholderRowItem) {
                    PlaceholderRowItem placeholderRowItem = (PlaceholderRowItem) item;
                    itemId = placeholderRowItem.id;
                    Pair2 mediaPair = Pair2.create("has_media", "false");
                    // Placeholders always report has_media as false and record whether a
                    // background is present.
                    extras = MapHelpers.mapOf("has_background", String.valueOf(DrawableFactory.isPresent(placeholderRowItem.background)), mediaPair);
                    contentType = "status";
                } else if (item instanceof MerlinRowItem) {
                    MerlinRowItem merlinRowItem = (MerlinRowItem) item;
                    List mediaList = merlinRowItem.media;
                    QuickSnapMedia firstMedia = (QuickSnapMedia) ListUtils2.firstOrNull(mediaList);
                    // Items with no first media, or whose first media has no ID, are skipped and
                    // produce no row.
                    if (firstMedia == null) {
                        continue;
                    }
                    itemId = firstMedia.id;
                    if (itemId == null) {
                        continue;
                    }
                    extras = MapFactory2.mapOf(Pair2.of("media_id", itemId), Pair2.create("media_type", "PHOTO"),
                            Pair2.create("pile_count", ComposeHelpers.sizeAsString(mediaList)), Pair2.create("story_owner", merlinRowItem.owner));
                    contentType = "quick_snap";
                } else {
                    if (!(item instanceof ReelsRowItem)) {
                        if (!(item instanceof CurationRowItem)) {
                            // Any item type not handled here throws. Curation items are skipped
                            // without producing a row.
                            throw CoroutineErrors.noWhenBranchMatched();
                        }
                        continue;
                    }
                    ReelsRowItem reelsRowItem = (ReelsRowItem) item;
                    StoryCard card = (StoryCard) ListUtils2.firstOrNull(reelsRowItem.cards);
                    if (card == null) {
                        // A reels item with no cards is skipped.
                        continue;
                    }
                    String cardId = card.cardId;
                    itemId = cardId;
                    if (cardId == null) {
                        // The item ID falls back to the first card's media ID when it has no card
                        // ID, and may still be null.
                        itemId = card.mediaId;
                    }
                    Pair2 valuePair = Pair2.create(StringResources.getString(249), reelsRowItem.contentValue);
                    Pair2 ownerPair = Pair2.create("story_owner", reelsRowItem.owner);
                    Map baseMap = MapHelpers.mapOf(NameStrings.lookup(729), "user", valuePair, ownerPair);
                    Map cardMap;
                    // story_card_fbid and media_id are added only when their values are non-null.
                    if (cardId == null || (cardMap = MapFactory.mapOf("story_card_fbid", cardId)) == null) {
                        cardMap = MapFactory2.emptyMap();
                    }
                    LinkedHashMap withCard = MapFactory2.plus(baseMap, cardMap);
                    String mediaId = card.mediaId;
                    Map mediaMap;
                    if (mediaId == null || (mediaMap = MapFactory.mapOf("media_id", mediaId)) == null) {
                        mediaMap = MapFactory2.emptyMap();
                    }
                    extras = MapFactory2.plus(withCard, mediaMap);
                    contentType = ModuleStrings.lookup(311);
                }
                holder = new StringMapHolder2();
                holder.second = itemId;
                holder.third = null;
            }
            holder.first = contentType;
            holder.map = extras;
            PairLists.addPair(item, holder, rows);
        }
        // Positions are counted over the kept rows only, so skipped items take no position. For
        // items [curation, placeholder], the placeholder gets position "0".
        IndexedIterable indexedRows = ListUtils2.withIndex(rows);
        AbstractMap sources = CoroutineErrors.newMapWithCapacity(ListCopier.sizeOf(indexedRows));
        for (IndexedEntry entry : (Iterable<IndexedEntry>) indexedRows) {
            int position = entry.index;
            Pair2 pair = (Pair2) entry.value;
            FeedItemModel feedItem = (FeedItemModel) pair.first;
            StringMapHolder2 holder = (StringMapHolder2) pair.second;
            String key = feedItem.getId();
            String itemId = feedItem.getId();
            String trackingId;
            Map keyMap;
            // The extra key is added only for the friends tab feed surface, when addItemKey is set
            // and an ID can be extracted.
            if (addItemKey && surface.equals("msgr_friends_tab_feed") && (trackingId = FeedItemIds.extractId(feedItem)) != null) {
                keyMap = Collections.singletonMap(KeyStrings.lookup(436), trackingId);
            } else {
                keyMap = MapFactory2.emptyMap();
            }
            LinkedHashMap merged = MapFactory2.plus(baseExtras, keyMap);
            String instanceKey = StringUtils2.concatThreeStrings(surface, "_", itemId);
            String secondId = holder.second;
            String thirdId = holder.third;
            // Merges, in this order, the base extras and key map, the fixed module, content_type,
            // position and scroll_index fields, and then the item's own fields.
            LinkedHashMap extraData = MapFactory2.plus(MapFactory2.plus(merged,
                    MapFactory2.mapOf(Pair2.of("pigeon_reserved_keyword_module", moduleName), Pair2.create("content_type", holder.first),
                    Pair2.create("client_viewstate_position", String.valueOf(position)), Pair2.create("scroll_index", "0"))),
                    holder.map);
            RowEventSource rowEventSource = RowEventSource.create(surface, moduleName, instanceKey, secondId, thirdId);
            rowEventSource.extraData = extraData;
            // Sources are keyed by item ID, so items that share an ID end up with the source
            // stored last.
            sources.put(key, rowEventSource);
        }
        // Every input item gets an entry, including skipped ones, so the result matches the
        // input's size and order.
        ArrayList result = ListCopier.newArrayListFor(items);
        Iterator iterator1 = items.iterator();
        while (iterator1.hasNext()) {
            FeedItemModel item = CollectionFactory.nextOf(iterator1);
            // Items skipped in the first pass have no stored source, so their eventSource is null.
            RowEventSource rowEventSource = (RowEventSource) sources.get(item.getId());
            FeedRowInput feedRowInput = new FeedRowInput();
            feedRowInput.item = item;
            feedRowInput.eventSource = rowEventSource;
            result.add(feedRowInput);
        }
        return result;
    }
}
