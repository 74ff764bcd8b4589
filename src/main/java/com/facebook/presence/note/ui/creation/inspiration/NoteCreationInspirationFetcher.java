/*
 * Fetches note inspiration over GraphQL and turns the matching entries into NoteInspirationItem
 * objects that carry MusicData. fetchMusicItems is a suspending state machine. On first entry, at
 * label 0, it builds the query with an int parameter of 7, sets both cache ages to 300, starts the
 * request under userSession and suspends at label 1. On resume it unwraps the response and keeps
 * only items whose required fields are all present. It returns at most 7 of them, or an empty list
 * when the response or its item list is null.
 */
package com.facebook.presence.note.ui.creation.inspiration;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import app.messaging.AudioAsset;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.FetchContinuation;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlRequest;
import app.messaging.ThreadViewHelper;
import app.messaging.InspirationContent;
import app.messaging.InspirationItem;
import app.messaging.InspirationItemType;
import app.messaging.InspirationQueryMetadata;
import app.messaging.InspirationQueryResponse;
import app.messaging.LongParser;
import app.messaging.MessagingHelpers2;
import app.messaging.MetadataEntry;
import app.messaging.MetadataKey;
import app.messaging.MusicArtist;
import app.messaging.MusicCoverArt;
import app.messaging.MusicFlags;
import app.messaging.MusicThumbnail;
import app.messaging.MusicTitle;
import app.messaging.MusicTrack;
import app.messaging.NoteInspirationItem;
import app.messaging.NotesInspiration;
import app.messaging.NotesInspirationResponse;
import app.messaging.RequestExecutor;
import app.messaging.ResultWrapper;
import app.messaging.StringTable2;
import app.messaging.Strings2;
import app.messaging.UiHelpers;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.presence.note.music.musicpicker.model.MusicData;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class NoteCreationInspirationFetcher {
    /**
     * The session the request is created under. It is read when the query starts, so it has to be
     * set before the first call.
     */
    public FbUserSession userSession;

    public final Object fetchMusicItems(Continuation continuation) {
        FetchContinuation state;
        int label;
        // Reuse the continuation when this call is being resumed
        if (continuation instanceof FetchContinuation && (state = (FetchContinuation) continuation).$t == 12
                && ((label = state.label) & Integer.MIN_VALUE) != 0) {
            // The high bit marks a resume by the coroutine machinery. Subtracting it restores the
            // stored label; for example, 0x80000001 becomes 1.
            state.label = label - Integer.MIN_VALUE;
        } else {
            // A FetchContinuation with another tag, or one without the high bit set, belongs to a
            // different call. In that case a new continuation is made with tag 12, wrapping the
            // caller's continuation.
            state = new FetchContinuation(this, continuation, 12);
        }
        Object obj = state.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = state.label;
        // Label 1 means the request has finished and its outcome is in obj. Any other non-zero
        // label is an impossible state and throws.
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.invalidLabelException();
            }
            // If the awaited request failed, this rethrows its exception, so the whole fetch fails
            // instead of returning a partial list.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            GraphQlQueryParamSet paramSet = ThreadViewHelper.newQueryParamSet();
            // The same number 7 also caps the returned list through take at the end of the method.
            Integer count = MessagingHelpers2.boxInt(7);
            paramSet.setInt(StringTable2.get(154), count);
            GraphQlRequest request = ThreadViewHelper.buildQueryResult(paramSet,
                    new GraphQlRequestFactory(InspirationQueryResponse.class, "MessengerNotesInspirationQuery", null,
                            "fbandroid", InspirationQueryMetadata.INSTANCE, 1399276405, 0, 4248536484L, 4248536484L,
                            false, true));
            request.setFreshCacheAge(300L);
            request.setMaxCacheAge(300L);
            SettableFuture createSettableFuture = UiHelpers.createSettableFuture(request, this.userSession);
            // The label is stored before awaiting. When the future completes, the re-entered call
            // then goes straight to response handling instead of sending the query again.
            FetchContinuation.setLabel(state, 1);
            obj = RequestExecutor.await(createSettableFuture, state);
            // COROUTINE_SUSPENDED means the future has not completed yet. Returning it suspends
            // the caller, and the method is re-entered later with the outcome in state.result.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        NotesInspirationResponse response = (NotesInspirationResponse) ResultWrapper.unwrap(obj);
        NotesInspiration inspiration;
        AbstractCollection items;
        Iterable result;
        // A null response, inspiration or item list falls back to EmptyList.INSTANCE rather than an empty
        // new list.
        if (response != null && (inspiration = response.getNotesInspiration()) != null
                && (items = inspiration.getItems()) != null) {
            ArrayList musicItems = CollectionFactory.newArrayList();
            result = musicItems;
            // Items are handled in response order. An item is skipped without notice if its type
            // is wrong or if it lacks any required field: content id, music id, title text, artist
            // text, cover art URI, or the first audio asset and its URL. So the result can be
            // shorter than the response.
            for (InspirationItem item : (AbstractCollection<InspirationItem>) items) {
                InspirationItemType itemType = item.getItemType();
                // Only the type whose ordinal is 3 is turned into music data. A null type is
                // skipped.
                if (itemType != null && itemType.ordinal() == 3) {
                    InspirationContent content = item.getContent();
                    if (content != null) {
                        String contentId = content.getId();
                        if (contentId != null) {
                            MusicTrack track = content.getMusicTrack();
                            if (track != null) {
                                String musicIdString = track.getMusicId();
                                if (musicIdString != null) {
                                    MusicTitle title = track.getTitle();
                                    if (title != null) {
                                        String titleText = title.getText();
                                        if (titleText != null) {
                                            MusicArtist artist = track.getArtist();
                                            if (artist != null) {
                                                String artistText = artist.getText();
                                                if (artistText != null) {
                                                    MusicCoverArt coverArt = track.getCoverArt();
                                                    if (coverArt != null) {
                                                        String uri = coverArt.getUri();
                                                        if (uri != null) {
                                                            // Only the first audio asset is used. An empty asset
                                                            // list gives null here, and the item is dropped.
                                                            AudioAsset audioAsset = (AudioAsset) CollectionsKt.firstOrNull(track.getAudioAssets());
                                                            if (audioAsset != null) {
                                                                String audioUrl = audioAsset.getUrl();
                                                                if (audioUrl != null) {
                                                                    MusicFlags flags = track.getFlags();
                                                                    // Missing flags count as not explicit.
                                                                    boolean explicit = flags != null ? flags.isExplicit() : false;
                                                                    long durationMs = track.getDurationMs();
                                                                    ImmutableList metadataList = track.getMetadataList();
                                                                    AbstractCollection metadataEntries = track.getMetadataEntries();
                                                                    ArrayList highlights = CollectionFactory.newArrayList();
                                                                    // Keep highlight times at least 30 s before the end of the track
                                                                    for (MetadataEntry entry : (AbstractCollection<MetadataEntry>) metadataEntries) {
                                                                        if (entry.getKey() == MetadataKey.HIGHLIGHT_TIME_IN_MS) {
                                                                            String str = entry.getName();
                                                                            if (str != null) {
                                                                                Number highlightTime = LongParser.parseLongOrNull(str);
                                                                                // Example: for a 200000 ms track, a highlight at
                                                                                // 170000 is kept because it leaves 30000. One at
                                                                                // 180000 is dropped because it leaves only 20000. A
                                                                                // name that does not parse as a long gives null and
                                                                                // is also dropped.
                                                                                if (highlightTime != null && durationMs - highlightTime.longValue() >= 30000L) {
                                                                                    highlights.add(highlightTime);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // The id was checked only for null, so a non-numeric
                                                                    // string makes Long.parseLong throw
                                                                    // NumberFormatException. That ends the whole fetch
                                                                    // rather than skipping just this item.
                                                                    long musicId = Long.parseLong(musicIdString);
                                                                    MusicThumbnail thumbnail = track.getThumbnail();
                                                                    // The thumbnail is optional. Without it the
                                                                    // thumbnail URI passed to MusicData is null.
                                                                    String thumbnailUri = thumbnail != null ? thumbnail.getUri() : null;
                                                                    // The three highlight slots are filled in entry
                                                                    // order. With fewer than three kept values, the rest
                                                                    // stay null, and values past the third are ignored.
                                                                    Long firstHighlight = (Long) CollectionsKt.getOrNull(highlights, 0);
                                                                    Long secondHighlight = (Long) CollectionsKt.getOrNull(highlights, 1);
                                                                    Long thirdHighlight = (Long) CollectionsKt.getOrNull(highlights, 2);
                                                                    boolean saved = track.isSaved();
                                                                    String description = track.getDescription();
                                                                    MusicData musicData = new MusicData(firstHighlight, secondHighlight, thirdHighlight, titleText, artistText, uri, thumbnailUri, audioUrl, "", description, null, metadataList, musicId, durationMs, saved, explicit, false);
                                                                    NoteInspirationItem inspirationItem = new NoteInspirationItem();
                                                                    inspirationItem.musicData = musicData;
                                                                    inspirationItem.id = contentId;
                                                                    // The key is built from the constant "MUSIC" and the
                                                                    // parsed music id. Two entries with the same id
                                                                    // therefore get the same key, even when their
                                                                    // content ids differ.
                                                                    inspirationItem.key = Strings2.concat("MUSIC", musicData.musicId, "-");
                                                                    musicItems.add(inspirationItem);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            result = EmptyList.INSTANCE;
        }
        // Caps the list at 7. When there are fewer items, take returns all of them in their
        // original order.
        return CollectionsKt.take(result, 7);
    }
}
