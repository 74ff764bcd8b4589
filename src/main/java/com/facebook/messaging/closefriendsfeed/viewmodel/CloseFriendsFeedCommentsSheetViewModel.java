/*
 * Runs a comments sheet for a close-friends feed item. It keeps one CommentsState in a
 * MutableStateFlow and changes it through compare-and-set retry loops, so each change is
 * recomputed from the latest value whenever another writer commits first. Post results, sync
 * events and reply selection all change that state. Post results and non-ignored sync events then
 * call loadComments, which launches a RefreshCommentsBlock unless one is still active. A
 * CountSyncGate (pageGate) tracks in-flight posts, a needsRefresh flag and request tokens, while
 * the chosen reply target is mirrored into SavedStateHandle under three fixed keys and
 * replyVersion separates current post results from older ones.
 */
package com.facebook.messaging.closefriendsfeed.viewmodel;

import kotlinx.coroutines.Job;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import common.ActiveReplyConfig;
import common.ArrayLists;
import app.messaging.Checks;
import common.Clock;
import app.messaging.CloseFriendsCommentsLoader;
import app.messaging.CloseFriendsFeedComment;
import common.CommentAttachment;
import common.CommentChecks;
import common.CommentCountPage;
import common.CommentInsertion;
import common.CommentIterators;
import common.CommentLists;
import common.CommentMerger;
import common.CommentPlacement;
import common.CommentPostFailed;
import common.CommentPostPending;
import common.CommentPostResult;
import common.CommentPostSucceeded;
import common.CommentSyncConfirmed;
import common.CommentSyncEvent;
import common.CommentSyncIgnored;
import common.CommentSyncRemoved;
import app.messaging.CommentsState;
import common.ContinuationHelpers;
import common.CountMath;
import common.CountSyncGate;
import app.messaging.DelayHelper;
import common.EventEmitter;
import common.EventStream;
import common.FetchResult;
import common.FetchSuccess;
import common.KotlinHelpers;
import kotlinx.coroutines.CoroutineScope;
import common.Launchers;
import app.messaging.ListSaveContinuation;
import common.LoadRepliesBlock;
import common.LocalCommentFilters;
import common.MapEntries;
import common.MapOps;
import common.MathHelpers;
import common.MutableLists;
import common.PendingCommentFilters;
import common.RefreshCommentsBlock;
import common.RefreshFlag;
import common.ReplyPlacement;
import app.messaging.RequestToken;
import common.ResultChecks;
import app.messaging.RuntimeHelpers;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineErrors;
import common.SetOps;
import common.SizedLists;
import kotlinx.coroutines.flow.MutableStateFlow;
import common.StateView;
import common.StringHelpers;
import app.messaging.SuspendContinuation;
import common.TextChecks;
import common.TopLevelPlacement;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.closefriendsfeed.graphql.CloseFriendsFeedCommentsDataSource;
import com.facebook.user.model.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

/**
 * Fields are public and read or written directly by the static helpers below, each of which takes
 * the view model as a parameter.
 */
public final class CloseFriendsFeedCommentsSheetViewModel extends ViewModel {
   /**
    * Incremented at the start of each refreshComments call; the new value is handed to the
    * CloseFriendsCommentsLoader that call launches.
    */
   public int loadGeneration;
   /**
    * Raised by one in startReply, and again in handleCommentUpdate when a successful insertion
    * carries this same version; an insertion whose version no longer matches does not install its
    * active reply or write saved state.
    */
   public long replyVersion;
   public SavedStateHandle savedStateHandle;
   public FbUserSession userSession;
   public Clock clock;
   public CloseFriendsFeedCommentsDataSource dataSource;
   public RefreshFlag refreshFlag;
   /**
    * Shared count coordinator holding the in-flight post count, the needsRefresh flag and request
    * tokens; code here reads and writes its fields only inside synchronized (gate) blocks.
    */
   public CountSyncGate pageGate;
   public User currentUser;
   public String feedCursor;
   public String storyId;
   public Map commentsById;
   public Map repliesByParentId;
   /**
    * Ids of top-level comments posted from here; a successful top-level post removes its comment
    * id from this set.
    */
   public Set pendingCommentIds;
   public Set expandedCommentIds;
   /**
    * Fired once after each successful post is applied, whether or not it was current;
    * refreshEvents fires after a sync removal instead.
    */
   public EventEmitter replyEvents;
   public EventEmitter refreshEvents;
   /**
    * Holds the current CommentsState; every writer here uses a getValue and compareAndSet loop
    * rather than a plain set.
    */
   public MutableStateFlow uiState;
   public EventStream replyEventStream;
   public EventStream refreshEventStream;
   public StateView uiStateView;
   public boolean hasMore;
   public boolean isRefreshing;
   public boolean isSubmitting;
   public boolean isLoading;
   /**
    * The job from the latest loadComments launch; while it is active, further loadComments calls
    * only set refreshFlag.pending.
    */
   public Job loadJob;
   /**
    * The job from the latest refreshComments launch, cancelled whenever a new refresh starts.
    */
   public Job refreshJob;

