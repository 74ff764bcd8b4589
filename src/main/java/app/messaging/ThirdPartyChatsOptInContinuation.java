/*
 * One suspend-lambda class hosts six coroutine bodies: opening a new chat thread, starting two
 * avatar coin-flip jobs, forwarding a message, choosing an opt-in drawer prompt, resolving a
 * thread id, and a delayed state update. invoke builds a fresh instance, through create or
 * directly for variant 3, and runs invokeSuspend with Unit. Each body reads its inputs from the L$
 * slots and Z$0, which the constructors fill. Before each suspending call a body stores the next
 * label and returns COROUTINE_SUSPENDED; on resume, invokeSuspend uses label to continue past that
 * call.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.avatar.coinflip.repository.AvatarCoinFlipRepository;
import com.facebook.messaging.cuckoo.apimanager.CuckooApiManager;
import com.facebook.messaging.cuckoo.thirdpartychats.mvvm.model.ThirdPartyAppsSettingsRepository;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.navigation.home.drawer.events.handlers.interop.ThirdPartyChatsOptInStateEventHandler;
import com.facebook.messaging.navigation.home.drawer.model.DrawerFolderKey;
import com.facebook.messaging.navigation.home.drawer.model.FolderNameDrawerFolderKey;
import com.facebook.xapp.messaging.feature.forwardmessage.event.ForwardMessageEvent;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThirdPartyChatsOptInContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   // Selects which of the merged coroutine bodies this instance runs.
   public final int variant;
   /**
    * Resume point of the running body. It is 0 on first entry and is set just before each
    * suspending call, so a resumed call skips the work already done.
    */
   public int label;
   /**
    * Main input of each variant: NewChatActions, AvatarState, a Ref holding the message, the event
    * handler, ThreadIdStore or PollingConfig.
    */
   public final Object L$0;
   public Object L$1;
   /**
    * Boolean input of the variant; variant 3 also reuses it to carry apiEnabled across its second
    * suspension.
    */
   public boolean Z$0;
   public Object L$2;
   public Object L$3;

   /**
    * Used by variants 0 and 1. Arguments arrive in l3, l1, l0 order and L$2 stays null; variant 1
    * receives its scope in L$2 from create.
    */
   public ThirdPartyChatsOptInContinuation(Object l3, Object l1, Object l0, Continuation completion, int variant, boolean z0) {
      super(2, completion);
      this.variant = variant;
      this.L$0 = l0;
      this.L$1 = l1;
      this.Z$0 = z0;
      this.L$3 = l3;
   }

   /**
    * Variant 3 needs only the handler, so every other slot starts null or false.
    */
   public ThirdPartyChatsOptInContinuation(ThirdPartyChatsOptInStateEventHandler handler, Continuation completion) {
      super(2, completion);
      this.variant = 3;
      this.L$0 = handler;
   }

   /**
    * Fills all four slots; create uses it for variants 2, 4 and 5.
    */
   public ThirdPartyChatsOptInContinuation(Object l3, Object l2, Object l1, Object l0, Continuation completion, int variant, boolean z0) {
      super(2, completion);
      this.variant = variant;
      this.L$2 = l2;
      this.L$3 = l3;
      this.L$0 = l0;
      this.L$1 = l1;
      this.Z$0 = z0;
   }

   @Override
   public final Object invokeSuspend(Object data) {
      Object result = data;
      CoroutineSingletons suspended;
      switch (this.variant) {
      case 0: {
         CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
         int state = this.label;
         if (state == 0) {
            ResultUnwrapper2.throwOnFailure(data);
         }

         try {
            if (state != 0) {
               // Label 2 means the withContext call below has finished, so there is nothing left
               // to do.
               if (state != 1) {
                  ResultUnwrapper2.throwOnFailure(data);
                  return Unit.INSTANCE;
               }

               ResultUnwrapper2.throwOnFailure(data);
            } else {
               // First suspension: the provider receives this continuation and may suspend before
               // it yields the thread key.
               Function1 threadKeyProvider = ((NewChatActions) this.L$0).threadKeyProvider;
               this.label = 1;
               result = threadKeyProvider.invoke(this);
               if (result == suspendedMarker) {
                  return suspendedMarker;
               }
            }

            ThreadKey threadKey = (ThreadKey) result;
            // A null key means there is no thread to open, so the body ends quietly.
            if (threadKey == null) {
               return Unit.INSTANCE;
            }

            NewChatActions actions = (NewChatActions) this.L$0;
            ((AgentContextHolder) LazyProvider4.get(actions.agentContextHolder)).agentContext = (AgentContext) this.L$1;
            // A key that is not a non-canonical Meta AI thread, with Z$0 false, opens directly in
            // META_AI_THREADING_NEW mode. Otherwise ReceiverCoroutine runs on the actions'
            // coroutine context and the body waits for it.
            if (!this.Z$0 && !threadKey.isMetaAiNonCanonical()) {
               ((ThreadNavigator) LazyProvider4.get(actions.navigatorProvider)).openThread(threadKey, ThreadViewMode.META_AI_THREADING_NEW);
            } else {
               CoroutineContext coroutineContext = actions.coroutineContext;
               Context context = (Context) this.L$3;
               ReceiverCoroutine block = new ReceiverCoroutine(context, threadKey, actions, null, 14);
               this.L$2 = null;
               this.label = 2;
               if (CoroutineLauncher2.withContext(this, coroutineContext, block) == suspendedMarker) {
                  return suspendedMarker;
               }
            }
         } catch (CancellationException e) {
            // Cancellation is rethrown so the coroutine actually stops; the generic catch below
            // would otherwise swallow it.
            throw e;
         } catch (Exception e) {
            // Failures while opening the thread are ignored.
         }

         return Unit.INSTANCE;
      }
      case 1: {
         // The scope is the value handed to create for this variant.
         CoroutineScope scope = (CoroutineScope) this.L$2;
         // This body never suspends, so any label other than 0 is a broken state.
         if (this.label != 0) {
            throw CoroutineUtils.illegalStateException();
         }

         ResultUnwrapper2.throwOnFailure(data);
         Object repositoryValue = this.L$1;
         AvatarState avatarState = (AvatarState) this.L$0;
         boolean z0 = this.Z$0;
         CoinFlipLoader loader = new CoinFlipLoader(repositoryValue, avatarState, null, 2, z0);
         EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
         // Both launches are fire-and-forget in the given scope with an empty context; the body
         // returns at once without waiting for either.
         CoroutineLauncher2.launch(emptyContext, loader, scope);
         AvatarCoinFlipRepository repository = (AvatarCoinFlipRepository) this.L$1;
         boolean z1 = this.Z$0;
         MutableStateHolder2 stateHolder = (MutableStateHolder2) this.L$3;
         CoroutineLauncher2.launch(emptyContext, new CoinFlipFlow(stateHolder, avatarState, repository, null, z1), scope);
         return Unit.INSTANCE;
      }
      case 2:
         if (this.label != 0) {
            throw CoroutineUtils.illegalStateException();
         }

         // No suspension happens here; the message is taken from the Ref at run time and forwarded
         // to the event's target, with Z$0 passed as the final flag.
         ResultUnwrapper2.throwOnFailure(data);
         ((MessageForwarder) this.L$2)
               .forwardMessage((Context) this.L$3, null, (Message) ((kotlin.jvm.internal.Ref.ObjectRef) this.L$0).element, ((ForwardMessageEvent) this.L$1).target, this.Z$0);
         return Unit.INSTANCE;
      case 3: {
         CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
         int state = this.label;
         boolean apiEnabled;
         kotlin.jvm.internal.Ref.ObjectRef promptRef;
         HatchKitContent hatchKitContent;
         // Resuming at label 2 breaks out of this block with the three locals restored, skipping
         // straight to the prompt choice.
         resume: {
            if (state != 0) {
               if (state != 1) {
                  // These values were saved into the slots just before the second suspension.
                  apiEnabled = this.Z$0;
                  promptRef = (kotlin.jvm.internal.Ref.ObjectRef) this.L$2;
                  hatchKitContent = (HatchKitContent) this.L$1;
                  ResultUnwrapper2.throwOnFailure(data);
                  break resume;
               }

               ResultUnwrapper2.throwOnFailure(data);
            } else {
               ResultUnwrapper2.throwOnFailure(data);
               // A blocked session ends the body before any repository work or prompt.
               SessionValidator2 validator = (SessionValidator2) CollectionFactory.get(82499);
               ThirdPartyChatsOptInStateEventHandler handler = (ThirdPartyChatsOptInStateEventHandler) this.L$0;
               if (validator.isBlocked(handler.userSession)) {
                  return Unit.INSTANCE;
               }

               ThirdPartyAppsSettingsRepository settingsRepository = (ThirdPartyAppsSettingsRepository) handler.settingsRepository.getValue();
               this.L$3 = null;
               this.label = 1;
               CuckooApiManager apiManager = ThirdPartyAppsSettingsRepository.getApiManager(settingsRepository);
               // First suspension: the API manager is queried on the main dispatcher and the
               // result is read as a boolean.
               result = CoroutineLauncher2.withContext(this, DispatcherProvider.main(), new FlowLauncher(apiManager, null, 56));
               if (result == suspendedMarker) {
                  return suspendedMarker;
               }
            }

            apiEnabled = BoxingHelper.unboxBoolean(result);
            ThirdPartyChatsOptInStateEventHandler handler = (ThirdPartyChatsOptInStateEventHandler) this.L$0;
            hatchKitContent = ((InteropState) ((InteropStateHolder) handler.interopStateHolder).state).hatchKitContent;
            // Without hatch-kit content there is nothing to attach a prompt to.
            if (hatchKitContent == null) {
               return Unit.INSTANCE;
            }

            promptRef = DrawableFactory.newRef();
            // The locals must survive the next suspension, so they are parked in the slots and
            // restored when label is 2.
            this.L$3 = null;
            this.L$1 = hatchKitContent;
            this.L$2 = promptRef;
            this.Z$0 = apiEnabled;
            this.label = 2;
            result = ThirdPartyChatsOptInStateEventHandler.isInteropEnabled(handler, this);
            if (result == suspendedMarker) {
               return suspendedMarker;
            }
         }

         PromptModel prompt;
         // Interop enabled yields the opt-in prompt for the drawer entry point. Otherwise a prompt
         // appears only when the API is disabled and the folder key equals the INTEROP folder key.
         // For example, with interop disabled and apiEnabled true, promptRef stays empty and
         // nothing is dispatched.
         if (BoxingHelper.unboxBoolean(result)) {
            ThirdPartyChatsOptInStateEventHandler handler = (ThirdPartyChatsOptInStateEventHandler) this.L$0;
            prompt = OptInPromptFactory.create(handler.context, handler.userSession, PromptEntryPoint.DRAWER, true);
            promptRef.element = prompt;
         } else if (!apiEnabled) {
            DrawerFolderKey folderKey = hatchKitContent.getFolderKey();
            ThreadFolder folderName = ThreadFolder.INTEROP;
            if (ObjectEquality.areEqual(folderKey, new FolderNameDrawerFolderKey(folderName))) {
               ThirdPartyChatsOptInStateEventHandler handler = (ThirdPartyChatsOptInStateEventHandler) this.L$0;
               prompt = InteropPromptFactory.create(handler.context, handler.userSession);
               promptRef.element = prompt;
            }
         }

         // An event is dispatched only when one of the branches above chose a prompt.
         if (promptRef.element != null) {
            LazyProvider4.resolveDispatcher(((ThirdPartyChatsOptInStateEventHandler) this.L$0).eventDispatcher).dispatch(new DrawerPromptEvent(hatchKitContent, promptRef));
         }

         return Unit.INSTANCE;
      }
      case 4: {
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int state = this.label;
         if (state != 0) {
            if (state != 1) {
               throw CoroutineUtils.illegalStateException();
            }

            ResultUnwrapper2.throwOnFailure(data);
            // Label 1 means the resolver finished, and its result is returned unchanged as the id.
            return data;
         }

         ResultUnwrapper2.throwOnFailure(data);
         // With Z$0 false the body yields null instead of an id.
         if (!this.Z$0) {
            return null;
         }

         ThreadKey threadKey = (ThreadKey) this.L$2;
         // Advanced-crypto keys need ThreadIdResolver on the NORMAL dispatcher; any other key
         // returns its canonical id boxed as a Long.
         if (threadKey.isAdvancedCrypto()) {
            CoroutineContext dispatcher = DispatcherProvider.get(DispatcherKind.NORMAL);
            ThreadIdStore threadIdStore = (ThreadIdStore) this.L$0;
            FbUserSession session = (FbUserSession) this.L$3;
            ThreadKey resolvedKey = (ThreadKey) this.L$2;
            Function0 callback = (Function0) this.L$1;
            ThreadIdResolver resolver = new ThreadIdResolver(session, resolvedKey, threadIdStore, null, callback);
            this.label = 1;
            Object resolved = CoroutineLauncher2.withContext(this, dispatcher, resolver);
            if (resolved != suspended) {
               return resolved;
            }

            // Leaves the switch so the suspension marker is returned by the final statement.
            break;
         }

         long id = threadKey.getCanonicalId();
         return new Long(id);
      }
      default: {
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int state = this.label;
         if (state != 0) {
            if (state != 1) {
               throw CoroutineUtils.illegalStateException();
            }

            ResultUnwrapper2.throwOnFailure(data);
         } else {
            ResultUnwrapper2.throwOnFailure(data);
            // With Z$0 false there is neither a delay nor a state update.
            if (!this.Z$0) {
               return Unit.INSTANCE;
            }

            PollingConfig config = (PollingConfig) this.L$0;
            long defaultDelay = PollingConfig.DEFAULT_DELAY;
            long interval = config.interval;
            this.label = 1;
            // Waits for the configured interval; if the delay suspends, the break returns the
            // marker and the next call resumes at label 1.
            if (DelayHelper.delay(this, interval) == suspended) {
               break;
            }
         }

         // After the delay, L$1 is disposed; the state holder is updated only when L$2 holds a
         // number, converted through its int value.
         DrawableFactory.dispose(this.L$1);
         Number number = (Number) this.L$2;
         if (number != null) {
            ((MutableStateHolder2) this.L$3).setValue(ValueFactory.fromInt(number.intValue()));
         }

         return Unit.INSTANCE;
      }
      }

      // Reached only by the breaks in variant 4 and the default variant, when their call
      // suspended.
      return suspended;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      boolean z0;
      Object l0;
      Object l1;
      Object l2;
      Object l3;
      int nextVariant;
      switch (this.variant) {
      case 0:
         return new ThirdPartyChatsOptInContinuation(this.L$3, this.L$1, this.L$0, completion, 0, this.Z$0);
      case 1: {
         ThirdPartyChatsOptInContinuation continuation = new ThirdPartyChatsOptInContinuation(this.L$3, this.L$1, this.L$0, completion, 1, this.Z$0);
         continuation.L$2 = value;
         return continuation;
      }
      case 2:
         l2 = this.L$2;
         l3 = this.L$3;
         l0 = this.L$0;
         l1 = this.L$1;
         z0 = this.Z$0;
         nextVariant = 2;
         break;
      case 3:
         return new ThirdPartyChatsOptInContinuation((ThirdPartyChatsOptInStateEventHandler) this.L$0, completion);
      case 4:
         z0 = this.Z$0;
         l2 = this.L$2;
         l0 = this.L$0;
         l3 = this.L$3;
         l1 = this.L$1;
         nextVariant = 4;
         break;
      default:
         z0 = this.Z$0;
         l0 = this.L$0;
         l1 = this.L$1;
         l2 = this.L$2;
         l3 = this.L$3;
         nextVariant = 5;
         break;
      }

      // Variants 2, 4 and any other value go through the four-slot constructor; any other variant
      // becomes 5.
      return new ThirdPartyChatsOptInContinuation(l3, l2, l1, l0, completion, nextVariant, z0);
   }

   @Override
   public Object invoke(Object value, Object completion) {
      ThirdPartyChatsOptInContinuation continuation;
      // Variant 3 is built directly from the handler, while the others go through
      // createContinuation with this instance as the template.
      if (3 - this.variant != 0) {
         continuation = (ThirdPartyChatsOptInContinuation) CoroutineUtils.createContinuation(completion, value, this);
      } else {
         continuation = new ThirdPartyChatsOptInContinuation((ThirdPartyChatsOptInStateEventHandler) this.L$0, (Continuation) completion);
      }

      // Starts the new instance with Unit as its first result; the return is either the body's
      // result or the suspension marker.
      return continuation.invokeSuspend(Unit.INSTANCE);
   }
}
