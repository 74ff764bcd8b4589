/*
 * Builds BotEntryModel values for thread entries from two kinds of source data: story media and
 * thread summaries. buildThreadFromStory and buildThreadFromSummary each produce a base model, or
 * null when a required field is missing. mergeStoryMetadata and mergeThreadWithState call those
 * builders first, then copy every field of the base into a new BotEntryModel and replace only the
 * fields their extra source supplies. Both builders derive colors through parseGradient and
 * compute a 0 or 1 viewer flag that feeds the audience and participant checks. All methods are
 * static and share no state.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import redex.$StoreFenceHelper;
import kotlin.collections.builders.MapBuilder;

/**
 * Serves only as a holder for static mapping functions and keeps no instance state.
 */
public abstract class ThreadStoryMapper {
    /**
     * Returns null when the holder has no content or media, or when buildThreadFromStory rejects
     * the media. Returns the base model unchanged when there is no owner info or metadata.
     * Otherwise the result keeps every base field and takes title, subtitle, description, label,
     * footer, caption, link URI and tags from the metadata, plus the first element of each name
     * list. Metadata values replace the base ones even when they are null.
     */
    public static final BotEntryModel mergeStoryMetadata(Context context, FbUserSession session, StoryHolder holder) {
        Preconditions2.requireContext(context);
        Preconditions2.requireSession(session);
        StoryMedia media = null;
        StoryContent content = holder.getContent();
        if (content != null) {
            media = content.getMedia();
        }
        if (media == null) {
            return null;
        }

        BotEntryModel model = buildThreadFromStory(context, session, media);
        if (model == null) {
            return null;
        }

        StoryOwnerInfo owner = null;
        StoryContent content2 = holder.getContent();
        if (content2 != null) {
            owner = content2.getOwnerInfo();
        }
        if (owner == null) {
            return model;
        }
        StoryMetadata metadata = owner.getMetadata();
        if (metadata == null) {
            return model;
        }

        String title = metadata.getTitle();
        String subtitle = metadata.getSubtitle();
        String description = metadata.getDescription();
        String label = metadata.getLabel();
        ImmutableList firstNames = metadata.getFirstNames();
        // Only the first entry of each name list is kept; a null list gives a null name.
        String firstName = firstNames != null ? (String) ListUtils2.firstElement(firstNames) : null;
        ImmutableList secondNames = metadata.getSecondNames();
        String secondName = secondNames != null ? (String) ListUtils2.firstElement(secondNames) : null;
        String linkUrl = metadata.getLinkUrl();
        // The base from buildThreadFromStory always passes a null link URI, so this metadata link
        // is the only source of one.
        Uri linkUri = linkUrl != null ? UriParser2.parse(linkUrl) : null;
        String footer = metadata.getFooter();
        String caption = metadata.getCaption();
        List metadataTags = metadata.getTags();
        // A null tag list becomes the shared empty list, so the tags argument is never null here.
        List tags = metadataTags == null ? EmptyList2.EMPTY : metadataTags;

        // Every base field is copied so that the new model differs from the base only in the
        // metadata fields read above.
        ThreadKey threadKey = model.threadKey;
        String entryId = model.entityId;
        String summaryId = model.botId;
        Uri imageUri = model.thumbnailUri;
        Uri thumbnailUri = model.profileUri;
        Uri previewUri = model.carouselUri;
        String name = model.name;
        String summary = model.creator;
        int count = model.rank;
        boolean sharable = model.isPremium;
        boolean deletable = model.isNewThread;
        OwnerInfo ownerInfo = model.ownerInfo;
        String tagline = model.statusText;
        TypedInfo typedInfo = model.typedInfo;
        String videoUrl = model.previewUrl;
        String imageUrl = model.avatar;
        boolean highlighted = model.hasImmersive;
        boolean featured = model.isBot;
        int memberCount = model.imageRowCount;
        List participantIds = model.messages;
        Map participants = model.attributes;
        Tristate consent = model.consent;
        PrivacyLevel privacyLevel = model.privacyLevel;
        boolean parody = model.isConnected;
        boolean consented = model.isRealtime;
        Uri iconUri = model.sellerUri;
        ColorPair gradientColors = model.gradientColors;
        ColorPair secondaryGradientColors = model.secondaryGradientColors;
        Integer accentColor = model.extra;
        boolean oneOnOneStorytelling = model.needsRefresh;
        boolean visible = model.forceLast;
        boolean audienceMatched = model.isThread;
        boolean waveform = model.isLinked;
        // These checks cover the constructor arguments expected to be non-null. The numbers 28 and
        // 29 are the 1-based constructor positions of participantIds and participants.
        Preconditions2.requireNonNullObject(threadKey);
        Preconditions2.requireNonNullString(name);
        Preconditions2.requireNonNullValue(ownerInfo);
        Preconditions2.requireNonNullAt(participantIds, 28);
        Preconditions2.requireNonNullAt(participants, 29);
        return new BotEntryModel(imageUri, thumbnailUri, previewUri, linkUri, iconUri, privacyLevel, typedInfo, consent,
                ownerInfo, threadKey, accentColor, entryId, summaryId, name, summary, tagline, videoUrl, imageUrl, title,
                footer, caption, firstName, secondName, subtitle, description, label, tags, participantIds, participants,
                gradientColors, secondaryGradientColors, count, memberCount, sharable, deletable, highlighted, featured,
                parody, consented, oneOnOneStorytelling, visible, audienceMatched, waveform);
    }