   /**
    * Builds the optimistic copy of a comment the user is posting: no server id yet, createdAt from
    * the clock, the author id from the session, and the localId that later sync events use to find
    * and replace it. With no current user the display name becomes "" and the picture URL stays
    * null; otherwise profilePicUrl is used, falling back to the square picture URL. The copy has
    * no reactions, zero replies and no parent or feedback id, and is marked pending, not liked and
    * not highlighted.
    */
   public static final CloseFriendsFeedComment buildLocalComment(CloseFriendsFeedCommentsSheetViewModel model, String text, String localId) {
      User user = model.currentUser;
      String authorId = ((FbUserSessionImpl) model.userSession).userId;
      String picUrl = null;
      String displayName;
      if (user == null || (displayName = user.name.displayName) == null) {
         displayName = "";
      }
      if (user != null) {
         picUrl = user.profilePicUrl;
         if (picUrl == null) {
            picUrl = user.getPicSquareUrlWithSizeHint();
         }
      }
      Long createdAt = CollectionFactory.boxLong(Clock.now(model.clock));
      EmptyList emptyReactions = EmptyList.INSTANCE;
      return new CloseFriendsFeedComment(null, createdAt, null, authorId, displayName, picUrl, text, localId, null, null, emptyReactions, 0, true, false, false);
   }

   /**
    * Lowers the pending-reply count of the parent named by a ReplyPlacement; top-level insertions
    * and parents with no entry return the state unchanged. The step is 1 when
    * KotlinHelpers.checkNotNullPair(state, insertion) returns true, otherwise 0. A count at or
    * below the step removes the key rather than storing zero or less: with step 1, a count of 3
    * becomes 2, and a count of 1 drops the parent from pendingReplyCounts.
    */
   public static final CommentsState adjustReplyCount(CommentsState state, CommentInsertion insertion) {
      int decrement = KotlinHelpers.checkNotNullPair(state, insertion) ? 1 : 0;
      CommentPlacement placement = insertion.placement;
      if (placement instanceof ReplyPlacement) {
         ReplyPlacement replyPlacement = (ReplyPlacement) placement;
         if (replyPlacement != null) {
            String parentId = replyPlacement.parentId;
            Map pendingCounts = state.pendingReplyCounts;
            Number count = CoroutineErrors.mapGet(parentId, pendingCounts);
            if (count != null) {
               int countValue = count.intValue();
               return CommentsState.copyContent(null, state, null, null, null,
                     countValue <= decrement ? MapOps.minusKey(parentId, pendingCounts) : MapOps.plusPair(pendingCounts, KotlinHelpers.pairOf(parentId, countValue - decrement)), null, null,
                     null, 129023);
            }
         }
      }
      return state;
   }

