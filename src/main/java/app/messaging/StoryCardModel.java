/*
 * Presents one MontageCard through the StoryCard3 interface: media size and URLs, author id,
 * expiry time, sticker overlays, story metadata, actions and text. The media getters read the
 * card's first attachment when ExecutorHolder4.isAttachmentCard accepts the card. getMediaUrl is
 * the only one that falls back to the first media resource. getThumbnailUrl and getVideoUrl
 * resolve an AttachmentDataLoader from a lazy provider and pass it the user session. getOverlays
 * turns each feedback overlay into at most one GraphQLTreeHolder built from nested tree builders,
 * using addBounds for the shared position fields, and stores the list in cachedOverlays. Story
 * metadata and the text model are built on first successful use and kept in fields, while actions
 * come from a memoized supplier.
 */
package app.messaging;

import android.net.Uri;
import com.google.common.base.Suppliers;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.attachments.ImageAttachmentUris;
import com.facebook.messaging.attachments.VideoAttachmentData;
import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.attachment.ImageData;
import com.facebook.messaging.model.attachment.VideoData;
import com.facebook.messaging.montage.forked.viewer.model.StoryCardTextModel;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.model.MontageUser;
import com.facebook.messaging.montage.model.cards.MontageAddYoursSticker;
import com.facebook.messaging.montage.model.cards.MontageBloksSticker;
import com.facebook.messaging.montage.model.cards.MontageChannelSticker;
import com.facebook.messaging.montage.model.cards.MontageCommunitySticker;
import com.facebook.messaging.montage.model.cards.MontageEventsSticker;
import com.facebook.messaging.montage.model.cards.MontageFeedbackOverlay;
import com.facebook.messaging.montage.model.cards.MontageFeedbackPoll;
import com.facebook.messaging.montage.model.cards.MontageFeedbackPollOption;
import com.facebook.messaging.montage.model.cards.MontageLinkSticker;
import com.facebook.messaging.montage.model.cards.MontageMusicSticker;
import com.facebook.messaging.montage.model.cards.MontageReactionSticker;
import com.facebook.messaging.montage.model.cards.MontageReshareContentSticker;
import com.facebook.messaging.montage.model.cards.MontageResharedFbShortsSticker;
import com.facebook.messaging.montage.model.cards.MontageSliderSticker;
import com.facebook.messaging.montage.model.cards.MontageStickerAnimationAsset;
import com.facebook.messaging.montage.model.cards.MontageStickerOverlayBounds;
import com.facebook.messaging.montage.model.cards.MontageTagSticker;
import com.facebook.messaging.montage.model.montagemetadata.MontageMetadata;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.video.engine.api.VideoDataSource;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;

/*
    Story card backed by a MontageCard.
    Exposes the card's media, overlays, metadata and text.
*/
public final class StoryCardModel implements StoryCard3 {

    /**
     * Shared by all instances. getOverlays uses it to sort a poll's options before turning them
     * into trees, so the emitted option order follows this comparator rather than the order of
     * poll.options.
     */
    public static final ParticipantFields pollOptionComparator = new PollOptionComparator();

    /**
     * The wrapped card, which every getter reads. It is set once in the constructor after a null
     * check, so the getters dereference it without testing.
     */
    public final MontageCard card;

    /**
     * Passed to the attachment loader together with the card whenever image or video attachment
     * data is loaded.
     */
    public final FbUserSession userSession;
    /**
     * A lazy handle from ServiceLocator8.getLazy. The loader is fetched from it with
     * ServiceLocator7.resolve in each thumbnail or video lookup, not at construction.
     */
    public final ServiceLocator7 attachmentLoaderProvider;

    /**
     * Wrapped with Suppliers.memoize around a StoryCardSupplier given this instance and 0. The
     * first get() runs the delegate, and later calls return that same value, so getActions builds
     * the actions at most once per model.
     */
    public final Supplier actionsSupplier;

    /**
     * Memoized the same way as actionsSupplier, over a StoryCardSupplier given this instance and
     * 1, so its value is computed at most once.
     */
    public final Supplier textModelSupplier;

    /**
     * Stays null until getStoryMetadata finds every required field. The paths that return null do
     * not write it, so a card without complete metadata is parsed again on each call.
     */
    public StoryCardMetadata cachedStoryMetadata;
    /**
     * Written only when getTextModel builds a model from non-empty text. For a card with no text,
     * or a NEWSFEED attachment card, it stays null and the checks run again on each call.
     */
    public StoryCardTextModel cachedTextModel;

    /* overlays built by the last call to getOverlays */
    public ImmutableList cachedOverlays;

    /**
     * Suppliers.memoize does not call the wrapped supplier until the first get(), so creating the
     * two suppliers here runs neither of them.
     */
    public StoryCardModel(FbUserSession fbUserSession, MontageCard montageCard) {
        // Both checks run before any field is assigned, so a null card or session fails at
        // construction instead of later inside a getter.
        Preconditions2.checkNotNull(montageCard);
        Preconditions2.checkParameterNotNull(fbUserSession);
        // Only a lazy handle is stored here. The loader itself is resolved each time a thumbnail
        // or video URL is requested.
        this.attachmentLoaderProvider = ServiceLocator8.getLazy(147816);
        this.card = montageCard;
        this.actionsSupplier = Suppliers.memoize(new StoryCardSupplier(this, 0));
        this.textModelSupplier = Suppliers.memoize(new StoryCardSupplier(this, 1));
        this.userSession = fbUserSession;
    }

    /**
     * True when the card counts as an attachment card or has a non-empty media resource list.
     * getVideoUrl uses this as its first gate, so a card with neither gives no video URL.
     */
    public static final boolean hasMedia(StoryCardModel model) {
        return ExecutorHolder4.isAttachmentCard(model.card) || RectFactory.isNotEmpty(model.card.getMediaResources());
    }

    /* 
     * Calculate and return the width of the card's content. 
     * This is the width of the first attached video or image, or 0.
     */
    public int getWidth() {
        // Only attachment cards can give a non-zero width. A card that carries only media
        // resources returns 0 here, even though getMediaUrl would return a URL for it.
        MontageCard card = this.card;
        boolean isAttachment = ExecutorHolder4.isAttachmentCard(card);
        if (isAttachment) {
            // A null result from getAt is treated as having no first attachment and leads to 0.
            Attachment attachment = (Attachment) ListUtils.getAt(card.getAttachments(), 0);
            if (attachment != null) {
                // getVideoUrl picks between video and image size, and it loads video data through
                // the attachment loader on every call. For a VIDEO card with a video source URI,
                // the width comes from attachment.videoData. For any other card it comes from
                // attachment.imageData.
                String videoUrl = getVideoUrl();
                if (videoUrl != null) {
                    VideoData videoData = attachment.videoData;
                    // When the video URL is present but this attachment has no videoData, control
                    // reaches the return 0 below. The image width is not used as a fallback.
                    if (videoData != null) {
                        return videoData.width;
                    }
                } else {
                    ImageData imageData = attachment.imageData;
                    if (imageData != null) {
                        return imageData.width;
                    }
                }
            }
            return 0;
        }
        return 0;
    }

