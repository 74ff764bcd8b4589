/*
 * Two-argument callback that opens the comments sheet for a post, but only when it was built with
 * a feedback id. The constructor captures the renderer, the optional sponsored item, a logging id,
 * the author name, the initial comments and the comment permission. invoke takes a string as its
 * first argument and passes it to the renderer's navigation's openComments, together with those
 * captured values and the renderer's source and index values.
 */
package app.messaging;

import java.util.List;

import kotlin.Unit;

public final class CommentsSheetOpener extends LambdaBase implements SuspendFunction2 {
    public final String feedbackId;
    public final StatusItemRenderer arg;
    public final String postAuthorName;
    public final SponsoredFeedItem post;
    public final Long productLoggingContentId;
    public final List sheetInitialComments;
    public final boolean canViewerComment;

    public CommentsSheetOpener(StatusItemRenderer renderer, SponsoredFeedItem sponsoredFeedItem, Long l, String str, String str2, List list, boolean z) {
        this.feedbackId = str;
        this.arg = renderer;
        this.postAuthorName = str2;
        this.post = sponsoredFeedItem;
        this.productLoggingContentId = l;
        this.sheetInitialComments = list;
        this.canViewerComment = z;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        // The second argument only goes to a precondition check; its value is not used after that.
        Preconditions2.checkNotNull(obj2);
        String str2 = this.feedbackId;
        // Without a feedback id nothing opens, and invoke still returns Unit.
        if (str2 != null) {
            StatusItemRenderer renderer = this.arg;
            FeedNavigation feedNavigation = renderer.feedNavigation;
            ReactionSurface reactionSurface = ReactionSurface.Comments;
            String str3 = this.postAuthorName;
            FriendsTabSource friendsTabSource = renderer.friendsTabSource;
            SponsoredFeedItem sponsoredFeedItem = this.post;
            // The post id is null when no sponsored item was captured; the literal false is passed
            // through unchanged.
            feedNavigation.openComments(reactionSurface, friendsTabSource, this.productLoggingContentId, str2, str3, sponsoredFeedItem != null ? sponsoredFeedItem.postId : null, str, this.sheetInitialComments, renderer.titleColorIndex, renderer.iconSizeIndex, false, this.canViewerComment);
        }
        return Unit.INSTANCE;
    }
}
