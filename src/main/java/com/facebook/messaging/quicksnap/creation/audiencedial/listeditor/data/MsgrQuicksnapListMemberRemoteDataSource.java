/*
 * Builds the member update for a quicksnap audience list in three suspending stages, each of which
 * resumes from a saved label on its own continuation object. buildMemberUpdate calls buildRequest,
 * which gets the request through fetchMembers and queries the list base over GraphQL. buildRequest
 * then either merges that base straight into a result, or reports diffs through onDiff and reloads
 * the members from the repository. createResult packs each outcome into a MemberUpdateResult, and
 * buildMemberUpdate then resolves the removed ids to member objects through resolveMembers before
 * producing a MemberUpdate. Each stage returns the COROUTINE_SUSPENDED marker when a callee
 * suspends, and is re-entered with the same continuation to go on from the saved label.
 */
package com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import X.AudienceAccessors;
import app.messaging.AudienceKey;
import X.AudienceMembers;
import X.BoxedResult;
import X.BuildRequestContinuation;
import app.messaging.CollectionFactory;
import X.CollectionFill;
import app.messaging.ContextRunner;
import app.messaging.CoroutineUtils;
import X.EnhancedCreationMemberContinuation;
import kotlin.Result;
import X.FetchMembersContinuation;
import X.FetchMembersLambda;
import X.GraphQlService;
import X.IteratorHelpers;
import X.ListAppender;
import X.ListBaseQueries;
import app.messaging.ListUtils;
import X.MemberDiff;
import X.MemberDiffLambda;
import X.MemberLoaderWrapper;
import X.MemberRecord;
import X.MemberUpdate;
import X.MemberUpdateResult;
import X.MembersRequest;
import app.messaging.MessagingHelpers2;
import app.messaging.NullChecks;
import X.OverflowErrors;
import app.messaging.ResultUnwrapper2;
import X.ResultValues;
import app.messaging.SuspendFunction2;
import app.messaging.ThrowHelper;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceKey$Server;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceMemberRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class MsgrQuicksnapListMemberRemoteDataSource {
   /**
    * Source of the member list that buildRequest reloads at its label 4 resume point, after the
    * diff has been reported.
    */
   public MsgrQuicksnapAudienceMemberRepository repository;
   /**
    * Runs the list base query that buildRequest issues at its label 2 resume point.
    */
   public GraphQlService graphQlService;

   /**
    * Copies listId, token and title from request into a new MemberRecord, together with the given
    * removed and member id arrays. It then wraps that record with count, token and members in a
    * MemberUpdateResult. The record keeps the request's token while the result carries the token
    * argument, which buildRequest passes as null on the list base path.
    */
   public static final MemberUpdateResult createResult(MembersRequest request, Integer count, String token, List members, long[] removedIds, long[] memberIds) {
      Long listId = request.listId;
      String requestToken = request.token;
      String title = request.title;
      MessagingHelpers2.requireAsymmetric(removedIds, requestToken, title);
      MemberRecord record = new MemberRecord();
      record.removedIds = removedIds;
      record.listId = listId;
      record.token = requestToken;
      record.title = title;
      record.memberIds = memberIds;
      // The volatile write after the plain field stores orders them before any later publication
      // under the Java memory model.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      NullChecks.requireNonNull(members);
      MemberUpdateResult result = new MemberUpdateResult();
      result.record = record;
      result.count = count;
      result.token = token;
      result.members = members;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return result;
   }

   /**
    * Suspending wrapper that runs a FetchMembersLambda for key and ids through ContextRunner.run
    * and returns the value inside the BoxedResult that run yields. Label 0 starts the work, and
    * label 1 is the resume point where the finished value arrives in state.result. Any other label
    * is an illegal state.
    */
   public static final Object fetchMembers(AudienceKey key, MsgrQuicksnapListMemberRemoteDataSource source, List ids, Continuation continuation) {
      FetchMembersContinuation state;
      int label;
      // reuse the caller's continuation when it is resuming this call
      if (continuation instanceof FetchMembersContinuation && (state = (FetchMembersContinuation) continuation).typeTag == 20 && ((label = state.label) & 0x80000000) != 0) {
         // Clearing the sign bit recovers the saved label; for example, 0x80000001 becomes 1.
         state.label = label - Integer.MIN_VALUE;
      } else {
         state = FetchMembersContinuation.create(source, continuation, 20);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      if (currentLabel != 0) {
         if (currentLabel != 1) {
            throw CoroutineUtils.illegalState();
         }
         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         FetchMembersLambda task = new FetchMembersLambda(key, source, ids, null, 16);
         // The label is set before running, so a run that suspends re-enters this method in the
         // label 1 branch.
         FetchMembersContinuation.setLabel(state, 1);
         result = ContextRunner.run(state, task);
         if (result == suspended) {
            return suspended;
         }
      }
      return ((BoxedResult) result).value;
   }

   /**
    * Produces the MemberUpdateResult for a list. It builds the result directly from the server's
    * list base when that base matches the fetched request, and otherwise first sends onDiff a diff
    * and reloads the members from the repository. The labeled blocks are resume points: labels 1
    * to 5 restore the spilled locals from state and break into the stage after the suspended call.
    * Returns a failure when the fetch or the repository load failed, null when either produced
    * nothing, and the result otherwise.
    */
   public final Object buildRequest(AudienceKey key, MsgrQuicksnapAudienceOption option, List ids, Continuation continuation, SuspendFunction2 onDiff) {
      Iterable idIterable = ids;
      SuspendFunction2 diffHandler = onDiff;
      MsgrQuicksnapAudienceOption currentOption = option;
      AudienceKey currentKey = key;
      BuildRequestContinuation state;
      int label;
      // reuse the caller's continuation when it is resuming this call
      if (continuation instanceof BuildRequestContinuation && (state = (BuildRequestContinuation) continuation).typeTag == 5 && ((label = state.label) & 0x80000000) != 0) {
         state.label = label - Integer.MIN_VALUE;
      } else {
         state = new BuildRequestContinuation(this, continuation, 5);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      // count stays null unless the repository result carries no next token.
      Integer count = null;
      Object emptyResult = null;
      AudienceMembers members;
      MembersRequest request;
      applyMembers: {
         Object membersResult;
         loadFromRepository: {
            notifyDiff: {
               Set idSet;
               compareWithBase: {
                  Object fetched;
                  // Labels 1 to 5 match, in order, the suspensions in the fetch, the list base
                  // query, the first diff, the repository load and the reset diff.
                  if (currentLabel != 0) {
                     if (currentLabel != 1) {
                        if (currentLabel != 2) {
                           if (currentLabel != 3) {
                              if (currentLabel != 4) {
                                 if (currentLabel != 5) {
                                    throw CoroutineUtils.illegalState();
                                 }
                                 members = (AudienceMembers) state.members;
                                 request = (MembersRequest) state.request;
                                 ResultUnwrapper2.throwOnFailure(result);
                                 break applyMembers;
                              }
                              request = (MembersRequest) state.request;
                              diffHandler = (SuspendFunction2) state.onDiff;
                              membersResult = ResultValues.unwrap(result);
                              break loadFromRepository;
                           }
                           request = (MembersRequest) state.request;
                           diffHandler = (SuspendFunction2) state.onDiff;
                           currentKey = (AudienceKey) state.key;
                           ResultUnwrapper2.throwOnFailure(result);
                           break notifyDiff;
                        }
                        idSet = (Set) state.idSet;
                        request = (MembersRequest) state.request;
                        diffHandler = (SuspendFunction2) state.onDiff;
                        currentOption = (MsgrQuicksnapAudienceOption) state.option;
                        currentKey = (AudienceKey) state.key;
                        ResultUnwrapper2.throwOnFailure(result);
                        break compareWithBase;
                     }
                     diffHandler = (SuspendFunction2) state.onDiff;
                     idIterable = (Iterable) state.ids;
                     currentOption = (MsgrQuicksnapAudienceOption) state.option;
                     currentKey = (AudienceKey) state.key;
                     fetched = ResultValues.unwrap(result);
                  } else {
                     ResultUnwrapper2.throwOnFailure(result);
                     // The inputs are spilled into state so that they survive a suspension inside
                     // fetchMembers.
                     state.key = key;
                     state.option = option;
                     state.ids = ids;
                     state.onDiff = onDiff;
                     state.label = 1;
                     fetched = fetchMembers(key, this, ids, state);
                     if (fetched == suspended) {
                        return suspended;
                     }
                  }
                  // A failed fetch is turned into a failure result, and a null request ends the
                  // call with null.
                  Throwable fetchError = BoxedResult.exceptionOrNull(fetched);
                  if (fetchError != null) {
                     return MessagingHelpers2.createFailure(fetchError);
                  }
                  request = (MembersRequest) fetched;
                  if (request == null) {
                     return emptyResult;
                  }
                  // The requested ids as a set, used both to compare against the list base and to
                  // build the diff.
                  idSet = ListUtils.toSet(idIterable);
                  GraphQlService service = graphQlService;
                  MsgrQuicksnapAudienceKey$Server server = AudienceAccessors.serverKey(currentOption);
                  state.key = currentKey;
                  state.option = currentOption;
                  // ids is cleared here because idSet now carries what the later stages need.
                  state.ids = null;
                  state.onDiff = diffHandler;
                  state.request = request;
                  state.idSet = idSet;
                  state.label = 2;
                  // Queries the list base under the server key taken from the option.
                  result = GraphQlService.query(service, state, ListBaseQueries.create(server, service, 55));
                  if (result == suspended) {
                     return suspended;
                  }
               }
               MsgrQuicksnapListBase base = (MsgrQuicksnapListBase) result;
               matchesBase: {
                  // The base is used only when its list id equals the request's and its audience
                  // type equals the option's. In every other case control falls through to the
                  // diff path.
                  if (base != null) {
                     Integer audienceType = currentOption.audienceType;
                     Number baseListId = base.listId;
                     if (baseListId != null) {
                        long baseListIdValue = baseListId.longValue();
                        Number requestListId = request.listId;
                        if (requestListId != null && baseListIdValue == requestListId.longValue()
                              && NullChecks.areEqual(base.audienceType, audienceType)) {
                           long[] removedIds;
                           long[] baseRemovedIds = removedIds = base.removedIds;
                           // A boxed copy of the base's removed ids, built for the membership
                           // checks below.
                           AbstractCollection removedIdSet = CollectionFactory.newHashSet();
                           int length = baseRemovedIds.length;
                           // each step adds removedIds[index] and returns the next index
                           for (int index = 0; index < length; index = CollectionFill.addNext(removedIdSet, removedIds, index)) {}
                           // An empty idSet skips the loop and counts as matching.
                           if (!(idSet instanceof Collection) || !idSet.isEmpty()) {
                              for (Object id : idSet) {
                                 // Each requested id must be either in both the base's removed set
                                 // and the request's member ids, or in neither. For example, an id
                                 // that the base lists as removed but that request.memberIds lacks
                                 // breaks out to the diff path.
                                 if (removedIdSet.contains(id) == request.memberIds.contains(id)) {
                                    continue;
                                 }
                                 break matchesBase;
                              }
                           }
                           // Keeps the base member ids whose string form is not among the
                           // requested ids; for example, base [1, 2, 3] with idSet {"2"} keeps [1,
                           // 3].
                           long[] baseMemberIds = base.memberIds;
                           AbstractCollection keptIds = CollectionFactory.newList();
                           for (long memberId : baseMemberIds) {
                              if (!idSet.contains(String.valueOf(memberId))) {
                                 keptIds.add(CollectionFactory.boxLong(memberId));
                              }
                           }
                           List requestMembers = request.members;
                           ArrayList requestMemberIds = CollectionFactory.newList();
                           Iterator memberIterator = requestMembers.iterator();
                           while (memberIterator.hasNext()) {
                              ListAppender.append(AudienceAccessors.nextMember(memberIterator).id, requestMemberIds);
                           }
                           // The request's member ids come first, then the kept base ids; for
                           // example, request members [7] with kept ids [1, 3] give [7, 1, 3].
                           ArrayList combinedIds = ListUtils.plus(requestMemberIds, keptIds);
                           long[] baseRemoved = base.removedIds;
                           // The base's audience type goes into the count slot, and the token is
                           // null.
                           return createResult(request, base.audienceType, null, requestMembers, baseRemoved, ListUtils.toLongArray(combinedIds));
                        }
                     }
                  }
               }
               // Diff of the request's member ids and members against the requested ids, with its
               // flag false. onDiff receives it, and the call resumes at label 3.
               List memberIdList = ListUtils.toList(request.memberIds);
               List currentMembers = request.members;
               MemberDiff diff = new MemberDiff(memberIdList, currentMembers, idSet, false);
               state.key = currentKey;
               // State fields that are not needed after this point are set to null.
               state.option = null;
               state.ids = null;
               state.onDiff = diffHandler;
               state.request = request;
               state.idSet = null;
               state.pendingValue = null;
               state.label = 3;
               if (diffHandler.invoke(diff, state) == suspended) {
                  return suspended;
               }
            }
            MsgrQuicksnapAudienceMemberRepository memberRepository = repository;
            state.key = null;
            state.option = null;
            state.ids = null;
            state.onDiff = diffHandler;
            state.request = request;
            state.idSet = null;
            state.pendingValue = null;
            state.label = 4;
            // Reloads the members for the key from the repository. The boxed result is checked for
            // failure and for null below.
            membersResult = memberRepository.loadMembers(currentKey, null, state);
            if (membersResult == suspended) {
               return suspended;
            }
         }
         Throwable repositoryError = BoxedResult.exceptionOrNull(membersResult);
         if (repositoryError != null) {
            return MessagingHelpers2.createFailure(repositoryError);
         }
         members = (AudienceMembers) membersResult;
         if (members == null) {
            return emptyResult;
         }
         // When the repository's list id differs from the request's, onDiff first receives a reset
         // diff with empty lists and the flag true. The members are kept in state for the label 5
         // resume.
         if (!NullChecks.areEqual(members.listId, request.listId)) {
            EmptySet emptySet = EmptySet.INSTANCE;
            EmptyList emptyList = EmptyList.INSTANCE;
            MemberDiff reset = new MemberDiff(emptyList, emptyList, emptySet, true);
            state.key = null;
            state.option = null;
            state.ids = null;
            state.onDiff = null;
            state.request = request;
            state.idSet = null;
            state.pendingValue = null;
            state.members = members;
            state.label = 5;
            if (diffHandler.invoke(reset, state) == suspended) {
               return suspended;
            }
         }
      }
      // Ids of the repository's member objects, collected into a list and then into a hash set for
      // lookups.
      List memberList = members.members;
      ArrayList memberIds = CollectionFactory.newList();
      Iterator memberIterator = memberList.iterator();
      while (memberIterator.hasNext()) {
         ListAppender.append(AudienceAccessors.nextMember(memberIterator).id, memberIds);
      }
      AbstractCollection memberIdSet = ListUtils.toHashSet(memberIds);
      List repositoryIds = members.memberIds;
      long[] repositoryIdArray = ListUtils.toLongArray(repositoryIds);
      Long listId = members.listId;
      Set requestIds = request.memberIds;
      String token = request.token;
      String title = request.title;
      List requestMemberList = request.members;
      NullChecks.checkParameter(requestIds, 1);
      NullChecks.checkParameter(token, 2);
      NullChecks.checkParameter(title, 3);
      NullChecks.checkParameter(requestMemberList, 4);
      // The updated request takes the repository's list id but keeps the request's token, title,
      // members and member ids.
      MembersRequest updatedRequest = new MembersRequest(listId, token, title, requestMemberList, requestIds);
      int unmatched;
      // unmatched counts the repository member ids that have no matching member object; for
      // example, ids [1, 2, 3] with members for 1 and 3 give 1. An increment past
      // Integer.MAX_VALUE turns the count negative and throws.
      if (repositoryIds instanceof Collection && repositoryIds.isEmpty()) {
         unmatched = 0;
      } else {
         Iterator idIterator = repositoryIds.iterator();
         unmatched = 0;
         while (idIterator.hasNext()) {
            if (!memberIdSet.contains(CollectionFactory.boxLong(IteratorHelpers.nextLong(idIterator))) && ++unmatched < 0) {
               OverflowErrors.throwCountOverflow();
               throw ThrowHelper.createAndThrow();
            }
         }
      }
      Integer unmatchedCount = MessagingHelpers2.boxInt(unmatched);
      String nextToken = members.token;
      // The unmatched count is reported only when the repository returned no next token; when a
      // token is present, count stays null.
      if (nextToken == null) {
         count = unmatchedCount;
         emptyResult = count;
      }
      return createResult(updatedRequest, count, nextToken, memberList, repositoryIdArray, ListUtils.toLongArray(memberIds));
   }

   /**
    * Builds a MemberUpdate. It runs buildRequest with onDiff wrapped in a MemberDiffLambda that
    * shares the loader built from memberLoader, then resolves the record's removed ids to member
    * objects with that same loader. Label 1 resumes after buildRequest and label 2 after
    * resolveMembers. A failure from buildRequest is returned unchanged, and a null result, or a
    * result without a record, yields null.
    */
   public final Object buildMemberUpdate(AudienceKey key, MsgrQuicksnapAudienceOption option, List ids, Continuation continuation, SuspendFunction2 onDiff, SuspendFunction2 memberLoader) {
      EnhancedCreationMemberContinuation state;
      int label;
      // reuse the caller's continuation when it is resuming this call
      if (continuation instanceof EnhancedCreationMemberContinuation && (state = (EnhancedCreationMemberContinuation) continuation).typeTag == 1 && ((label = state.label) & 0x80000000) != 0) {
         state.label = label - Integer.MIN_VALUE;
      } else {
         state = new EnhancedCreationMemberContinuation(this, continuation, 1);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      // Start index for filling memberIdSet at the end of the method; it is shared by the fresh
      // path and the resumed path.
      int index = 0;
      MemberRecord record;
      List removedIdList;
      MemberRecord savedRecord;
      MemberUpdateResult updateResult;
      resolve: {
         SuspendFunction2 loader;
         Object requestResult;
         if (currentLabel != 0) {
            if (currentLabel != 1) {
               if (currentLabel != 2) {
                  throw CoroutineUtils.illegalState();
               }
               record = (MemberRecord) state.record;
               removedIdList = (List) state.idList;
               savedRecord = (MemberRecord) state.savedRecord;
               updateResult = (MemberUpdateResult) state.updateResult;
               ResultUnwrapper2.throwOnFailure(result);
               break resolve;
            }
            loader = (SuspendFunction2) state.loader;
            requestResult = ResultValues.unwrap(result);
         } else {
            ResultUnwrapper2.throwOnFailure(result);
            // One loader serves both the diff callback and the later resolveMembers call.
            loader = new MemberLoaderWrapper(null, memberLoader);
            MemberDiffLambda diffLambda = new MemberDiffLambda(null, onDiff, loader);
            state.key = null;
            state.loader = loader;
            state.label = 1;
            requestResult = buildRequest(key, option, ids, state, diffLambda);
            if (requestResult == suspended) {
               return suspended;
            }
         }
         // A failure result is passed back exactly as buildRequest returned it.
         if (!!(requestResult instanceof Result.Failure)) {
            return requestResult;
         }
         updateResult = (MemberUpdateResult) requestResult;
         if (updateResult == null || (record = updateResult.record) == null) {
            return null;
         }
         // The removed ids are copied into a list, in array order.
         long[] removedIds = record.removedIds;
         int length = removedIds.length;
         ArrayList idList = CollectionFactory.newListWithCapacity(length);
         removedIdList = idList;
         // each step adds removedIds[position] and returns the next position
         for (int position = 0; position < length; position = CollectionFill.addNext(idList, removedIds, position)) {}
         List members = updateResult.members;
         state.key = null;
         state.loader = null;
         state.updateResult = updateResult;
         state.pendingValue = null;
         // record is spilled under two names, and both are restored at label 2.
         state.savedRecord = record;
         state.idList = removedIdList;
         state.record = record;
         state.label = 2;
         // Resolves each removed id to a member, taking updateResult.members first and the loader
         // for the rest.
         result = MsgrQuicksnapListMemberRemoteDataSourceKt.resolveMembers(removedIdList, members, state, loader);
         if (result == suspended) {
            return suspended;
         }
         savedRecord = record;
      }
      List resolvedMembers = (List) result;
      Integer count = updateResult.count;
      String token = updateResult.token;
      long[] memberIds = savedRecord.memberIds;
      // The record's member ids as a set, so duplicates collapse.
      HashSet memberIdSet = CollectionFactory.newHashSet();
      int length = memberIds.length;
      for (; index < length; index = CollectionFill.addNext(memberIdSet, memberIds, index)) {}
      NullChecks.checkNotNull(record);
      NullChecks.checkParameter(removedIdList, 1);
      NullChecks.checkParameter(resolvedMembers, 2);
      // The update joins the record, the removed ids, the resolved members, and the count and
      // token from buildRequest.
      MemberUpdate update = new MemberUpdate();
      update.record = record;
      update.removedIds = removedIdList;
      update.members = resolvedMembers;
      update.count = count;
      update.token = token;
      update.memberIds = memberIdSet;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return update;
   }
}
