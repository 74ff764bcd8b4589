/*
 * Callback that opens the reactions tab of a post's feedback through the renderer's reaction
 * manager, using the renderer's logging context and item and section positions. All post details
 * are captured at construction. The invoke argument is only null-checked and not otherwise used.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Opens the reactions view of a post's feedback when the feedback id is known.
public final class FeedbackReactionLogger extends LambdaBase implements Function1 {
  public final String $feedbackId;
  public final StatusItemRenderer this$0;
  public final String $postAuthorName;
  public final CardEvent $post;
  public final Long $productLoggingContentId;
  public final boolean $canViewerComment;

  public FeedbackReactionLogger(StatusItemRenderer renderer, CardEvent post, Long productLoggingContentId, String feedbackId, String postAuthorName, boolean canViewerComment) {
    super(1);
    this.$feedbackId = feedbackId;
    this.this$0 = renderer;
    this.$postAuthorName = postAuthorName;
    this.$post = post;
    this.$productLoggingContentId = productLoggingContentId;
    this.$canViewerComment = canViewerComment;
  }

  @Override
  public Object invoke(Object o) {
    Preconditions2.checkParameterNotNullAt(o, 0);
    String feedbackId = $feedbackId;
    // With no feedback id nothing is opened, and the callback just returns Unit.
    if (feedbackId != null) {
      StatusItemRenderer renderer = this$0;
      CardEvent post = $post;
      // A missing post is tolerated, and the post id passed on is then null.
      String postId = post != null ? post.postId : null;
      renderer.reactionManager.openFeedback(FeedbackTab.Reactions, renderer.loggingContext, $productLoggingContentId, feedbackId, $postAuthorName, postId, null, FeedbackDefaults.INSTANCE, renderer.itemPosition, renderer.sectionPosition, false, $canViewerComment);
    }
    return Unit.INSTANCE;
  }
}
