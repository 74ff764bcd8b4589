/*
 * Drives a recap preview and its launch. A launch holds a mutex, awaits a shared build job, runs a
 * suspending prepare step, and then runs the launch itself in an uncancellable context. Failures
 * go into a state field that only takes a state of equal or higher priority. A build works on a
 * copy of the media in the app cache directory and copies the result back over the original unless
 * the build reports a launch. Each suspending method keeps its place in a frame whose label says
 * where to resume, and the frame's saved references carry locals across each suspension.
 */
package com.facebook.messaging.quicksnap.consumption.archive.recap;

import app.messaging.DelayHelper2;
import kotlinx.coroutines.sync.Mutex;
import app.messaging.AiThreadLoader;
import app.messaging.AwaitContinuation;
import app.messaging.CleanupContinuation;
import app.messaging.CopyContinuation;
import app.messaging.Coroutines;
import app.messaging.DefaultContext;
import app.messaging.DelayHelper;
import app.messaging.EnumHelpers;
import app.messaging.ExecutionContext;
import app.messaging.FileCleanupLambda;
import app.messaging.FileTransferLambda;
import app.messaging.FlowFactory;
import app.messaging.Helpers;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.MultiCaseSuspendLambda;
import app.messaging.MultiSiteCoroutine;
import app.messaging.RecapConfig;
import app.messaging.RecapMedia;
import app.messaging.RecapPreviewState;
import app.messaging.RecapTaskLambda;
import app.messaging.ViewerSuspendState;
import app.messaging.TaskDispatcher;
import app.messaging.ThrowableFactory;
import app.messaging.UncancellableContext;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.File;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import redex.$StoreFenceHelper;

public final class MsgrQuicksnapRecapPreviewViewModel extends ViewModel {
   public int counter;
   public Context context;
   /**
    * Current preview state. updateState replaces it only with a state of equal or higher priority.
    */
   public RecapPreviewState state;
   public RecapConfig dataSource;
   /**
    * Runs the file copies, the cleanup after a failed copy-back, and, combined with
    * UncancellableContext, the deletion in deleteCachedFile.
    */
   public TaskDispatcher dispatcher;
   /**
    * Shared build job. getOrStartJob reuses or replaces it, and runWithCachedCopy sets it to null
    * only while it still refers to the job that call was given, so a newer job is left in place.
    */
   public AiThreadLoader job;
   public AiThreadLoader prefetchJob;
   /**
    * Awaited by awaitRecapResult. A null result from it makes that method return null.
    */
   public AiThreadLoader archiveLoader;
   /**
    * Held for the whole of launchRecap, so two launches never overlap. It is released on every
    * exit that ends the call after it was acquired.
    */
   public Mutex mutex;

   /**
    * Ranks a state by the index EnumHelpers.ordinalOf gives. Index 0 ranks 3, index 6 ranks 2,
    * indexes 1, 2 and 4 rank 1, index 5 ranks 0 and index 3 ranks -1. So an index-3 state can only
    * replace another index-3 state, and any other index throws.
    */
   public static final int toPriority(RecapPreviewState state) {
      int priority = 0;
      switch (EnumHelpers.ordinalOf(state, 0)) {
         case 0:
            return 3;
         case 1:
         case 2:
         case 4:
            return 1;
         case 3:
            priority = -1;
            break;
         case 5:
            break;
         case 6:
            return 2;
         default:
            throw CoroutineUtils.noWhenBranchMatched();
      }
      return priority;
   }