   // Fetches the total comment count, retrying up to three times 500 ms apart while the gate asks for a refresh.
   public static final Object pollReplies(CloseFriendsFeedCommentsSheetViewModel model, String parentFeedbackId, SuspendContinuation continuation) {
      // Written as a resumable suspend function. Progress lives in a ListSaveContinuation frame:
      // its label records where to resume (0 on first entry, 1 after the count fetch, 2 after the
      // 500 ms delay), and its L$ and I$ slots carry feedbackId, the token, maxAttempts and
      // attempt across suspensions. Returning COROUTINE_SUSPENDED hands control back, and a later
      // resume re-enters this method with the same frame.
      String feedbackId = parentFeedbackId;
      int reuseFrame;
      // A passed continuation is reused only when it is already this frame type with kind 0 and
      // its label has the sign bit set; clearing that bit restores the real label. Any other
      // continuation is wrapped in a new frame that starts at label 0.
      if (continuation instanceof ListSaveContinuation) {
         int kind = ((ListSaveContinuation) continuation).kind;
         reuseFrame = 1;
         if (kind != 0) {
            reuseFrame = 0;
         }
      } else {
         reuseFrame = 0;
      }
      ListSaveContinuation frame;
      resolveFrame: {
         if (reuseFrame != 0) {
            frame = (ListSaveContinuation) continuation;
            int frameLabel = frame.label;
            if ((frameLabel & 0x80000000) != 0) {
               frame.label = frameLabel - Integer.MIN_VALUE;
               break resolveFrame;
            }
         }
         frame = new ListSaveContinuation(model, continuation, 0);
      }
      Object result = frame.result;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      Integer totalCount;
      applyCount: {
         int maxAttempts;
         int attempt;
         CountSyncGate gate;
         if (label != 0) {
            int savedAttempt;
            // Resuming after the delay (label 2) only restores maxAttempts, attempt and feedbackId
            // and falls through to the attempt increment. Resuming after the fetch (label 1) also
            // restores the token and repeats the same result handling as the loop body.
            if (label != 1) {
               if (label != 2) {
                  throw RuntimeHelpers.illegalResumeState();
               }
               savedAttempt = frame.I$1;
               maxAttempts = frame.I$0;
               feedbackId = (String) frame.L$0;
               ResultChecks.throwOnFailure(result);
            } else {
               int savedExtra = frame.I$3;
               int savedAttemptCopy = frame.I$2;
               savedAttempt = frame.I$1;
               maxAttempts = frame.I$0;
               RequestToken token = (RequestToken) frame.L$1;
               feedbackId = (String) frame.L$0;
               ResultChecks.throwOnFailure(result);
               FetchResult fetchResult = (FetchResult) result;
               ContinuationHelpers.clearSpilled(frame);
               // As in the loop, the count is applied only from a successful page with a non-null
               // totalCount whose token the gate accepts through tryApply.
               if (fetchResult instanceof FetchSuccess) {
                  FetchSuccess success = (FetchSuccess) fetchResult;
                  if (success != null) {
                     CommentCountPage page = success.page;
                     if (page != null) {
                        totalCount = page.totalCount;
                        if (totalCount != null && model.pageGate.tryApply(token, true)) {
                           break applyCount;
                        }
                     }
                  }
               }
               gate = model.pageGate;
               synchronized (gate) {
                  gate.needsRefresh = true;
               }
               if (savedAttemptCopy < 2) {
                  frame.L$0 = feedbackId;
                  frame.L$1 = null;
                  frame.L$2 = null;
                  frame.L$3 = null;
                  frame.I$0 = maxAttempts;
                  frame.I$1 = savedAttempt;
                  frame.I$2 = savedAttemptCopy;
                  frame.I$3 = savedExtra;
                  frame.label = 2;
                  if (DelayHelper.delay(frame, 500L) == suspended) {
                     return suspended;
                  }
               }
            }
            attempt = savedAttempt + 1;
            if (attempt >= maxAttempts) {
               Object done = Unit.INSTANCE;
               return done;
            }
         } else {
            ResultChecks.throwOnFailure(result);
            // Three attempts at most. Trace: attempt 0 fails, sets needsRefresh, waits 500 ms and
            // becomes 1; attempt 1 fails and waits again, becoming 2; attempt 2 fails without
            // waiting because 2 < 2 is false, becomes 3, and the method returns. That is at most
            // three fetches and two delays.
            maxAttempts = 3;
            attempt = 0;
         }
         while (true) {
            CountSyncGate loopGate = model.pageGate;
            int claimed;
            // A fetch starts only if needsRefresh is set and the gate reports no in-flight post.
            // The flag is cleared under the same lock, so a concurrent caller checking at the same
            // moment cannot also claim it. If the flag was never set, the method returns without
            // fetching at all.
            claim: {
               skip: {
                  synchronized (loopGate) {
                     if (!loopGate.needsRefresh || CountSyncGate.hasInFlight(loopGate)) {
                        break skip;
                     }
                     loopGate.needsRefresh = false;
                  }
                  claimed = 1;
                  break claim;
               }
               claimed = 0;
            }
            if (claimed == 0) {
               Object done = Unit.INSTANCE;
               return done;
            }
            // Each attempt takes a new token, and tryApply below uses it to decide whether the
            // fetched total may be written.
            RequestToken token = loopGate.newToken();
            CloseFriendsFeedCommentsDataSource source = model.dataSource;
            FbUserSession session = model.userSession;
            frame.L$0 = feedbackId;
            frame.L$1 = token;
            frame.L$2 = null;
            frame.L$3 = null;
            frame.I$0 = maxAttempts;
            frame.I$1 = attempt;
            frame.I$2 = attempt;
            frame.I$3 = 0;
            frame.label = 1;
            // The live values are stored in the frame and the label is set to 1 before the call,
            // so a suspended fetch resumes in the label 1 branch above.
            Object fetched = source.fetchCommentCount(session, feedbackId, null, frame, 1);
            if (fetched == suspended) {
               return suspended;
            }
            int extra = 0;
            FetchResult fetchResult = (FetchResult) fetched;
            ContinuationHelpers.clearSpilled(frame);
            if (fetchResult instanceof FetchSuccess) {
               FetchSuccess success = (FetchSuccess) fetchResult;
               if (success != null) {
                  CommentCountPage page = success.page;
                  if (page != null) {
                     totalCount = page.totalCount;
                     if (totalCount != null && model.pageGate.tryApply(token, true)) {
                        break;
                     }
                  }
               }
            }
            // A failed, empty or rejected fetch sets needsRefresh again so the next pass can claim
            // it; if a post is in flight by then, that claim fails and the method ends.
            gate = model.pageGate;
            synchronized (gate) {
               gate.needsRefresh = true;
            }
            if (attempt < 2) {
               frame.L$0 = feedbackId;
               frame.L$1 = null;
               frame.L$2 = null;
               frame.L$3 = null;
               frame.I$0 = maxAttempts;
               frame.I$1 = attempt;
               frame.I$2 = attempt;
               frame.I$3 = extra;
               frame.label = 2;
               if (DelayHelper.delay(frame, 500L) == suspended) {
                  return suspended;
               }
            }
            attempt++;
            if (attempt >= maxAttempts) {
               Object done = Unit.INSTANCE;
               return done;
            }
         }
      }
      // Reached only through break applyCount with a non-null totalCount. The total is written
      // into the state with true as copyWithCount's last argument, the position
      // handleFeedbackEvent uses for hasTotalCount.
      MutableStateFlow state = model.uiState;
      Object value;
      while (!state.compareAndSet(value = state.getValue(), CommentsState.copyWithCount((CommentsState) value, totalCount, null, null, 131059, true))) {}
      suspended = Unit.INSTANCE;
      return suspended;
   }

