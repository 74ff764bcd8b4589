/*
 * Merges temporary rows read from the database for one thread with the message list the caller
 * loads. onMessagesLoaded and onMessagesCleared publish the caller's list into inputState.
 * syncOptimisticState runs OpenOptimisticMessageQuery and stores its result in queryState,
 * filtered against the client ids found in inputState. start registers the subscription listener,
 * launches two coroutines in the enricher's own scope and sends one signal to the read sequencer.
 * stop cancels those jobs and unregisters the listener. The started flag makes repeated calls to
 * either method do nothing.
 */
package com.facebook.messaging.modularsync.messagelist.enricher.open;

import kotlin.coroutines.EmptyCoroutineContext;
import app.messaging.CallbackSource;
import app.messaging.CollectionFactory;
import app.messaging.ChangedListener;
import app.messaging.ComposeHelpers;
import app.messaging.ContactFilters;
import kotlin.coroutines.Continuation;
import app.messaging.ControllerHelper;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DataSink;
import app.messaging.DefaultSource;
import app.messaging.DispatcherKind;
import app.messaging.Dispatchers;
import app.messaging.EmptyImmutableSet;
import kotlin.collections.EmptyList;
import app.messaging.EnricherListener;
import app.messaging.FlowFactory;
import app.messaging.Job;
import app.messaging.JobScopeFactory;
import app.messaging.KeySets;
import app.messaging.LaunchBlock;
import app.messaging.LazyHolder;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MessageListEnricher;
import app.messaging.MessageListInput;
import app.messaging.ModelLambda;
import app.messaging.MutableSnapshotFactory;
import app.messaging.MutationItem;
import app.messaging.ResultCallback5;
import app.messaging.ResultUnwrapper2;
import app.messaging.ServiceCallContinuation3;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.StateDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.UiFactory;
import app.messaging.UiHelpers;
import app.messaging.Utils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.modularsync.messagelist.enricher.optimistic.OptimisticReadSequencer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class OpenMessageListEnricher implements MessageListEnricher {
   /**
    * One name for each of the three temporary lists: the message list, the attachment list and the
    * reply attachment list.
    */
   public static final Set TEMP_MESSAGE_LIST_NAMES = ComposeHelpers.setOfThree("orca_temp_message_list_open_optimistic", "orca_temp_message_attachment_list", "orca_temp_message_reply_attachment_list");
   public final FbUserSession userSession;
   public final ThreadKey threadKey;
   public final DataSink messageListContext;
   public final CoroutineScope scope;
   public final ServiceLocator7 subscriptionManager;
   public final ServiceLocator7 optimisticQuery;
   /**
    * Cached once from the thread key and passed as the thread id to every optimistic query.
    */
   public final long threadId;
   public final LazyValue4 stateFlow;
   /**
    * Stays null until the first onMessagesLoaded or onMessagesCleared call; syncOptimisticState
    * then uses an empty client-id set.
    */
   public final MutableStateFlow inputState;
   /**
    * Stays null until the first syncOptimisticState completes; after that it holds the latest
    * filtered query result.
    */
   public final MutableStateFlow queryState;
   public final OptimisticReadSequencer readSequencer;
   public final ChangedListener subscriptionListener;
   /**
    * Both jobs are non-null only between start and stop, and stop resets them to null.
    */
   public Job collectionJob;
   public Job stateJob;
   public boolean started;

   public OpenMessageListEnricher(FbUserSession session, ThreadKey key, DataSink context) {
      this.userSession = session;
      this.threadKey = key;
      this.messageListContext = context;
      // Every coroutine launched in start runs in this scope, on the IMPORTANT dispatcher kind.
      this.scope = JobScopeFactory.create(Dispatchers.forKind(DispatcherKind.IMPORTANT));
      // Each locator is resolved through ServiceLocator7.get at the point of use, not here.
      this.subscriptionManager = ServiceLocator4.get(session, 114792);
      this.optimisticQuery = ServiceLocator4.get(session, 196881);
      this.threadId = key.getMsysId();
      this.stateFlow = LazyHolder.of(this, 57);
      this.inputState = FlowFactory.create(null);
      this.queryState = FlowFactory.create(null);
      ModelLambda readBlock = new ModelLambda(this, (Continuation)null, 17);
      ResultCallback5 callback = ResultCallback5.create(this, 3);
      OptimisticReadSequencer sequencer = new OptimisticReadSequencer();
      sequencer.readBlock = readBlock;
      sequencer.callback = callback;
      // start sends one Unit into prepare, which signals the sequencer to make its first read.
      sequencer.prepare = MutableSnapshotFactory.create(LazyMode.DEFAULT, null, -1);
      sequencer.controller = new ControllerHelper();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.readSequencer = sequencer;
      this.subscriptionListener = new EnricherListener(this, 4);
   }

   /**
    * Suspending state machine. Label 0 starts the query. Label 1 is the resume point after the
    * query has suspended, and result then holds the query's output.
    */
   public static final Object syncOptimisticState(OpenMessageListEnricher enricher, Continuation continuation) {
      ServiceCallContinuation3 frame;
      int label;
      // Reuse the caller's frame when resuming; the sign bit marks a pending resume.
      if (continuation instanceof ServiceCallContinuation3 && (frame = (ServiceCallContinuation3)continuation).kind == 15 && ((label = frame.label) & 0x80000000) != 0) {
         frame.label = label - Integer.MIN_VALUE;
      } else {
         frame = new ServiceCallContinuation3(enricher, continuation, 15);
      }

      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = frame.label;
      if (state != 0) {
         if (state != 1) {
            throw CoroutineUtils.illegalResumeState();
         }

         // On resume, any failure raised while the query was suspended is thrown from here.
         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         OpenOptimisticMessageQuery query = (OpenOptimisticMessageQuery)ServiceLocator7.get(enricher.optimisticQuery);
         long id = enricher.threadId;
         frame.label = 1;
         result = query.queryOptimisticMessages(frame, id);
         // When the query suspends, the marker is returned to the caller. The frame is later
         // resumed with label 1 set.
         if (result == suspended) {
            return suspended;
         }
      }

      // This value can be null, because the query returns null when the thread has no temporary
      // messages.
      DefaultSource optimistic = (DefaultSource)result;
      MutableStateFlow stateHolder = enricher.queryState;
      Object current;
      List messages;
      Set clientIds;
      // Compare-and-set loop: each attempt rereads queryState and inputState and retries if
      // another writer changed queryState in between, so no concurrent update is lost.
      do {
         Object value;
         current = value = stateHolder.getValue();
         DefaultSource previous = (DefaultSource)value;
         // On the first sync there is no previous value, so the previous messages start as an
         // empty list.
         messages = previous != null ? previous.messages : EmptyList.INSTANCE;
         MessageListInput input = (MessageListInput)enricher.inputState.getValue();
         List inputMessages;
         // Client ids of the loaded messages are collected with null ids skipped. The linked set
         // keeps the first-seen order and drops duplicates: ids "a", null, "a" give {"a"}.
         if (input != null && (inputMessages = input.messages) != null) {
            LinkedHashSet ids = CoroutineUtils.newLinkedHashSet();
            clientIds = ids;
            Iterator iterator = inputMessages.iterator();
            while (iterator.hasNext()) {
               String clientId = Utils.nextAttachment(iterator).getClientId();
               if (clientId != null) {
                  ids.add(clientId);
               }
            }
         } else {
            // With no input published yet, no loaded message can match, so an empty set is used.
            clientIds = EmptyImmutableSet.EMPTY;
         }
      } while (!stateHolder.compareAndSet(current, ContactFilters.filterNewContacts(optimistic, messages, clientIds)));

      return Unit.INSTANCE;
   }

   @Override
   public StateDispatcher getDispatcher() {
      return null;
   }

   @Override
   public void onMessagesCleared() {
      // Publishes an input with no messages, no mutations and both more-pages flags false, so the
      // next sync sees an empty client-id set.
      MutableStateFlow stateHolder = this.inputState;
      EmptyList empty = EmptyList.INSTANCE;
      MessageListInput input = new MessageListInput();
      input.messages = empty;
      input.hasOlderMessages = false;
      input.hasNewerMessages = false;
      input.filteredMutations = empty;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      UiFactory.invokeBinder(stateHolder, input);
   }

   @Override
   public void onMessagesLoaded(List messages, List mutations, boolean hasOlderMessages, boolean hasNewerMessages) {
      MutableStateFlow stateHolder = this.inputState;
      ArrayList filtered = CollectionFactory.newArrayList();
      // Each mutation is passed with its source's type key and the default key set.
      // addIfKeyMatches decides whether the mutation is added to filtered.
      for (Object element : mutations) {
         MutationItem item = (MutationItem)element;
         Set keys = KeySets.DEFAULT;
         UiHelpers.addIfKeyMatches(item.source.getTypeKey(), element, filtered, keys);
      }

      MessageListInput input = new MessageListInput();
      input.messages = messages;
      input.hasOlderMessages = hasOlderMessages;
      input.hasNewerMessages = hasNewerMessages;
      input.filteredMutations = filtered;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // Replaces the whole inputState value and leaves queryState unchanged until the next sync.
      UiFactory.invokeBinder(stateHolder, input);
   }

   @Override
   public void start() {
      if (!this.started) {
         this.started = true;
         ((CallbackSource)ServiceLocator7.get(this.subscriptionManager)).addListener(this.subscriptionListener);
         this.collectionJob = CoroutineLauncher2.launch(EmptyCoroutineContext.INSTANCE, LaunchBlock.create(this, (Continuation)null, 81), this.scope);
         this.stateJob = CoroutineLauncher2.launch(EmptyCoroutineContext.INSTANCE, LaunchBlock.create(this, (Continuation)null, 82), this.scope);
         // Sends one signal to the sequencer's prepare channel, triggering its first read.
         this.readSequencer.prepare.send(Unit.INSTANCE);
      }

   }

   @Override
   public void stop() {
      if (this.started) {
         this.started = false;
         Job job = this.collectionJob;
         if (job != null) {
            // Passing null cancels the job without a specific cause.
            job.cancel(null);
         }

         // Each job reference is cleared, so a later start launches fresh jobs.
         this.collectionJob = null;
         job = this.stateJob;
         if (job != null) {
            job.cancel(null);
         }

         this.stateJob = null;
         ((CallbackSource)ServiceLocator7.get(this.subscriptionManager)).removeListener(this.subscriptionListener);
      }

   }
}
