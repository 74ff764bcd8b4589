/*
 * One suspend lambda class hosts seven unrelated coroutine bodies, chosen by caseIndex, which each
 * constructor fixes at a value from 0 to 6 while spreading its arguments over the shared generic
 * fields. create copies those fields into a fresh instance bound to a new completion, invoke
 * obtains a continuation through CoroutineErrors.createContinuation and starts it, and
 * invokeSuspend runs the chosen body as a state machine on suspendState. Before each suspending
 * call, a body records the next state and any values the resume needs in fields. If the call
 * suspends, the body returns COROUTINE_SUSPENDED and is entered again later with the result. The
 * bodies cover model inference with error reporting, image loading, mailbox lookups, a follow
 * chain, preference removal under a mutex, batch task launch and canvas saving.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.Job;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.camerarollprocessor.mlinferenceengine.modulerun.executorchimpl.ExecuTorchMLModuleRun;
import com.facebook.camerarollprocessor.mlinferenceengine.modulerun.executorchimpl.ExecuTorchMLModuleRun$runInferenceWithPool$2;
import com.facebook.messaging.closefriendsfeed.data.CloseFriendsFeedFollowSender;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mca.MailboxObservableImpl;
import com.meta.metaai.imagine.edit.data.ImagineEditCanvasRepository;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.collections.EmptyList;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class MultiTaskContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Selects the body in both create and invokeSuspend; fixed by whichever constructor ran.
    */
   public final int caseIndex;
   /**
    * Integer slot: the viewer id in case 3, the offset in case 5, the index in case 6, and the
    * performance marker id saved across suspension in case 0.
    */
   public int intArg;
   /**
    * source, target, extra and auxiliary are untyped slots whose meaning depends on caseIndex;
    * each body casts them back to the types its own constructor stored.
    */
   public Object source;
   public final String label;
   public Object extra;
   public Object target;
   public Object auxiliary;
   /**
    * Zero on first entry; a body raises it before each suspending call, and a value it does not
    * expect is treated either as an illegal state or as the final resume, depending on the case.
    */
   public int suspendState;

   public MultiTaskContinuation2(PrefsStore storeParam, String prefKey1, Continuation completion) {
      super(2, completion);
      this.caseIndex = 4;
      source = storeParam;
      label = prefKey1;
   }

   public MultiTaskContinuation2(Context filePath, ImagineEditViewModel viewModel, String canvasSource, Continuation cancellationPromise, int suspendedCoroutine) {
      super(2, cancellationPromise);
      this.caseIndex = 6;
      target = filePath;
      label = canvasSource;
      source = viewModel;
      intArg = suspendedCoroutine;
   }

   public MultiTaskContinuation2(ModelSource2 modelSource, RunHandle runHandle, ExecuTorchMLModuleRun executeTorchMLModuleRun, Object modelId, String runType, Continuation cancellationPromise) {
      super(2, cancellationPromise);
      this.caseIndex = 0;
      source = executeTorchMLModuleRun;
      target = modelSource;
      label = runType;
      extra = modelId;
      auxiliary = runHandle;
   }

   /**
    * source is left unset here; create fills it with the incoming value, which case 5 then uses as
    * its coroutine scope.
    */
   public MultiTaskContinuation2(Context filePath, String preloadClass, List pool, Map input, Continuation cancellationPromise, int offset) {
      super(2, cancellationPromise);
      this.caseIndex = 5;
      auxiliary = pool;
      target = filePath;
      label = preloadClass;
      intArg = offset;
      extra = input;
   }

   public MultiTaskContinuation2(LifecycleOwner lifecycleOwner, IapLoadParams params, String userID, Continuation cancellationPromise) {
      super(2, cancellationPromise);
      this.caseIndex = 1;
      source = params;
      label = userID;
      target = lifecycleOwner;
   }

   public MultiTaskContinuation2(FbUserSession fbUserSessionParam, String doctorId, Continuation completion) {
      super(2, completion);
      this.caseIndex = 2;
      target = fbUserSessionParam;
      label = doctorId;
   }

   /**
    * The job may be null, in which case the body skips waiting for it and calls the function
    * straight away.
    */
   public MultiTaskContinuation2(final CacheEntry entry, final CloseFriendsFeedFollowSender sender, final String audienceName, Continuation completion, Function3 function, Job threadClass, final int viewerUid) {
      super(2, completion);
      this.caseIndex = 3;
      extra = threadClass;
      target = function;
      auxiliary = entry;
      source = sender;
      label = audienceName;
      intArg = viewerUid;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch (this.caseIndex) {
         case 0: {
            ExecuTorchMLModuleRun moduleRun = (ExecuTorchMLModuleRun)this.source;
            ModelSource2 modelSource = (ModelSource2)this.target;
            String runType = this.label;
            Object modelId = this.extra;
            RunHandle runHandle = (RunHandle)this.auxiliary;
            return new MultiTaskContinuation2(modelSource, runHandle, moduleRun, modelId, runType, completion);
         }
         case 1: {
            IapLoadParams params = (IapLoadParams)this.source;
            String userId = this.label;
            LifecycleOwner lifecycleOwner = (LifecycleOwner)this.target;
            return new MultiTaskContinuation2(lifecycleOwner, params, userId, completion);
         }
         case 2: {
            FbUserSession session = (FbUserSession)this.target;
            String key = this.label;
            return new MultiTaskContinuation2(session, key, completion);
         }
         case 3: {
            Job job = (Job)this.extra;
            Function3 function = (Function3)this.target;
            CacheEntry entry = (CacheEntry)this.auxiliary;
            CloseFriendsFeedFollowSender sender = (CloseFriendsFeedFollowSender)this.source;
            String audienceName = this.label;
            int viewerUid = this.intArg;
            return new MultiTaskContinuation2(entry, sender, audienceName, completion, function, job, viewerUid);
         }
         case 4: {
            PrefsStore store = (PrefsStore)this.source;
            String key = this.label;
            return new MultiTaskContinuation2(store, key, completion);
         }
         case 5: {
            List pool = (List)this.auxiliary;
            Context context = (Context)this.target;
            String preloadClass = this.label;
            int offset = this.intArg;
            Map input = (Map)this.extra;
            MultiTaskContinuation2 v = new MultiTaskContinuation2(context, preloadClass, pool, input, completion, offset);
            // Only case 5 keeps the incoming value, storing it in source, where the body reads it
            // as the CoroutineScope for its launches.
            v.source = value;
            return v;
         }
         default: {
            Context context = (Context)this.target;
            String canvasSource = this.label;
            ImagineEditViewModel viewModel = (ImagineEditViewModel)this.source;
            int index = this.intArg;
            return new MultiTaskContinuation2(context, viewModel, canvasSource, completion, index);
         }
      }
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // p2 and p1 are passed to createContinuation in reverse order, and the result is cast back
      // to this class before being started with Unit.
      return ((MultiTaskContinuation2)CoroutineErrors.createContinuation(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Checked throwables from the bodies below are rethrown unchanged.
      try {
         Object current = result;
         switch (this.caseIndex) {
            case 0: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               int state = this.suspendState;
               int markerId;
               Throwable error;
               // State 1 is the resume after the inference call suspended: the marker id comes
               // back from intArg, and an exception raised while unwrapping the result goes to the
               // same error handling as a failure on first entry.
               if (state != 0) {
                  if (state != 1) {
                     throw CoroutineErrors.illegalState();
                  }

                  markerId = this.intArg;

                  try {
                     ResultUnwrapper2.unwrap(result);
                     return result;
                  } catch (Exception caught) {
                     error = caught;
                  }
               } else {
                  ResultUnwrapper2.unwrap(result);
                  // A fresh marker id per run, taken from the hash code of a random UUID; it is
                  // saved in intArg before suspending because locals do not survive the
                  // suspension.
                  markerId = ThreadViewTimestamp.randomUuid().hashCode();

                  try {
                     ExecuTorchMLModuleRun moduleRun = (ExecuTorchMLModuleRun)this.source;
                     ModelSource2 modelSource = (ModelSource2)this.target;
                     String runType = this.label;
                     Object modelId = this.extra;
                     RunHandle runHandle = (RunHandle)this.auxiliary;
                     this.intArg = markerId;
                     this.suspendState = 1;
                     // Runs the inference block with this continuation; a COROUTINE_SUSPENDED
                     // return hands control back until the block completes.
                     Object outcome = CoroutineRunner.run(
                        this, new ExecuTorchMLModuleRun$runInferenceWithPool$2(modelSource, runHandle, moduleRun, modelId, runType, null, markerId)
                     );
                     if (outcome == suspended) {
                        return suspended;
                     }

                     return outcome;
                  } catch (Exception caught) {
                     error = caught;
                  }
               }

               // The error reason prefers the cause's message, then the exception's own message,
               // then a fixed text: a wrapper whose cause says "x" gives "x", and an exception
               // with no cause and no message gives module_run_exception.
               Throwable cause = error.getCause();
               String errType;
               if (cause == null || (errType = cause.getMessage()) == null) {
                  errType = error.getMessage();
                  if (errType == null) {
                     errType = "module_run_exception";
                  }
               }

               // The performance marker opened under markerId is annotated with the reason and
               // ended with status 3 before either failure path below reports the error.
               Provider4 marker = ExecuTorchMLModuleRun.getPerfLogger((ExecuTorchMLModuleRun)this.source).holder.provider;
               ((QuickPerformanceLogger) ProviderFactory.getMarkerLogger(marker)).markerAnnotate(335099834, markerId, "error_reason", errType);
               ((QuickPerformanceLogger) ProviderFactory.getMarkerLogger(marker)).markerEnd(335099834, markerId, (short)3);
               // A CancellationException is unwrapped to its cause, or kept if it has none, and
               // that throwable is both reported and rethrown; any other exception is reported and
               // rethrown as caught.
               boolean cancelled = error instanceof CancellationException;
               String prefix = StringTable8.getConstant(283);
               if (cancelled) {
                  Throwable underlying = error.getCause();
                  if (underlying == null) {
                     underlying = error;
                  }

                  ModelSource2 modelSource = (ModelSource2)this.target;
                  String detail = Strings2.concatStrings(prefix, this.label);
                  RunHandle runHandle = (RunHandle)this.auxiliary;
                  modelSource.reportError(((RunConfig)runHandle).modelId, runHandle.runId, detail, errType, StringTable8.getConstant(185), underlying, MapFactory2.emptyMap(), null);
                  throw underlying;
               }

               ModelSource2 modelSource = (ModelSource2)this.target;
               String detail = Strings2.concatStrings(prefix, this.label);
               RunHandle runHandle = (RunHandle)this.auxiliary;
               modelSource.reportError(((RunConfig)runHandle).modelId, runHandle.runId, detail, errType, StringTable8.getConstant(185), error, MapFactory2.emptyMap(), null);
               throw error;
            }
            case 1: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               int state = this.suspendState;
               if (state != 0) {
                  if (state != 1) {
                     throw CoroutineErrors.illegalState();
                  }

                  ResultUnwrapper2.unwrap(result);
               } else {
                  ResultUnwrapper2.unwrap(result);
                  IapLoadParams pm = (IapLoadParams)this.source;
                  LoadContext ctx = pm.loadContext;
                  Context ctxx = CollectionUtil.applicationContextOrThrow(pm.context);
                  String userId = this.label;
                  LifecycleOwner lifecycleOwner = (LifecycleOwner)this.target;
                  Preconditions2.checkString(userId, 1);
                  Preconditions2.checkNotNull(lifecycleOwner);
                  ImageLoadRequest request = new ImageLoadRequest(ctxx, ctx, userId, null, false);
                  ProducerSource producer = new ProducerSource(request);
                  // The producer runs in a scope tied to the lifecycle owner, with the dispatcher
                  // group from IoDispatcherProvider and an empty starting item list.
                  CoroutineScope uiScope = UiFactory.createLifecycleScope(lifecycleOwner);
                  DispatcherGroup provider = IoDispatcherProvider.dispatcher;
                  EmptyList emptyItems = EmptyList.INSTANCE;
                  ProducerConfig config = new ProducerConfig(emptyItems, true, false);
                  DefaultLogger stateFlow = ProducerFactory.create(config, uiScope, producer, provider);
                  Object params = this.source;
                  LinkageEvent event = new LinkageEvent(params, null, 21);
                  // Slots this case does not use are cleared before collect can suspend.
                  this.extra = null;
                  this.auxiliary = null;
                  this.intArg = 0;
                  this.suspendState = 1;
                  if (Collectors2.collect(this, event, stateFlow) == suspended) {
                     return suspended;
                  }
               }

               // Whether collect returns at once or the coroutine resumes in state 1, the body
               // ends by throwing the error from ViewHelpers.createSharedFlowError, so this case
               // never completes normally.
               throw ViewHelpers.createSharedFlowError();
            }
            case 2: {
               Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               int state = this.suspendState;
               // Any state other than 0 and 1 is the resume after the final callback wait, so its
               // result is returned directly.
               if (state != 0) {
                  if (state != 1) {
                     ResultUnwrapper2.unwrap(result);
                     return result;
                  }

                  ResultUnwrapper2.unwrap(result);
               } else {
                  ResultUnwrapper2.unwrap(result);
                  CacheStore cacheStore = (CacheStore)MessagingUtils.getFeatureValue(this.target, 131518);
                  SemanticSearchRunnerA runner = new SemanticSearchRunnerA(cacheStore);
                  String requestKey = this.label;
                  MailboxApiHandle myApi = runner.mMailboxApiHandleMetaProvider.getApiHandle(0);
                  MailboxFutureImpl future = CancellableTask.createFuture(myApi);
                  MailboxStepTaskThirteen step = new MailboxStepTaskThirteen(runner, myApi);
                  // The completion callback carries the request key to the mailbox step task on
                  // the same API handle that created the future.
                  RuntimeHelpers.cancelIfNotDoneWith(future, myApi, new MailboxCompletionCallback(runner, future, step, requestKey, 11), false);
                  this.extra = null;
                  this.auxiliary = null;
                  this.suspendState = 1;
                  // First suspension point: awaits the mailbox future, whose value is the
                  // observable read below.
                  current = CancellableTask.await(future, this);
                  if (current == suspended) {
                     return suspended;
                  }
               }

               // Second stage, reached directly or on resume in state 1: the observable is saved
               // in source, and FeatureCallback receives the cancellable handle and a zeroed
               // LongRef before the body waits on awaitResult.
               MailboxObservableImpl observable = (MailboxObservableImpl)current;
               this.extra = null;
               this.auxiliary = null;
               this.source = observable;
               this.intArg = 0;
               this.suspendState = 2;
               CancellableResume resume = ContinuationSupport.newCancellable(this, 1);
               LongRef zeroState = CollectionUtil.newZeroState();
               observable.addResultCallback(new FeatureCallback(6, zeroState, observable, resume));
               Object outcome = resume.awaitResult();
               if (outcome == suspended) {
                  return suspended;
               }

               return outcome;
            }
            case 3: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               int state = this.suspendState;
               Exception failure;
               followAttempt: {
                  if (state != 0) {
                     // State 1 is the resume after the job join and goes on to the callback. Any
                     // higher state is the resume after the callback, where an exception raised
                     // while unwrapping the result is logged like one from the call itself.
                     if (state != 1) {
                        try {
                           ResultUnwrapper2.unwrap(result);
                           // This break leaves the switch, so a successful callback result skips
                           // the logging and the body returns Unit.
                           break;
                        } catch (CancellationException cancelled) {
                           throw cancelled;
                        } catch (Exception caught) {
                           failure = caught;
                           break followAttempt;
                        }
                     }

                     ResultUnwrapper2.unwrap(result);
                  } else {
                     ResultUnwrapper2.unwrap(result);
                     Job job = (Job)this.extra;
                     // With no job to wait for, the body goes straight to the callback without
                     // suspending.
                     if (job != null) {
                        this.suspendState = 1;
                        if (job.join(this) == suspended) {
                           return suspended;
                        }
                     }
                  }

                  try {
                     Function3 onFollowSuccess = (Function3)this.target;
                     CacheEntry entry = (CacheEntry)this.auxiliary;
                     CloseFriendsFeedFollowSender sender = (CloseFriendsFeedFollowSender)this.source;
                     String audienceName = this.label;
                     int viewerUid = this.intArg;
                     NotificationTextTask callback = new NotificationTextTask(sender, audienceName, viewerUid, 0);
                     this.suspendState = 2;
                     if (onFollowSuccess.invoke(entry, callback, this) == suspended) {
                        return suspended;
                     }

                     break;
                  } catch (CancellationException cancelled) {
                     throw cancelled;
                  } catch (Exception caught) {
                     failure = caught;
                  }
               }

               // A failed follow chain is logged and swallowed, so the body still returns Unit.
               Logger4.error(StringTable10.getConstant(144), "Follow chain failed for author", failure);
               break;
            }
            case 4: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               int state = this.suspendState;
               String key;
               PrefsStore store;
               Mutex mutex;
               if (state != 0) {
                  if (state != 1) {
                     throw CoroutineErrors.illegalState();
                  }

                  // On the resume after the lock is acquired, mutex, store and key are read back
                  // from the slots where they were saved.
                  key = (String)this.auxiliary;
                  store = (PrefsStore)this.extra;
                  mutex = (Mutex)this.target;
                  ResultUnwrapper2.unwrap(result);
               } else {
                  ResultUnwrapper2.unwrap(result);
                  store = (PrefsStore)this.source;
                  Json serializer = PrefsStore.serializer;
                  mutex = store.mutex;
                  key = this.label;
                  // Saving them in fields before lock lets the resumed call reach the same mutex,
                  // store and key.
                  this.target = mutex;
                  this.extra = store;
                  this.auxiliary = key;
                  this.intArg = 0;
                  this.suspendState = 1;
                  if (mutex.lock(null, this) == suspended) {
                     return suspended;
                  }
               }

               // The key is removed and committed while the lock is held, and finally releases the
               // lock on success or failure, so a failing commit still leaves the mutex unlocked.
               try {
                  PrefKey prefKey = PrefsStore.keyFor(key);
                  PrefsEditor2 editor = ServiceLocator7.editorFor(store.context);
                  editor.remove(prefKey);
                  editor.commit();
                  return Unit.INSTANCE;
               } finally {
                  mutex.unlock(null);
               }
            }
            case 5: {
               CoroutineScope scope = (CoroutineScope)this.source;
               if (this.suspendState != 0) {
                  throw CoroutineErrors.illegalState();
               }

               ResultUnwrapper2.unwrap(result);
               List pool = (List)this.auxiliary;
               Context context = (Context)this.target;
               String preloadClass = this.label;
               int offset = this.intArg;
               Map input = (Map)this.extra;

               // Each pool item is launched as its own task in that scope and is not awaited, so
               // the body returns Unit right after the loop; an empty pool launches nothing.
               for (Object item : pool) {
                  ThreadItem entry = (ThreadItem)item;
                  CoroutineLauncher2.launchAsync(new HatchTaskCoroutine(context, entry, preloadClass, input, null, offset), scope);
               }
               break;
            }
            default: {
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               int state = this.suspendState;
               saveCanvas: {
                  // A state above 1 is the resume after saveBitmap, and its result is taken as the
                  // saved path.
                  if (state != 0) {
                     if (state != 1) {
                        ResultUnwrapper2.unwrap(result);
                        break saveCanvas;
                     }

                     ResultUnwrapper2.unwrap(result);
                  } else {
                     ResultUnwrapper2.unwrap(result);
                     Context context = (Context)this.target;
                     String canvasSource = this.label;
                     long now = ThreadAvailability.clock.now();
                     this.suspendState = 1;
                     current = ImageFileSaver.loadBitmap(context, canvasSource, this, now);
                     if (current == suspended) {
                        return suspended;
                     }
                  }

                  Bitmap bitmap = (Bitmap)current;
                  // A missing bitmap, or one with zero height, ends the body without saving or
                  // touching the canvas.
                  if (bitmap == null || bitmap.getHeight() == 0) {
                     break;
                  }

                  Pair2 sizePair = Utils.getSizePair(bitmap);
                  ImagineEditCanvasRepository repository = ((ImagineEditViewModel)this.source).repository;
                  int index = this.intArg;
                  String canvasSource = this.label;
                  this.extra = null;
                  this.auxiliary = null;
                  this.suspendState = 2;
                  // The index from intArg goes to saveBitmap; its result, returned directly or
                  // delivered on resume, is the saved path read below.
                  current = repository.saveBitmap(bitmap, canvasSource, sizePair, this, index);
                  if (current == suspended) {
                     return suspended;
                  }
               }

               String path = (String)current;
               // A null path leaves the canvas unchanged.
               if (path != null) {
                  ImagineEditViewModel.updateCanvas((ImagineEditViewModel)this.source, null, path, "CANVAS_IMAGE");
               }
               break;
            }
         }

         // Cases 3, 5 and 6 finish here with Unit; the other cases return or throw inside the
         // switch.
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The cast to T is unchecked and erased, so the original throwable is thrown unchanged without
    * needing a throws clause for checked types; the RuntimeException return type only lets callers
    * write throw, and the method never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