   /**
    * Applies the outcome of posting a comment or reply. A pending result returns at once with no
    * reload. A failed result releases one in-flight slot in pageGate and rolls back the parent's
    * pending-reply count. A successful one also releases the slot, inserts the server comment into
    * the state, may install the insertion's active reply, and emits replyEvents. Failed and
    * succeeded results both end by calling loadComments with the result's target id.
    */
   public static final void handleCommentUpdate(CommentPostResult postResult, CloseFriendsFeedCommentsSheetViewModel model, CommentInsertion insertion) {
      if (postResult instanceof CommentPostPending) {
         return;
      }
      if (postResult instanceof CommentPostFailed) {
         CountSyncGate gate = model.pageGate;
         // The in-flight count never goes below zero: a release when it is already 0 changes
         // nothing and sends no notification.
         synchronized (gate) {
            int inFlight = gate.inFlightCount;
            if (inFlight != 0) {
               inFlight--;
               gate.inFlightCount = inFlight;
               CountSyncGate.notifyChanged(gate);
            }
         }
         MutableStateFlow state = model.uiState;
         Object value;
         while (!state.compareAndSet(value = state.getValue(), adjustReplyCount((CommentsState) value, insertion))) {}
      } else {
         if (!(postResult instanceof CommentPostSucceeded)) {
            throw RuntimeHelpers.noWhenBranchMatched();
         }
         CountSyncGate gate = model.pageGate;
         synchronized (gate) {
            int inFlight = gate.inFlightCount;
            if (inFlight != 0) {
               inFlight--;
               gate.inFlightCount = inFlight;
               CountSyncGate.notifyChanged(gate);
            }
         }
         // Only top-level comments are tracked in pendingCommentIds, so replies skip this removal.
         if (insertion.placement instanceof TopLevelPlacement) {
            String commentId = insertion.comment.id;
            if (commentId != null) {
               model.pendingCommentIds.remove(commentId);
            }
         }
         MutableStateFlow state = model.uiState;
         Object expected;
         CommentsState updated;
         // The whole insertion is recomputed from the freshly read value on each compareAndSet
         // retry, so a concurrent change is not overwritten. A comment with a null id writes the
         // state back as it was read, without the reply-count adjustment.
         do {
            Object value;
            expected = value = state.getValue();
            updated = (CommentsState) value;
            Number insertionVersion = insertion.replyVersion;
            long currentVersion = model.replyVersion;
            int isCurrentReply;
            // The insertion counts as current only when it carries a replyVersion equal to
            // model.replyVersion; a null version never counts.
            if (insertionVersion != null) {
               long versionValue = insertionVersion.longValue();
               isCurrentReply = 1;
               if (versionValue != currentVersion) {
                  isCurrentReply = 0;
               }
            } else {
               isCurrentReply = 0;
            }
            Checks.checkNotNullParameter(updated, 0);
            CommentsState adjusted = adjustReplyCount(updated, insertion);
            CloseFriendsFeedComment comment = insertion.comment;
            String commentId = comment.id;
            if (commentId != null) {
               List comments = adjusted.comments;
               boolean isCollection = comments instanceof Collection;
               // If the comment id already appears at top level or in any reply list, only the
               // reply-count adjustment is kept, so a result applied twice does not duplicate the
               // comment.
               unchanged: {
                  notTopLevel: {
                     if (!isCollection || !comments.isEmpty()) {
                        Iterator iterator = comments.iterator();
                        do {
                           if (!iterator.hasNext()) {
                              break notTopLevel;
                           }
                        } while (!commentId.equals(CloseFriendsFeedComment.nextId(iterator)));
                        break unchanged;
                     }
                  }
                  Map replies = adjusted.repliesByParent;
                  Collection replyLists = replies.values();
                  if (replyLists == null || !replyLists.isEmpty()) {
                     scanReplies: for (List replyList : (Collection<List>) replyLists) {
                        if (replyList instanceof Collection && replyList.isEmpty()) {
                           continue;
                        }
                        Iterator iterator = replyList.iterator();
                        do {
                           if (!iterator.hasNext()) {
                              continue scanReplies;
                           }
                        } while (!commentId.equals(CloseFriendsFeedComment.nextId(iterator)));
                        break unchanged;
                     }
                  }
                  CommentPlacement placement = insertion.placement;
                  boolean isTopLevel = placement instanceof TopLevelPlacement;
                  Integer newTotal = null;
                  // A top-level comment goes in at its index clamped to 0..size: with 4 comments,
                  // index 9 inserts at 4 (the end) and index -1 at 0. totalCount grows by
                  // countDelta only when it is known; a null total stays null.
                  if (isTopLevel) {
                     ArrayList newComments = MutableLists.copyOf(comments);
                     newComments.add(MathHelpers.coerceIn(((TopLevelPlacement) placement).index, 0, newComments.size()), comment);
                     Number total = adjusted.totalCount;
                     Integer updatedTotal = total != null ? Integer.valueOf(total.intValue() + insertion.countDelta) : null;
                     List insertedReplies = insertion.replies;
                     Map newReplies;
                     // Replies bundled with the insertion are stored under the new comment id;
                     // markNew, markOwn and markExpanded each add that id to their matching set.
                     if (insertedReplies == null || (newReplies = MapEntries.plus(commentId, insertedReplies, replies)) == null) {
                        newReplies = replies;
                     }
                     Set newIds = adjusted.newCommentIds;
                     LinkedHashSet updatedNewIds = SetOps.unionOf(insertion.markNew ? Collections.singleton(commentId) : EmptySet.INSTANCE, newIds);
                     Set ownIds = adjusted.ownCommentIds;
                     LinkedHashSet updatedOwnIds = SetOps.unionOf(insertion.markOwn ? Collections.singleton(commentId) : EmptySet.INSTANCE, ownIds);
                     Set expandedIds = adjusted.expandedReplyIds;
                     LinkedHashSet updatedExpandedIds = SetOps.unionOf(insertion.markExpanded ? Collections.singleton(commentId) : EmptySet.INSTANCE, expandedIds);
                     ActiveReplyConfig activeReply = adjusted.activeReply;
                     ActiveReplyConfig nextActiveReply;
                     // An active reply already in the state is kept. Only when none is set does
                     // the insertion's own active reply get installed, and then only if the
                     // insertion is current.
                     if (activeReply == null) {
                        activeReply = insertion.activeReply;
                        nextActiveReply = null;
                        if (isCurrentReply != 0) {
                           nextActiveReply = activeReply;
                        }
                     } else {
                        nextActiveReply = activeReply;
                     }
                     updated = CommentsState.copyContent(nextActiveReply, adjusted, updatedTotal, newComments, newReplies, null, updatedNewIds, updatedOwnIds, updatedExpandedIds, 125050);
                     continue;
                  }
                  if (!(placement instanceof ReplyPlacement)) {
                     throw RuntimeHelpers.noWhenBranchMatched();
                  }
                  // A reply whose parent is not among the top-level comments leaves the adjusted
                  // state as it is. Otherwise the reply goes into the parent's list at its clamped
                  // index, with a missing list treated as empty, and the comment list is rebuilt
                  // with a new parent object.
                  if (!isCollection || !comments.isEmpty()) {
                     Iterator iterator = comments.iterator();
                     String topLevelId;
                     ReplyPlacement replyPlacement;
                     String parentId;
                     do {
                        if (!iterator.hasNext()) {
                           break unchanged;
                        }
                        topLevelId = CloseFriendsFeedComment.nextId(iterator);
                        replyPlacement = (ReplyPlacement) placement;
                        parentId = replyPlacement.parentId;
                     } while (!Checks.areEqual(topLevelId, parentId));
                     Collection existingReplies = (Collection) replies.get(parentId);
                     if (existingReplies == null) {
                        existingReplies = EmptyList.INSTANCE;
                     }
                     ArrayList newReplies = MutableLists.copyOf(existingReplies);
                     newReplies.add(MathHelpers.coerceIn(replyPlacement.index, 0, newReplies.size()), comment);
                     ArrayList newComments = SizedLists.withCapacityOf(comments);
                     for (CloseFriendsFeedComment existing : (List<CloseFriendsFeedComment>) comments) {
                        String existingId = existing.id;
                        if (Checks.areEqual(existingId, parentId)) {
                           // The parent gets one more reply; every other field is copied as is.
                           int replyCount = existing.replyCount + 1;
                           String authorId = existing.authorId;
                           String authorName = existing.authorName;
                           String authorPicUrl = existing.authorPicUrl;
                           Long createdAt = existing.createdAt;
                           String text = existing.text;
                           List reactions = existing.reactions;
                           CommentAttachment attachment = existing.attachment;
                           boolean isPending = existing.isPending;
                           String localId = existing.localId;
                           String parentCommentId = existing.parentCommentId;
                           boolean isLiked = existing.isLiked;
                           boolean isHighlighted = existing.isHighlighted;
                           String feedbackId = existing.feedbackId;
                           CommentChecks.checkFields(authorName, text, reactions);
                           existing = new CloseFriendsFeedComment(attachment, createdAt, existingId, authorId, authorName, authorPicUrl, text, localId, parentCommentId, feedbackId, reactions, replyCount, isPending, isLiked, isHighlighted);
                        }
                        newComments.add(existing);
                     }
                     // As with top-level comments, the total moves by countDelta only when it is
                     // known.
                     Number total = adjusted.totalCount;
                     if (total != null) {
                        newTotal = total.intValue() + insertion.countDelta;
                     }
                     updated = CommentsState.copyThread(adjusted, newTotal, newComments, MapEntries.plus(parentId, newReplies, replies), null, 130938);
                     continue;
                  }
               }
               updated = adjusted;
            }
         } while (!state.compareAndSet(expected, updated));
         // After the state is committed, a current insertion copies the resulting active reply
         // into SavedStateHandle under the keys startReply uses and bumps replyVersion, so results
         // still carrying the old version are treated as not current.
         Number insertionVersion = insertion.replyVersion;
         long currentVersion = model.replyVersion;
         if (insertionVersion != null && insertionVersion.longValue() == currentVersion) {
            ActiveReplyConfig activeReply = ((CommentsState) state.getValue()).activeReply;
            if (activeReply != null) {
               SavedStateHandle handle = model.savedStateHandle;
               handle.set("active_reply_parent_comment_id", activeReply.parentCommentId);
               handle.set("active_reply_parent_feedback_id", activeReply.parentFeedbackId);
               handle.set("active_reply_author_name", activeReply.authorName);
            }
            model.replyVersion += 1L;
         }
         model.replyEvents.tryEmit(Unit.INSTANCE);
      }
      loadComments(model, postResult.getTargetId());
   }

