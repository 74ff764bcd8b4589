/*
 * Packs seven callbacks into one Function1, with caseIndex choosing the branch and owner,
 * secondary, target and text reused with a different type in each. Branches open a URL in the
 * in-app browser, handle the outcome of a close-friends feed send, hand a list to a dispatch
 * executor, and turn message search results into a header plus rows. Others forward a message send
 * result, log the outcome of a contact change intent, and start deleting a message by id. Every
 * branch returns Unit except deletion, which returns the mailbox future when the call succeeds.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedMessageSheetFragment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.messaging.search.lists.model.MessageSearchMessageModel;
import com.facebook.messaging.search.lists.model.MessageSearchThreadModel;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MessengerDispatchLambda extends LambdaBase implements Function1 {
   public final int caseIndex;
   public final Object owner;
   public final Object secondary;
   public final Object target;
   public final String text;

   @NeverInline
   public MessengerDispatchLambda(Object owner, Object secondary, Object target, String text, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.owner = owner;
      this.secondary = secondary;
      this.target = target;
      this.text = text;
   }

   @Override
   public Object invoke(Object arg) {
      switch (this.caseIndex) {
         case 0: {
            Context ctx = UiFactory.contextOf(this.target);
            FbUserSession session = (FbUserSession)this.owner;
            MessengerBrowserLauncher launcher = (MessengerBrowserLauncher)this.secondary;
            String url = this.text;
            // This check runs before parsing, so it happens even when the URL later fails to
            // parse.
            MessagingHelpers2.requireAsymmetric(ctx, launcher, url);
            Uri uri = null;

            // A SecurityException or UnsupportedOperationException from parsing is swallowed, and
            // uri stays null, so nothing is opened and the branch still returns Unit.
            try {
               uri = UriParser.parse(url);
            } catch (SecurityException | UnsupportedOperationException e) {
            }

            if (uri != null) {
               // A missing session only matters once a URI parsed, and it then throws an
               // illegal-state error instead of opening the browser.
               if (session == null) {
                  throw CollectionFactory.throwNullIllegalState();
               }

               MessengerBrowserLauncher.openInAppBrowser(ctx, uri, session, launcher, DefaultLaunchParams.DEFAULT);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Preconditions2.checkNotNull(arg);
            // The send outcome is one of three kinds. Success posts the sent task to the
            // fragment's handler, not-dispatched saves the text and posts a failure notice, and
            // timed-out only logs. Any other value is treated as unreachable and throws.
            if (arg instanceof DispatchSuccess) {
               CloseFriendsFeedMessageSheetFragment fragment = (CloseFriendsFeedMessageSheetFragment)this.target;
               MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
               Handler handler = fragment.handler;
               SheetController controller = (SheetController)this.secondary;
               handler.post(new CloseFriendsMessageSentTask(controller, fragment));
               return Unit.INSTANCE;
            }

            if (arg.equals(DispatchNotDispatched.INSTANCE)) {
               Logger4.info("CloseFriendsFeedMessageSheetFragment", "Message send did not dispatch");
               CloseFriendsFeedMessageSheetFragment fragment = (CloseFriendsFeedMessageSheetFragment)this.target;
               MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
               FeedStateCache lock = fragment.cacheLock;
               String key = fragment.feedStateKey;
               String text = this.text;
               synchronized (lock) {
                  Preconditions2.checkNotNull(key);
                  Preconditions2.checkNotNullString(text);
                  // Empty text is not stored, but the failure notice below is still posted.
                  if (text.length() != 0) {
                     MutableStateFlow state = FeedStateCache.STATE;
                     Object expected;
                     Object newMap;
                     // The compare-and-set loop retries if another writer replaced the map between
                     // read and write, so a concurrent update is not overwritten. An existing
                     // entry for the key is kept, so earlier stored text wins over this text.
                     do {
                        expected = state.getValue();
                        Map map = (Map)expected;
                        newMap = map;
                        if (!map.containsKey(key)) {
                           newMap = HatchChatUtils.putPairIntoMap(key, text, map);
                        }
                     } while (!state.compareAndSet(expected, newMap));
                  }
               }

               // The failure notice is built with the context captured in owner and runs on the
               // fragment's handler, not inline.
               fragment.handler.post(new ShowSendFailureRunnable((Context)this.owner));
               return Unit.INSTANCE;
            }

            if (!arg.equals(DispatchTimedOut.INSTANCE)) {
               throw CoroutineUtils.unreachable();
            }

            Logger4.warning("CloseFriendsFeedMessageSheetFragment", "Message send result unknown (timed out waiting for dispatch)");
            return Unit.INSTANCE;
         }
         case 2: {
            List listVal = (List)arg;
            Preconditions2.checkNotNull(arg);
            DispatchHolder holder = (DispatchHolder)this.target;
            Executor executor = holder.executor;
            // The executor must already be set on the holder. A null executor throws before any
            // work is queued.
            if (executor == null) {
               throw CollectionFactory.throwNullIllegalState();
            }

            ImmutableMap finalAttachments = (ImmutableMap)this.secondary;
            executor.execute(
               new ListDispatchRunnable(holder, (ImmutableList)this.owner, finalAttachments, this.text, listVal)
            );
            return Unit.INSTANCE;
         }
         case 3: {
            ImmutableCollection foundItems = (ImmutableCollection)arg;
            Preconditions2.checkNotNull(arg);
            SearchStateHolder holder = (SearchStateHolder)this.target;
            String query = this.text;
            MissedCallHandler receiver = (MissedCallHandler)this.secondary;
            ThreadId threadId = (ThreadId)this.owner;
            StringChangeDetector detector = receiver.changeDetector;
            // If the query changed since this search started, the results are dropped without
            // touching the holder or calling back.
            if (detector != null && detector.isChanged(query)) {
               return Unit.INSTANCE;
            }

            ImmutableList.Builder builder = ImmutableList.builder();
            // Empty results still mark the holder as loaded and still dispatch the callback,
            // leaving an empty list with no header row.
            if (!foundItems.isEmpty()) {
               ThreadKey2 domainKey = ThreadKey2.MESSAGE_SEARCH;
               String sessionTag = LoggingNameResolver.resolve(domainKey._loggingName);
               if (sessionTag == null) {
                  sessionTag = "";
               }

               SearchSessionTag headerTag = new SearchSessionTag(sessionTag);
               Context context = holder.context;
               // The holder's context is checked twice, once for each string lookup. A null
               // context throws through the initialization check before any row is built.
               if (context == null) {
                  Preconditions2.checkInitialized("context");
                  throw ExceptionFactory.createAndThrow();
               }

               String instruction = context.getString(2132028641);
               Integer iconRes = SearchIconResolver.resolve(headerTag.tag);
               Context actionContext = holder.context;
               if (actionContext == null) {
                  Preconditions2.checkInitialized("context");
                  throw ExceptionFactory.createAndThrow();
               }

               String actionText = actionContext.getString(2132028574);
               ActionModel actionModel = ActionModel.create(headerTag, iconRes, instruction, actionText);
               // The header row comes first, so two thread models and one message model produce
               // four items: the header, then three rows in iteration order.
               builder.add(new MessageWrapper(headerTag, domainKey, actionModel, null, null));
               Iterator iter = foundItems.iterator();

               while (iter.hasNext()) {
                  Object o = iter.next();
                  Attachment2 attachment;
                  if (o instanceof MessageSearchThreadModel) {
                     MessageSearchThreadModel threadModel = (MessageSearchThreadModel)o;
                     OmnipickerRowType threadRowType = OmnipickerRowType.THREAD_ROW;
                     MessageSearchThreadModel owner = threadModel;
                     attachment = Attachment2.ofThread(ClientDataSourceIdentifier.DEFAULT_SOURCE, threadRowType, owner);
                  } else {
                     // Items that are neither thread nor message models are skipped without adding
                     // a row.
                     if (!(o instanceof MessageSearchMessageModel)) {
                        continue;
                     }

                     MessageSearchMessageModel messageModel = (MessageSearchMessageModel)o;
                     OmnipickerRowType messageRowType = OmnipickerRowType.MESSAGE_ROW;
                     MessageSearchMessageModel owner = messageModel;
                     attachment = Attachment2.ofMessage(ClientDataSourceIdentifier.DEFAULT_SOURCE, messageRowType, owner);
                  }

                  // A captured thread id overrides the id on every row; when it is null, each row
                  // keeps its own.
                  if (threadId != null) {
                     attachment.threadId = threadId;
                  }

                  ThreadKey2 attachmentKey = ThreadKey2.MESSAGE_SEARCH;
                  MessageWrapper wrapper = MessageWrapper.of(headerTag, attachmentKey, attachment);
                  builder.add(wrapper);
               }
            }

            holder.results = ListBuilders.build(builder);
            holder.loaded = true;
            CallbackDispatcher8 callback = holder.callback;
            if (callback != null) {
               Preconditions2.checkNotNull(query);
               CallbackDispatcher8.dispatch(threadId, receiver, callback, query);
            }

            return Unit.INSTANCE;
         }
         case 4: {
            MessageSendResult result = (MessageSendResult)arg;
            Preconditions2.checkNotNull(arg);
            SendResultHandler handler = (SendResultHandler)this.target;
            NavigationTrigger trigger = (NavigationTrigger)this.owner;
            String hash = this.text;
            SendRecorder recorder = (SendRecorder)this.secondary;
            Message message = result.message;
            boolean previewOnly = result.isPreviewOnly;
            // The result's status, message and preview flag are forwarded together with the
            // captured trigger, recorder, handler and hash string.
            SendResultHandler.dispatch(result.status, message, trigger, recorder, handler, hash, previewOnly);
            return Unit.INSTANCE;
         }
         case 5: {
            ContactChangeResult result = (ContactChangeResult)arg;
            Preconditions2.checkNotNullAt(arg, 0);
            SessionLogger logger;

            try {
               String sessionId = ((Intent)this.owner).getStringExtra("ipc_session_id");
               // Ordinal 0 logs intent_sent, 1 sets intent_rejected to true, and 2 sets
               // intent_send_failed to false. Any other ordinal throws inside the try and lands in
               // the catch below.
               int ordinal = result.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        throw CoroutineUtils.unreachable();
                     }

                     logger = (ContactChangeLogger)this.secondary;
                     logger.putString("ipc_session_id", sessionId);
                     logger.putBoolean("intent_send_failed", false);
                  } else {
                     logger = (ContactChangeLogger)this.secondary;
                     logger.putString("ipc_session_id", sessionId);
                     logger.putBoolean("intent_rejected", true);
                  }
               } else {
                  logger = (ContactChangeLogger)this.secondary;
                  logger.putString("ipc_session_id", sessionId);
                  logger.logEvent("intent_sent");
               }

               Object delegate = ((ContactChangeSync)this.target).delegate;
               delegate.getClass().toString();
            } catch (Throwable e) {
               try {
                  logger = (ContactChangeLogger)this.secondary;
                  logger.putBoolean("intent_send_failed", false);
                  Logger4.error(ContactChangeSync.class, "Failed to record contact change completion", e);
               } catch (Throwable e1) {
                  ((SessionLogger)this.secondary).finish();
                  throw e1;
               }
            }

            logger.finish();
            return Unit.INSTANCE;
         }
         default: {
            String id = (String)arg;
            Preconditions2.checkNotNull(arg);

            try {
               MessageDeletionHelper helper = (MessageDeletionHelper)this.target;
               ThreadMailboxFeature feature = (ThreadMailboxFeature)ServiceLocator7.get(helper.messageService);
               ThreadIdProvider threadIdProvider = (ThreadIdProvider)ServiceLocator7.get(helper.threadSync);
               // The numeric thread id is looked up from the captured thread key, and the deletion
               // is then issued for that thread and the given message id.
               long threadId = threadIdProvider.getThreadId((ThreadKey)this.secondary);
               MailboxFuture future = feature.deleteMessage(null, threadId, id);
               // The callback receives the delete request, helper and captured text, so completion
               // handling runs when the future settles, not here.
               future.addListener(
                  new DeleteCallback((DeleteRequest)this.owner, helper, this.text, 16)
               );
               return future;
            } catch (Exception e) {
               MessageDeletionHelper helper = (MessageDeletionHelper)this.target;
               DeleteRequest request = (DeleteRequest)this.owner;
               String hashValue = this.text;
               MessageDeletionHelper.notifyDeleteFailure(request, helper, e, hashValue, null);
               return Unit.INSTANCE;
            }
         }
      }
   }
}
