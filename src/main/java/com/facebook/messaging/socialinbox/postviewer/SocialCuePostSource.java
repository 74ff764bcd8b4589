/*
 * Fetches one social cue post over GraphQL and turns it into a card result, written as a Kotlin
 * suspend state machine. fetchCuePost either starts fresh at label 0, building the query and
 * suspending in a timeout wrapper, or resumes at label 1 with saved state; both paths then read
 * one GraphResult. A timeout or a consent failure becomes a CueFailure. A success is searched for
 * a story item, which the StoryRepository from cueProcessor turns into a card. Only a card whose
 * storyId matches the requested one is returned as CueSuccess; otherwise the result is
 * DefaultEmptySvh.DEFAULT.
 */
package com.facebook.messaging.socialinbox.postviewer;

import app.messaging.AccessChecker2;
import app.messaging.CardEvent;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.CueBlock;
import app.messaging.CueContainer;
import app.messaging.CueFailure;
import app.messaging.CueHolderA;
import app.messaging.CueHolderB;
import app.messaging.CueHolderC;
import app.messaging.CueHolderD;
import app.messaging.CueItem;
import app.messaging.CueItems;
import app.messaging.CueNode;
import app.messaging.CueNodeItem;
import app.messaging.CuePostParser;
import app.messaging.CuePostQueryModel;
import app.messaging.CueResponse;
import app.messaging.CueSuccess;
import app.messaging.CueTargetA;
import app.messaging.CueTargetB;
import app.messaging.CueTargetC;
import app.messaging.CueTargetD;
import app.messaging.CueTargetE;
import app.messaging.CueTargetF;
import app.messaging.DefaultEmptySvh;
import app.messaging.ConsentFailure;
import app.messaging.DelayHelper2;
import app.messaging.FbidExtractor;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlSuccess;
import app.messaging.GraphResult;
import app.messaging.LazyProvider4;
import app.messaging.MessagingHelpers;
import app.messaging.MultiResumeContinuation;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator8;
import app.messaging.SocialCuePostContinuation;
import app.messaging.StoryItem;
import app.messaging.StoryRepository;
import app.messaging.StringTable10;
import app.messaging.StringTable3;
import app.messaging.StringTable4;
import app.messaging.StringUtils2;
import app.messaging.ListUtils;
import app.messaging.ThreadViewHelper;
import app.messaging.ViewHelpers4;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.TimeoutException;

import redex.$StoreFenceHelper;

public final class SocialCuePostSource {
   /**
    * Read only after a successful response, through LazyProvider4.getValue.
    */
   public final LazyProvider4 cueProcessor = ServiceLocator8.create(164079);

   /**
    * Returns COROUTINE_SUSPENDED while waiting, otherwise a CueSuccess, a CueFailure or
    * DefaultEmptySvh.DEFAULT; postId and, once a card is built, storyId must be non-null, while
    * fbidHint only feeds the node id lookup.
    */
   public final Object fetchCuePost(FbUserSession session, String postId, String storyId, String fbidHint, Continuation completion) {
      // Resume an existing continuation of this call or start a new one.
      SocialCuePostContinuation continuation;
      int pendingLabel;
      // A continuation is reused only if it was made for case 2 and has its top bit set, the mark
      // left for a resume; subtracting MIN_VALUE recovers the label, e.g. 0x80000001 becomes 1.
      if (completion instanceof SocialCuePostContinuation
            && (continuation = (SocialCuePostContinuation)completion).caseIndex == 2
            && ((pendingLabel = continuation.label) & Integer.MIN_VALUE) != 0) {
         continuation.label = pendingLabel - Integer.MIN_VALUE;
      } else {
         continuation = new SocialCuePostContinuation(this, completion, 2);
      }

      Object result = continuation.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = continuation.label;
      long timeoutMs;
      // Label 0 is the first entry and label 1 the resume after the timed query; any other label
      // is an invalid state.
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.illegalState();
         }

