/*
 * Runs Meta AI task GraphQL operations through one injected executor: deleting a task, loading one
 * task's detail, loading the task list connection, and turning that connection into task and
 * suggestion containers. Each public method takes a Continuation and works as a resumable state
 * machine. It returns the suspension marker while a query is in flight and otherwise returns its
 * value. deleteTask and fetchTask share TaskContinuation and are kept apart by its tag (3 and 4).
 * fetchTasks drives fetchTaskConnection by passing its own state as the continuation, then filters
 * the returned edges and suggestions. The methods handle errors differently: deleteTask and
 * fetchTasks log non-cancellation failures and return a fallback, while fetchTask and
 * fetchTaskConnection let them propagate. All four let a CancellationException escape.
 */
package com.facebook.messaging.aibot.tasks.graphql;

import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineQueryAwaiter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.DeleteTaskPayload;
import X.DeleteTaskResponse;
import kotlin.collections.EmptyList;
import X.FetchTaskConnectionContinuation;
import X.FetchTasksContinuation;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlResult;
import app.messaging.GraphQlSuccess;
import app.messaging.GraphQlTree;
import app.messaging.ListHelpers;
import app.messaging.Logger4;
import app.messaging.MessagingHelpers;
import X.MissingDataException;
import app.messaging.Preconditions2;
import X.ProviderHelpers;
import X.ResultErrors;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringUtils;
import X.SuggestionContainer;
import app.messaging.SuggestionNode;
import X.TaskContainer;
import X.TaskContinuation;
import X.TaskDetailConnection;
import X.TaskDetailData;
import X.TaskDetailEdge;
import X.TaskDetailFields;
import X.TaskDetailNode;
import X.TaskDetailResponse;
import X.TaskListConnection;
import X.TaskListData;
import X.TaskListEdge;
import X.TaskListFields;
import X.TaskListNode;
import X.TaskListResponse;
import X.TaskStatus;
import X.TasksResult;
import app.messaging.ThreadViewHelper;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

public final class MessengerMetaAiTasksService {
   public final GraphQlExecutor executor;

   public MessengerMetaAiTasksService(GraphQlExecutor executor) {
      // The executor is checked once here, so the methods below use it without a null check.
      Preconditions2.requireNonNull(executor);
      this.executor = executor;
   }