   /**
    * Reconciles sync events about comments posted from here. Ignored events do nothing, not even a
    * reload. A confirmation informs pageGate, swaps the optimistic copy (matched by localId) for
    * the server comment and may take a new total from the gate. A removal discards the localId in
    * the gate, drops the local copy, lowers the total by one and emits refreshEvents. Both kinds
    * then call loadComments with the event's target id.
    */
   public static final void handleFeedbackEvent(CommentSyncEvent event, CloseFriendsFeedCommentsSheetViewModel model) {
      if (!(event instanceof CommentSyncIgnored)) {
         if (event instanceof CommentSyncConfirmed) {
            CountSyncGate gate = model.pageGate;
            CommentSyncConfirmed confirmed = (CommentSyncConfirmed) event;
            String localId = confirmed.localId;
            // A non-null return replaces the state's total; null keeps the current one.
            Integer confirmedTotal = gate.confirm(confirmed.syncToken, localId);
            MutableStateFlow state = model.uiState;
            Object expected;
            CommentsState current;
            boolean hasTotal;
            ArrayList newComments;
            Integer newTotal;
            do {
               Object value;
               expected = value = state.getValue();
               current = (CommentsState) value;
               String transactionId = confirmed.transactionId;
               CloseFriendsFeedComment comment = confirmed.comment;
               Checks.requireString(transactionId);
               Checks.requireValue(comment);
               Checks.checkNotNullParameter(current, 0);
               List comments = current.comments;
               boolean isCollection = comments instanceof Collection;
               hasTotal = false;
               int alreadyPresent;
               // Whether the server comment is already listed is checked before the local copy is
               // filtered out; an entry with a null id never matches.
               found: {
                  notFound: {
                     if (!isCollection || !comments.isEmpty()) {
                        Iterator iterator = comments.iterator();
                        String existingId;
                        do {
                           if (!iterator.hasNext()) {
                              break notFound;
                           }
                           existingId = CloseFriendsFeedComment.nextId(iterator);
                        } while (existingId == null || !existingId.equals(comment.id));
                        alreadyPresent = 1;
                        break found;
                     }
                  }
                  alreadyPresent = 0;
               }
               // Each entry is passed to LocalCommentFilters.addIfDifferent together with the
               // confirmed localId, which decides what reaches remaining.
               ArrayList remaining = ArrayLists.create();
               for (Object item : comments) {
                  Object candidate;
                  Object element = candidate = item;
                  LocalCommentFilters.addIfDifferent(((CloseFriendsFeedComment) candidate).localId, element, localId, remaining);
               }
               // An already-listed server comment is merged in place with CommentMerger.merge and
               // keeps its position; otherwise it is appended at the end.
               if (alreadyPresent != 0) {
                  newComments = SizedLists.withCapacityOf(remaining);
                  Iterator iterator = remaining.iterator();
                  while (iterator.hasNext()) {
                     CloseFriendsFeedComment existing = CommentIterators.next(iterator);
                     if (Checks.areEqual(existing.id, comment.id)) {
                        existing = CommentMerger.merge(existing, comment);
                     }
                     newComments.add(existing);
                  }
               } else {
                  newComments = CommentLists.plus(remaining, comment);
               }
               newTotal = current.totalCount;
               if (confirmedTotal != null) {
                  newTotal = confirmedTotal;
               }
               // Once hasTotalCount is true it stays true, and a total from the gate also sets it.
               if (current.hasTotalCount || confirmedTotal != null) {
                  hasTotal = true;
               }
            } while (!state.compareAndSet(expected, CommentsState.copyWithCount(current, newTotal, newComments, null, 131058, hasTotal)));
         } else {
            if (!(event instanceof CommentSyncRemoved)) {
               throw RuntimeHelpers.noWhenBranchMatched();
            }
            CountSyncGate gate = model.pageGate;
            String localId = ((CommentSyncRemoved) event).localId;
            gate.discard(localId);
            MutableStateFlow state = model.uiState;
            Object expected;
            CommentsState current;
            ArrayList remaining;
            Integer newTotal;
            do {
               Object value;
               expected = value = state.getValue();
               current = (CommentsState) value;
               List comments = current.comments;
               remaining = ArrayLists.create();
               for (Object item : comments) {
                  Object candidate;
                  Object element = candidate = item;
                  PendingCommentFilters.addIfDifferent(((CloseFriendsFeedComment) candidate).localId, localId, element, remaining);
               }
               Number total = current.totalCount;
               boolean hasTotal = current.hasTotalCount;
               newTotal = null;
               if (total != null) {
                  // The total drops by one, floored at zero. With total 1 and hasTotalCount false,
                  // the resulting 0 is stored as null; with hasTotalCount true it stays 0. A null
                  // total stays null.
                  int decremented = CountMath.nonNegative(total.intValue() - 1);
                  Integer boxed = decremented;
                  if (decremented != 0 || hasTotal) {
                     newTotal = boxed;
                  }
               }
            } while (!state.compareAndSet(expected, CommentsState.copyCommentsAndCount(current, newTotal, remaining, 131066)));
            model.refreshEvents.tryEmit(Unit.INSTANCE);
         }
         loadComments(model, event.getTargetId());
         return;
      }
   }