    // returns the height of the first attached video or image, or 0.
    public int getHeight() {
        MontageCard m = this.card;
        // Same decision as getWidth, reading height instead. A non-attachment card, a missing
        // first attachment, or missing video or image data all give 0.
        boolean h = ExecutorHolder4.isAttachmentCard(m);
        if (h) {
            Attachment attachment = (Attachment) ListUtils.getAt(m.getAttachments(), 0);
            if (attachment != null) {
                // A non-null video URL selects videoData.height. Otherwise imageData.height is
                // read, so an image card with only video data also reports 0.
                String videoUrl = this.getVideoUrl();
                if (videoUrl != null) {
                    VideoData videoData = attachment.videoData;
                    if (videoData != null) {
                        return videoData.height;
                    }
                } else {
                    ImageData imageData = attachment.imageData;
                    if (imageData != null) {
                        return imageData.height;
                    }
                }
            }
            return 0;
        }
        return 0;
    }

    // returns the URL of the first attachment or media resource, or an empty string.
    public String getMediaUrl() {
        MontageCard card = this.card;
        // This method never returns null: every missing case, whether no attachment, a null url,
        // or no media resources, maps to the empty string.
        boolean isAttachmentCard = ExecutorHolder4.isAttachmentCard(card);
        if (isAttachmentCard) {
            // For an attachment card with an empty attachment list this returns "" at once. It
            // does not fall back to the media resources.
            Attachment attachment = (Attachment) ListUtils.getAt(card.getAttachments(), 0);
            if (attachment != null) {
                String attachmentUrl = attachment.url;
                return attachmentUrl != null ? attachmentUrl : "";
            }
            return "";
        }
        // Reached only for non-attachment cards. The first media resource's url is used, so a card
        // with resources but a null url on the first one gives "".
        boolean hasItems = RectFactory.isNotEmpty(card.getMediaResources());
        if (hasItems) {
            MediaResource mediaResource = (MediaResource) ListUtils.getAt(card.getMediaResources(), 0);
            if (mediaResource != null) {
                String resourceUrl = mediaResource.url;
                return resourceUrl != null ? resourceUrl : "";
            }
            return "";
        }
        return "";
    }

    // returns the image URL for image cards, or the video attachment's URI for video cards.
    public String getThumbnailUrl() {
        MontageCard card = this.card;
        // Non-attachment cards always get null. For attachment cards the path is chosen by the
        // ordinal of cardType: ordinals 0 and 3 take the image path, 2 takes the video path, and
        // any other ordinal falls through to null.
        boolean isAttachmentCard = ExecutorHolder4.isAttachmentCard(card);

        if (isAttachmentCard) {
            MontageCardType cardType = card.cardType;
            switch (cardType.ordinal()) {
                case 0:
                case 3:
                    // The loader is resolved on every call, and the image data is loaded again for
                    // this session and card each time.
                    AttachmentDataLoader loader = (AttachmentDataLoader) ServiceLocator7.resolve(this.attachmentLoaderProvider);
                    ImmutableList imageDataList = loader.loadImageData(this.userSession, card);
                    
                    // An empty image list gives null. Otherwise only the first entry is used.
                    if (!imageDataList.isEmpty()) {
                        ImageAttachmentData imageData = (ImageAttachmentData) imageDataList.get(0);
                        // The first image entry must be non-null, or this check fails instead of
                        // returning null.
                        Preconditions2.checkNotNullValue(imageData);
                        
                        ImageAttachmentUris uris = imageData.uris;
                        Uri uri = uris.fullSizeUri;
                        // The fallback order is uris.fullSizeUri, then uris.fallbackUri, then the
                        // resolver. Null is returned only when all three give nothing.
                        if (uri == null) {
                            uri = uris.fallbackUri;
                            if (uri == null) {
                                ImageAttachmentData resolvedImageData = imageData;
                                CacheKeyHelper imageRequest = ImageAttachmentUriResolver.resolve(resolvedImageData);
                                if (imageRequest == null) {
                                    return null;
                                }
                                return imageRequest.sourceUri.toString();
                            }
                        }
                        // Both URIs that come straight from the card's image data go through an
                        // image request, and the request's sourceUri string is returned. The
                        // resolver path returns its own request's sourceUri directly.
                        CacheKeyHelper imageRequest = ImageRequestFactory2.forUri(uri).build();
                        return imageRequest.sourceUri.toString();
                    }
                    return null;

                case 2:
                    AttachmentDataLoader videoLoader = (AttachmentDataLoader) ServiceLocator7.resolve(this.attachmentLoaderProvider);
                    VideoAttachmentData videoData = videoLoader.loadVideoData(this.userSession, card);
                    // The returned string comes from the video data's own uri field. getVideoUrl
                    // instead reads the uri of the data's source. A null video data or a null uri
                    // gives null.
                    return videoData != null && videoData.uri != null ? String.valueOf(videoData.uri) : null;
            }
        }
        return null;
    }

    /* 
     * Extract the URL of the video attachment.
     * Returns null unless the card has media and is a video card.
     */
    public String getVideoUrl() {
        MontageCard card = this.card;
        // No media means no video URL, before the card type is even examined.
        if (!hasMedia(this)) return null;

        // Only the VIDEO card type continues. For example, an image card with media resources
        // returns null here.
        if (card.cardType != MontageCardType.VIDEO) return null;

        AttachmentDataLoader loader = (AttachmentDataLoader) ServiceLocator7.resolve(this.attachmentLoaderProvider);
        // The loader may return no video data for this card, which ends in null.
        VideoAttachmentData videoData = loader.loadVideoData(this.userSession, card);
        if (videoData == null) return null;

        VideoDataSource videoSource = videoData.getSource();
        // The URL is the uri of the VideoDataSource from getSource(), not the data's own uri. A
        // missing source or source uri gives null.
        return videoSource != null && videoSource.uri != null ? videoSource.uri.toString() : null;
    }

    // returns the ID of the author.
    @Override
    public String getUserId() {
        // A card with no owner gives null. When the owner exists, profile is dereferenced without
        // a check, so an owner with a null profile throws.
        MontageUser author = this.card.owner;
        return author == null ? null : author.profile.id;
    }