   /**
    * Produces a Boolean: true only when the response's payload flag is set. It returns false when
    * the response or payload is missing, when the flag is false, or after any logged failure other
    * than cancellation.
    */
   public final Object deleteTask(String reminderId, Continuation continuation) {
      int matches;
      if (continuation instanceof TaskContinuation) {
         int tag = ((TaskContinuation) continuation).tag;
         matches = 1;
         // TaskContinuation is also used by fetchTask with tag 4, so only a tag of 3 lets this
         // method reuse the object as its own resumed state.
         if (tag != 3) {
            matches = 0;
         }
      } else {
         matches = 0;
      }

      TaskContinuation state;
      resolveState: {
         if (matches != 0) {
            state = (TaskContinuation) continuation;
            int label = state.label;
            // A set high bit marks an existing state being resumed. Otherwise a fresh state
            // wrapping the caller's continuation is created below.
            if ((label & Integer.MIN_VALUE) != 0) {
               state.label = label - Integer.MIN_VALUE;
               break resolveState;
            }
         }

         state = new TaskContinuation(this, continuation, 3);
      }

      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      boolean deleted = false;
      done: {
         Throwable failure;
         failed: {
            CancellationException cancellation;
            if (currentLabel != 0) {
               if (currentLabel != 1) {
                  throw CoroutineErrors.illegalResumeState();
               }

               try {
                  // A failure delivered on resume is caught here and logged, so the caller
                  // receives false rather than the exception.
                  ResultUnwrapper2.throwOnFailure(result);
               } catch (CancellationException caught) {
                  cancellation = caught;
                  throw cancellation;
               } catch (Throwable caught) {
                  failure = caught;
                  break failed;
               }
            } else {
               // This check runs outside the try, so a failure present at first entry propagates
               // instead of being logged.
               ResultUnwrapper2.throwOnFailure(result);
               // Anything thrown while building or sending the request, other than cancellation,
               // leaves through the failed label and is logged.
               try {
                  GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
                  Preconditions2.requireNonNullAt(reminderId, 0);
                  params.putString("reminderId", reminderId);
                  GraphQlRequest request = GraphQlRequestFactory.createRequest(params, new GraphQlRequestDescriptor(DeleteTaskResponse.class, "MessengerMetaAiTaskDeleteMutation", null, null, "fbandroid", -1915689177, 0, 1140895794L, 1140895794L, false, true));
                  GraphQlExecutor graphQlExecutor = this.executor;
                  // No argument is kept across the suspension, because result handling after
                  // resume does not need the reminder id.
                  state.savedArg = null;
                  state.savedState = null;
                  state.label = 1;
                  result = CoroutineQueryAwaiter.awaitQueryResultDefault(graphQlExecutor, request, state);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (CancellationException caught) {
                  cancellation = caught;
                  throw cancellation;
               } catch (Throwable caught) {
                  failure = caught;
                  break failed;
               }
            }

            try {
               GraphQlResult queryResult = (GraphQlResult) result;
               // A non-success result is turned into a throwable and thrown inside the try, so it
               // is caught and logged like other failures.
               if (!(queryResult instanceof GraphQlSuccess)) {
                  throw ResultErrors.toThrowable(queryResult);
               }

               GraphQlTree response = (DeleteTaskResponse) MessagingHelpers.getSessionValue(queryResult);
               if (response != null) {
                  TreeJNI payload = (DeleteTaskPayload) response.getCachedNullableTree(1407236878, DeleteTaskPayload.class, 63641669);
                  if (payload != null && payload.getBooleanValue(-1867169789)) {
                     deleted = true;
                  }
               }

               // The success path skips the logging and returns the computed flag.
               break done;
            } catch (CancellationException caught) {
               cancellation = caught;
               throw cancellation;
            } catch (Throwable caught) {
               failure = caught;
            }
         }

         // Reached only through the failed label, after which the method still returns false.
         Logger4.logError("MessengerMetaAiTasksService", failure, "Unable to delete Meta AI task");
      }

      return deleted;
   }

   /**
    * Returns a TaskContainer built from the first edge when that edge's node is SCHEDULED, and
    * null otherwise. Unlike deleteTask, query failures propagate to the caller.
    */
   public final Object fetchTask(String reminderId, Continuation continuation) throws Throwable {
      String taskId = reminderId;
      TaskContinuation state;
      int label;
      if (continuation instanceof TaskContinuation && (state = (TaskContinuation) continuation).tag == 4 && ((label = state.label) & Integer.MIN_VALUE) != 0) {
         state.label = label - Integer.MIN_VALUE;
      } else {
         state = new TaskContinuation(this, continuation, 4);
      }

      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      if (currentLabel != 0) {
         if (currentLabel != 1) {
            throw CoroutineErrors.illegalResumeState();
         }

         // Locals do not survive suspension, so the caller's reminder id is restored from the
         // state to serve as the fallback task id.
         taskId = (String) state.savedArg;
         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
         Preconditions2.requireNonNullAt(reminderId, 0);
         params.putString("reminderId", reminderId);
         Class<TaskDetailResponse> responseClass = TaskDetailResponse.class;
         TaskDetailFields fields = TaskDetailFields.INSTANCE;
         GraphQlRequest request = ThreadViewHelper.buildQueryResult(params, new GraphQlRequestFactory(responseClass, "MessengerMetaAiTaskDetailQuery", null, "fbandroid", fields, 1633623467, 0, 3810761648L, 3810761648L, false, true));
         request.setTtl(0L);
         GraphQlExecutor graphQlExecutor = this.executor;
         // The reminder id is stored before suspending so the resumed run can fall back to it when
         // the response id is blank.
         state.savedArg = reminderId;
         state.savedState = null;
         state.label = 1;
         result = CoroutineQueryAwaiter.awaitQueryResultDefault(graphQlExecutor, request, state);
         if (result == suspended) {
            return suspended;
         }
      }

      GraphQlResult queryResult = (GraphQlResult) result;
      if (!(queryResult instanceof GraphQlSuccess)) {
         throw ResultErrors.toThrowable(queryResult);
      }

      TaskDetailData data = (TaskDetailData) MessagingHelpers.getSessionValue(queryResult);
      String absent = null;
      if (data != null) {
         TaskDetailConnection connection = data.getTaskConnection();
         if (connection != null) {
            ImmutableList edges = connection.getEdges();
            if (edges != null) {
               // Only the first edge is examined. If it is missing or not SCHEDULED, the result is
               // null even when later edges would qualify.
               TaskDetailEdge edge = (TaskDetailEdge) ListHelpers.firstOrNull(edges);
               if (edge != null) {
                  TaskDetailNode node = edge.getNode();
                  if (node != null && node.getStatus() == TaskStatus.SCHEDULED) {
                     String id = node.getId();
                     // The response id replaces the requested id only when it is non-blank. For
                     // example, a response id of " " keeps the reminder id passed in.
                     if (id != null && !StringUtils.isBlank(id)) {
                        taskId = id;
                     }

                     String rawTitle = node.getTitle();
                     // A missing title becomes an empty string here, whereas fetchTasks drops
                     // tasks whose title is missing or blank.
                     String title = rawTitle == null ? "" : rawTitle;
                     String rawDescription = node.getDescription();
                     String description = rawDescription == null || StringUtils.isBlank(rawDescription) ? null : rawDescription;
                     String rawSubtitle = node.getSubtitle();
                     // The variable absent is always null, so a blank or missing subtitle is
                     // stored as null, the same as the description.
                     String subtitle = rawSubtitle != null && !StringUtils.isBlank(rawSubtitle) ? rawSubtitle : absent;
                     Preconditions2.requireNonNull(taskId);
                     TaskContainer task = new TaskContainer();
                     task.taskId = taskId;
                     task.title = title;
                     task.description = description;
                     task.subtitle = subtitle;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     return task;
                  }
               }
            }
         }
      }

      return null;
   }

   /**
    * Returns the task list connection or throws. A response without data or without a task list
    * raises MissingDataException instead of returning null.
    */
   public final Object fetchTaskConnection(Continuation continuation) {
      try {
         FetchTaskConnectionContinuation state;
         int label;
         if (continuation instanceof FetchTaskConnectionContinuation && (state = (FetchTaskConnectionContinuation) continuation).tag == 1 && ((label = state.label) & Integer.MIN_VALUE) != 0) {
            state.label = label - Integer.MIN_VALUE;
         } else {
            state = new FetchTaskConnectionContinuation(this, continuation, 1);
         }

         Object result = state.result;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int currentLabel = state.label;
         if (currentLabel != 0) {
            if (currentLabel != 1) {
               throw CoroutineErrors.illegalResumeState();
            }

            ResultUnwrapper2.throwOnFailure(result);
         } else {
            ResultUnwrapper2.throwOnFailure(result);
            GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
            // The list query asks for at most 100 tasks, and the suggestion limit comes from
            // ProviderHelpers.
            params.putInteger("first", 100);
            params.putInteger("suggestedLimit", ProviderHelpers.getSuggestedLimit());
            Class<TaskListResponse> responseClass = TaskListResponse.class;
            TaskListFields fields = TaskListFields.INSTANCE;
            GraphQlRequest request = ThreadViewHelper.buildQueryResult(params, new GraphQlRequestFactory(responseClass, "MessengerMetaAiTasksQuery", null, "fbandroid", fields, -339489862, 0, 1704595555L, 1704595555L, false, true));
            request.setTtl(0L);
            GraphQlExecutor graphQlExecutor = this.executor;
            state.savedState = null;
            state.label = 1;
            result = CoroutineQueryAwaiter.awaitQueryResultDefault(graphQlExecutor, request, state);
            if (result == suspended) {
               return suspended;
            }
         }

         // This point is reached both straight after an immediate result and after a resume with
         // label 1.
         GraphQlResult queryResult = (GraphQlResult) result;
         if (!(queryResult instanceof GraphQlSuccess)) {
            throw ResultErrors.toThrowable(queryResult);
         }

         TaskListData data = (TaskListData) MessagingHelpers.getSessionValue(queryResult);
         if (data != null) {
            TaskListConnection taskList = data.getTaskList();
            if (taskList != null) {
               return taskList;
            }
         }

         throw new MissingDataException(0);
      } catch (Throwable thrown) {
         // The catch rethrows the same throwable unchanged, so checked exceptions escape without
         // being declared.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns a TasksResult of scheduled tasks and suggestions. A failure other than cancellation
    * is logged and produces empty lists, while a cancellation is rethrown.
    */
   public final Object fetchTasks(Continuation continuation) {
      FetchTasksContinuation state;
      int label;
      if (continuation instanceof FetchTasksContinuation && (state = (FetchTasksContinuation) continuation).tag == 0 && ((label = state.label) & Integer.MIN_VALUE) != 0) {
         state.label = label - Integer.MIN_VALUE;
      } else {
         state = new FetchTasksContinuation(this, continuation, 0);
      }

      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      CancellationException cancellation;
      cancelled: {
         Throwable failure;
         failed: {
            if (currentLabel != 0) {
               if (currentLabel != 1) {
                  throw CoroutineErrors.illegalResumeState();
               }

               try {
                  ResultUnwrapper2.throwOnFailure(result);
               } catch (CancellationException caught) {
                  cancellation = caught;
                  break cancelled;
               } catch (Throwable caught) {
                  failure = caught;
                  break failed;
               }
            } else {
               // This check sits outside the try, so a failure present at first entry propagates
               // instead of producing the empty fallback.
               ResultUnwrapper2.throwOnFailure(result);
               try {
                  // fetchTaskConnection receives this state as its continuation. When it suspends
                  // and later completes, this method resumes with label 1 and the connection as
                  // its result.
                  state.label = 1;
                  // MissingDataException and query errors from fetchTaskConnection land in the
                  // failed branch and become the empty result.
                  result = fetchTaskConnection(state);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (CancellationException caught) {
                  cancellation = caught;
                  break cancelled;
               } catch (Throwable caught) {
                  failure = caught;
                  break failed;
               }
            }

            TaskListConnection connection;
            ArrayList tasks;
            Iterator edgeIterator;
            try {
               connection = (TaskListConnection) result;
               AbstractCollection edges = connection.getEdges();
               tasks = CollectionFactory.newArrayList();
               edgeIterator = edges.iterator();
            } catch (CancellationException caught) {
               cancellation = caught;
               break cancelled;
            } catch (Throwable caught) {
               failure = caught;
               break failed;
            }

            // The inner scan stops at each accepted edge so the task can be added below, then the
            // loop resumes with the same iterator. The suggestions are processed only after the
            // edges run out.
            collectTasks: while (true) {
               TaskContainer task;
               taskFound: {
                  ArrayList suggestions;
                  Iterator suggestionIterator;
                  try {
                     while (edgeIterator.hasNext()) {
                        TaskListEdge edge = (TaskListEdge) edgeIterator.next();
                        if (edge != null) {
                           TaskListNode node = edge.getNode();
                           // An edge is accepted only if its node is SCHEDULED and both its id and
                           // title are non-blank, with a null id treated as empty. For example,
                           // edges ("a", "Call", SCHEDULED), ("b", " ", SCHEDULED) and ("c",
                           // "Pay", any other status) yield one task, "a".
                           if (node != null && node.getStatus() == TaskStatus.SCHEDULED) {
                              String id = node.getId();
                              if (id == null) {
                                 id = "";
                              }

                              if (!StringUtils.isBlank(id)) {
                                 String title = node.getTitle();
                                 if (title != null && !StringUtils.isBlank(title)) {
                                    String description = node.getDescription();
                                    // A blank description or subtitle is stored as null, so
                                    // consumers can test for null alone.
                                    if (description == null || StringUtils.isBlank(description)) {
                                       description = null;
                                    }

                                    String subtitle = node.getSubtitle();
                                    if (subtitle == null || StringUtils.isBlank(subtitle)) {
                                       subtitle = null;
                                    }

                                    task = new TaskContainer();
                                    task.taskId = id;
                                    task.title = title;
                                    task.description = description;
                                    task.subtitle = subtitle;
                                    break taskFound;
                                 }
                              }
                           }
                        }
                     }

                     // Suggestions are read from the same connection only after every edge has
                     // been scanned.
                     AbstractCollection suggestionNodes = connection.getSuggestions();
                     suggestions = CollectionFactory.newArrayList();
                     suggestionIterator = suggestionNodes.iterator();
                  } catch (CancellationException caught) {
                     cancellation = caught;
                     break cancelled;
                  } catch (Throwable caught) {
                     failure = caught;
                     break collectTasks;
                  }

                  while (true) {
                     SuggestionContainer suggestion;
                     try {
                        SuggestionNode suggestionNode;
                        String suggestionId;
                        do {
                           if (!suggestionIterator.hasNext()) {
                              // The normal exit: the result is returned once both the edges and
                              // the suggestions are exhausted.
                              return new TasksResult(tasks, suggestions);
                           }

                           suggestionNode = (SuggestionNode) suggestionIterator.next();
                           suggestionId = suggestionNode.getId();
                        } while (suggestionId == null || StringUtils.isBlank(suggestionId));

                        String title = suggestionNode.getTitle();
                        if (title == null || StringUtils.isBlank(title)) {
                           title = null;
                        }

                        String description = suggestionNode.getDescription();
                        suggestion = new SuggestionContainer();
                        suggestion.id = suggestionId;
                        suggestion.title = title;
                        suggestion.description = description;
                     } catch (CancellationException caught) {
                        cancellation = caught;
                        // Breaking out of this inner loop on cancellation reaches the break below,
                        // which leads to the rethrow at the end.
                        break;
                     } catch (Throwable caught) {
                        failure = caught;
                        break collectTasks;
                     }

                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     try {
                        suggestions.add(suggestion);
                     } catch (CancellationException caught) {
                        cancellation = caught;
                        break;
                     } catch (Throwable caught) {
                        failure = caught;
                        break collectTasks;
                     }
                  }

                  // Reached only when a cancellation broke the suggestion loop.
                  break cancelled;
               }

               // After the task is added, the outer loop goes back to scanning the remaining
               // edges.
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               try {
                  tasks.add(task);
               } catch (CancellationException caught) {
                  cancellation = caught;
                  break cancelled;
               } catch (Throwable caught) {
                  failure = caught;
                  break collectTasks;
               }
            }
         }

         // Any failure other than cancellation yields empty task and suggestion lists.
         Logger4.logError("MessengerMetaAiTasksService", failure, "Unable to load Meta AI tasks");
         // Any tasks or suggestions gathered before the failure are discarded. The same empty list
         // serves as both the task list and the suggestion list.
         EmptyList empty = EmptyList.INSTANCE;
         return new TasksResult(empty, empty);
      }

      // Cancellation is rethrown instead of logged, so cancelling the caller's coroutine is never
      // turned into an empty result.
      throw cancellation;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased at runtime, so the cast does no check and the original throwable escapes as
      // is. The RuntimeException return type only lets callers write throw sneakyThrow(...), since
      // this method never returns.
      throw (T) thrown;
   }
}
