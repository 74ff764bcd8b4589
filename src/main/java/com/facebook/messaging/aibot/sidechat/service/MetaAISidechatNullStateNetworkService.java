/*
 * Builds and sends the side-chat null-state GraphQL mutation, then turns the response into a
 * StatusResult. The executor field must be set before fetchNullState is called; if it is still
 * null, no request is made and an error wrapper is returned at once. fetchNullState runs as a
 * resumable state machine with two labels: label 0 sends the request from createNullStateQuery and
 * may return the suspension marker, and label 1 resumes with the query result. A successful
 * response is reduced either to a list of NullStateEntry items or to an empty list with an
 * optional total count.
 */
package com.facebook.messaging.aibot.sidechat.service;

import app.messaging.CollectionFactory;
import X.ConsentFailure;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineQueryAwaiter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import app.messaging.EntryType;
import X.ErrorHolder;
import app.messaging.EventData3;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlResult;
import app.messaging.GraphQlSuccess;
import app.messaging.GraphQlTree;
import app.messaging.MessagingHelpers;
import app.messaging.MessagingHelpers2;
import X.MetaAiSideChatNullStateMutation;
import X.NullStateContinuation;
import X.NullStateDataTree;
import X.NullStateEntry;
import X.NullStateItemTree;
import X.NullStateResult;
import app.messaging.Preconditions2;
import X.ResultStatus;
import app.messaging.ResultUnwrapper2;
import app.messaging.StatusResult;
import app.messaging.StringTable5;
import app.messaging.ThreadViewHelper;
import X.TotalCountTree;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Runs the Meta AI side-chat null-state mutation and wraps the outcome in a StatusResult. On
 * failure the wrapper holds an ErrorHolder and a null value. On success it holds a
 * NullStateResult.
 */
public final class MetaAISidechatNullStateNetworkService {
   /**
    * Starts as null in both constructors, and fetchNullState reads it on every first entry.
    */
   public GraphQlExecutor executor;

   public MetaAISidechatNullStateNetworkService() {
      this.executor = null;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   /**
    * Static and independent of the executor, so a request can be built without a configured
    * service. The optional ids are stored as given, including null.
    */
   public static final GraphQlRequest createNullStateQuery(String primaryInput, String lastGroupMessageId, String promptSessionId, String threadSessionId, boolean fromThreadHeader) {
      Preconditions2.requireNonNullAt(primaryInput, 0);
      // Only the boolean picks the entrypoint value: true sends "group_chat_thread_header" and
      // false sends "group_chat_right_swipe".
      String entrypoint = fromThreadHeader ? "group_chat_thread_header" : "group_chat_right_swipe";
      EventData3 callInput = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, primaryInput, StringTable5.lookupString(43));
      EventData3.put(callInput, lastGroupMessageId, "last_group_message_id");
      EventData3.put(callInput, promptSessionId, "prompt_session_id");
      EventData3.put(callInput, threadSessionId, "thread_session_id");
      EventData3.put(callInput, entrypoint, "entrypoint");
      GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
      // Every input field travels inside the single call input registered under "data".
      GraphQlQueryParamSet.putCallInput(callInput, params, "data");
      return GraphQlRequestFactory.createRequest(params, new GraphQlRequestDescriptor(MetaAiSideChatNullStateMutation.class, "MetaAISideChatNullStateMutation", null, null, "fbandroid", -602522964, 0, 3237350484L, 3237350484L, false, true));
   }