    // returns the expiration time of the card (one day after creation unless the card sets a duration).
    @Override
    public long getExpirationTime() {
        MontageCard card = this.card;
        // The card timestamp is the start point, and the duration below is added to it.
        long createdAt = card.timestamp;

        Number duration = card.expirationDuration;
        // When no duration is set, 86400000 is used. For example, timestamp 1000 with no duration
        // gives 86401000, and a set duration of 5000 gives 6000, before normalization.
        long expirationDuration = duration != null ? duration.longValue() : 86400000L;
        long result = createdAt + expirationDuration;

        // The raw sum is passed through CoroutineUtils.normalizeTime, and that value is what
        // callers receive.
        return CoroutineUtils.normalizeTime(result);
    }

    // builds the overlays on a story.
    @Override
    public ImmutableList getOverlays() {
        MontageCard card = this.card;

        // An empty overlay list returns an empty immutable list without writing cachedOverlays, so
        // a list stored by an earlier call stays in that field.
        if (card.getFeedbackOverlays().isEmpty()) {
            return ImmutableList.of();
        }

        ImmutableList.Builder overlaysBuilder = ImmutableList.builder();
        // Overlays are visited in the iterator's order, and the output keeps that order minus any
        // overlays that are skipped.
        Iterator feedbackOverlaysIterator = ProviderFactory.iterator(card.getFeedbackOverlays());

        while (feedbackOverlaysIterator.hasNext()) {
            MontageFeedbackOverlay overlay = (MontageFeedbackOverlay) feedbackOverlaysIterator.next();

            // All thirteen sticker fields are read up front so the branch chain below can test
            // them in its fixed priority.
            MontageFeedbackPoll poll = overlay.poll;
            MontageReactionSticker reaction = overlay.reaction;
            MontageSliderSticker slider = overlay.slider;
            MontageEventsSticker events = overlay.events;
            MontageReshareContentSticker reshare = overlay.reshare;
            MontageLinkSticker link = overlay.link;
            MontageTagSticker tag = overlay.tag;
            MontageBloksSticker garvoria = overlay.garvoria;
            MontageChannelSticker channel = overlay.channel;
            MontageCommunitySticker community = overlay.community;
            MontageResharedFbShortsSticker fbShorts = overlay.fbShorts;
            MontageAddYoursSticker addYours = overlay.addYours;
            MontageMusicSticker music = overlay.music;

            // Each branch that does not skip assigns this, and the single add at the end of the
            // loop consumes it.
            GraphQLTreeHolder holder;

            // Each overlay yields at most one holder, and the fields are tested in a fixed
            // priority: poll, reaction, slider, events, reshare, link, tag, garvoria, channel,
            // community, fbShorts, addYours, music. An overlay with several stickers set is
            // emitted only as the first of them. An overlay with none set is skipped.
            if (poll != null) {
                // The outer overlay tree is typed StoryOverlayPollSticker and carries the reshared
                // flag. The poll data goes into its own nested tree.
                TreeBuilder pollBuilder = GraphQLTreeHolder.newOverlayBuilder("StoryOverlayPollSticker");
                pollBuilder.addBoolean("is_reshared_overlay", poll.resharedOverlay);

                // The nested poll tree holds the poll id, whether the viewer may vote, and the
                // viewer's vote index copied as is.
                TreeBuilder pollDataBuilder = (TreeBuilder) ExecutorDetector.getFactory("fbandroid").newTreeBuilder("StoryCardPoll", TreeBuilder.class, -167706386);
                pollDataBuilder.setString("id", poll.id);
                pollDataBuilder.addBoolean("can_viewer_vote", poll.canViewerVote);
                pollDataBuilder.addInt("viewer_vote_index", poll.viewerVoteIndex);

                // Guava's sortedCopyOf builds a new sorted list and leaves poll.options unchanged.
                // It rejects null elements, so a null option throws here.
                ImmutableList pollOptions = ImmutableList.sortedCopyOf(pollOptionComparator, poll.options);
                Preconditions2.checkExpressionNotNull(pollOptions);

                ImmutableList.Builder optionsBuilder = new ImmutableList.Builder();
                Iterator pollOptionsIterator = pollOptions.iterator();
                Preconditions2.checkExpressionNotNull(pollOptionsIterator);

                // Each sorted option becomes a StoryCardPollOption tree with its text, vote count
                // and reshare vote count, appended in sorted order.
                while (pollOptionsIterator.hasNext()) {
                    MontageFeedbackPollOption pollOption = (MontageFeedbackPollOption) pollOptionsIterator.next();
                    
                    TreeBuilder optionBuilder = RectFactory.createTreeBuilder(ExecutorDetector.getFactory("fbandroid"), "StoryCardPollOption", 333599975);
                    optionBuilder.addInt("reshare_vote_count", pollOption.reshareVoteCount);
                    optionBuilder.setString("text", pollOption.text);
                    optionBuilder.addInt("vote_count", pollOption.voteCount);

                    RectFactory.addToList(optionBuilder, optionsBuilder, GraphQlTreeType.class, 333599975);
                }

                ImmutableList options = optionsBuilder.build();
                // The finished option list is attached to the poll tree under the key returned by
                // StringTable7.getString(28).
                pollDataBuilder.setTreeList(StringTable7.getString(28), options);

                pollBuilder.setTree("poll", pollDataBuilder.getResult(GraphQlTreeType.class, -167706386));

                // Style is required. A null style throws out of getOverlays entirely, so no
                // overlays are returned for the card, not just this one skipped.
                String styleString = poll.style;
                if (styleString == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                // The raw style string is mapped through the GraphQLStoryOverlayPollStyle string
                // definition, and the mapped value is stored as the style enum.
                String style = GraphQLStringDefUtil.getInstance().getStringDefValue("GraphQLStoryOverlayPollStyle", styleString);
                pollBuilder.addEnumValue(style, "style");

                // Voting control bounds are optional. Without them the poll tree simply has no
                // voting_control_bounds entry.
                MontageStickerOverlayBounds votingControlBounds = poll.votingControlBounds;
                if (votingControlBounds != null) {
                    TreeBuilder votingControlBoundsBuilder = GraphQlTreeType.newBuilder();
                    addBounds(votingControlBoundsBuilder, votingControlBounds);
                    pollBuilder.setTree("voting_control_bounds", votingControlBoundsBuilder.buildTree());
                }

                // The poll branch always produces a holder, and holder is not tested for null
                // before it is added.
                holder = pollBuilder.buildHolder();

            } else if (reaction != null || slider != null || events != null || reshare != null || link != null || tag != null || garvoria != null || channel != null || community != null || fbShorts != null || addYours != null || music != null) {

                if (reaction != null) {
                    // reaction overlay
                    TreeBuilder reactionBuilder = GraphQLTreeHolder.newOverlayBuilder("StoryOverlayReactionSticker");

                    // The reaction sticker tree carries the reaction id and nests an image asset
                    // tree holding the asset id and image URL.
                    TreeBuilderJNI reactionStickerBuilder = (TreeBuilderJNI) ExecutorDetector.getFactory("fbandroid").newTreeBuilder("StoryCardReactionSticker", TreeBuilder.class, 2074280461);
                    reactionStickerBuilder.setString("id", reaction.id);

                    TreeBuilderJNI reactionAssetBuilder = (TreeBuilderJNI) ExecutorDetector.getFactory("fbandroid").newTreeBuilder("InspirationsStickerImageAsset", TreeBuilder.class, 150936519);
                    reactionAssetBuilder.setString("id", reaction.assetId);
                    reactionAssetBuilder.setString("image_asset_url", reaction.assetUrl);
                
                    ImmutableList.Builder animationAssetsBuilder = new ImmutableList.Builder();
                    // Every animation asset becomes a typed tree that wraps a keyframe tree, and
                    // these are collected into the asset's sticker_animation_assets list in source
                    // order.
                    Iterator reactionIterator = reaction.animationAssets.iterator();

                    while (reactionIterator.hasNext()) {
                        MontageStickerAnimationAsset animationAsset = (MontageStickerAnimationAsset) reactionIterator.next();

                        TreeBuilder assetBuilder = RectFactory.createTreeBuilder(ExecutorDetector.getFactory("fbandroid"), "InspirationsStickerAnimationAssetWithType", -1101511134);
                    
                        // The asset type string is mapped through the
                        // GraphQLInspirationsAnimationAssetType definition before being stored as
                        // an enum value.
                        String type = GraphQLStringDefUtil.getInstance().getStringDefValue("GraphQLInspirationsAnimationAssetType", animationAsset.type);
                        assetBuilder.addEnumValue(type, "type");

                        // The keyframe tree holds the asset id, keyframe URI and initial bounds.
                        // The initial bounds are always written, so initialBounds has to be
                        // present.
                        TreeBuilderJNI keyframeBuilder = RectFactory.createTreeBuilderJni(ExecutorDetector.getFactory("fbandroid"), "InspirationsStickerAnimationAsset", 1919293208);
                        keyframeBuilder.setString("id", animationAsset.id);
                        keyframeBuilder.setString("keyframe_uri", animationAsset.keyframeUri);

                        TreeBuilder initialStateBoundsBuilder = GraphQlTreeType.newBuilder();
                        addBounds(initialStateBoundsBuilder, animationAsset.initialBounds);
                        keyframeBuilder.setTree("initial_state_bounds", initialStateBoundsBuilder.buildTree());

                        Tree keyframeTree = keyframeBuilder.getResult(GraphQlTreeType.class, 1919293208);
                        // The keyframe tree is attached under the key from
                        // StringTable11.getString(131).
                        assetBuilder.setTree(StringTable11.getString(131), keyframeTree);

                        RectFactory.addToList(assetBuilder, animationAssetsBuilder, GraphQlTreeType.class, -1101511134);
                    }

                    ImmutableList animationAssets = animationAssetsBuilder.build();
                    reactionAssetBuilder.setTreeList("sticker_animation_assets", animationAssets);

                    reactionStickerBuilder.setTree("sticker_asset", reactionAssetBuilder.getResult(GraphQlTreeType.class, 150936519));

                    Tree reactionStickerTree = reactionStickerBuilder.getResult(GraphQlTreeType.class, 2074280461);
                    // The complete reaction sticker is attached to the overlay under the key from
                    // StringTable4.getString(1593).
                    reactionBuilder.setTree(StringTable4.getString(1593), reactionStickerTree);

                    // Overlay-level bounds are optional for reactions. Without them no bounds
                    // entry is written.
                    MontageStickerOverlayBounds reactionBounds = reaction.bounds;
                    if (reactionBounds != null) {
                        TreeBuilder reactionBoundsBuilder = GraphQlTreeType.newBuilder();
                        addBounds(reactionBoundsBuilder, reactionBounds);
                        reactionBuilder.setTree("bounds", reactionBoundsBuilder.buildTree());
                    }

                    holder = reactionBuilder.buildHolder();

                } else if (slider != null) {

                    // Slider overlays carry a prebuilt holder that is used unchanged. A missing
                    // holder skips the overlay silently, whereas a missing add-yours holder
                    // throws.
                    GraphQLTreeHolder sliderHolder = slider.holder;
                    if (sliderHolder == null) {
                        continue;
                    }
                    holder = sliderHolder;
                    
                } else if (events != null) {
                        
                        // event overlay
                        TreeBuilder eventOverlayBuilder = GraphQLTreeHolder.newOverlayBuilder("StoryOverlayEventInfoBar");
    
                        // Each of the info bar style, sticker version, gradient color and sticker
                        // bounds is added only when it is non-null. The two enum strings are
                        // mapped through their string definitions first.
                        String style = events.infoBarStyle;
                        if (style != null) {
                            String infoBarStyle = GraphQLStringDefUtil.getInstance().getStringDefValue("GraphQLStoryOverlayEventInfoBarStyle", style);
                            eventOverlayBuilder.addEnumValue(infoBarStyle, "event_info_bar_style");
                        }
    
                        String stickerVersion = events.stickerVersion;
                        if (stickerVersion != null) {
                            stickerVersion = GraphQLStringDefUtil.getInstance().getStringDefValue("GraphQLStoryOverlayEventStickerVersion", stickerVersion);
                            eventOverlayBuilder.addEnumValue(stickerVersion, "sticker_version");
                        }
    
                        String gradientColor = events.gradientColor;
                        if (gradientColor != null) {
                            eventOverlayBuilder.setString("gradient_color", gradientColor);
                        }
    
                        MontageStickerOverlayBounds stickerBounds = events.stickerBounds;
                        if (stickerBounds != null) {
                            TreeBuilder boundsBuilder = GraphQlTreeType.newBuilder();
                            addBounds(boundsBuilder, stickerBounds);
                            eventOverlayBuilder.setTree("sticker_bounds", boundsBuilder.buildTree());
                        }
    
                        // The Event tree always gets the id, name, day-time sentence and both
                        // permission flags, whether or not the optional fields below are present.
                        TreeBuilder eventBuilder = RectFactory.createTreeBuilder(ExecutorDetector.getFactory("fbandroid"), "Event", -1189293645);
                        RectFactory.setId(eventBuilder, events.eventId);
                        eventBuilder.setString("name", events.name);
                        eventBuilder.setString("day_time_sentence", events.dayTimeSentence);
                        eventBuilder.addBoolean("can_viewer_change_guest_status", events.canViewerChangeGuestStatus);
                        eventBuilder.addBoolean("can_viewer_change_child_watch_status", events.canViewerChangeChildWatchStatus);
    
                        // A FreeformPlace subtree is always attached to the event, holding the
                        // place id and place name as they are.
                        TreeBuilderJNI eventPlaceBuilder = RectFactory.createTreeBuilderJni(ExecutorDetector.getFactory("fbandroid"), "FreeformPlace", 1745482795);
                        String placeId = events.placeId;
                        // The place id is written under the key from StringTable9.getString(37).
                        eventPlaceBuilder.setString(StringTable9.getString(37), placeId);
                        eventPlaceBuilder.setString("name", events.placeName);
                        eventBuilder.setTree("event_place", eventPlaceBuilder.getResult(GraphQlTreeType.class, 1745482795));
    
                        // A photo URI is wrapped three levels deep, in an Image inside a Photo
                        // inside a FocusedPhoto, and attached under the key from
                        // StringTable4.getString(54). Without a URI no photo subtree exists.
                        String photoUri = events.photoUri;
                        if (photoUri != null) {
                            TreeBuilderJNI photoBuilder = RectFactory.createTreeBuilderJni(ExecutorDetector.getFactory("fbandroid"), "FocusedPhoto", -516302431);
                            TreeBuilderJNI imageBuilder = RectFactory.createTreeBuilderJni(ExecutorDetector.getFactory("fbandroid"), "Photo", 1306371006);
                            TreeBuilderJNI uriBuilder = RectFactory.createTreeBuilderJni(ExecutorDetector.getFactory("fbandroid"), "Image", -1389918428);
                            uriBuilder.setString("uri", photoUri);
                            imageBuilder.setTree("image", uriBuilder.getResult(GraphQlTreeType.class, -1389918428));
                            photoBuilder.setTree("photo", imageBuilder.getResult(GraphQlTreeType.class, 1306371006));
                            Tree focusedPhotoTree = photoBuilder.getResult(GraphQlTreeType.class, -516302431);
                            eventBuilder.setTree(StringTable4.getString(54), focusedPhotoTree);
                        }
    
                        String connectionStyle = events.connectionStyle;
                        if (connectionStyle != null) {
                            // Each status string is converted with EnumHelper.fromString, with
                            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the fallback. A null
                            // string adds no entry at all.
                            eventBuilder.addEnum((ConnectionStyle) EnumHelper.fromString(connectionStyle, ConnectionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), "connection_style");
                        }
    
                        String viewerWatchStatus = events.viewerWatchStatus;
                        if (viewerWatchStatus != null) {
                            eventBuilder.addEnum((ViewerWatchStatus) EnumHelper.fromString(viewerWatchStatus, ViewerWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), "viewer_watch_status");
                        }
    
                        String viewerGuestStatus = events.viewerGuestStatus;
                        if (viewerGuestStatus != null) {
                            eventBuilder.addEnum((GuestStatus) EnumHelper.fromString(viewerGuestStatus, GuestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), "viewer_guest_status");
                        }
    
                        eventOverlayBuilder.setTree("event", eventBuilder.getResult(GraphQlTreeType.class, -1189293645));
    
                        holder = eventOverlayBuilder.buildHolder();
                } else if (reshare != null) {
                    // The source decides the overlay shape. POST gives a ResharedPost with an
                    // attached Story holding the content id and deeplink URL, and any other source
                    // gives a ResharedContent overlay.
                    if (reshare.getSource() == ReshareSource.POST) {

                        TreeBuilder postOverlayBuilder = GraphQLTreeHolder.newOverlayBuilder("StoryOverlayResharedPost");
                        postOverlayBuilder.setString("action_title", reshare.actionTitle);

                        TreeBuilderJNI storyBuilder = (TreeBuilderJNI) ExecutorDetector.getFactory("fbandroid").newTreeBuilder("Story", TreeBuilder.class, 1051092418);
                        storyBuilder.setString("id", reshare.messengerContentId);
                        storyBuilder.setString("url", reshare.deeplinkUrl);
                        
                        // The attached story is built with the RecordVariant24 result type, and
                        // bounds follow only when present.
                        postOverlayBuilder.setTree("attached_story", storyBuilder.getResult(RecordVariant24.class, 1051092418));

                        MontageStickerOverlayBounds bounds = reshare.bounds;
                        if (bounds != null) {
                            TreeBuilder boundsBuilder = GraphQlTreeType.newBuilder();
                            addBounds(boundsBuilder, bounds);
                            postOverlayBuilder.setTree("bounds", boundsBuilder.buildTree());
                        }

                        holder = postOverlayBuilder.buildHolder();
                    } else {
                    
                        TreeBuilder contentOverlayBuilder = GraphQLTreeHolder.newOverlayBuilder("StoryOverlayResharedContent");
                        contentOverlayBuilder.setString("content_action_title", reshare.actionTitle);
                        contentOverlayBuilder.setString("deeplink_url", reshare.deeplinkUrl);
                        // The content overlay always carries the action title, deeplink URL and
                        // content id at its top level. The nested story is filled in below only in
                        // one case.
                        contentOverlayBuilder.setString("messenger_content_id", reshare.messengerContentId);

                        TreeBuilderJNI storyBuilder = (TreeBuilderJNI) ExecutorDetector.getFactory("fbandroid").newTreeBuilder("Story", TreeBuilder.class, 2137293684);

                        // Actors and story card info are added only when typeName, storyId and
                        // storyName are all non-null. If any one is missing, the story subtree is
                        // still attached but with none of these fields.
                        String typeName = reshare.typeName;
                        if (typeName != null) {
                            String storyId = reshare.storyId;
                            if (storyId != null) {
                                String storyName = reshare.storyName;
                                if (storyName != null) {
                                    ImmutableList.Builder actorsBuilder = ThreadViewHelper.newListBuilder();

                                    // The actor tree is created with typeName itself as its tree
                                    // type name, then given the story id and name. It is the only
                                    // entry in the actors list.
                                    TreeBuilderJNI actorBuilder = RectFactory.createTreeBuilderJni(ExecutorDetector.getFactory("fbandroid"), typeName, 1667983796);
                                    RectFactory.setId(actorBuilder, storyId);
                                    actorBuilder.setString("name", storyName);

                                    RectFactory.addToList(actorBuilder, actorsBuilder, RecordVariant25.class, 1667983796);

                                    GraphQLModelBase storyCardInfoBuilder = (GraphQLModelBase) ExecutorDetector.getFactory("fbandroid").newTreeBuilder("StoryCardStoryInfo", TreeBuilder.class, 555507326);
                                    // The story card info tree holds just the value from
                                    // reshare.getStoryCardType(), stored as a string value.
                                    storyCardInfoBuilder.addStringValue(reshare.getStoryCardType(), "story_card_type");

                                    storyBuilder.setTree("story_card_info", storyCardInfoBuilder.getResult(RecordVariant26.class, 555507326));
                                    storyBuilder.setTreeList("actors", actorsBuilder.build());
                                }
                            }
                        }

                        contentOverlayBuilder.setTree("story", storyBuilder.getResult(StoryTreeWrapper.class, 2137293684));

                        MontageStickerOverlayBounds bounds = reshare.bounds;
                        if (bounds != null) {
                            TreeBuilder boundsBuilder = GraphQlTreeType.newBuilder();
                            addBounds(boundsBuilder, bounds);
                            contentOverlayBuilder.setTree("bounds", boundsBuilder.buildTree());
                        }

                        holder = contentOverlayBuilder.buildHolder();
                        // Of the two reshare paths, only this one tests for a null holder, and it
                        // skips the overlay instead of adding null.
                        if (holder == null) {
                            continue;
                        }
                    }

                } else if (link != null) {
                        // link overlay
                        TreeBuilder linkOverlayBuilder = GraphQLTreeHolder.newOverlayBuilder("StoryOverlayLinkSticker");

                        // The link overlay nests a StoryAttachment inside a LinkPreviewRoot. The
                        // attachment holds the URL and a one-element action link list.
                        TreeBuilderJNI linkPreviewBuilder = (TreeBuilderJNI) ExecutorDetector.getFactory("fbandroid").newTreeBuilder("LinkPreviewRoot", TreeBuilder.class, 2032681868);
                        TreeBuilderJNI storyAttachmentBuilder = (TreeBuilderJNI) ExecutorDetector.getFactory("fbandroid").newTreeBuilder("StoryAttachment", TreeBuilder.class, 367766694);
                        
                        storyAttachmentBuilder.setString("url", link.url);

                        TreeBuilderJNI articleBuilder = (TreeBuilderJNI) ExecutorDetector.getFactory("fbandroid").newTreeBuilder("ArticleContextActionLink", TreeBuilder.class, -1894191208);
                        articleBuilder.setString("integrity_context_title", link.integrityContextTitle);
                        articleBuilder.setString("integrity_context_identifier", link.integrityContextIdentifier);

                        // The single action link carries the integrity context title and
                        // identifier, and is wrapped with ImmutableList.of as the attachment's
                        // action_links.
                        Tree articleBuilderResult = articleBuilder.getResult(RecordVariant22.class, -1894191208);
                        ImmutableList articleBuilderResultList = ImmutableList.of(articleBuilderResult);

                        storyAttachmentBuilder.setTreeList("action_links", articleBuilderResultList);

                        linkPreviewBuilder.setTree("story_attachment", storyAttachmentBuilder.getResult(StoryAttachmentTree.class, 367766694));
                        linkOverlayBuilder.setTree("link_preview", linkPreviewBuilder.getResult(RecordVariant23.class, 2032681868));

                        // The link style is mapped through the GraphQLStoryOverlayLinkStickerStyle
                        // definition, and the result is stored as link_sticker_style.
                        String style = GraphQLStringDefUtil.getInstance().getStringDefValue("GraphQLStoryOverlayLinkStickerStyle", link.style);
                        linkOverlayBuilder.addEnumValue(style, "link_sticker_style");

                        // Link bounds are always written, so getBounds() has to return a value
                        // here.
                        MontageStickerOverlayBounds bounds = link.getBounds();
                        TreeBuilder boundsBuilder = GraphQlTreeType.newBuilder();
                        addBounds(boundsBuilder, bounds);
                        linkOverlayBuilder.setTree("bounds", boundsBuilder.buildTree());

                        holder = linkOverlayBuilder.buildHolder();

                } else if (tag != null) {
                        // tag overlay
                        String tagName = tag.type;
                        // The tag type is mapped through the GraphQLStoryOverlayTagType
                        // definition. The mapped value must be non-null, or the check below fails
                        // before any type comparison.
                        String typeValue = GraphQLStringDefUtil.getInstance().getStringDefValue("GraphQLStoryOverlayTagType", tagName);
                        Preconditions2.checkExpressionNotNull(typeValue);

                        // only page, location and people tags become overlays
                        if ("PAGE".equals(typeValue) || "LOCATION".equals(typeValue) || "PEOPLE".equals(typeValue)) {
                            TreeBuilder tagBuilder = GraphQLTreeHolder.newOverlayBuilder("StoryOverlayTagSticker");
                            tagBuilder.setString("tag_id", tag.tagId);
                            // The same lookup is repeated on tagName, so the enum stored here
                            // matches typeValue, which was already tested.
                            tagBuilder.addEnumValue(GraphQLStringDefUtil.getInstance().getStringDefValue("GraphQLStoryOverlayTagType", tagName), "type");

                            MontageStickerOverlayBounds bounds = tag.getBounds();

                            TreeBuilder boundsBuilder = GraphQlTreeType.newBuilder();
                            addBounds(boundsBuilder, bounds);
                            tagBuilder.setTree("bounds", boundsBuilder.buildTree());

                            // The profile subtree is a User tree whose id is the tag id and whose
                            // name is the tag name. The tree returned by
                            // ExecutorHolder4.setStringAndGet is attached as profile.
                            TreeBuilderJNI profileBuilder = RectFactory.createTreeBuilderJni(RectFactory.getTreeFactory(), "User", 1332447303);
                            RectFactory.setId(profileBuilder, tag.tagId);
                            String name = tag.name;
                            Tree profileTree = ExecutorHolder4.setStringAndGet(profileBuilder, "name", name, 1332447303);
                            tagBuilder.setTree("profile", profileTree);

                            holder = tagBuilder.buildHolder();
                            // A tag overlay that yields a null holder is dropped instead of being
                            // added.
                            if (holder == null) {
                                continue;
                            }

                        } else {
                            continue;
                        }
                } else if (garvoria != null) {
                    // garvoria overlay
                    TreeBuilder garvoriaBuilder = GraphQLTreeHolder.newOverlayBuilder("StoryOverlayGarvoriaSticker");

                    String garvoriaStyle = garvoria.style;
                    if (garvoriaStyle == null) {
                        garvoriaStyle = "";
                    }
                    
                    // A null style is passed to the lookup as an empty string instead of null, so
                    // a garvoria sticker is never skipped for a missing style.
                    garvoriaBuilder.addEnumValue(GraphQLStringDefUtil.getInstance().getStringDefValue("GraphQLStoryOverlayGarvoriaStickerStyle", garvoriaStyle), "garvoria_sticker_style");
                    // The payload string is copied as is, and bounds are always written for this
                    // sticker.
                    garvoriaBuilder.setString("garvoria_payload", garvoria.payload);

                    MontageStickerOverlayBounds bounds = garvoria.getBounds();
                    TreeBuilder boundsBuilder = GraphQlTreeType.newBuilder();
                    addBounds(boundsBuilder, bounds);
                    garvoriaBuilder.setTree("bounds", boundsBuilder.buildTree());

                    holder = garvoriaBuilder.buildHolder();

                } else if (channel != null) {

                    // channel overlay
                    TreeBuilder channelBuilder = GraphQLTreeHolder.newOverlayBuilder("StoryOverlayChannelSticker");

                    // The thread id, name, description and picture URL are copied directly, and
                    // all four are written even when null.
                    channelBuilder.setString("thread_id", channel.threadId);
                    channelBuilder.setString("thread_name", channel.threadName);
                    channelBuilder.setString("thread_description", channel.description);
                    channelBuilder.setString("thread_picture_url", channel.pictureUrl);

                    // The member count is optional. When present it is narrowed to an int with
                    // intValue before being stored.
                    Number memberCount = channel.memberCount;
                    if (memberCount != null) {
                        channelBuilder.addInt("thread_member_count", memberCount.intValue());
                    }

                    // Channel bounds are always written, so getBounds() has to return a value
                    // here.
                    MontageStickerOverlayBounds bounds = channel.getBounds();
                    TreeBuilder boundsBuilder = GraphQlTreeType.newBuilder();
                    addBounds(boundsBuilder, bounds);
                    channelBuilder.setTree("bounds", boundsBuilder.buildTree());

                    holder = channelBuilder.buildHolder();

                } else if (community != null) {
                    // The community overlay holds two subtrees, a community tree and a group chat
                    // thread tree, each carrying one share_link. Bounds are always written.
                    TreeBuilder communityOverlayBuilder = GraphQLTreeHolder.newOverlayBuilder("XFBStoryOverlayCommunitySticker");
                    TreeBuilderJNI communityBuilder = (TreeBuilderJNI)ExecutorDetector.getFactory("fbandroid").newTreeBuilder("MessengerCommunity", TreeBuilder.class, -1944712356);
                    communityBuilder.setString("share_link", community.shareLinkCommunity);
                    communityOverlayBuilder.setTree("community", communityBuilder.getResult(GraphQlTreeType.class, -1944712356));
                    TreeBuilderJNI threadBuilder = (TreeBuilderJNI)ExecutorDetector.getFactory("fbandroid").newTreeBuilder("MessengerFBGroupChat", TreeBuilder.class, -1174856651);
                    threadBuilder.setString("share_link", community.shareLinkThread);
                    communityOverlayBuilder.setTree("thread", threadBuilder.getResult(GraphQlTreeType.class, -1174856651));
                    MontageStickerOverlayBounds bounds = community.getBounds();
                    TreeBuilder communityBoundsBuilder = GraphQlTreeType.newBuilder();
                    addBounds(communityBoundsBuilder, bounds);
                    communityOverlayBuilder.setTree("bounds", communityBoundsBuilder.buildTree());

                    holder = communityOverlayBuilder.buildHolder();

                } else if (fbShorts != null) {
                    // Short-video reshares carry only the URL and bounds, and bounds are always
                    // written.
                    TreeBuilder shortsBuilder = GraphQLTreeHolder.newOverlayBuilder("StoryOverlayResharedFbShortsSticker");
                    shortsBuilder.setString("url", fbShorts.url);

                    MontageStickerOverlayBounds bounds = fbShorts.getBounds();
                    TreeBuilder shortsBoundsBuilder = GraphQlTreeType.newBuilder();
                    addBounds(shortsBoundsBuilder, bounds);
                    shortsBuilder.setTree("bounds", shortsBoundsBuilder.buildTree());

                    holder = shortsBuilder.buildHolder();

                } else if (addYours != null) {
                    // Add-yours overlays use a prebuilt holder as is. A missing holder throws and
                    // ends getOverlays, unlike the slider case, which skips the overlay.
                    GraphQLTreeHolder sticker = addYours.holder;
                    if (sticker == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    holder = sticker;

                } else if (music != null) {
                    // The music overlay carries no fields of its own beyond its type. With null
                    // bounds it is still emitted with only that type.
                    TreeBuilder musicOverlayBuilder = GraphQLTreeHolder.newOverlayBuilder("StoryOverlayMusicSticker");
                    MontageStickerOverlayBounds bounds = music.bounds;
                    if (bounds != null) {
                        TreeBuilder musicBoundsBuilder = GraphQlTreeType.newBuilder();
                        addBounds(musicBoundsBuilder, bounds);
                        musicOverlayBuilder.setTree("bounds", musicBoundsBuilder.buildTree());
                    }

                    holder = musicOverlayBuilder.buildHolder();

                } else {
                    continue;
                }
            } else {
                continue;
            }

            // Guava's ImmutableList.Builder rejects null elements, so every holder that reaches
            // this line has to be non-null.
            overlaysBuilder.add(holder);
        }

        ImmutableList overlays = overlaysBuilder.build();
        // Each non-empty call builds a new list and replaces the stored one, so cachedOverlays
        // always reflects the most recent non-empty build.
        this.cachedOverlays = overlays;
        return overlays;
    }

    // builds and caches the story metadata from the card's montage metadata.
    @Override
    public StoryCardMetadata getStoryMetadata() {
        // A cached result is returned immediately. Only complete metadata is ever cached, so null
        // results are recomputed on every call.
        StoryCardMetadata metadata = this.cachedStoryMetadata;
        if (metadata != null) {
            return metadata;
        }

        MontageMetadata montageMetadata = this.card.metadata;
        String typeName = null;

        if (montageMetadata != null) {
            // Only the first story tree is consulted. A missing or empty list, or a null first
            // entry, gives null.
            ImmutableList storyTrees = montageMetadata.storyTrees;
            if (storyTrees != null && !storyTrees.isEmpty()) {
                StoryTree storyTree = RectFactory.getTreeAt(storyTrees, 0);
                if (storyTree != null) {
                    // The story id is required, and it is what the constructor finally receives in
                    // its typeName position.
                    typeName = storyTree.getStoryId();

                    if (typeName != null) {
                        // Two child texts are required in order: first info, then subtext. If
                        // either tree or its text is missing, the method returns null and caches
                        // nothing.
                        StoryTree infoText = CoroutineUtils.findChildTree(storyTree, GraphQlTreeType.class, -896505829, 620886187);
                        if (infoText != null) {
                            String info = infoText.getText();
                            if (info != null) {
                                infoText = CoroutineUtils.findChildTree(storyTree, GraphQlTreeType.class, 281035123, 35134020);
                                if (infoText != null) {
                                    String subtext = infoText.getText();
                                    if (subtext != null) {
                                        int tapCount;
                                        int reactionCount;
                                        String title;
                                        String followingVideos;
                                        String followingVideosDark;
                                        String locationDark;
                                        String textInfoText;

                                        // Everything from here on is optional. Counts default to 0
                                        // and strings to null, so metadata is still built when
                                        // none of these are found.
                                        tapCount = 0;
                                        reactionCount = 0;
                                        title = null;
                                        followingVideos = null;
                                        followingVideosDark = null;
                                        locationDark = null;
                                        textInfoText = null;
                                        // String.valueOf on a String returns the same text, so
                                        // this is just the story id found above.
                                        String typeName2 = String.valueOf(typeName);

                                        // extract information from story tree
                                        StoryTree text = CoroutineUtils.findChildTree(storyTree, GraphQlTreeType.class, -1724546052, -1247889134);
                                        if (text != null) {
                                            String textInfo = text.getText();
                                            if (textInfo != null) {
                                                textInfoText = textInfo;
                                            }
                                        }

                                        // The reaction data sits one level deeper, inside a nested
                                        // tree. Its counts are read only when a label is present,
                                        // so a tree without a label leaves title null and both
                                        // counts at 0.
                                        StoryTree reaction = CoroutineUtils.findChildTree(storyTree, GraphQlTreeType.class, 103772132, 1758109738);
                                        if (reaction != null) {
                                            reaction = (StoryTree) reaction.getTree(GraphQlTreeType.class, 1974585833);
                                            if (reaction != null) {
                                                String reactionInfo = reaction.getLabel();
                                                if (reactionInfo != null) {
                                                    title = reactionInfo;
                                                    reactionCount = RectFactory.getIntField(reaction);
                                                    tapCount = ResultWrapper.getSize(reaction);
                                                }
                                            }
                                        }

                                        // retrieve viewer summary trees
                                        ImmutableList viewerSummaryTrees = storyTree.getCachedTreeList(1843998832, GraphQlTreeType.class, 1153377331);
                                        if (CoreHelpers.isNotEmpty(viewerSummaryTrees)) {
                                            StoryTree viewerSummaryTree = (StoryTree) ListUtils.getAt(viewerSummaryTrees, 0);
                                            if (viewerSummaryTree != null) {
                                                followingVideosDark = viewerSummaryTree.getCachedNullableString(1108410966);
                                                followingVideos = viewerSummaryTree.getCachedNullableString(1806572395);
                                                locationDark = viewerSummaryTree.getCachedNullableString(-122581701);
                                            }
                                        }

                                        // create story card metadata object and store it in the cache
                                        StoryCardMetadata storyCardMetadata = new StoryCardMetadata(
                                            title,
                                            locationDark,
                                            followingVideos,
                                            followingVideosDark,
                                            textInfoText,
                                            info,
                                            subtext,
                                            typeName2,
                                            reactionCount,
                                            tapCount
                                        );
                                        // The metadata is cached only after all required parts
                                        // were found, so later calls skip the whole tree walk.
                                        this.cachedStoryMetadata = storyCardMetadata;
                                        return storyCardMetadata;

                                    }
                                }
                            }
                        }
                        // A story id without both required texts ends here with null, and nothing
                        // is cached.
                        return null;
                    }
                }
            }
        }

        return null;
    }

    // retrieve the actions associated with the story card.
    @Override
    @NeverInline
    public StoryCardActions getActions() {
        // The memoized supplier builds the actions on the first call and returns that same object
        // afterward.
        return (StoryCardActions) this.actionsSupplier.get();
    }

    // retrieve the text model associated with the story card.
    @Override
    public StoryCardTextModel getTextModel() {
        // A cached model is returned without rereading the card. When nothing is cached, the whole
        // derivation below runs again.
        StoryCardTextModel textModel = this.cachedTextModel;
        if (textModel == null) {
            MontageCard card = this.card;
            TextFormatMetadataTree textFormatMetadata = null;

            MontageMetadata metadata = card.metadata;
            if (metadata != null) {
                // The metadata tree is optional. Without it the text model is built with null
                // format metadata.
                TreeJNI tree = metadata.tree;
                int objectTypeHashCode = TreeConstants.OBJECT_TYPE_HASH_CODE;
                Tree textFormatTree = null;
                if (tree != null) {
                    // A tree that reports a valid model is reinterpreted as TextFormatMetadataTree
                    // with the same type id, giving the format metadata used below.
                    if (tree.isValidGraphServicesJNIModel()) {
                        textFormatTree = tree.reinterpret(TextFormatMetadataTree.class, 1530798005);
                    } else {
                        if (!(tree instanceof Tree)) {
                            textFormatTree = null; // Not a valid Tree instance
                        } else if (tree.isValidGraphServicesJNIModel()) {
                            TreeBuilderJNI treeBuilder = (TreeBuilderJNI) RectFactory.getTreeFactory()
                                .newTreeBuilder("TextFormatMetadata", TreeBuilder.class, 1530798005, tree);
                            if (treeBuilder == null) {
                                textFormatTree = null;
                            } else {
                                textFormatTree = treeBuilder.getResult(TextFormatMetadataTree.class, 1530798005);
                            }
                        } else {
                            textFormatTree = null;
                        }
                    }

                    textFormatMetadata = (TextFormatMetadataTree) textFormatTree;
                }
            }

            // News feed attachment cards have no text model
            String feedType = card.feedType;
            // NEWSFEED is matched case-insensitively. Such a card gets no text model only when it
            // is also an attachment card, and this null is not cached.
            if (feedType != null && feedType.equalsIgnoreCase("NEWSFEED")) {
                if (ExecutorHolder4.isAttachmentCard(card)) {
                    return null;
                }
            }

            // Extract text and create a new StoryCardTextModel
            String text = card.text;
            // Null or empty text gives no model. For example, a card with text "" returns null
            // here even if format metadata exists.
            if (text != null && text.length() != 0) {
                String textCopy = String.valueOf(text);
                // The third constructor argument records whether format metadata was found, as
                // judged by CollectionFactory.isPresent.
                boolean textFormatPresent = CollectionFactory.isPresent(textFormatMetadata);
                textModel = new StoryCardTextModel(textFormatMetadata, textCopy, textFormatPresent);
                this.cachedTextModel = textModel; // Cache for future calls
            } else {
                textModel = null;
            }
        }
        return textModel;
    }

    // retrieve the unique ID of the story card.
    @Override
    public String getId() {
        // The id is read straight from the card on every call, with no caching.
        return this.card.id;
    }

    // adds bounds for an overlay
    @NeverInline
    public static void addBounds(TreeBuilder treeBuilder, MontageStickerOverlayBounds stickerOverlayBounds) {
        // All five fields are written on every call. The bounds argument must be non-null, because
        // its fields are read directly. The link, tag, garvoria, channel, community and fbShorts
        // branches pass getBounds() unchecked, and the reaction branch passes each animation
        // asset's initialBounds unchecked.
        treeBuilder.addNumber("x", stickerOverlayBounds.x);
        treeBuilder.addNumber("y", stickerOverlayBounds.y);
        treeBuilder.addNumber("width", stickerOverlayBounds.width);
        treeBuilder.addNumber("height", stickerOverlayBounds.height);
        treeBuilder.addNumber("rotation", stickerOverlayBounds.rotation);
    }
}
