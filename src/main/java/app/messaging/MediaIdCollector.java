/*
 * Collects media ids from a MediaSource, resolving each of four fields through
 * MediaSource.resolveId and skipping any field that resolves to the EMPTY marker; the result is
 * returned as an immutable copy.
 */
package app.messaging;

import java.util.List;
import kotlin.collections.builders.ListBuilder;

public abstract class MediaIdCollector {
    public static final List collectMediaIds(MediaSource mediaSource, String storedStringId) {
        Preconditions2.checkNotNull(mediaSource);
        String qid = MediaSource.resolveId(mediaSource, storedStringId, "qid", mediaSource.qid);
        String mfStoryKey = MediaSource.resolveId(mediaSource, storedStringId, "mfStoryKey", mediaSource.mfStoryKey);
        String postId = MediaSource.resolveId(mediaSource, storedStringId, "topLevelPostId", mediaSource.topLevelPostId);
        String videoId = MediaSource.resolveId(mediaSource, storedStringId, "videoId", mediaSource.videoId);

        ListBuilder mediaIds = ListCopier2.create();

        boolean qidEmpty = "EMPTY".equals(qid);

        // The qid and story key are added as one joined entry, ahead of the post and video ids,
        // only when both are present.
        if (!qidEmpty && !"EMPTY".equals(mfStoryKey)) {
            ProviderHelpers.addJoined(qid, mfStoryKey, mediaIds);
        }

        if (!"EMPTY".equals(postId)) {
            mediaIds.add(postId);
        }

        if (!"EMPTY".equals(videoId)) {
            mediaIds.add(videoId);
        }

        // As a fallback, if nothing was added and qid is present, the pair is added even though
        // the story key is missing; for example, a set qid with an EMPTY story key, post id and
        // video id gives one joined entry.
        if (mediaIds.isEmpty() && !qidEmpty) {
            ProviderHelpers.addJoined(qid, mfStoryKey, mediaIds);
        }

        return ListUtils.toImmutableList(ListCopier2.copyOf(mediaIds));
    }
}