   /**
    * Removes only the three saved reply keys; the activeReply in uiState and replyVersion are left
    * as they are.
    */
   public static final void clearActiveReply(CloseFriendsFeedCommentsSheetViewModel model) {
      SavedStateHandle handle = model.savedStateHandle;
      handle.remove("active_reply_parent_comment_id");
      handle.remove("active_reply_parent_feedback_id");
      handle.remove("active_reply_author_name");
   }

   // While a load is still running, only marks that another one is wanted.
   public static final void loadComments(CloseFriendsFeedCommentsSheetViewModel model, String transactionId) {
      RefreshFlag flag = model.refreshFlag;
      Job job = model.loadJob;
      if (job != null && job.isActive()) {
         flag.pending = true;
         return;
      }
      // The pending flag is cleared before each launch.
      flag.pending = false;
      CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
      model.loadJob = Launchers.launchJob(new RefreshCommentsBlock(model, transactionId, null, 1), viewModelScope);
   }

   /**
    * Adds feedbackId, not commentId, to expandedReplyIds, then starts a LoadRepliesBlock for that
    * comment at the given depth. The launched job is not stored, so repeated calls are neither
    * cancelled nor merged.
    */
   public static final void expandReplies(CloseFriendsFeedCommentsSheetViewModel model, String feedbackId, String commentId, int depth) {
      MutableStateFlow state = model.uiState;
      Object expected;
      CommentsState current;
      do {
         Object value;
         expected = value = state.getValue();
         current = (CommentsState) value;
      } while (!state.compareAndSet(expected, CommentsState.copySets(current, null, SetOps.plusElement(feedbackId, current.expandedReplyIds), 130047)));
      CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
      Launchers.launch(new LoadRepliesBlock(model, commentId, feedbackId, null, depth), viewModelScope);
   }