    /**
     * Maps one story media item to a base model and returns null when thread info, thread id,
     * media details, name or media id is missing. The thread id string must be decimal, because
     * Long.parseLong throws NumberFormatException otherwise. The session must be an
     * FbUserSessionImpl, because its userId is read through a cast. Title, caption, name lists and
     * the other metadata fields are left null and tags are empty; mergeStoryMetadata fills them.
     */
    public static final BotEntryModel buildThreadFromStory(Context context, FbUserSession session, StoryMedia media) {
        // 1 or 0, compared against the audience flags below
        int viewerFlag = ViewerChecks.matchesContext(context, session) ? 1 : 0;
        ThreadInfo threadInfo = media.getThreadInfo();
        if (threadInfo == null) {
            return null;
        }
        String threadIdStr = threadInfo.threadId;
        if (threadIdStr == null) {
            return null;
        }
        long threadId = Long.parseLong(threadIdStr);
        MediaDetails details = media.getMediaMetadata();
        if (details == null) {
            return null;
        }
        TypedInfo typedInfo = details.getTypedInfo();
        String name = details.getName();
        if (name == null) {
            return null;
        }

        ServiceLocator.get(82480);
        // Behind a config gate, the name is passed through NameResolver together with the typed
        // info. The null check after this covers a null result from the resolver.
        if (CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72339691790601702L)) {
            name = NameResolver.resolveName(context, typedInfo, name);
        }
        if (name == null) {
            return null;
        }

        String mediaId = media.getId();
        if (mediaId == null) {
            return null;
        }
        Uri imageUri;
        Uri iconUri;
        String url = details.getUrl();
        // The primary URL feeds both image and icon. When only the fallback URL exists, the image
        // uses it and the icon stays null. With neither URL, both are null.
        if (url != null) {
            imageUri = UriParser2.parse(url);
            iconUri = imageUri;
        } else {
            iconUri = null;
            String fallbackUrl = details.getFallbackUrl();
            if (fallbackUrl != null) {
                imageUri = UriParser2.parse(fallbackUrl);
            } else {
                imageUri = null;
            }
        }
        String previewUrlStr = details.getPreviewUrl();
        Uri previewUri = previewUrlStr != null ? UriParser2.parse(previewUrlStr) : null;
        String thumbUrl = details.getThumbUrl();
        Uri thumbnailUri = thumbUrl != null ? UriParser2.parse(thumbUrl) : null;
        MediaOwner owner = media.getMediaOwner();
        String profileUrl;
        Uri profileUri;
        // The owner's profile URL is parsed only when both the owner and the URL exist.
        if (owner != null && (profileUrl = owner.getProfileUrl()) != null) {
            profileUri = UriParser2.parse(profileUrl);
        } else {
            profileUri = null;
        }
        String summary = details.getSummary();
        MediaState mediaState = media.getMediaState();
        // Count defaults to 0 when the media has no state.
        int count = mediaState != null ? mediaState.getCount() : 0;
        MediaOwner owner2 = media.getMediaOwner();
        String ownerName = owner2 != null ? owner2.getName() : null;
        ThreadInfo threadInfo2 = media.getThreadInfo();
        String tagline = threadInfo2 != null ? threadInfo2.threadName : null;

