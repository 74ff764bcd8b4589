/*
 * Flattens a nested story graph into one ActionRequest built from three parts: video fields from
 * the media info reached through the first media edge, profile fields from the caption, the first
 * author and the engagement counts, and an optional link snippet. Only the media chain is
 * required. A null story, or any null node from the first media edge down to the media info, makes
 * the result null. Missing author, feedback, caption or link data only leave fields null or zero.
 * The single static method keeps no state, so each call stands alone.
 */
package app.messaging;

import java.util.List;

/**
 * Maps a {@link StoryModel3} into a flat {@link ActionRequest}.
 *
 * <p>Field-level path trail:
 * <pre>
 * StoryModel3
 *   .getMediaEdges()          → List&lt;MediaEdge&gt;
 *     [0].getMediaSet()       → PrimaryMediaSet
 *       .getVideoAsset()      → VideoAsset
 *         .getMediaInfo()     → MediaInfo      ← media metadata
 *   .getAuthorEdges()         → List&lt;AuthorEdge&gt;
 *     [0].getStoryOwner()     → StoryOwner     ← author snippet
 *   .getFeedback()            → StoryFeedback
 *     .getFeedbackDetail()    → FeedbackDetail ← reactions + comments + views
 *   .getLinkSnippet()         → LinkSnippet
 *   .getCaption()             → StoryCaption
 * </pre>
 */
public abstract class VideoMetadataMapper {

    // ─────────────────────────────────────────────────────────────────────────
    // Public entry-point
    // ─────────────────────────────────────────────────────────────────────────