   // Runs the build step on a copy of the media file in the cache directory.
   public static final Object runWithCachedCopy(MsgrQuicksnapRecapPreviewViewModel model, RecapMedia media,
         Continuation continuation, Function1 builder, AiThreadLoader job) {
      RecapMedia originalMedia = media;
      Object currentJob = job;
      Function1 buildStep = builder;
      CopyContinuation frame;
      int label;
      // A frame of the matching kind with its high bit set is reused after clearing that bit.
      // Otherwise a new frame wraps the caller's continuation.
      if (continuation instanceof CopyContinuation && (frame = (CopyContinuation) continuation).typeTag == 3
            && ((label = frame.label) & 0x80000000) != 0) {
         frame.label = label - Integer.MIN_VALUE;
      } else {
         frame = new CopyContinuation(model, continuation, 3);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = frame.label;
      Object cachedCopy;
      Object outcome;
      copiedBack: {
         RecapMedia copy;
         // Label 1 resumes after the copy into the cache, label 2 after the copy back, and label 3
         // after the cleanup. Any other nonzero label is an illegal state.
         if (state != 0) {
            if (state != 1) {
               if (state != 2) {
                  if (state != 3) {
                     throw CoroutineUtils.illegalState();
                  }
                  // After the cleanup the saved outcome is still returned, so a failed copy-back
                  // is not reported to the caller.
                  Object savedOutcome = frame.saveRef4;
                  ResultKt.throwOnFailure(result);
                  return savedOutcome;
               }
               outcome = frame.saveRef4;
               cachedCopy = frame.saveRef3;
               currentJob = frame.saveRef0;
               ResultKt.throwOnFailure(result);
               break copiedBack;
            }
            copy = (RecapMedia) frame.saveRef3;
            cachedCopy = copy;
            buildStep = (Function1) frame.saveRef2;
            originalMedia = (RecapMedia) frame.saveRef1;
            currentJob = frame.saveRef0;
            ResultKt.throwOnFailure(result);
         } else {
            ResultKt.throwOnFailure(result);
            // The cached file keeps the source's name inside the cache directory, and the copy
            // keeps the source's duration, width and height.
            File cacheDir = model.context.getCacheDir();
            File sourceFile = media.file;
            File cachedFile = CollectionFactory.newFile(cacheDir, sourceFile.getName());
            long duration = media.duration;
            int width = media.width;
            int height = media.height;
            copy = new RecapMedia();
            cachedCopy = copy;
            copy.file = cachedFile;
            copy.duration = duration;
            copy.width = width;
            copy.height = height;
            // This volatile write orders the stores into the new copy before the copy is saved in
            // the frame.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The job, original media, builder and copy are saved so they can be restored when the
            // transfer resumes at label 1.
            frame.saveRef0 = job;
            frame.saveRef1 = media;
            frame.saveRef2 = builder;
            frame.saveRef3 = cachedCopy;
            frame.label = 1;
            result = Coroutines.withContext(frame, model.dispatcher, new FileTransferLambda(sourceFile, cachedFile, null, 90));
            if (result == suspended) {
               return suspended;
            }
         }
         // If the copy into the cache fails, the build is skipped and null is returned either way.
         // The shared job is cleared only if it is still this call's job.
         if (!Helpers.isTrue(result)) {
            if (model.job == currentJob) {
               model.job = null;
               return null;
            }
            return null;
         }
         // The builder runs synchronously on the cached copy, and its outcome decides whether the
         // file is copied back.
         outcome = buildStep.invoke(cachedCopy);
         // A launched outcome returns at once without copying the file back, and clears the job if
         // it is still current.
         if (outcome == RecapPreviewState.LAUNCHED) {
            if (model.job == currentJob) {
               model.job = null;
            }
            return outcome;
         }
         File copiedFile = copy.file;
         File originalFile = originalMedia.file;
         frame.saveRef0 = currentJob;
         // The media and builder are no longer needed, so their slots are cleared. The outcome is
         // kept to return after the copy back.
         frame.saveRef1 = null;
         frame.saveRef2 = null;
         frame.saveRef3 = cachedCopy;
         frame.saveRef4 = outcome;
         frame.label = 2;
         result = Coroutines.withContext(frame, model.dispatcher, new FileTransferLambda(copiedFile, originalFile, null, 90));
         if (result == suspended) {
            return suspended;
         }
      }
      // When the copy back fails, the job is cleared if still current and the cleanup task runs on
      // the cached copy. A successful copy back returns the outcome and leaves the job set.
      if (!Helpers.isTrue(result)) {
         if (model.job == currentJob) {
            model.job = null;
         }
         TaskDispatcher taskDispatcher = model.dispatcher;
         RecapTaskLambda cleanupTask = RecapTaskLambda.create(cachedCopy, null, 61);
         frame.saveRef0 = null;
         frame.saveRef1 = null;
         frame.saveRef2 = null;
         frame.saveRef3 = null;
         frame.saveRef4 = outcome;
         frame.label = 3;
         if (Coroutines.withContext(frame, taskDispatcher, cleanupTask) == suspended) {
            return suspended;
         }
      }
      return outcome;
   }

   /**
    * Awaits the archive loader, then runs a follow-up built from its result under a 60000L limit,
    * launches the timed result in the view model scope and returns it. A null from the loader or
    * from the timed call returns null instead.
    */
   public static final Object awaitRecapResult(MsgrQuicksnapRecapPreviewViewModel model, Continuation continuation) {
      AwaitContinuation frame;
      int label;
      if (continuation instanceof AwaitContinuation && (frame = (AwaitContinuation) continuation).typeTag == 7
            && ((label = frame.label) & 0x80000000) != 0) {
         frame.label = label - Integer.MIN_VALUE;
      } else {
         frame = AwaitContinuation.create(model, continuation, 7);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = frame.label;
      timedOut: {
         // Label 1 resumes after the loader's await and label 2 after the timed call. Any other
         // nonzero label is an illegal state.
         if (state != 0) {
            if (state != 1) {
               if (state != 2) {
                  throw CoroutineUtils.illegalState();
               }
               ResultKt.throwOnFailure(result);
               break timedOut;
            }
            ResultKt.throwOnFailure(result);
         } else {
            ResultKt.throwOnFailure(result);
            AiThreadLoader loader = model.archiveLoader;
            frame.label = 1;
            result = loader.await(frame);
            if (result == suspended) {
               return suspended;
            }
         }
         if (result == null) {
            return null;
         }
         MultiSiteCoroutine timeoutCoroutine = MultiSiteCoroutine.newInstance(model, result, null, 45);
         // No local has to survive this suspension, so the slot is cleared.
         frame.saveRef0 = null;
         frame.label = 2;
         result = DelayHelper2.withTimeoutOrNull(frame, timeoutCoroutine, 60000L);
         if (result == suspended) {
            return suspended;
         }
      }
      if (result == null) {
         return null;
      }
      // Only a non-null timed result reaches this launch.
      MultiSiteCoroutine.launchIn(model, result, ViewModelKt.getViewModelScope(model), 44);
      return result;
   }

   // Waits until cancelled, then deletes the file without being cancellable.
   public static final CoroutineSingletons deleteCachedFile(MsgrQuicksnapRecapPreviewViewModel model, File file,
         Continuation continuation) {
      try {
         Object target = file;
         CleanupContinuation frame;
         int label;
         if (continuation instanceof CleanupContinuation && (frame = (CleanupContinuation) continuation).typeTag == 13
               && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
         } else {
            frame = CleanupContinuation.create(model, continuation, 13);
         }
         Object result = frame.result;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // If the wait ever completes normally, an unreachable error is thrown and caught. So
         // every path reaches the cleanup holding a throwable.
         int state = frame.label;
         Throwable error;
         failed: {
            if (state != 0) {
               if (state != 1) {
                  if (state != 2) {
                     error = CoroutineUtils.illegalState();
                     throw error;
                  }
                  // Label 2 resumes after the cleanup and rethrows the throwable that was saved
                  // before it.
                  Throwable pending = (Throwable) frame.saveRef1;
                  ResultKt.throwOnFailure(result);
                  throw pending;
               }
               target = frame.saveRef0;
               try {
                  ResultKt.throwOnFailure(result);
               } catch (Throwable thrown) {
                  error = thrown;
                  break failed;
               }
            } else {
               ResultKt.throwOnFailure(result);
               try {
                  frame.saveRef0 = file;
                  frame.label = 1;
                  if (DelayHelper.awaitCancellation(frame) == suspended) {
                     return suspended;
                  }
               } catch (Throwable thrown) {
                  error = thrown;
                  break failed;
               }
            }
            try {
               throw ThrowableFactory.unreachable();
            } catch (Throwable thrown) {
               error = thrown;
            }
         }
         // Because the saved throwable is rethrown once the deletion finishes, this method returns
         // nothing but the suspension marker.
         ExecutionContext cleanupContext = FlowFactory.combine(UncancellableContext.INSTANCE, model.dispatcher);
         FileCleanupLambda cleanupBlock = new FileCleanupLambda(target, null, 3);
         frame.saveRef0 = null;
         frame.saveRef1 = error;
         frame.label = 2;
         if (Coroutines.withContext(frame, cleanupContext, cleanupBlock) != suspended) {
            throw error;
         }
         return suspended;
      } catch (Throwable thrown) {
         // Checked throwables pass through sneakyThrow unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // Reuses a running job, or a finished one that was not cancelled and has a result.
   public static final AiThreadLoader getOrStartJob(MsgrQuicksnapRecapPreviewViewModel model) {
      AiThreadLoader currentJob = model.job;
      if (currentJob != null
            && (!currentJob.isCompleted() || !currentJob.isCancelled() && currentJob.getCompleted() != null)) {
         return currentJob;
      }
      // Otherwise a new build task starts with DefaultContext in the view model scope. It is
      // stored in model.job before being returned, so the next caller reuses it.
      CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
      RecapTaskLambda buildTask = RecapTaskLambda.create(model, null, 60);
      return model.job = Coroutines.async(DefaultContext.INSTANCE, buildTask, viewModelScope);
   }

   /**
    * Equal priority replaces. With the current state at index 6 (rank 2), a new state at index 0
    * (rank 3) or index 6 is taken, while one at index 5 (rank 0) is ignored.
    */
   public static final void updateState(MsgrQuicksnapRecapPreviewViewModel model, RecapPreviewState newState) {
      if (toPriority(newState) >= toPriority(model.state)) {
         model.state = newState;
      }
   }

   /**
    * Locks the mutex and awaits the build job from getOrStartJob, then calls beforeLaunch. It then
    * runs launchBlock with that job, this model and the media in UncancellableContext, and returns
    * the resulting RecapPreviewState. The Enum return type also carries the suspension marker, and
    * any throwable raised while the lock is held unlocks before being rethrown.
    */
   public final Enum launchRecap(Continuation continuation, Function1 beforeLaunch, Function1 launchBlock) {
      try {
         Function1 prepareStep = beforeLaunch;
         Object launchStep = launchBlock;
         ViewerSuspendState frame;
         int label;
         if (continuation instanceof ViewerSuspendState && (frame = (ViewerSuspendState) continuation).typeTag == 1
               && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
         } else {
            frame = new ViewerSuspendState(this, continuation, 1);
         }
         Object result = frame.result;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int state = frame.label;
         Mutex lock;
         Throwable error;
         failed: {
            launched: {
               int savedInt1;
               int savedInt0;
               Object media;
               Object pendingJob;
               mediaReady: {
                  jobAwaited: {
                     // Label 1 resumes after the lock, label 2 after the job's await, label 3
                     // after beforeLaunch and label 4 after the launch.
                     if (state != 0) {
                        if (state != 1) {
                           if (state != 2) {
                              if (state != 3) {
                                 if (state != 4) {
                                    throw CoroutineUtils.illegalState();
                                 }
                                 lock = (Mutex) frame.saveRef2;
                                 try {
                                    ResultKt.throwOnFailure(result);
                                    break launched;
                                 } catch (Throwable thrown) {
                                    error = thrown;
                                    break failed;
                                 }
                              }
                              savedInt1 = frame.saveInt1;
                              savedInt0 = frame.saveInt0;
                              media = frame.saveRef4;
                              pendingJob = frame.saveRef3;
                              lock = (Mutex) frame.saveRef2;
                              launchStep = frame.saveRef1;
                              try {
                                 ResultKt.throwOnFailure(result);
                                 break mediaReady;
                              } catch (Throwable thrown) {
                                 error = thrown;
                                 break failed;
                              }
                           }
                           savedInt1 = frame.saveInt1;
                           savedInt0 = frame.saveInt0;
                           pendingJob = frame.saveRef3;
                           lock = (Mutex) frame.saveRef2;
                           launchStep = frame.saveRef1;
                           prepareStep = (Function1) frame.saveRef0;
                           try {
                              ResultKt.throwOnFailure(result);
                              break jobAwaited;
                           } catch (Throwable thrown) {
                              error = thrown;
                              break failed;
                           }
                        }
                        savedInt0 = frame.saveInt0;
                        lock = (Mutex) frame.saveRef2;
                        launchStep = frame.saveRef1;
                        prepareStep = (Function1) frame.saveRef0;
                        // A failure while acquiring the lock is rethrown without unlocking,
                        // because the lock is not held.
                        ResultKt.throwOnFailure(result);
                     } else {
                        ResultKt.throwOnFailure(result);
                        lock = mutex;
                        frame.saveRef0 = beforeLaunch;
                        frame.saveRef1 = launchBlock;
                        frame.saveRef2 = lock;
                        frame.saveInt0 = 0;
                        frame.label = 1;
                        if (lock.lock(null, frame) == suspended) {
                           return suspended;
                        }
                        savedInt0 = 0;
                     }
                     try {
                        // The job is awaited while holding the lock, so a second launch waits here
                        // rather than starting another job.
                        AiThreadLoader currentJob = getOrStartJob(this);
                        pendingJob = currentJob;
                        frame.saveRef0 = prepareStep;
                        frame.saveRef1 = launchStep;
                        frame.saveRef2 = lock;
                        frame.saveRef3 = pendingJob;
                        frame.saveInt0 = savedInt0;
                        frame.saveInt1 = 0;
                        frame.label = 2;
                        result = currentJob.await(frame);
                        if (result == suspended) {
                           return suspended;
                        }
                        savedInt1 = 0;
                     } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                     }
                  }
                  try {
                     RecapMedia awaitedMedia = (RecapMedia) result;
                     if (awaitedMedia != null) {
                        frame.saveRef0 = null;
                        frame.saveRef1 = launchStep;
                        frame.saveRef2 = lock;
                        frame.saveRef3 = pendingJob;
                        frame.saveRef4 = awaitedMedia;
                        frame.saveInt0 = savedInt0;
                        frame.saveInt1 = savedInt1;
                        frame.label = 3;
                        // beforeLaunch receives only the frame. The media is saved in saveRef4 so
                        // it is available to the launch step.
                        if (prepareStep.invoke(frame) != suspended) {
                           media = awaitedMedia;
                           break mediaReady;
                        }
                        return suspended;
                     }
                     // BUILD_FAILED goes through the priority rule, so it does not replace a
                     // higher-ranked state.
                     updateState(this, RecapPreviewState.BUILD_FAILED);
                  } catch (Throwable thrown) {
                     error = thrown;
                     break failed;
                  }
                  // The null build path unlocks and returns null without running beforeLaunch or
                  // the launch.
                  lock.unlock(null);
                  return null;
               }
               try {
                  UncancellableContext launchContext = UncancellableContext.INSTANCE;
                  // The prepare step is no longer needed, so only the lock is kept across the
                  // launch suspension.
                  MultiCaseSuspendLambda launchLambda = new MultiCaseSuspendLambda(pendingJob, this, media, launchStep, null, 10);
                  frame.saveRef0 = null;
                  frame.saveRef1 = null;
                  frame.saveRef2 = lock;
                  frame.saveRef3 = null;
                  frame.saveRef4 = null;
                  frame.saveInt0 = savedInt0;
                  frame.saveInt1 = savedInt1;
                  frame.label = 4;
                  result = Coroutines.withContext(frame, launchContext, launchLambda);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Throwable thrown) {
                  error = thrown;
                  break failed;
               }
            }
            RecapPreviewState outcome;
            try {
               // The cast sits inside the try, so a wrong result type also unlocks before it is
               // rethrown.
               outcome = (RecapPreviewState) result;
            } catch (Throwable thrown) {
               error = thrown;
               break failed;
            }
            lock.unlock(null);
            return outcome;
         }
         lock.unlock(null);
         throw error;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