        MediaState mediaState2 = media.getMediaState();
        MediaAttachments attachments;
        Image image;
        List imageItems;
        ImageItem imageItem;
        // Only the first image and the first video item are read. A non-null items list must hold
        // at least one entry, since get(0) on an empty list throws IndexOutOfBoundsException.
        if (mediaState2 != null && (attachments = mediaState2.getAttachments()) != null
                && (image = attachments.getImageList()) != null && (imageItems = image.getItems()) != null) {
            imageItem = (ImageItem) imageItems.get(0);
        } else {
            imageItem = null;
        }
        MediaState mediaState3 = media.getMediaState();
        MediaAttachments attachments2;
        Video video;
        List videoItems;
        VideoItem videoItem;
        if (mediaState3 != null && (attachments2 = mediaState3.getAttachments()) != null
                && (video = attachments2.getVideoList()) != null && (videoItems = video.getItems()) != null) {
            videoItem = (VideoItem) videoItems.get(0);
        } else {
            videoItem = null;
        }
        StickerList mediaStickers = details.getStickers();
        List stickerItems;
        StickerItem stickerItem;
        // The same first-item rule holds for stickers. The chosen sticker only supplies the colors
        // computed below.
        if (mediaStickers != null && (stickerItems = mediaStickers.getItems()) != null) {
            stickerItem = (StickerItem) stickerItems.get(0);
        } else {
            stickerItem = null;
        }
        boolean isHighlighted = details.isHighlighted();
        boolean isFeatured = details.isFeatured();
        Tristate consent = details.getConsent();
        PrivacyHolder privacyHolder = details.getPrivacyHolder();
        PrivacyLevel privacyLevel = privacyHolder != null ? privacyHolder.getPrivacy() : null;
        AudienceInfo audience = media.getAudience();
        boolean audienceMatched;
        // audienceMatched is true only when isPublic and isRestricted both equal the viewer flag.
        // With viewerFlag 1, both must be true; with 0, both must be false. A missing audience
        // gives false.
        if (audience != null && (audience.isPublic() ? 1 : 0) == viewerFlag) {
            AudienceInfo audience2 = media.getAudience();
            audienceMatched = audience2 != null && (audience2.isRestricted() ? 1 : 0) == viewerFlag;
        } else {
            audienceMatched = false;
        }
        // The thread key combines the story's thread id with the session user's numeric id, so
        // both strings must parse as longs.
        ThreadKey threadKey = ThreadKey.fromAiBotIds(threadId, Long.parseLong(((FbUserSessionImpl) session).userId));
        boolean isSharable = media.isSharable();
        boolean isDeletable = media.isDeletable();
        MediaOwner owner3 = media.getMediaOwner();
        String avatarKey = owner3 != null ? owner3.getAvatarKey() : null;
        MediaOwner owner4 = media.getMediaOwner();
        String avatarSource = owner4 != null ? owner4.getAvatarSource() : null;
        // The owner record is filled field by field after construction with an argument of 0. Its
        // avatar key, name, profile URI and avatar source each stay null when the media has no
        // owner.
        OwnerInfo ownerInfo = new OwnerInfo(0);
        ownerInfo.avatarKey = avatarKey;
        ownerInfo.name = ownerName;
        ownerInfo.profileUri = profileUri;
        ownerInfo.avatarSource = avatarSource;
        // store fence so the field writes are visible before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        String videoUrl = videoItem != null ? videoItem.getUrl() : null;
        String imageUrl = imageItem != null ? imageItem.getUrl() : null;
        EmptyList2 tags = EmptyList2.EMPTY;
        // The participant list holds only the thread id, boxed as a Long, and the participant map
        // is empty.
        List participantIds = Collections.singletonList(threadId);
        ReadOnlyMap participants = MapFactory.emptyMap();

