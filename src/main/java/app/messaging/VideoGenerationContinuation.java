/*
 * Depending on caseIndex, either resumes one of two suspend calls on target or runs a two-state
 * step itself. caseIndex 0 and 1 flag label and re-enter a login launch or a video generation
 * start. Any other caseIndex reads the state from label and handles the step inline, turning a
 * GraphQL result into a wrapped ImagineVideoGeneration or a ConsentFailure.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.appswitch.msgrtofb.platform.strategy.autologin.FacebookAutoLoginStrategy;
import com.meta.metaai.imagine.video.data.ImagineVideoRepository;
import com.meta.metaai.imagine.video.model.ImagineVideoGeneration;
import kotlin.coroutines.Continuation;

public final class VideoGenerationContinuation extends ContinuationImpl {
  public int label;
  public Object spill0;
  public Object spill1;
  public Object result;
  public Object spill2;
  public Object spill3;
  public Object spill4;
  public Object spill5;
  public boolean flag;
  public final int caseIndex;
  public final Object target;

  public VideoGenerationContinuation(Object target, Continuation completion, int caseIndex) {
    super(completion);
    this.caseIndex = caseIndex;
    this.target = target;
  }

  @Override public final Object invokeSuspend(Object result) {
    this.result = result;
    switch (caseIndex) {
      case 0:
        this.label |= Integer.MIN_VALUE;
        return ((FacebookAutoLoginStrategy) this.target).launch(null, null, null, this);
      case 1:
        this.label |= Integer.MIN_VALUE;
        return ((ImagineVideoRepository) this.target).startVideoGeneration(null, null, null, null, null, null, null, this, false);
    }
    // Mark as resumed, then strip the flag again to get the state label
    int state = (this.label |= Integer.MIN_VALUE) - Integer.MIN_VALUE;
    // label is stored back without the sign bit; for example, a label of 0x80000001 gives state 1,
    // so the state-1 branch runs.
    this.label = state;
    switch (state) {
      // State 0 always ends in an exception: throwOnFailure may rethrow a failed result, and
      // otherwise the missing-prompt error is thrown.
      case 0: {
        ResultUnwrapper2.throwOnFailure(result);
        throw CollectionFactory.illegalArgument("Either prompt or promptPieceIds must be provided");
      }
      case 1: {
        ResultUnwrapper2.throwOnFailure(result);
        GraphQlResult graphqlResult = (GraphQlResult) result;
        // A success is walked down from the graph tree to the cached prefetch tree to the video
        // generation. A null at either tree level falls through to ConsentFailure.of(null).
        if (graphqlResult instanceof GraphQlSuccess) {
          GraphQLTreeNode recentPrefetch = SharedUtils.unwrapGraphTree(graphqlResult);
          if (recentPrefetch != null) {
            RecentPrefetchTree genaiRecentPrefetch = (RecentPrefetchTree) recentPrefetch.getCachedNullableTree(-751123540, RecentPrefetchTree.class, 443357130);
            if (genaiRecentPrefetch != null) {
              ImagineVideoGeneration prefetchData = ImagineVideoParser.findVideoGeneration(genaiRecentPrefetch);
              // The value is wrapped only when readFlag is true and a generation was found.
              // Otherwise the failure carries the reason string, but only if it is non-null and
              // isNullOrEmpty returns false; in every other case it carries null.
              if (MessagingUtils.readFlag(genaiRecentPrefetch) && prefetchData != null) {
                return ProviderHelpers.wrapValue(prefetchData);
              } else {
                String reason = genaiRecentPrefetch.getCachedNullableString(-1938755376);
                return ConsentFailure.of((reason != null && !StringUtils.isNullOrEmpty(reason)) ? reason : null);
              }
            }
          }
          return ConsentFailure.of(null);
        }
        if (graphqlResult instanceof ConsentFailure) {
          // A failed result is logged with its error and turned into a ConsentFailure with no
          // reason.
          Logger4.logError("ImagineVideoRepository", "Failed to create video project and start video generation", (Throwable) ((ConsentFailure) graphqlResult).error);
          return ConsentFailure.of(null);
        }
        throw CoroutineUtils.unexpectedType();
      }
    }
    // Reached for any state other than 0 or 1.
    throw CoroutineUtils.unreachable();
  }
}