         // On resume, the locals needed by the result handling come back from the continuation,
         // where they were saved before suspending.
         timeoutMs = continuation.timestamp;
         storyId = (String)continuation.storyId;
         session = (FbUserSession)continuation.session;
         // A failed resume result is rethrown here instead of being read as a GraphResult.
         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         Preconditions2.checkNotNullParam(postId, 0);
         // nodeId may be null; the query then gets the string "0", and has_node_id reports whether
         // an id was found, as CollectionFactory.isPresent judges it.
         String nodeId = FbidExtractor.INSTANCE.resolveFbid(postId, fbidHint);
         GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
         params.A06(StringTable4.getString(170), postId);
         String nodeIdParam = nodeId == null ? "0" : nodeId;
         params.A06(StringTable3.lookupString(148), nodeIdParam);
         ViewHelpers4.putBooleanParam(params, "has_node_id", CollectionFactory.isPresent(nodeId));
         Integer limit = 15;
         params.A05(StringTable10.getStringValue(236), limit);
         GraphQlRequest request = ThreadViewHelper.buildQueryResult(params, new GraphQlRequestFactory(CuePostQueryModel.class, "MessagingSocialCuePostQuery", null, "fbandroid", CuePostParser.INSTANCE, 591912741, 0, 2128493486L, 2128493486L, false, true));
         // The request timeout and cache time are set to 0 and cache use is off; the wait is
         // bounded by withTimeoutOrNull below.
         request.setTimeoutMs(0L);
         ((GraphQlRequest)request).cacheTtl = 0L;
         request.setUseCache(false);
         // The configured timeout is raised to at least 5000 ms: a config of 3000 gives 5000,
         // while 8000 stays 8000.
         timeoutMs = CoroutineUtils.getLongConfig(((AccessChecker2)ServiceLocator4.getService(session, 147594)).config, 72625719430416915L);
         if (timeoutMs < 5000L) {
            timeoutMs = 5000L;
         }