        ColorPair gradientColors = null;
        ColorPair secondaryGradientColors = null;
        Integer accentColor = null;
        // Colors come only from the first sticker, and each gradient may stay null per
        // parseGradient. An accent hex such as "FF8800" becomes "#FF8800" and then a packed ARGB
        // int, while an empty string is skipped. Color.parseColor throws IllegalArgumentException
        // for text it cannot parse.
        if (stickerItem != null) {
            ImmutableList gradientList = stickerItem.getGradientColors();
            if (gradientList != null) {
                gradientColors = parseGradient(gradientList);
            }
            ImmutableList secondaryList = stickerItem.getSecondaryGradientColors();
            if (secondaryList != null) {
                secondaryGradientColors = parseGradient(secondaryList);
            }
            String colorHex = stickerItem.getAccentColor();
            if (colorHex != null && colorHex.length() != 0) {
                accentColor = Color.parseColor(StringUtils.concat("#", colorHex));
            }
        }

        // An entry is visible only when the media is both active and visible. Waveform and parody
        // are each an exact match against one enum value, and consent counts only when it is YES.
        boolean visible = media.isActive() && media.isVisible();
        boolean isWaveform = CollectionFactory.areEqual(details.getFeatures(), MediaFeatures.WAVEFORMS);
        boolean isParody = CollectionFactory.areEqual(typedInfo, TypedInfo.IS_PARODY_AND_ACKNOWLEDGED);
        boolean consented = consent == Tristate.YES;
        // By position, the link URI, summary id, title and the other metadata slots are null.
        // Count comes from the media state, the member count slot receives viewerFlag (0 or 1),
        // and oneOnOneStorytelling is false.
        return new BotEntryModel(imageUri, thumbnailUri, previewUri, null, iconUri, privacyLevel, typedInfo, consent,
                ownerInfo, threadKey, accentColor, mediaId, null, name, summary, tagline, videoUrl, imageUrl, null, null,
                null, null, null, null, null, null, tags, participantIds, participants, gradientColors,
                secondaryGradientColors, count, viewerFlag, isSharable, isDeletable, isHighlighted, isFeatured, isParody,
                consented, false, visible, audienceMatched, isWaveform);
    }

    /**
     * Builds the base from the source's summary through buildThreadFromSummary. Returns null when
     * the summary is missing or rejected, and returns the base unchanged when there is no thread
     * state. With a state present, the new model keeps the base fields except these: the summary
     * slot gets the type label, the title, footer, caption and second-name slots take values read
     * from the state, the subtitle slot keeps the base subtitle, and count comes from the state.
     */
    public static final BotEntryModel mergeThreadWithState(FbUserSession fbUserSession, ThreadStateSource threadStateSource, ThreadKey threadKey) {
        Preconditions2.requireNonNullAt(fbUserSession, 1);
        ThreadSummaryData threadSummaryData = threadStateSource.getSummary();
        // typeLabel stays null unless the state has a type whose ordinal is not 0 or 10, so in
        // every other case the summary slot ends up null.
        String typeLabel = null;
        if (threadSummaryData == null) {
            return null;
        }
        BotEntryModel model = buildThreadFromSummary(fbUserSession, threadSummaryData, threadKey);
        if (model == null) {
            return null;
        }
        ThreadState threadState = threadStateSource.getState();
        if (threadState == null) {
            return model;
        }
        ThreadType threadType = threadState.getType();
        if (threadType != null) {
            int ordinal = threadType.ordinal();
            // the first and eleventh types get no label
            if (ordinal != 10 && ordinal != 0) {
                String typeName = threadType.toString();
                // The enum's toString goes through capitalizeFirst with Locale.ROOT, so the result
                // does not depend on the device locale. Every underscore then becomes a space; a
                // constant such as ONE_TWO ends up with a space between its two words.
                typeLabel = StringReplacer.replaceAll(MessageEdit.capitalizeFirst(Locale.ROOT, typeName), "_", " ");
            }
        }

        // The state's count replaces the base count, which buildThreadFromSummary always sets to
        // 0.
        int count = threadState.getCount();
        String subtitle = threadState.getSubtitle();
        String footer = threadState.getFooter();
        String statusText = threadState.getStatusText();
        String secondFooter = threadState.getFooter();
        ThreadKey key = model.threadKey;
        String entryId = model.entityId;
        String summaryId = model.botId;
        Uri imageUri = model.thumbnailUri;
        Uri thumbnailUri = model.profileUri;
        Uri previewUri = model.carouselUri;
        String name = model.name;
        boolean sharable = model.isPremium;
        boolean deletable = model.isNewThread;
        OwnerInfo ownerInfo = model.ownerInfo;
        String tagline = model.statusText;
        TypedInfo typedInfo = model.typedInfo;
        String videoUrl = model.previewUrl;
        String imageUrl = model.avatar;
        String firstName = model.rawText;
        String modelSubtitle = model.prompt;
        String description = model.imageUrl;
        String label = model.ownerId;
        boolean highlighted = model.hasImmersive;
        boolean featured = model.isBot;
        List tags = model.examples;
        int memberCount = model.imageRowCount;
        List participantIds = model.messages;
        Map participants = model.attributes;
        Tristate consent = model.consent;
        PrivacyLevel privacyLevel = model.privacyLevel;
        boolean parody = model.isConnected;
        boolean consented = model.isRealtime;
        Uri linkUri = model.referenceUri;
        Uri iconUri = model.sellerUri;
        ColorPair gradientColors = model.gradientColors;
        ColorPair secondaryGradientColors = model.secondaryGradientColors;
        Integer accentColor = model.extra;
        boolean oneOnOneStorytelling = model.needsRefresh;
        boolean visible = model.forceLast;
        boolean audienceMatched = model.isThread;
        boolean waveform = model.isLinked;
        // Only the key, name, owner info, tags and the two participant collections are checked
        // before construction.
        Preconditions2.requireNonNullObject(key);
        MessageEdit.requireAllNonNull(name, ownerInfo, tags, participantIds, participants);
        return new BotEntryModel(imageUri, thumbnailUri, previewUri, linkUri, iconUri, privacyLevel, typedInfo, consent,
                ownerInfo, key, accentColor, entryId, summaryId, name, typeLabel, tagline, videoUrl, imageUrl, subtitle,
                footer, statusText, firstName, secondFooter, modelSubtitle, description, label, tags, participantIds,
                participants, gradientColors, secondaryGradientColors, count, memberCount, sharable, deletable,
                highlighted, featured, parody, consented, oneOnOneStorytelling, visible, audienceMatched, waveform);
    }

    /**
     * Maps a thread summary to a base model for the given thread key and returns null when the
     * summary lacks an id or a title. The viewer flag from ViewerChecks.matchesThread drives the
     * admin and moderator checks and sets the deletable slot. The participant list is read from
     * the summary once for each value derived from it: admins, moderators, the id list and the
     * profile map.
     */
    public static final BotEntryModel buildThreadFromSummary(FbUserSession fbUserSession, ThreadSummaryData threadSummaryData, ThreadKey threadKey) {
        int viewerFlag = ViewerChecks.matchesThread(fbUserSession, threadKey) ? 1 : 0;
        if (!(threadSummaryData.getId() == null || threadSummaryData.getTitle() == null)) {
            ImageRef image = threadSummaryData.getImage();
            String uri = image != null ? image.getUri() : null;
            IconRef iconImage = threadSummaryData.getIconImage();
            String iconUrl;
            Uri parsedIcon;
            if (iconImage != null && (iconUrl = iconImage.getUri()) != null) {
                parsedIcon = UriParser2.parse(iconUrl);
            } else {
                parsedIcon = null;
            }
            BadgeList badgeList = threadSummaryData.getBadges();
            List badgeItems;
            BadgeItem badgeItem;
            // Only the first badge is read, and a non-null item list must be non-empty for get(0).
            // The badge only supplies the colors computed below.
            if (badgeList != null && (badgeItems = badgeList.getItems()) != null) {
                badgeItem = (BadgeItem) badgeItems.get(0);
            } else {
                badgeItem = null;
            }
            String id = threadSummaryData.getId();
            Uri parse = uri != null ? UriParser2.parse(uri) : null;
            String title = threadSummaryData.getTitle();
            if (title == null) {
                title = "";
            }
            // A missing subtitle becomes an empty string rather than null.
            String str = threadSummaryData.getSubtitle();
            String subtitle = str != null ? str : "";

            // Summary-built entries carry no owner data, so every owner field is set to null
            // explicitly.
            OwnerInfo ownerInfo = new OwnerInfo(0);
            ownerInfo.avatarKey = null;
            ownerInfo.name = null;
            ownerInfo.profileUri = null;
            ownerInfo.avatarSource = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            IconRef image2 = threadSummaryData.getIconImage();
            String uri3 = image2 != null ? image2.getUri() : null;

            ImmutableList participantEntryList = threadSummaryData.getParticipants();
            // allAdmins is true only when the participant list exists and every entry has a user
            // with user info whose admin flag equals viewerFlag. An empty list leaves it true and
            // a null list leaves it false. Example: with viewerFlag 1, two admins give true, and
            // one non-admin makes it false and stops the loop at that entry.
            boolean allAdmins = false;
            if (participantEntryList != null) {
                allAdmins = true;
                for (Object item : participantEntryList) {
                    ParticipantUser user = ((ParticipantEntry) item).getUser();
                    if (user == null) {
                        allAdmins = false;
                        break;
                    }
                    UserInfo userInfo = user.getUserInfo();
                    if (userInfo == null || (userInfo.isAdmin() ? 1 : 0) != viewerFlag) {
                        allAdmins = false;
                        break;
                    }
                }
            }

            List emptyList = EmptyList2.EMPTY;
            List tags = emptyList;
            AbstractCollection oneOnOne = threadSummaryData.getParticipants();
            boolean allModerators = false;
            // The moderator loop runs only when two gates pass. Outer gate: participants are
            // missing, or their count differs from viewerFlag, or both config flags are on. Inner
            // gate: participants are missing, or their count is at most viewerFlag, or the feature
            // gate is on. Example: viewerFlag 1 with three participants passes the outer gate (3
            // != 1) but fails the inner gate (3 > 1) unless the feature gate is on, so
            // allModerators stays false. A missing list passes both gates but skips the loop, so
            // it stays false as well.
            if (oneOnOne == null || oneOnOne.size() != viewerFlag
                    || CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72339691785096650L)
                            && CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72339691796631045L)) {
                AbstractCollection rawParticipants = threadSummaryData.getParticipants();
                if (rawParticipants == null || rawParticipants.size() <= viewerFlag || FeatureGate.isEnabled()) {
                    ImmutableList moderatorCheckList = threadSummaryData.getParticipants();
                    if (moderatorCheckList != null) {
                        allModerators = true;
                        // Follows the same rule as the admin loop, but uses the moderator flag.
                        for (Object item : moderatorCheckList) {
                            ParticipantUser user = ((ParticipantEntry) item).getUser();
                            if (user == null) {
                                allModerators = false;
                                break;
                            }
                            UserInfo userInfo = user.getUserInfo();
                            if (userInfo == null || (userInfo.isModerator() ? 1 : 0) != viewerFlag) {
                                allModerators = false;
                                break;
                            }
                        }
                    }
                }
            }

            int memberCount = threadSummaryData.getMemberCount();
            // participantIds stays the shared empty list when there are no participants; otherwise
            // it gets one entry per participant, in order.
            List participantIds = emptyList;
            AbstractCollection idSource = threadSummaryData.getParticipants();
            if (idSource != null) {
                ArrayList idList = CollectionFactory.sizedFor(idSource);
                participantIds = idList;
                for (ParticipantEntry participantEntry : (AbstractCollection<ParticipantEntry>) idSource) {
                    ParticipantUser user;
                    IdHolder idHolder;
                    String publicId;
                    long publicIdLong;
                    // A missing entry, user, id holder or id string gives -1 for that slot, so
                    // positions still line up with the participant list. An id that is present but
                    // not decimal throws NumberFormatException.
                    if (participantEntry != null && (user = participantEntry.getUser()) != null
                            && (idHolder = user.getIdHolder()) != null && (publicId = idHolder.getIdString()) != null) {
                        publicIdLong = Long.parseLong(publicId);
                    } else {
                        publicIdLong = -1L;
                    }
                    BoxingHelpers.addLong(idList, publicIdLong);
                }
            }

            AbstractCollection mapSource = threadSummaryData.getParticipants();
            Map participants;
            // The map keeps only participants that have an id, a name and a profile URL and skips
            // all others. It can therefore hold fewer entries than participantIds.
            if (mapSource == null) {
                participants = MapFactory.emptyMap();
            } else {
                MapBuilder builder = new MapBuilder<>();
                for (ParticipantEntry participantEntry : (AbstractCollection<ParticipantEntry>) mapSource) {
                    ParticipantUser user = participantEntry.getUser();
                    if (user == null) {
                        continue;
                    }
                    IdHolder idHolder = user.getIdHolder();
                    if (idHolder == null) {
                        continue;
                    }
                    String participantId = idHolder.getIdString();
                    if (participantId == null) {
                        continue;
                    }
                    UserInfo userInfo = user.getUserInfo();
                    if (userInfo == null) {
                        continue;
                    }
                    String participantName = userInfo.getName();
                    if (participantName == null) {
                        continue;
                    }
                    UserInfo userInfo2 = user.getUserInfo();
                    if (userInfo2 == null) {
                        continue;
                    }
                    String profileUrl = userInfo2.getProfileUrl();
                    if (profileUrl == null) {
                        continue;
                    }
                    Uri profileUri = UriParser2.parse(profileUrl);
                    ParticipantInfo participantInfo = new ParticipantInfo();
                    participantInfo.id = participantId;
                    participantInfo.name = participantName;
                    participantInfo.profileUri = profileUri;
                    // This is the same store fence as for the owner record. It comes after the
                    // participant fields are written and before the record goes into the map.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    builder.put(participantId, participantInfo);
                }
                participants = builder.build();
            }

            ColorPair gradientColors = null;
            ColorPair secondaryGradientColors = null;
            Integer accentColor = null;
            // Colors come from the first badge only and follow the story path's rules:
            // parseGradient for both gradients, and a "#"-prefixed hex for the accent, which stays
            // null for an empty string.
            if (badgeItem != null) {
                ImmutableList gradientList = badgeItem.getGradientColors();
                if (gradientList != null) {
                    gradientColors = parseGradient(gradientList);
                }
                ImmutableList secondaryList = badgeItem.getSecondaryGradientColors();
                if (secondaryList != null) {
                    secondaryGradientColors = parseGradient(secondaryList);
                }
                String colorHex = badgeItem.getAccentColor();
                if (colorHex != null) {
                    accentColor = colorHex.length() == 0 ? null : Integer.valueOf(Color.parseColor(StringUtils.concat("#", colorHex)));
                }
            }
            boolean oneOnOneStorytelling = CollectionFactory.areEqual(threadSummaryData.getStoryFormat(), StoryFormat.ONE_ON_ONE_STORYTELLING);
            // By position, id fills the summary id, title the name, and subtitle the summary slot.
            // allAdmins and allModerators fill the highlighted and featured slots, and viewerFlag
            // != 0 fills deletable. Count is 0, and visible, audienceMatched and waveform are
            // false.
            return new BotEntryModel(parse, null, null, null, parsedIcon, null, null, null, ownerInfo, threadKey,
                    accentColor, null, id, title, subtitle, null, uri, uri3, null, null, null, null, null, null, null,
                    null, tags, participantIds, participants, gradientColors, secondaryGradientColors, 0, memberCount,
                    false, viewerFlag != 0, allAdmins, allModerators, false, false, oneOnOneStorytelling, false, false,
                    false);
        }
        return null;
    }

    /**
     * Turns a list of two hex color strings into a pair of packed ARGB ints. Returns null unless
     * the list holds exactly two entries whose lengths, per ListHelpers.lengthAt, are nonzero.
     * Example: ["FF0000", "0000FF"] becomes "#FF0000" and "#0000FF", parsed to 0xFFFF0000 and
     * 0xFF0000FF. Color.parseColor throws IllegalArgumentException for text it cannot parse, and
     * the exception reaches the caller.
     */
    public static final ColorPair parseGradient(List list) {
        if (list.size() == 2 && ListHelpers.lengthAt(list, 0) != 0 && ListHelpers.lengthAt(list, 1) != 0) {
            return RuntimeHelpers.pairOf(Color.parseColor(TextConcat.concat("#", list.get(0))),
                    Color.parseColor(TextConcat.concat("#", list.get(1))));
        }
        return null;
    }
}
