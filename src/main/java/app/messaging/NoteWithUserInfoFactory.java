/*
 * Turns one fetched note record and its author into a NoteWithUserInfo, or returns null when the
 * record cannot be used. createNoteWithUserInfo first checks the numeric note and author ids, the
 * kind, the text and the expiry. It then builds status elements from moods and profile actions,
 * reads the flat music, header, mention, GIF and color fields, and picks a presentation either
 * from mood emojis or from the media theme and decorations. When the status policy is active, the
 * finished Note may be rewritten with status elements derived from it. Finally it is paired with a
 * User built from the author's avatar, name, nickname and last-active value.
 */
package app.messaging;

import android.net.Uri;
import android.util.LruCache;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.api.model.GIFMetadata;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteMentionEntry;
import com.facebook.presence.api.model.NoteTypeEnum;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.presence.note.models.shared.MentionData;
import com.facebook.presence.note.models.shared.MentionData$Companion;
import com.facebook.presence.note.presentation.models.NoteBubbleStyle;
import com.facebook.presence.note.presentation.models.NotePresentation;
import com.facebook.presence.note.presentation.models.NotePresentationDecoration;
import com.facebook.presence.note.presentation.models.NoteUserProfileStyle;
import com.facebook.presence.status.common.bubble.color.StatusColorPalette;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusActivityElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusEmojiElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusGifElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusLocationElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusMusicElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusPhotoElementModel;
import com.facebook.presence.status.data.model.StatusElementType;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.user.model.User;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Builds a {@link NoteWithUserInfo} from a fetched note and its author.
 */
public abstract class NoteWithUserInfoFactory {

