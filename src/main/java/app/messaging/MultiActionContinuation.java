/*
 * Runs one of five suspendable tasks, chosen by kind. Kind 0 posts a comment reply and updates the
 * comments sheet's state. Kinds 1 and 2 add or remove a member through a repository. Kind 3
 * submits a help ticket and returns its id, and any other kind sends a PATCH of permission
 * settings. Each task's label is 0 on entry and 1 after its single suspending call, so a resume
 * skips straight to handling the result. payload holds a task-specific object, and the four
 * strings hold arguments whose meaning differs by kind; create rebuilds an instance with the same
 * arguments and kind, and invoke starts it with Unit.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.closefriendsfeed.graphql.CloseFriendsFeedCommentsDataSource;
import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedCommentsSheetViewModel;
import com.facebook.messaging.homebase.repository.HomebaseRepository;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.network.controlplane.HatchControlPlaneClient;
import com.meta.hatch.ui.settings.support.HelpTicketRequestJson;
import com.meta.hatch.ui.settings.support.HelpTicketResponseJson;
import com.meta.hatch.ui.status.upcoming.data.TaskPermissionsRepository;
import com.meta.hatch.ui.status.upcoming.data.TaskVmHttpKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MultiActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * 0 on first entry and 1 after the task's suspending call has been made.
    */
   public int label;
   /**
    * Kind 0 keeps the reaction source here, kinds 1 and 2 the member request, and the PATCH task
    * the mode; kind 3 clears it before sending.
    */
   public Object payload;
   public final int kind;
   public final Object receiver;
   public final String secondaryId;
   public final String primaryId;
   public final String text;
   public final String extra;

   @Override
   public final Object invokeSuspend(Object $result) {
      switch (this.kind) {
         case 0:
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            CommentsState state;
            Object expected;
            MultiActionContinuation continuation;
            // On resume the reply result is checked for failure and then handled below as a
            // ReplyResult.
            if (this.label != 0) {
               ResultUtils.throwOnFailure($result);
            } else {
               ResultUtils.throwOnFailure($result);
               CloseFriendsFeedCommentsSheetViewModel model = (CloseFriendsFeedCommentsSheetViewModel)this.receiver;
               CloseFriendsFeedCommentsDataSource source = model.dataSource;
               FbUserSession session = model.userSession;
               String feedbackId = this.secondaryId;
               String parentCommentId = this.primaryId;
               String replyText = this.text;
               String clientCommentId = this.extra;
               ReactionSource reactionSource = (ReactionSource)this.payload;
               continuation = this;
               // The label is set before validation. A blank feedback or parent comment id yields
               // a ReplyFailure without calling the data source, so the failure path runs without
               // suspending.
               this.label = 1;
               if (StringUtils.isBlank(feedbackId)) {
                  IllegalArgumentException error = CollectionFactory.newIllegalArgumentException("Reply parent feedback id must not be blank");
                  $result = new ReplyFailure();
                  ((ReplyFailure)$result).error = error;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
               } else if (StringUtils.isBlank(parentCommentId)) {
                  IllegalArgumentException error = CollectionFactory.newIllegalArgumentException("Reply parent comment id must not be blank");
                  $result = new ReplyFailure();
                  ((ReplyFailure)$result).error = error;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
               } else {
                  // The arguments follow postReply's own order: session, data source, reaction
                  // source, feedback id, reply text, client comment id, then parent comment id.
                  $result = CloseFriendsFeedCommentsDataSource.postReply(session, source, reactionSource, feedbackId, replyText, clientCommentId, parentCommentId, continuation);
                  if ($result == suspended) {
                     return suspended;
                  }
               }
            }

            ReplyResult outcome = (ReplyResult)$result;
            // A result that is neither a success nor a failure is rejected as an unmatched branch.
            if (!(outcome instanceof ReplySuccess)) {
               if (!(outcome instanceof ReplyFailure)) {
                  throw CoroutineErrors.noWhenBranchMatched();
               } else {
                  CloseFriendsFeedCommentsSheetViewModel model = (CloseFriendsFeedCommentsSheetViewModel)this.receiver;
                  ReplyCountTracker requestSequence = model.paginationState;
                  String commentKey = this.extra;
                  // The tracker hears of the failure before the visible state is updated.
                  requestSequence.onReplyFailed(commentKey);
                  MutableStateFlow uiState = model.uiState;
                  String parentCommentId = this.primaryId;

                  // Compare-and-set loop: the state is read, the update is computed and written
                  // only if no other writer replaced the value meanwhile; otherwise the loop
                  // starts over from the new value.
                  do {
                     expected = uiState.getValue();
                     state = (CommentsState)expected;
                     ArgumentChecks.checkArgumentsNotNull(1, state, parentCommentId, commentKey);
                     Map replies = state.repliesByParent;
                     List replyList = HatchMessageHelpers.getListOrEmpty(parentCommentId, replies);
                     boolean contains = false;
                     // A List is always a Collection, so this test skips the scan only for an
                     // empty list.
                     if (!(replyList instanceof Collection) || !replyList.isEmpty()) {
                        Iterator keyIterator = replyList.iterator();

                        while(keyIterator.hasNext()) {
                           if (commentKey.equals(((CommentItem)keyIterator.next()).localId)) {
                              contains = true;
                              break;
                           }
                        }
                     }

                     // An unchanged state is written back when the pending comment is not listed.
                     if (contains) {
                        // Builds a new reply list through addIfNotMatching, comparing each item's
                        // local id with the comment key.
                        ArrayList updatedReplies = CollectionFactory.newArrayList();
                        Iterator filterIterator = replyList.iterator();

                        while(filterIterator.hasNext()) {
                           Object r = filterIterator.next();
                           HatchMessageHelpers.addIfNotMatching(((CommentItem)r).localId, r, commentKey, updatedReplies);
                        }

                        Map updatedMap = HatchChatUtils.putPairIntoMap(parentCommentId, updatedReplies, replies);
                        Number num = state.replyCount;
                        boolean hasMore = state.hasMoreReplies;
                        Integer totalCount;
                        // The count drops by one and never goes below 0; a result of 0 with no
                        // more replies becomes null. For example, 3 becomes 2, while 1 with
                        // hasMoreReplies false becomes null.
                        if (num != null) {
                           int v = num.intValue() - 1;
                           if (v < 0) {
                              v = 0;
                           }

                           totalCount = v;
                           if (v == 0 && !hasMore) {
                              totalCount = null;
                           }
                        } else {
                           totalCount = null;
                        }

                        state = CommentsState.copyAfterRemoval(state, totalCount, null, updatedMap, null, 130939);
                     }
                  } while(!uiState.compareAndSet(expected, state));

                  // A refresh event is posted once the failure update has been stored.
                  model.refreshEvents.post(Unit.INSTANCE);
               }
            } else {
               CloseFriendsFeedCommentsSheetViewModel model = (CloseFriendsFeedCommentsSheetViewModel)this.receiver;
               ReplyCountTracker requestSequence = model.paginationState;
               String commentKey = this.extra;
               // A non-null value returned by onReplyPosted replaces the state's reply count
               // below.
               Integer preCount = requestSequence.onReplyPosted(((ReplySuccess)outcome).response, commentKey);
               MutableStateFlow uiState = model.uiState;
               String parentCommentId = this.primaryId;
               CommentItem reply = ((ReplySuccess)outcome).comment;

               do {
                  expected = uiState.getValue();
                  state = (CommentsState)expected;
                  Preconditions2.checkParameterNotNull(reply, 0);
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  ArgumentChecks.checkArgumentsNotNull(1, state, parentCommentId, commentKey);
                  Map replies = state.repliesByParent;
                  List replyList = HatchMessageHelpers.getListOrEmpty(parentCommentId, replies);
                  boolean hasItems = !(replyList instanceof Collection) || !replyList.isEmpty();
                  boolean containsReply = false;
                  if (hasItems) {
                     Iterator replyIterator = replyList.iterator();

                     // Matches the posted reply by server comment id and skips items whose id is
                     // null.
                     while(replyIterator.hasNext()) {
                        String id = ((CommentItem)replyIterator.next()).commentId;
                        if (id != null && id.equals(reply.commentId)) {
                           containsReply = true;
                           break;
                        }
                     }
                  }

                  boolean contains = false;
                  if (hasItems) {
                     Iterator keyIterator = replyList.iterator();

                     while(keyIterator.hasNext()) {
                        if (commentKey.equals(((CommentItem)keyIterator.next()).localId)) {
                           contains = true;
                           break;
                        }
                     }
                  }

                  // Only update when the pending comment or the posted reply is listed.
                  if (!contains && !containsReply) {
                     // In a do-while, continue jumps to the condition. The unchanged state (still
                     // equal to expected) is then compare-and-set back, which ends the loop unless
                     // another writer changed the value.
                     continue;
                  }

                  ArrayList updatedReplies = CollectionFactory.newArrayList();
                  Iterator filterIterator = replyList.iterator();

                  while(filterIterator.hasNext()) {
                     Object r = filterIterator.next();
                     HatchMessageHelpers.addIfNotMatching(((CommentItem)r).localId, r, commentKey, updatedReplies);
                  }

                  // The pending entry is removed in either case, but the posted reply is appended
                  // only when its comment id is not yet listed, so it never appears twice.
                  if (!containsReply) {
                     updatedReplies = ListUtils.append(reply, updatedReplies);
                  }

                  Map updatedMap = HatchChatUtils.putPairIntoMap(parentCommentId, updatedReplies, replies);
                  Integer totalCount;
                  if (preCount != null) {
                     totalCount = preCount;
                  } else {
                     totalCount = state.replyCount;
                  }

                  boolean nextPage;
                  // More replies are flagged when the state already had more, or when the tracker
                  // returned a count.
                  if (!state.hasMoreReplies && preCount == null) {
                     nextPage = false;
                  } else {
                     nextPage = true;
                  }

                  state = CommentsState.copyAfterReply(state, totalCount, null, updatedMap, 130931, nextPage);
               } while(!uiState.compareAndSet(expected, state));
            }

            // After either outcome, comments are reloaded when a story id is set.
            String storyId = ((CloseFriendsFeedCommentsSheetViewModel)this.receiver).storyId;
            if (storyId != null) {
               CloseFriendsFeedCommentsSheetViewModel.loadComments((CloseFriendsFeedCommentsSheetViewModel)this.receiver, storyId);
            }

            return Unit.INSTANCE;
         case 1:
            CoroutineSingletons suspendedAdd = CoroutineSingletons.COROUTINE_SUSPENDED;
            // On resume, the result passes through unwrapSecondValue and is then judged below.
            if (this.label != 0) {
               $result = ComposeHelpers.unwrapSecondValue($result, $result);
            } else {
               ResultUtils.throwOnFailure($result);
               HomebaseRepository repository = ((AddMemberController)this.receiver).repository;
               this.label = 1;
               $result = repository.addMember((MemberRequest)this.payload, this.primaryId, this.text, this.extra, this.secondaryId, this);
               if ($result == suspendedAdd) {
                  return suspendedAdd;
               }
            }

            // XOR with true negates the instanceof test, so the controller receives true unless
            // the result is a Result.Failure.
            AddMemberController.onResult((AddMemberController)this.receiver, $result instanceof Result.Failure ^ true);
            return Unit.INSTANCE;
         case 2:
            CoroutineSingletons suspendedRemove = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               $result = ComposeHelpers.unwrapSecondValue($result, $result);
            } else {
               ResultUtils.throwOnFailure($result);
               HomebaseRepository repository = ((AddMemberController)this.receiver).repository;
               this.label = 1;
               $result = repository.removeMember((MemberRequest)this.payload, this.primaryId, this.text, this.extra, this.secondaryId, this);
               if ($result == suspendedRemove) {
                  return suspendedRemove;
               }
            }

            // Same outcome rule as the add task: true unless the removal result is a
            // Result.Failure.
            AddMemberController.onResult((AddMemberController)this.receiver, $result instanceof Result.Failure ^ true);
            return Unit.INSTANCE;
         case 3:
            CoroutineSingletons suspendedTicket = CoroutineSingletons.COROUTINE_SUSPENDED;
            // On resume a failed send gives null instead of an exception; cancellation is still
            // rethrown.
            if (this.label != 0) {
               try {
                  ResultUtils.throwOnFailure($result);
               } catch (CancellationException cancelled) {
                  throw cancelled;
               } catch (Exception failure) {
                  return null;
               }
            } else {
               ResultUtils.throwOnFailure($result);
               CodecKind codec;
               HelpTicketRequestJsonSerializer requestSerializer;
               HelpTicketRequestJson request;
               // Any failure while building the request, including arguments rejected by the null
               // checks, ends the task with null.
               try {
                  codec = TypeHolder.type;
                  requestSerializer = HelpTicketRequestJsonSerializer.INSTANCE;
                  String category = this.primaryId;
                  String email = this.secondaryId;
                  String subject = this.text;
                  String body = this.extra;
                  Preconditions2.checkNotNull(category);
                  // primaryId is the category, secondaryId the email, text the subject and extra
                  // the body.
                  InternalHelpers.checkArgsNotNull(1, email, subject, body);
                  request = new HelpTicketRequestJson();
                  request.category = category;
                  request.email = email;
                  request.subject = subject;
                  request.body = body;
               } catch (CancellationException cancelled) {
                  throw cancelled;
               } catch (Exception failure) {
                  return null;
               }

               $StoreFenceHelper.DUMMY_VOLATILE = 0;

               try {
                  // The request is JSON-encoded, converted to bytes and sent as the POST body;
                  // payload is cleared before the call suspends.
                  byte[] bytes = LayoutHelpers.toBytesWithCharset(codec.encodeToString(request, requestSerializer));
                  HatchControlPlaneClient client = ((HelpTicketSubmitter)this.receiver).controlPlaneClient;
                  ControlPlaneEndpoint endpoint = ControlPlaneEndpoint.HELP_TICKET;
                  BodyWriter bodyProvider = new BodyWriter(bytes, 26);
                  this.payload = null;
                  this.label = 1;
                  $result = client.sendRequest(endpoint, "POST", "application/json", this, bodyProvider);
                  if ($result == suspendedTicket) {
                     return suspendedTicket;
                  }
               } catch (CancellationException cancelled) {
                  throw cancelled;
               } catch (Exception failure) {
                  return null;
               }
            }

            try {
               ByteSource response = (ByteSource)$result;
               // Only a 2xx status decodes the body: for example, 204 is decoded, while 302 throws
               // and so ends with null.
               if (response.statusCode >= 200 && response.statusCode < 300) {
                  CodecKind responseCodec = TypeHolder.type;
                  String ticketId = ((HelpTicketResponseJson)ByteSource.decodeBody(response, HelpTicketResponseSerializer.INSTANCE, responseCodec)).id;
                  // A blank ticket id is returned as null, so the caller sees null both for a
                  // failure and for an empty id.
                  return StringUtils.isBlank(ticketId) ? null : ticketId;
               } else {
                  throw CoroutineErrors.newFailure();
               }
            } catch (CancellationException cancelled) {
               throw cancelled;
            } catch (Exception failure) {
               return null;
            }
         default:
            CoroutineSingletons suspendedPatch = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               $result = ComposeHelpers.unwrapSecondValue($result, $result);
            } else {
               ResultUtils.throwOnFailure($result);
               TaskPermissionsRepository permissionsRepository = (TaskPermissionsRepository)this.receiver;
               HatchNetworkClient networkClient = permissionsRepository.networkClient;
               String uri = permissionsRepository.resourcePath;
               HttpMethod httpMethod = HttpMethod.PATCH;
               String revision = this.primaryId;
               String connector = this.extra;
               String method = this.secondaryId;
               WireEnum mode = (WireEnum)this.payload;
               String displayName = this.text;
               // Body fields: primaryId goes in as expected_revision, extra as connector,
               // secondaryId as method, payload as mode and text as display_name; a null mode is
               // written as JSON null.
               Attributes2 params = LayoutHelpers.newJsonBuilder();
               AttributeOps.putString("expected_revision", revision, params);
               AttributeOps.putString("connector", connector, params);
               AttributeOps.putString("method", method, params);
               params.put("mode", mode != null ? NumberParser3.toJsonPrimitive(mode.wireValue) : JsonNull.INSTANCE);
               JsonObject body = ComposeHelpers.buildJsonFromParams("display_name", displayName, params);
               this.label = 1;
               // The PATCH goes to the repository's resource path with an empty header map and
               // false as the final argument.
               $result = TaskVmHttpKt.sendJsonRequest(networkClient, httpMethod, uri, MapFactory2.emptyMap(), this, body, false);
               if ($result == suspendedPatch) {
                  return suspendedPatch;
               }
            }

            // A success becomes Unit and a Result.Failure is kept as it is; either one is then
            // wrapped for the caller.
            Object it = ($result instanceof Result.Failure ^ true) ? Unit.INSTANCE : $result;
            return ResultWrapper.wrap(it);
      }
   }

   /**
    * Help ticket constructor (kind 3); payload stays null.
    */
   public MultiActionContinuation(HelpTicketSubmitter receiver, String primaryId, String secondaryId, String text, String extra, Continuation completion) {
      super(2, completion);
      this.kind = 3;
      this.primaryId = primaryId;
      this.secondaryId = secondaryId;
      this.text = text;
      this.extra = extra;
      this.receiver = receiver;
   }

   /**
    * Shared constructor for the other kinds. Note that secondaryId comes before primaryId in its
    * parameter list.
    */
   public MultiActionContinuation(Object payload, Object receiver, String secondaryId, String primaryId, String text, String extra, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.receiver = receiver;
      this.secondaryId = secondaryId;
      this.primaryId = primaryId;
      this.text = text;
      this.extra = extra;
      this.payload = payload;
   }

   /**
    * Kind 3 uses its own constructor, and kinds 0 to 2 pass their kind through. Any kind above 3
    * is rebuilt as 4, which runs the same default task.
    */
   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.kind) {
         case 0:
            return new MultiActionContinuation(this.payload, this.receiver, this.secondaryId, this.primaryId, this.text, this.extra, completion, 0);
         case 1:
            return new MultiActionContinuation(this.payload, this.receiver, this.secondaryId, this.primaryId, this.text, this.extra, completion, 1);
         case 2:
            return new MultiActionContinuation(this.payload, this.receiver, this.secondaryId, this.primaryId, this.text, this.extra, completion, 2);
         case 3:
            return new MultiActionContinuation((HelpTicketSubmitter)this.receiver, this.primaryId, this.secondaryId, this.text, this.extra, completion);
         default:
            return new MultiActionContinuation(this.payload, this.receiver, this.secondaryId, this.primaryId, this.text, this.extra, completion, 4);
      }
   }

   /**
    * Creates a fresh instance bound to the completion and runs it from label 0.
    */
   @Override
   public Object invoke(Object value, Object completion) {
      return ((MultiActionContinuation)CoroutineErrors.createContinuation(completion, value, this)).invokeSuspend(Unit.INSTANCE);
   }
}