    /**
     * Converts a {@link StoryModel3} to a flat {@link ActionRequest}.
     *
     * @param story story node, may be {@code null}
     * @return flattened {@link ActionRequest}, or {@code null} if the story
     *         or its media info is missing
     */
    public static final ActionRequest toVideoModel(StoryModel3 story) {
        if (story == null) return null;

        // ── Step 1: extract the MediaInfo node
        //    (getMediaEdges → getMediaSet → getVideoAsset → getMediaInfo) ──────
        List media = story.getMediaEdges();
        // Only the first media edge is read. If that element is null, the method returns null.
        MediaEdge primaryEdge = (MediaEdge) media.get(0);
        if (primaryEdge == null) return null;

        PrimaryMediaSet primaryMediaSet = primaryEdge.getMediaSet();
        if (primaryMediaSet == null) return null;

        VideoAsset videoAsset = primaryMediaSet.getVideoAsset();
        if (videoAsset == null) return null;

        MediaInfo mediaInfo = videoAsset.getMediaInfo();
        if (mediaInfo == null) return null;

        // ── Step 2: author snippet (getAuthorEdges → getStoryOwner) ──────────
        StoryOwner storyOwner = null;
        List authorEdges = story.getAuthorEdges();
        // Only the first author edge is read. If that element is null, storyOwner stays null and
        // mapping continues with empty author fields.
        AuthorEdge authorEdge = (AuthorEdge) authorEdges.get(0);
        if (authorEdge != null) {
            storyOwner = authorEdge.getStoryOwner();
        }

        // ── Step 3: engagement metrics (getFeedback → getFeedbackDetail) ─────
        FeedbackDetail feedbackDetail = null;
        // Feedback is optional. Without it, feedbackDetail stays null and all three counts below
        // keep their default of zero.
        StoryFeedback storyFeedback = story.getFeedback();
        if (storyFeedback != null) {
            feedbackDetail = storyFeedback.getFeedbackDetail();
        }

        // ── Step 4: link preview (getLinkSnippet) ────────────────────────────
        LinkSnippet linkSnippet = story.getLinkSnippet();

        // ── Assemble VideoSource ──────────────────────────────────────────────
        // Data comes from mediaInfo.
        String storyId = mediaInfo.getId();
        // A null id is not reported by returning null like the missing nodes above. The Throwable
        // produced by CollectionFactory.throwNullIllegalState is thrown, so the caller sees an
        // exception.
        if (storyId == null) throw CollectionFactory.throwNullIllegalState();

        VideoSource videoSource = new VideoSource();
        videoSource.title = mediaInfo.getTitle();
        videoSource.description = mediaInfo.getDescription();
        videoSource.appName = mediaInfo.getAppName();
        // Both operands are cast to float, so this is floating-point division. For example, 1920
        // by 1080 gives about 1.778 rather than the truncated 1 that integer division would give.
        videoSource.aspectRatio = (float) mediaInfo.getWidth() / (float) mediaInfo.getHeight();
        videoSource.duration = mediaInfo.getDuration();
        videoSource.thumbnailUrl = mediaInfo.getThumbnailUrl();
        // Every request gets the same ActionRequest.PLAYER_ORIGIN constant, whatever the story
        // holds.
        videoSource.playerOrigin = ActionRequest.PLAYER_ORIGIN;

        // ── Assemble ProfileSource ────────────────────────────────────────────
        // Caption comes from the story caption, author from storyOwner.
        String caption = null;
        StoryCaption storyCaption = story.getCaption();
        if (storyCaption != null) {
            caption = storyCaption.getText();
        }

        String authorAvatarUrl = null;
        String authorName = null;
        String authorId = null;
        // Name and id are copied whenever an owner exists. The avatar URL is set only when the
        // owner also has a profile picture, and stays null otherwise.
        if (storyOwner != null) {
            ProfilePicture owner = storyOwner.getProfilePicture();
            if (owner != null) {
                authorAvatarUrl = owner.getUri();
                authorName = storyOwner.getName();
                authorId = storyOwner.getId();
            } else {
                authorName = storyOwner.getName();
                authorId = storyOwner.getId();
            }
        }

        // Each count starts at zero and is overwritten only when its counter node exists. For
        // example, with no ViewCount present, viewsCount stays 0 while likes and comments are
        // still filled in.
        int likes = 0;
        int numComments = 0;
        int views = 0;
        if (feedbackDetail != null) {
            ReactionCount reactions = feedbackDetail.getReactionCount();
            if (reactions != null) {
                likes = reactions.getCount();
            }
            CommentCount comments = feedbackDetail.getCommentCount();
            if (comments != null) {
                numComments = comments.getTotalCount();
            }
            ViewCount viewCount = feedbackDetail.getViewCount();
            if (viewCount != null) {
                views = viewCount.getCount();
            }
        }

        ProfileSource profileSource = new ProfileSource();
        profileSource.caption = caption;
        profileSource.authorAvatarUrl = authorAvatarUrl;
        profileSource.authorName = authorName;
        profileSource.authorId = authorId;
        profileSource.likesCount = likes;
        profileSource.commentsCount = numComments;
        profileSource.viewsCount = views;

        // ── Assemble MediaSnippet ─────────────────────────────────────────────
        // Link preview from linkSnippet.
        MediaSnippet mediaSnippet = null;
        // The snippet object is created only when the story has a link snippet, so mediaSnippet
        // stays null otherwise. Its three fields are copied as they are and may themselves be
        // null.
        if (linkSnippet != null) {
            String ctaText = linkSnippet.getCtaText();
            String destinationUrl = linkSnippet.getDestinationUrl();
            String previewImageUrl = linkSnippet.getPreviewImageUrl();
            mediaSnippet = new MediaSnippet();
            mediaSnippet.destinationUrl = destinationUrl;
            mediaSnippet.ctaText = ctaText;
            mediaSnippet.previewImageUrl = previewImageUrl;
        }

        // The request id is the id read from mediaInfo. videoSource and profileSource are always
        // set, and mediaSnippet may be null.
        ActionRequest request = new ActionRequest();
        request.id = storyId;
        request.videoSource = videoSource;
        request.profileSource = profileSource;
        request.mediaSnippet = mediaSnippet;
        return request;
    }
}