   /**
    * Returns either the suspension marker, while the query is in flight, or a StatusResult. A
    * failure result is only produced for a missing executor or a ConsentFailure; any other
    * non-success result throws.
    */
   public final Object fetchNullState(String primaryInput, String lastGroupMessageId, String promptSessionId, String threadSessionId, Continuation continuation, boolean fromThreadHeader) {
      NullStateContinuation state;
      int label;
      // Reuse the caller's state machine when it is being resumed.
      if (continuation instanceof NullStateContinuation && (state = (NullStateContinuation) continuation).tag == 0 && ((label = state.label) & Integer.MIN_VALUE) != 0) {
         // Clearing the high bit turns the resumed label back into the step number, so the branch
         // below sees 1 and goes straight to result handling.
         state.label = label - Integer.MIN_VALUE;
      } else {
         state = new NullStateContinuation(this, continuation, 0);
      }

      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      // Stays null unless the response carries data whose boolean flag is false and that also has
      // a count subtree.
      Integer totalCount = null;
      if (currentLabel != 0) {
         if (currentLabel != 1) {
            // Only labels 0 and 1 exist, so any other value means the state object was resumed out
            // of order.
            throw CoroutineErrors.illegalResumeState();
         }

         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         GraphQlExecutor graphQlExecutor = this.executor;
         // Without an executor the request is never built, and the caller gets an ErrorHolder
         // wrapper with a null value.
         if (graphQlExecutor == null) {
            IllegalStateException error = CollectionFactory.newIllegalState("No GraphQL executor");
            ErrorHolder errorHolder = new ErrorHolder();
            errorHolder.error = error;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            StatusResult wrapper = new StatusResult(0);
            wrapper.status = errorHolder;
            wrapper.value = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return wrapper;
         }

         GraphQlRequest request = createNullStateQuery(primaryInput, lastGroupMessageId, promptSessionId, threadSessionId, fromThreadHeader);
         // The argument slots are cleared because result handling after resume needs none of the
         // string arguments.
         state.savedS = null;
         state.savedS1 = null;
         state.savedS2 = null;
         state.savedS3 = null;
         state.savedZ = fromThreadHeader;
         // The label is set before awaiting so that a later resume enters the label 1 branch
         // instead of sending the request again.
         state.label = 1;
         result = CoroutineQueryAwaiter.awaitQueryResultDefault(graphQlExecutor, request, state);
         // The marker is passed up unchanged, so the caller's coroutine also suspends until the
         // query completes.
         if (result == suspended) {
            return suspended;
         }
      }

      GraphQlResult queryResult = (GraphQlResult) result;
      if (queryResult instanceof ConsentFailure) {
         Object failure = ((ConsentFailure) queryResult).error;
         Exception exception;
         // A failure that is not an Exception is wrapped by asException, so ErrorHolder.error
         // always holds an Exception.
         if (!(failure instanceof Exception) || (exception = (Exception) failure) == null) {
            exception = CollectionFactory.asException((Throwable) failure);
         }

         ErrorHolder errorHolder = new ErrorHolder();
         errorHolder.error = exception;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         StatusResult wrapper = new StatusResult(0);
         wrapper.status = errorHolder;
         wrapper.value = null;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return wrapper;
      }

      // Any result other than ConsentFailure or GraphQlSuccess is treated as an impossible state
      // and thrown, not wrapped.
      if (!(queryResult instanceof GraphQlSuccess)) {
         throw CoroutineErrors.unexpectedResultError();
      }

      GraphQlTree data = (GraphQlTree) MessagingHelpers.getSessionValue(queryResult);
      List items;
      ResultStatus status;
      collect: {
         GraphQlTree nullStateData;
         if (data != null) {
            nullStateData = CoroutineErrors.getTreeField(data, NullStateDataTree.class, 807819488, 1263364852);
            // The boolean flag decides the shape of the result: when true, items are parsed and no
            // count is read; otherwise the fallback after this block runs.
            if (nullStateData != null && nullStateData.getBooleanValue(-1867169789)) {
               AbstractCollection itemTrees = nullStateData.getCachedTreeList(661869171, NullStateItemTree.class, -1531625586);
               ArrayList entries = CollectionFactory.newArrayList();
               items = entries;
               // Items missing the id or either required string are skipped without error. For
               // example, three items where one lacks an id yield two entries.
               for (GraphQlTree item : (AbstractCollection<GraphQlTree>) itemTrees) {
                  String id = item.getId();
                  if (id != null) {
                     String requiredValue = item.getCachedNullableString(-871218243);
                     if (requiredValue != null) {
                        String secondRequiredValue = item.getCachedNullableString(870694330);
                        if (secondRequiredValue != null) {
                           String optionalValue = item.getCachedNullableString(96632902);
                           String secondOptionalValue = item.getCachedNullableString(1634460456);
                           // Unknown or absent enum values map to UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                           // instead of failing.
                           EntryType entryType = (EntryType) item.getCachedEnum(-1787459215, EntryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                           // The constructor argument order differs from the order the strings are
                           // read, so keep it in step with NullStateEntry's parameters when
                           // editing.
                           entries.add(new NullStateEntry(entryType, id, optionalValue, requiredValue, secondOptionalValue, secondRequiredValue));
                        }
                     }
                  }
               }

               status = ResultStatus.INSTANCE;
               // Leaving through the label skips the count lookup, so totalCount stays null
               // whenever the item list was built.
               break collect;
            }
         } else {
            nullStateData = null;
         }

         // Reached when data is missing or the flag is false. For example, a false flag with a
         // count subtree holding 5 gives an empty item list and totalCount 5, while missing data
         // gives an empty list and a null count.
         status = ResultStatus.INSTANCE;
         items = EmptyList.INSTANCE;
         if (nullStateData != null) {
            TreeJNI countTree = nullStateData.getCachedNullableTree(96784904, TotalCountTree.class, 1528598108);
            if (countTree != null) {
               totalCount = MessagingHelpers2.boxInt(countTree.getIntValue(3059181));
            }
         }
      }

      NullStateResult nullStateResult = new NullStateResult();
      nullStateResult.items = items;
      nullStateResult.totalCount = totalCount;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      StatusResult wrapper = new StatusResult(0);
      wrapper.status = status;
      wrapper.value = nullStateResult;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return wrapper;
   }

   /**
    * This constructor leaves the executor at its default null, so it must be assigned before
    * fetchNullState is used.
    */
   public MetaAISidechatNullStateNetworkService(int unused) {
   }
}