   /**
    * Starts a fresh load. Any earlier refresh job is cancelled, loadGeneration is bumped and its
    * new value passed to the loader, and isLoading is set before the state is rewritten. With
    * resetCursor true, the stored feedCursor is passed and no token is taken; with false, the load
    * starts from a null cursor with a new pageGate token.
    */
   public static final void refreshComments(CloseFriendsFeedCommentsSheetViewModel model, String transactionId, boolean resetCursor) {
      Job job = model.refreshJob;
      RequestToken token = null;
      if (job != null) {
         job.cancel(null);
      }
      int generation = ++model.loadGeneration;
      model.isLoading = true;
      MutableStateFlow state = model.uiState;
      Object value;
      while (!state.compareAndSet(value = state.getValue(),
            CommentsState.copyFull(null, (CommentsState) value, null, null, null, null, null, null, null, null, null, null, null, 0, 0,
            131007, false, false, true))) {}
      String cursor;
      if (resetCursor) {
         cursor = model.feedCursor;
      } else {
         cursor = null;
         token = model.pageGate.newToken();
      }
      CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
      model.refreshJob = Launchers.launchJob(new CloseFriendsCommentsLoader(token, model, transactionId, cursor, null, generation, resetCursor), viewModelScope);
   }

   /**
    * Selects the comment to reply to. It returns false and changes nothing when parentCommentId or
    * parentFeedbackId is null or blank, or when authorName is empty after StringHelpers.trimmed.
    * On success the three values go to SavedStateHandle, replyVersion rises by one, and the state
    * receives the new ActiveReplyConfig with replyRequestCount one higher.
    */
   public static final boolean startReply(CloseFriendsFeedCommentsSheetViewModel model, String parentCommentId, String parentFeedbackId, String authorName) {
      boolean blankParent = TextChecks.isNullOrBlank(parentCommentId);
      String commentId = null;
      if (!blankParent) {
         commentId = parentCommentId;
      }
      boolean started = false;
      if (commentId != null && !TextChecks.isNullOrBlank(parentFeedbackId)) {
         String strippedAuthor = StringHelpers.trimmed(authorName);
         if (strippedAuthor.length() > 0) {
            ActiveReplyConfig config = new ActiveReplyConfig();
            config.parentCommentId = commentId;
            config.parentFeedbackId = parentFeedbackId;
            config.authorName = strippedAuthor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            SavedStateHandle handle = model.savedStateHandle;
            handle.set("active_reply_parent_comment_id", commentId);
            handle.set("active_reply_parent_feedback_id", config.parentFeedbackId);
            handle.set("active_reply_author_name", config.authorName);
            model.replyVersion += 1L;
            MutableStateFlow state = model.uiState;
            Object expected;
            CommentsState current;
            int requestCount;
            // The request count is re-read on every retry, so two racing calls each add one
            // instead of both writing the same value.
            do {
               Object value;
               expected = value = state.getValue();
               current = (CommentsState) value;
               requestCount = current.replyRequestCount;
               started = true;
            } while (!state.compareAndSet(expected,
                  CommentsState.copyFull(config, current, null, null, null, null, null, null, null, null, null, null, null, requestCount + 1, 0,
                  118783, false, false, false)));
         }
      }
      return started;
   }
}