         MultiResumeContinuation query = new MultiResumeContinuation(session, request, null, 53);
         // Session, storyId and timeoutMs are saved and the label is set to 1 before the call, so
         // a resume can restore them; the two extra fields are cleared to null.
         continuation.session = session;
         continuation.extra = null;
         continuation.storyId = storyId;
         continuation.extra2 = null;
         continuation.timestamp = timeoutMs;
         continuation.label = 1;
         // The call either finishes at once or suspends, and the suspend marker is passed up to
         // the caller; a null result is handled below as a timeout.
         result = DelayHelper2.withTimeoutOrNull(continuation, query, timeoutMs);
         if (result == suspended) {
            return suspended;
         }
      }

      GraphResult graphResult = (GraphResult)result;
      Throwable error;
      // With timeoutMs 5000, for example, the message ends "within 5000ms".
      if (graphResult == null) {
         error = new TimeoutException(StringUtils2.concatStringLongString("Cue post fetch did not answer within ", timeoutMs, "ms"));
      } else {
         if (graphResult instanceof GraphQlSuccess) {
            // A null response skips the search and leads to DefaultEmptySvh.DEFAULT.
            CueResponse response = (CueResponse)MessagingHelpers.getSessionValue(graphResult);
            findStory: {
               if (response != null) {
                  // Try each place of the response where the story can be found.
                  StoryItem storyItem;
                  // Six paths are tried in a fixed order, and the first whose chain up to its
                  // target is non-null supplies storyItem, which is passed on as getStoryItem
                  // returns it.
                  CueNode node = response.getNode();
                  CueTargetA primaryTarget;
                  if (node != null && (primaryTarget = node.getPrimaryTarget()) != null) {
                     storyItem = primaryTarget.getStoryItem();
                  } else {
                     CueContainer container = response.getAltContainer();
                     CueTargetB containerTarget;
                     if (container != null && (containerTarget = container.getTarget()) != null) {
                        storyItem = containerTarget.getStoryItem();
                     } else {
                        CueContainer holderContainer = response.getAltContainer();
                        CueHolderA containerHolder;
                        CueTargetC containerHolderTarget;
                        if (holderContainer != null && (containerHolder = holderContainer.getHolder()) != null && (containerHolderTarget = containerHolder.getTarget()) != null) {
                           storyItem = containerHolderTarget.getStoryItem();
                        } else {
                           CueNode holderNode = response.getNode();
                           CueHolderB nodeHolder;
                           CueTargetD nodeHolderTarget;
                           if (holderNode != null && (nodeHolder = holderNode.getHolder()) != null && (nodeHolderTarget = nodeHolder.getTarget()) != null) {
                              storyItem = nodeHolderTarget.getStoryItem();
                           } else {
                              CueNode altHolderNode = response.getNode();
                              CueHolderC altHolder;
                              CueTargetE altHolderTarget;
                              if (altHolderNode != null && (altHolder = altHolderNode.getAltHolder()) != null && (altHolderTarget = altHolder.getTarget()) != null) {
                                 storyItem = altHolderTarget.getStoryItem();
                              } else {
                                 // Only this last path can end the search: any null link,
                                 // including a null from ListUtils.first, leaves the block with no
                                 // card.
                                 CueNode blockNode = response.getNode();
                                 if (blockNode == null) {
                                    break findStory;
                                 }
                                 CueBlock block = blockNode.getBlock();
                                 if (block == null) {
                                    break findStory;
                                 }
                                 CueItems items = block.getItems();
                                 if (items == null) {
                                    break findStory;
                                 }
                                 ImmutableList list = items.getList();
                                 if (list == null) {
                                    break findStory;
                                 }
                                 CueItem firstItem = (CueItem)ListUtils.first(list);
                                 if (firstItem == null) {
                                    break findStory;
                                 }
                                 CueNodeItem nodeItem = firstItem.getNodeItem();
                                 if (nodeItem == null) {
                                    break findStory;
                                 }
                                 CueHolderD itemHolder = nodeItem.getHolder();
                                 if (itemHolder == null) {
                                    break findStory;
                                 }
                                 CueTargetF itemTarget = itemHolder.getTarget();
                                 if (itemTarget == null) {
                                    break findStory;
                                 }
                                 storyItem = itemTarget.getStoryItem();
                              }
                           }
                        }
                     }
                  }

                  // Card building reads four boolean flags from the session's AccessChecker2
                  // config through MobileConfigUnsafeContext.B1R.
                  AccessChecker2 accessChecker = (AccessChecker2)ServiceLocator4.getService(session, 147594);
                  StoryRepository repository = (StoryRepository)LazyProvider4.getValue(this.cueProcessor);
                  MobileConfigUnsafeContext config = (MobileConfigUnsafeContext)accessChecker.config;
                  CardEvent card = repository.getCardForStory(storyItem, null, config.B1R(72344158552537707L), config.B1R(72344158554045042L), config.B1R(72344158554176116L), config.B1R(72344158554110579L));
                  Preconditions2.checkNotNullParam(storyId, 1);
                  // The storyId check rejects a card for a different story; a mismatch, like a
                  // null card, falls through to DefaultEmptySvh.DEFAULT.
                  if (card != null && storyId.equals(card.storyId)) {
                     CueSuccess success = new CueSuccess();
                     success.card = card;
                     // The volatile write after setting card orders that store before the object
                     // is handed out.
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     return success;
                  }
               }
            }

            return DefaultEmptySvh.DEFAULT;
         }

         // Only GraphQlSuccess and ConsentFailure are expected here; any other GraphResult type
         // throws.
         if (!(graphResult instanceof ConsentFailure)) {
            throw CoroutineUtils.unexpectedResult();
         }

         error = (Throwable)((ConsentFailure)graphResult).error;
      }

      // error here is either the TimeoutException or the consent failure's error.
      Preconditions2.checkNotNull(error);
      CueFailure failure = new CueFailure();
      failure.error = error;
      // Same volatile write as on success, ordering the store of the error field before the
      // return.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return failure;
   }
}