    /**
     * Returns null when the note or author id is missing or not a decimal long, when the kind is
     * absent or unmapped, when a text-based note has no text, when the note has expired, when a
     * GIF-only note fails its experiment gate, or when the author has no avatar URL. Every
     * optional field takes a fallback instead of ending the call: an empty string, 0, null or an
     * empty list.
     */
    public static final NoteWithUserInfo createNoteWithUserInfo(FbUserSession sessionData, NoteSource noteSource) {
        // statusProvider supplies the StatusPolicy that is read twice below, once for the
        // close-friends flag and once to decide whether derived status elements are added.
        ColorSchemeProvider2 modelsProvider = new ColorSchemeProvider2(82392);
        ColorSchemeProvider2 statusProvider = new ColorSchemeProvider2(82393);

        long noteId;
        long userId;
        NoteTypeEnum noteType;
        long expiryMs;
        long createdAtMs;

        String rawId = noteSource.getId();
        Long checkedId;

        // Ids are parsed as base-10 longs, so "123" gives 123, while "abc" or a missing id makes
        // the whole note unusable and returns null at once.
        if (rawId == null || (checkedId = LongParser.toLongOrNull(rawId, 10)) == null) return null;

        noteId = checkedId;
        NoteAuthor author = noteSource.getAuthor();
        if (author == null) return null;
        String rawAuthorId = author.getId();
        // checkedId is reused for the author id. The note id has already been copied into noteId,
        // so overwriting it here is harmless.
        if (rawAuthorId == null || (checkedId = LongParser.toLongOrNull(rawAuthorId, 10)) == null) return null;
        userId = checkedId;

        KindCode noteKindEnum = noteSource.getKind();
        if (noteKindEnum == null) return null;
        // The raw kind must map to a NoteTypeEnum. An unmapped kind ends the call, because the
        // type drives most of the branches below.
        noteType = NoteTypeMapper.toNoteType(noteKindEnum);
        if (noteType == null) return null;

        long creationTimeSec = noteSource.getCreationTime();
        // Creation and expiration times arrive in seconds and are kept in milliseconds. For
        // example, 90 becomes 90000. The product is a plain long multiply with no overflow check.
        createdAtMs = creationTimeSec * 1000L;

        long expirationTimeSec = noteSource.getExpirationTime();
        expiryMs = expirationTimeSec * 1000L;

        StatusNode statusNode = null;
        NoteMusicInfo noteMusic = null;
        String artistName = null;

        ImmutableList artistList;
        ArtistEntrySpec firstArtist;

        // Walks actions, then status spec, then sections, then the first item, then its music,
        // then its first artist. It keeps the music record and the first artist's name, and the
        // later flat music fields read from them. Each missing level after the status spec leaves
        // noteMusic or artistName null.
        StoryActionsSpec storyActions = noteSource.getActions();
        if (storyActions != null) {
            statusNode = storyActions.getStatusSpec();
            StatusSectionSpec statusSection = statusNode.getSections();
            if (statusSection != null) {
                ImmutableList items = statusSection.getItems();
                if (items != null) {
                    StatusItemNode firstStatusItem = (StatusItemNode) ListUtils.firstOrNull(items);
                    if (firstStatusItem != null) {
                        noteMusic = firstStatusItem.getNoteMusic();
                        if (noteMusic != null &&
                            (artistList = noteMusic.getArtistList()) != null &&
                            (firstArtist = (ArtistEntrySpec) ListUtils.firstOrNull(artistList)) != null) {
                            artistName = firstArtist.getName();
                        }
                    }
                }
            }
        }

        // Only GIF-only and status notes may lack text. Every other type with null text is
        // rejected before any further work.
        if (noteSource.getText() == null &&
            noteType != NoteTypeEnum.GIF_ONLY &&
            noteType != NoteTypeEnum.STATUS) {
            return null;
        }
        // Expired notes are dropped
        if (expiryMs <= ((Clock3) ServiceLocator6.getService(197313)).now()) {
            return null;
        }

        // If music is required, but title/artist/artist name is missing, downgrade to text
        if (NoteTypeEnum.isMusic(noteType) && (noteMusic == null || noteMusic.getTitle() == null
                || noteMusic.getArtist() == null || artistName == null)) {
            noteType = NoteTypeEnum.TEXT;
        } else if (noteType == NoteTypeEnum.GIF_ONLY) {
            modelsProvider.get();
            // GIF-only notes are kept only when InboxExperiments.isAllowed passes for this
            // session. Music notes that were downgraded to TEXT never reach this check because of
            // the else.
            if (!InboxExperiments.isAllowed(sessionData, true)) return null;
        }

        ArrayList allElements = null;
        // Status notes build their element list from two sources: profile actions, which come
        // first, and mood strings, which are appended after them.
        if (noteType == NoteTypeEnum.STATUS) {
            Collection moods = noteSource.getMoods();
            Collection moodEmojis;
            if (moods != null && !moods.isEmpty()) {
                // Each mood string becomes one emoji element in source order. An absent or empty
                // mood collection contributes nothing.
                ArrayList moodList = CollectionFactory.sizedFor(moods);
                moodEmojis = moodList;
                int moodIdx = 0;
                Iterator moodIter = moods.iterator();
                do {
                    if (!moodIter.hasNext()) break;
                    String moodText = (String) moodIter.next();
                    int nextIdx = moodIdx + 1;
                    LazyValue4[] emojiProperties = StatusElementModel$StatusEmojiElementModel.properties;
                    // The element id combines the "mood_" prefix, the note id, "_" and the mood's
                    // position. Two identical mood strings therefore still get distinct ids, such
                    // as positions 0 and 1.
                    String emojiId = StringUtils2.concatStringStringStringInt(
                        moodIdx, "mood_", noteSource.getId(), "_");
                    moodList.add(new StatusElementModel$StatusEmojiElementModel(moodText, emojiId));
                    moodIdx = nextIdx;
                } while (true);
            } else {
                moodEmojis = EmptyList2.EMPTY;
            }

            List profileActions = noteSource.getProfileActions();
            if (profileActions == null) {
                profileActions = EmptyList2.EMPTY;
            }
            // Each profile action adds exactly one element, chosen by the first target that is
            // present: a message spec gives an activity element, then a media target gives a GIF
            // or photo, then a location target, then a music target. An action with none of these
            // is skipped.
            AbstractCollection newArrayList = CollectionFactory.newArrayList();
            for (ProfileActionSpec profileAction : (List<ProfileActionSpec>) profileActions) {
                ProfileTarget profileTarget = profileAction.getTarget();
                MessageSpec targetMessageSpec = profileTarget.getMessageSpec();
                StatusElementModel targetModel;
                if (targetMessageSpec != null) {
                    String text = targetMessageSpec.getMessage();
                    // A missing message becomes "" so the mention offsets below are always checked
                    // against a non-null string.
                    if (text == null) text = "";
                    TagListView2 tagList = targetMessageSpec.getTagList();
                    AbstractCollection tags = null;
                    if (tagList != null) {
                        tags = tagList.getTags();
                    }
                    ArrayList tagArr = null;
                    if (tags != null) {
                        ArrayList tagArrList = CollectionFactory.newArrayList();
                        Iterator tagIter = tags.iterator();
                        // Tags are dropped silently when they lack an id holder, an id, or a
                        // parseable decimal id, or when they are not valid or have no range.
                        // MentionData$Companion.create may also return null, and such tags are
                        // dropped too.
                        while (tagIter.hasNext()) {
                            TagView tagView = (TagView) tagIter.next();
                            IdHolderView tagIdHolder = tagView.getTagIdHolder();
                            if (tagIdHolder == null) continue;
                            String tagIdStr = tagIdHolder.getId();
                            if (tagIdStr == null) continue;
                            Long tagId = LongParser.toLongOrNull(tagIdStr, 10);
                            if (tagId == null) continue;
                            String tagName = ProviderFactory.formatId(tagId);
                            if (tagView.isValid() && tagView.hasRange()) {
                                MentionData mentionData = MentionData$Companion.create(
                                    text, tagName, tagView.getOffset(), tagView.getLength());
                                if (mentionData != null) {
                                    tagArrList.add(mentionData);
                                }
                            }
                        }
                        // tagArr stays null when the message has no tag list. It becomes an empty
                        // list when tags exist but none survive, so callers can tell these two
                        // cases apart.
                        tagArr = tagArrList;
                    }
                    ArrayList mentions = tagArr;
                    LazyValue4[] activityProperties = StatusElementModel$StatusActivityElementModel.properties;
                    ActivityTextInfo actTextInfo = targetMessageSpec.getTextInfo();
                    String actText = actTextInfo != null ? actTextInfo.getText() : null;
                    ActivityTextInfo actSubInfo = targetMessageSpec.getTextInfo();
                    String actSub = actSubInfo != null ? actSubInfo.getSubtitle() : null;
                    // The activity name falls back from the target's name override to the target
                    // id, and then to "".
                    String actName = profileTarget.getNameOverride();
                    if (actName == null) actName = profileTarget.getId();
                    if (actName == null) actName = "";
                    targetModel = new StatusElementModel$StatusActivityElementModel(
                        null, null, null, null,
                        actText, actSub, text, actName, mentions, false, false);
                } else {
                    LinkInfoType linkInfo = profileTarget.getMediaTarget();
                    if (linkInfo != null) {
                        // The placeholder used by GIF and photo elements follows the same
                        // fallback: name override, then the media target id, then "".
                        String placeholderTarget = profileTarget.getNameOverride();
                        if (placeholderTarget == null) {
                            placeholderTarget = linkInfo.getId();
                            if (placeholderTarget == null) placeholderTarget = "";
                        }
                        // Only a type name that normalizes to exactly "GIF" takes the GIF path.
                        // Every other media type, including an unknown one, is treated as a photo.
                        if ("GIF".equals(TypeNameHelper.normalizeKind(linkInfo.getTypeName()))) {
                            GifInfo gifInfo = linkInfo.getGif();
                            StatusElementModel$StatusGifElementModel gifModel = null;
                            LazyValue4[] gifProperties = StatusElementModel$StatusGifElementModel.properties;
                            String gifUrl;
                            // A missing GIF or GIF URL gives an empty URL rather than skipping the
                            // element. Width and height stay null when the GIF record is absent.
                            if (gifInfo == null || (gifUrl = gifInfo.getUrl()) == null) {
                                gifUrl = "";
                            }
                            Integer gifWidth = gifInfo != null ? gifInfo.getWidth() : null;
                            Integer gifHeight = gifInfo != null ? gifInfo.getHeight() : null;
                            // placeholderTarget is passed in two argument positions, so both
                            // fields carry the same fallback name.
                            gifModel = new StatusElementModel$StatusGifElementModel(
                                gifWidth, gifHeight,
                                null, placeholderTarget,
                                gifUrl,
                                placeholderTarget);
                            targetModel = gifModel;
                        } else {
                            StatusElementModel$StatusPhotoElementModel photoModel = null;
                            LazyValue4[] photoProperties = StatusElementModel$StatusPhotoElementModel.properties;
                            MediaInfo mediaInfo = linkInfo.getMedia();
                            String mediaId;
                            // Each photo field repeats the getMedia() lookup. The id and thumbnail
                            // URI fall back to "", while the full image URI and the caption stay
                            // null.
                            if (mediaInfo == null || (mediaId = mediaInfo.getId()) == null) mediaId = "";
                            MediaInfo mediaInfo2 = linkInfo.getMedia();
                            ThumbnailSpec thumb;
                            String mediaThumbUri;
                            if (mediaInfo2 == null || (thumb = mediaInfo2.getThumbnail()) == null
                                    || (mediaThumbUri = thumb.getUri()) == null) {
                                mediaThumbUri = "";
                            }
                            MediaInfo mediaInfo3 = linkInfo.getMedia();
                            FullImageSpec fullImage;
                            String fullImageUri;
                            if (mediaInfo3 != null && (fullImage = mediaInfo3.getFullImage()) != null) {
                                fullImageUri = fullImage.getUri();
                            } else {
                                fullImageUri = null;
                            }
                            MediaInfo mediaInfo4 = linkInfo.getMedia();
                            String caption = mediaInfo4 != null ? mediaInfo4.getCaption() : null;
                            photoModel = new StatusElementModel$StatusPhotoElementModel(
                                null, null, null, mediaId, mediaThumbUri,
                                null, null, fullImageUri, caption, placeholderTarget);
                            targetModel = photoModel;
                        }
                    } else {
                        LocationTarget album = profileTarget.getLocationTarget();
                        if (album != null) {
                            LazyValue4[] locationProperties = StatusElementModel$StatusLocationElementModel.properties;
                            String locId = album.getId();
                            if (locId == null) locId = "";
                            String locName = album.getPlaceName();
                            if (locName == null) locName = "";
                            // Latitude and longitude are guarded by separate flags, so one may be
                            // set while the other is null.
                            Double lat = album.hasLatLong() ? Double.valueOf(album.getLatitude()) : null;
                            Double lng = album.hasLongitude() ? Double.valueOf(album.getLongitude()) : null;
                            String nameOverride = profileTarget.getNameOverride();
                            if (nameOverride == null) {
                                nameOverride = album.getId();
                                if (nameOverride == null) nameOverride = "";
                            }
                            StatusElementModel$StatusLocationElementModel locModel = null;
                            locModel = new StatusElementModel$StatusLocationElementModel(lat, lng, locId, locName, nameOverride);
                            targetModel = locModel;
                        } else {
                            MusicTargetSpec music = profileTarget.getMusicTarget();
                            // When no music target exists either, continue skips the add below, so
                            // this action contributes no element at all.
                            if (music == null) continue;

                            AlbumSpecHolder musicAlbumHolder = music.getAlbumSpec();
                            AlbumSpec albumSpec = null;
                            AlbumTracksHolder tracksHolder = null;
                            ImmutableList tracks = null;
                            AlbumTrackSpec firstTrack = null;
                            SongView song = null;
                            Long trackId = null;

                            // Descends album, then tracks, then the first track, then its song, to
                            // reach a decimal track id. Any missing level leaves song and trackId
                            // null. Later fields read from song, so an incomplete chain yields a
                            // music element with mostly null metadata.
                            if (musicAlbumHolder != null) {
                                albumSpec = musicAlbumHolder.getAlbumInfo();
                                tracksHolder = albumSpec.getTracks();
                                if (tracksHolder != null) {
                                    tracks = tracksHolder.getItems();
                                    if (tracks != null) {
                                        firstTrack = (AlbumTrackSpec) ListUtils.firstOrNull(tracks);
                                        if (firstTrack != null) {
                                            song = firstTrack.getSong();
                                            if (song != null) {
                                                String trackIdStr = song.getTrackId();
                                                trackId = trackIdStr != null ? LongParser.toLongOrNull(trackIdStr, 10) : null;
                                            } else {
                                                trackId = null;
                                            }
                                        }
                                    } else {
                                        song = null;
                                        trackId = null;
                                    }
                                } else {
                                    firstTrack = null;
                                    song = null;
                                    trackId = null;
                                }
                            } else {
                                albumSpec = null;
                                firstTrack = null;
                                song = null;
                                trackId = null;
                            }

                            String titleFromSong = null;
                            if (song != null) {
                                TitleSpec songTitle = song.getTitleSpec();
                                titleFromSong = songTitle != null ? songTitle.getText() : null;
                            }
                            String coverFromSong = null;
                            if (song != null) {
                                AlbumCoverSpec albumCoverSpec = song.getAlbumSpec();
                                coverFromSong = albumCoverSpec != null ? albumCoverSpec.getText() : null;
                            }
                            String artistFromSong = null;
                            if (song != null) {
                                ImmutableList artists = song.getArtists();
                                if (artists != null) {
                                    ArtistNameSpec firstArtistSpec = (ArtistNameSpec) ListUtils.firstOrNull(artists);
                                    if (firstArtistSpec != null) {
                                        artistFromSong = firstArtistSpec.getName();
                                    }
                                }
                            }
                            String coverUriFromSong = null;
                            if (song != null) {
                                CoverUriSpec cu = song.getCoverUri();
                                coverUriFromSong = cu != null ? cu.getUri() : null;
                            }
                            // Without album info the album timestamp is 0.
                            long albumTimestamp = albumSpec != null ? albumSpec.getTimestamp() : 0L;
                            // isPlayable stays null rather than false when there is no song, so
                            // "unknown" and "not playable" remain distinct.
                            Boolean isPlayable = song != null ? Boolean.valueOf(song.isPlayable()) : null;
                            boolean isExplicit = false;
                            if (firstTrack != null) {
                                FlagView2 flag = firstTrack.getFlag();
                                // The explicit flag for this music element comes from the first
                                // track's flag. It defaults to false when there is no track or no
                                // flag.
                                isExplicit = flag != null && flag.isExplicit();
                            }
                            String sourceLabel = song != null ? song.getSourceLabel() : null;
                            String placeholder = profileTarget.getNameOverride();
                            if (placeholder == null) {
                                placeholder = music.getId();
                                if (placeholder == null) placeholder = "";
                            }
                            IdView2 musicIdView = music.getMusicId();
                            String musicIdStr = musicIdView != null ? musicIdView.getId() : null;

                            targetModel = new StatusElementModel$StatusMusicElementModel(
                                null, isPlayable, null, trackId, null, null, null, null,
                                titleFromSong, coverFromSong, artistFromSong, coverUriFromSong,
                                null, null, null, musicIdStr, sourceLabel, placeholder,
                                null, albumTimestamp, isExplicit);
                        }
                    }
                }
                newArrayList.add(targetModel);
            }
            // The combined list is set to null when empty, so a status note with no usable actions
            // or moods has no status elements. hasStatusElements is then false.
            ArrayList concatList = ListUtils.concatLists(newArrayList, moodEmojis);
            allElements = concatList;
            if (concatList.isEmpty()) allElements = null;
        }

        String textVal = noteSource.getText();
        if (textVal == null) textVal = "";

        // Every note gets the same fixed placeholder emoji regardless of its content.
        BasicEmoji basicEmoji = new BasicEmoji("default_emoji");
        float scaleVal = (float) noteSource.getSizeScale();
        long ttlVal = noteSource.getDurationMs();

        boolean pinnedVal = noteSource.isPinned();
        double priorityVal = noteSource.getPriority();
        String audienceVal = noteSource.getAudience();
        // A missing audience becomes "". The close-friends check further down reads the audience
        // again on its own.
        if (audienceVal == null) audienceVal = "";
        NoteVisibility visibilityEnum = noteSource.getVisibility();
        String visibilityVal = null;
        if (visibilityEnum != null) {
            // Visibility is stored by enum constant name, and stays null when the source has none.
            visibilityVal = visibilityEnum.name();
        }

        // The music track id, like the header and owner ids below, is a decimal string parsed to a
        // long that defaults to 0 when missing or unparseable.
        long longOrDefault = 0L;
        if (noteMusic != null) {
            String musicTrackId = noteMusic.getTrackId();
            if (musicTrackId != null) {
                Number number = LongParser.toLongOrNull(musicTrackId, 10);
                if (number != null) {
                    longOrDefault = number.longValue();
                }
            }
        }

        // Each music string field defaults to "" both when there is no music record and when the
        // specific sub-field is missing.
        String musicTitleStr = "";
        if (noteMusic != null) {
            NoteTitleSpec title = noteMusic.getTitle();
            musicTitleStr = title != null ? title.getText() : null;
            if (musicTitleStr == null) musicTitleStr = "";
        }

        String artistStr = "";
        if (noteMusic != null) {
            NoteArtistSpec artist = noteMusic.getArtist();
            artistStr = artist != null ? artist.getText() : null;
            if (artistStr == null) artistStr = "";
        }

        String coverUrlStr = "";
        if (noteMusic != null) {
            NoteCoverSpec cover = noteMusic.getCover();
            coverUrlStr = cover != null ? cover.getUri() : null;
            if (coverUrlStr == null) coverUrlStr = "";
        }

        // The timestamp comes from the status node found earlier. It is 0 when the note had no
        // actions.
        long timestamp = statusNode != null ? statusNode.getTimestamp() : 0L;
        // albumStr holds the first artist's name taken from the artist list, or "" when none was
        // found.
        String albumStr = artistName != null ? artistName : "";
        String onBehalfOf = "";
        if (noteMusic != null) {
            String sourceLabel = noteMusic.getSourceLabel();
            onBehalfOf = sourceLabel != null ? sourceLabel : "";
        }

        HeaderSpec headerSpec = noteSource.getHeader();
        long headerLong = 0L;
        if (headerSpec != null) {
            String headerId = headerSpec.getId();
            if (headerId != null) {
                Number headerNum = LongParser.toLongOrNull(headerId, 10);
                if (headerNum != null) {
                    headerLong = headerNum.longValue();
                }
            }
        }

        long artistId = 0L;
        if (noteMusic != null) {
            String artistIdStr = noteMusic.getOwnerId();
            if (artistIdStr != null) {
                Number artistNum = LongParser.toLongOrNull(artistIdStr, 10);
                if (artistNum != null) {
                    artistId = artistNum.longValue();
                }
            }
        }

        boolean playableVal = noteMusic != null && noteMusic.isPlayable();

        List emptyList = EmptyList2.EMPTY;
        FooterSpec footerSpec = noteSource.getFooter();
        List mentions = emptyList;
        // Footer mentions keep only entries whose target has a decimal user id. Without a footer
        // the list is the shared empty list rather than null.
        if (footerSpec != null) {
            AbstractCollection footerItems = footerSpec.getItems();
            ArrayList<NoteMentionEntry> mentionList = new ArrayList<>();
            for (MentionSpan mentionSpan : (AbstractCollection<MentionSpan>) footerItems) {
                MentionTargetSpec targetSpec = mentionSpan.getMentionTarget();
                if (targetSpec == null) continue;
                String mentionUserId = targetSpec.getId();
                if (mentionUserId == null) continue;
                long mentionIdLong;
                Number mentionNum = LongParser.toLongOrNull(mentionUserId, 10);
                if (mentionNum == null) continue;
                mentionIdLong = mentionNum.longValue();
                long offset = mentionSpan.getOffset();
                long length = mentionSpan.getLength();
                mentionList.add(new NoteMentionEntry(mentionIdLong, offset, length));
            }
            mentions = mentionList;
        }

        // Capabilities are derived from a single-element id array holding the attachments value.
        Capabilities capabilities = Capabilities.EMPTY.fromIds(new long[]{noteSource.getAttachments()});

        GIFMetadata gifMetadata = null;
        GifHolder gifHolder = noteSource.getGifInfo();
        if (gifHolder != null) {
            String gifUrl = gifHolder.getUrl();
            // GIF metadata is built only when the URL exists and Uri.parse returns a Uri. The
            // width and height are copied from the same holder.
            if (gifUrl != null) {
                LruCache uriCache = UriParser.CACHE;
                Uri gifUri = Uri.parse(gifUrl);
                if (gifUri != null) {
                    gifMetadata = new GIFMetadata(
                        gifUri,
                        gifHolder.getWidth(),
                        gifHolder.getHeight()
                    );
                }
            }
        }

        // This explicit flag is read again from the first status item, separately from the
        // per-element flag above. It becomes the note's explicit field.
        boolean isExplicit = false;
        if (statusNode != null) {
            StatusSectionSpec statusSection = statusNode.getSections();
            if (statusSection != null) {
                ImmutableList sectionItems = statusSection.getItems();
                if (sectionItems != null) {
                    StatusItemNode firstSectionItem = (StatusItemNode) ListUtils.firstOrNull(sectionItems);
                    if (firstSectionItem != null) {
                        FlagSpec flagSpec = firstSectionItem.getFlag();
                        isExplicit = flagSpec != null && flagSpec.isExplicit();
                    }
                }
            }
        }

        modelsProvider.get();
        NotePresentation presentation = null;

        // The mood presentation requires all three checks in order: the raw kind is MOODS_NOTE,
        // then the global config flag, then the moods experiment. The && stops at the first false,
        // so later checks are skipped.
        boolean isMoodNote = noteSource.getKind() == KindCode.MOODS_NOTE &&
            LazyProvider3.isGlobal(ConfigReader.getConfig(), 2378182877099266231L) &&
            InboxExperiments.isMoodsAllowed(sessionData, true);

        if (isMoodNote) {
            MoodPresentationHelper moodHelper = MoodPresentationHelper.DEFAULT;
            String moodText = noteSource.getText();
            if (moodText == null) moodText = "";
            // Emojis are extracted from the note text. The first one selects the bubble palette,
            // and the whole list sets the profile style. No theme or decoration is used in this
            // branch.
            List resolvedEmojis = ((IconLoader) ServiceLocator6.getService(83368)).getEmojis(moodText);
            List palette = moodHelper.paletteFor((Emoji) resolvedEmojis.get(0));
            NoteBubbleStyle bubbleStyle = new NoteBubbleStyle(null, LazyMode.MODE_DEFAULT, palette);
            List styleFromEmojis = MoodPresentationHelper.styleFromEmojis(resolvedEmojis);
            NoteUserProfileStyle profileStyle = new NoteUserProfileStyle(styleFromEmojis);
            presentation = new NotePresentation(bubbleStyle, null, null, null, profileStyle, null);
        } else {
            MediaAttachmentsSpec mediaAttachments = noteSource.getMediaAttachments();
            MediaLayoutEnum colorKind = null;
            if (mediaAttachments != null) {
                colorKind = mediaAttachments.getColorKind();
            }
            // Only the album-art color layout needs the extra album-art experiment. Any other
            // layout, including a missing one, passes.
            boolean hasAlbumArtAllowed = colorKind != MediaLayoutEnum.ALBUM_ART_COLOR ||
                InboxExperiments.isAlbumArtAllowed(sessionData);
            if (hasAlbumArtAllowed) {
                MediaAttachmentsSpec media = noteSource.getMediaAttachments();
                if (media != null) {
                    ImageVariantSpec theme = media.getTheme();
                    presentation = null;
                    // Without a theme, presentation stays null even when media attachments exist,
                    // so decorations and background are ignored too.
                    if (theme != null) {
                        String fontName = theme.getFontName();
                        // The font color is parsed from the font name string. Color names that
                        // ColorParser cannot parse are dropped, so the valid list may be shorter
                        // than the source list or empty.
                        Integer fontColor = fontName != null ? ColorParser.parse(fontName) : null;

                        AbstractCollection colorNames = theme.getColorNames();
                        ArrayList<Integer> validColors = new ArrayList<>();
                        Iterator colorIter = colorNames.iterator();
                        while (colorIter.hasNext()) {
                            String rawColor = (String) colorIter.next();
                            Integer parsedColor = ColorParser.parse(rawColor);
                            if (parsedColor != null) {
                                validColors.add(parsedColor);
                            }
                        }

                        ThumbnailQualityEnum thumbnailQuality = theme.getThumbnailQuality();
                        Integer bubbleMode = null;
                        if (thumbnailQuality != null) {
                            // Maps the thumbnail quality ordinal to a bubble mode: 3 gives
                            // MODE_ALT, 4 gives MODE_DEFAULT, 2 gives MODE_ALT_2, and any other
                            // ordinal gives MODE_OTHER. A missing quality leaves the mode null.
                            int qualityOrdinal = thumbnailQuality.ordinal();
                            if (qualityOrdinal != 3) {
                                if (qualityOrdinal != 4) {
                                    bubbleMode = qualityOrdinal == 2 ? LazyMode.MODE_ALT_2 : LazyMode.MODE_OTHER;
                                } else {
                                    bubbleMode = LazyMode.MODE_DEFAULT;
                                }
                            } else {
                                bubbleMode = LazyMode.MODE_ALT;
                            }
                        }
                        NoteBubbleStyle theme2 = new NoteBubbleStyle(fontColor, bubbleMode, validColors);

                        AbstractCollection decorations1 = media.getDecorations1();
                        ArrayList<NotePresentationDecoration> decoList1 = new ArrayList<>();
                        Iterator deco1Iter = decorations1.iterator();
                        while (deco1Iter.hasNext()) {
                            MediaDimensionsSpec dimSpec = (MediaDimensionsSpec) deco1Iter.next();

                            ReactionSetEnum reactionSet = dimSpec.getReactionSet();
                            if (reactionSet == null) continue;

                            // The reaction set ordinal selects the decoration type: 1 is
                            // animation, 2 is emoji and 3 is image. Any other value skips the
                            // decoration.
                            int reactionOrdinal = reactionSet.ordinal();
                            DecorationType decoType = null;
                            if (reactionOrdinal != 1) {
                                if (reactionOrdinal != 2) {
                                    if (reactionOrdinal != 3) continue;
                                    decoType = DecorationType.IMAGE;
                                } else {
                                    decoType = DecorationType.EMOJI;
                                }
                            } else {
                                decoType = DecorationType.ANIMATION;
                            }

                            MediaKindEnum mediaKind = dimSpec.getMediaKind();
                            if (mediaKind == null) continue;

                            // The media kind ordinal selects the size: 1 is small and 2 is
                            // standard. Other values skip the decoration, so only these two sizes
                            // ever reach the list.
                            int mediaOrdinal = mediaKind.ordinal();
                            DecorationSize decoSize = null;
                            if (mediaOrdinal != 1) {
                                if (mediaOrdinal != 2) continue;
                                decoSize = DecorationSize.DECORATION_STANDARD;
                            } else {
                                decoSize = DecorationSize.DECORATION_SMALL;
                            }

                            // Both the image URL and the asset URL are required. A decoration
                            // missing either is skipped.
                            String imageUrl = dimSpec.getImageUrl();
                            if (imageUrl == null) continue;
                            String assetUrl = dimSpec.getAssetUrl();
                            if (assetUrl == null) continue;

                            // Geometry is narrowed from the source numbers to float. Rotation and
                            // opacity are boxed so they can sit in nullable fields.
                            float xPos = (float) dimSpec.getX();
                            float yPos = (float) dimSpec.getY();
                            float width = (float) dimSpec.getWidth();
                            float height = (float) dimSpec.getHeight();
                            float scale = (float) dimSpec.getScale();
                            Float rotation = (float) dimSpec.getRotation();
                            Float opacity = (float) dimSpec.getOpacity();
                            Integer zIndex = dimSpec.getZIndex();

                            decoList1.add(new NotePresentationDecoration(
                                decoType, decoSize, rotation, opacity, zIndex,
                                null, imageUrl, assetUrl, null,
                                xPos, yPos, width, height, scale));
                        }

                        AbstractCollection decorations2 = media.getDecorations2();
                        ArrayList<NotePresentationDecoration> decoList2 = new ArrayList<>();
                        Iterator deco2Iter = decorations2.iterator();
                        while (deco2Iter.hasNext()) {
                            EmojiDecorationSpec variantSpec = (EmojiDecorationSpec) deco2Iter.next();

                            // The second decoration source carries emoji text only, so its type is
                            // always EMOJI. It uses the same ordinal-to-size mapping as the first
                            // list.
                            MediaKindEnum variantKind = variantSpec.getMediaKind();
                            if (variantKind == null) continue;

                            int variantOrdinal = variantKind.ordinal();
                            DecorationSize variantSize = null;
                            if (variantOrdinal != 1) {
                                if (variantOrdinal != 2) continue;
                                variantSize = DecorationSize.DECORATION_STANDARD;
                            } else {
                                variantSize = DecorationSize.DECORATION_SMALL;
                            }

                            String variantEmoji = variantSpec.getEmojiText();
                            if (variantEmoji == null) continue;

                            DecorationType variantType = DecorationType.EMOJI;
                            float xPos = (float) variantSpec.getX();
                            float yPos = (float) variantSpec.getY();
                            float width = (float) variantSpec.getWidth();
                            float height = (float) variantSpec.getHeight();
                            float scale = (float) variantSpec.getScale();
                            Integer zIndex = variantSpec.getZIndex();

                            decoList2.add(new NotePresentationDecoration(
                                variantType, variantSize, null, null, null,
                                zIndex, null, null, variantEmoji,
                                xPos, yPos, width, height, scale));
                        }

                        // The emoji decorations are placed before the first list. When both lists
                        // hold a decoration of the same size, the emoji one is picked.
                        Collection allDecorations = ListUtils.concatLists(decoList2, decoList1);

                        NotePresentationDecoration smallDecoration = null;
                        Iterator allIter = allDecorations.iterator();
                        // Scans for the first small decoration and stops as soon as one is found.
                        // smallDecoration stays null when the list has none.
                        do {
                            if (!allIter.hasNext()) break;
                            Object candidate = allIter.next();
                            if (((NotePresentationDecoration) candidate).size == DecorationSize.DECORATION_SMALL) {
                                smallDecoration = (NotePresentationDecoration) candidate;
                            }
                        } while (smallDecoration == null);

                        NotePresentationDecoration standardDecoration = null;
                        // A fresh iterator is required here because the previous scan may have
                        // consumed the first one. This pass picks the first standard decoration.
                        allIter = allDecorations.iterator();
                        do {
                            if (!allIter.hasNext()) break;
                            Object candidate = allIter.next();
                            if (((NotePresentationDecoration) candidate).size == DecorationSize.DECORATION_STANDARD) {
                                standardDecoration = (NotePresentationDecoration) candidate;
                            }
                        } while (standardDecoration == null);

                        String backgroundName = media.getBackgroundName();
                        PresentationTheme presentationTheme = null;
                        MediaLayoutEnum mediaLayout = media.getColorKind();
                        if (mediaLayout != null) {
                            int layoutOrdinal = mediaLayout.ordinal();
                            // The layout ordinal selects the theme: 1 gives ALBUM_ART_COLOR, 2
                            // gives EASTER_EGG, and any other ordinal gives no theme.
                            presentationTheme = layoutOrdinal != 1 ? (layoutOrdinal != 2 ? null : PresentationTheme.EASTER_EGG) : PresentationTheme.ALBUM_ART_COLOR;
                        }

                        presentation = new NotePresentation(theme2, presentationTheme, smallDecoration, standardDecoration, null, backgroundName);
                    }
                } else {
                    presentation = null;
                }
            } else {
                presentation = null;
            }
        }

        boolean hasStatusElements = allElements != null && !allElements.isEmpty();
        boolean isFeatured = noteSource.isFeatured();

        boolean isCloseFriends = false;
        String audienceStr = noteSource.getAudience();
        if (audienceStr == null) audienceStr = "";
        // Close friends is decided by an exact, case-sensitive match on the audience string. Only
        // then is the status policy asked whether it applies for this session.
        boolean isAudienceCloseFriends = audienceStr.equals("Close Friends");
        if (isAudienceCloseFriends) {
            StatusPolicy statusPolicy = (StatusPolicy) statusProvider.get();
            isCloseFriends = statusPolicy.shouldShowFor(sessionData, (AppState2) ServiceLocator6.getService(131270));
        }

        String externalUrlStr = null;
        LinkHolderSpec linkHolder = noteSource.getLinkHolder();
        if (linkHolder != null) {
            LinkTargetSpec linkTarget = linkHolder.getTarget();
            if (linkTarget != null) {
                externalUrlStr = linkTarget.getUri();
            }
        }

        // Source colors are forced fully opaque by setting the alpha byte. For example, 0x00336699
        // becomes 0xFF336699. Absent or empty input leaves the list null.
        ArrayList argbColors = null;
        AbstractCollection colorList = noteSource.getColorList();
        if (colorList != null && !colorList.isEmpty()) {
            argbColors = CollectionFactory.sizedFor(colorList);
            Iterator colorIter = colorList.iterator();
            while (colorIter.hasNext()) {
                int colorVal = RuntimeHelpers.nextInt(colorIter);
                // Force each color fully opaque
                CollectionFactory.addInt(argbColors, colorVal | 0xFF000000);
            }
        }

        // Several flags are passed as a constant false. ownerId is the author id parsed earlier,
        // and the avatar user below reuses it.
        Note baseNote = new Note(
            gifMetadata, null, noteType, presentation,
            basicEmoji, capabilities, createdAtMs, textVal, audienceVal,
            musicTitleStr, artistStr, coverUrlStr, albumStr, onBehalfOf, visibilityVal,
            externalUrlStr, null, mentions, allElements, argbColors,
            priorityVal, scaleVal, noteId, userId, expiryMs,
            ttlVal, longOrDefault, timestamp, headerLong, artistId,
            pinnedVal, false, playableVal, false, isExplicit,
            hasStatusElements, isFeatured, isCloseFriends, false);

        // A non-status note with no status elements gets elements derived from itself, but only
        // while the status policy is active. Status notes keep whatever their own elements were,
        // including none.
        if (baseNote.statusElements == null && noteType != NoteTypeEnum.STATUS && ((StatusPolicy) statusProvider.get()).isActive(sessionData)) {
            List splitElements;
            List elementColors;
            Note elementNote;

            NoteTypeEnum baseType = baseNote.noteType;
            // Case 0 yields one emoji element, case 1 a text and an emoji element, case 2 one text
            // element, and case 5 one activity element built from the mood text. Any other type
            // yields nothing, and the note stays unchanged.
            switch (baseType.ordinal()) {
                case 0:
                    StatusElementModel emojiModel = NoteStatusMapper.toEmojiModel(baseNote);
                    splitElements = Collections.singletonList(emojiModel);
                    break;
                case 1:
                    StatusElementModel textModel = NoteStatusMapper.toTextModel(baseNote);
                    StatusElementModel emojisModel = NoteStatusMapper.toEmojiModel(baseNote);
                    splitElements = Arrays.asList(new StatusElementModel[]{textModel, emojisModel});
                    break;
                case 2:
                    StatusElementModel statusTextModel = NoteStatusMapper.toTextModel(baseNote);
                    splitElements = Collections.singletonList(statusTextModel);
                    break;
                case 5:
                    LazyValue4[] actFields = StatusElementModel$StatusActivityElementModel.properties;
                    String colorHexStr = NoteStatusMapper.toElement(baseNote, StatusElementType.ACTIVITY);
                    StatusElementModel activityModel = new StatusElementModel$StatusActivityElementModel(
                        null, null, null, null, null, null, baseNote.moodText, colorHexStr,
                        null, false, false);
                    splitElements = Collections.singletonList(activityModel);
                    break;
                default:
                    splitElements = EmptyList2.EMPTY;
                    break;
            }

            if (!splitElements.isEmpty()) {
                elementColors = baseNote.colors;
                // The note's own colors are reused when present. Otherwise only MOODS notes get a
                // palette computed from emoji elements extracted from their mood text, and every
                // other type gets null colors.
                if (elementColors == null || elementColors.isEmpty()) {
                    if (baseType == NoteTypeEnum.MOODS) {
                        String colorString = baseNote.moodText;
                        List emojis = ((IconLoader) ServiceLocator6.getService(83368)).getEmojis(colorString);
                        ArrayList emojiElements = CollectionFactory.sizedFor(emojis);
                        Iterator emojiIter = emojis.iterator();
                        while (emojiIter.hasNext()) {
                            String emoji = ((BasicEmoji) emojiIter.next()).value;
                            LazyValue4[] emojiFields = StatusElementModel$StatusEmojiElementModel.properties;
                            // Each derived emoji element gets a freshly generated id, unlike the
                            // index-based ids of mood elements above.
                            String idSuffix = ProviderFactory.newId();
                            StatusElementModel$StatusEmojiElementModel emojiElement = new StatusElementModel$StatusEmojiElementModel(emoji, idSuffix);
                            emojiElements.add(emojiElement);
                        }
                        if (!emojiElements.isEmpty()) {
                            ArrayList colorSchemes = CollectionFactory.newArrayList();
                            Iterator schemeIter = emojiElements.iterator();
                            while (schemeIter.hasNext()) {
                                ContinuationHelper.addNext(colorSchemes, schemeIter);
                            }
                            elementColors = StatusColorPalette.colorsForElements(sessionData, null, colorSchemes, EmptyList2.EMPTY, false);
                        } else {
                            elementColors = null;
                        }
                    } else {
                        elementColors = null;
                    }
                }
                // The rewritten note keeps all base fields except those replaced by copyWith, and
                // carries the derived elements and colors.
                elementNote = Note.copyWith(baseNote, null, null, null, null, splitElements, elementColors, -1, 113, 0L, false, true);
            } else {
                elementNote = baseNote;
            }
            baseNote = elementNote;
        }

        // The User can be built only when the author has an avatar URI. Without one, the note
        // built above is discarded and the call returns null.
        NoteAuthor noteAuthor = noteSource.getAuthor();
        if (noteAuthor != null) {
            AvatarSpec avatarSpec = noteAuthor.getAvatar();
            if (avatarSpec != null) {
                String avatarUrl = avatarSpec.getUri();
                if (avatarUrl != null) {
                    SizeResolver sizeResolver = (SizeResolver) ServiceLocator6.getService(49159);
                    // The avatar URL is paired with a size from SizeResolver to form the profile
                    // picture.
                    int avatarSize = sizeResolver.resolve(80);
                    PicSquareUrlWithSize avatarPicSquare = new PicSquareUrlWithSize(avatarSize, avatarUrl);
                    UserBuilder userBuilder = new UserBuilder();
                    // The user's id is the numeric author id formatted back to a decimal string,
                    // so leading zeros or other formatting in the source id are not kept.
                    userBuilder.setIdentity(UserIdentityType.FACEBOOK, String.valueOf(baseNote.ownerId));
                    userBuilder.name = noteAuthor.getName();
                    userBuilder.picSquare = new PicSquare(avatarPicSquare, null, null);
                    userBuilder.presenceState = PresenceState2.FACEBOOK;
                    String nickname = noteAuthor.getNickname();
                    if (nickname != null) {
                        userBuilder.nickname = nickname;
                    }
                    String lastActive = noteAuthor.getLastActive();
                    if (lastActive != null) {
                        // The last-active value is parsed as a decimal long. Nickname and
                        // last-active time are set only when present and otherwise keep the
                        // builder's defaults.
                        userBuilder.lastActiveTime = Long.parseLong(lastActive);
                    }
                    User user = new User(userBuilder);
                    return new NoteWithUserInfo(baseNote, user);
                }
            }
        }
        // Reached only when the author record, its avatar or its avatar URI is missing.
        return null;
    }
}
