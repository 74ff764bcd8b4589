/*
 * Runs the save of an edited moment as a resumable coroutine body whose `label` field records
 * where to continue after a suspension. When there are pending photos, it first uploads them under
 * a byte limit and writes the upload outcome into the shared `state` flow. An upload exception, a
 * cancellation or an incomplete result ends the run after logging. Otherwise it prepends
 * placeholder images to the moment, publishes the edited moment to the view state, the repository
 * cache and the event bus. It then either hands the remaining work to a `MomentSaveWorker` or
 * closes the logger marker.
 */
package com.facebook.messaging.photobucket.edit;

import app.messaging.CommonHelpers;
import app.messaging.CollectionHelpers;
import app.messaging.EditMomentViewModel;
import app.messaging.FeedLogger;
import app.messaging.IntegerHelpers;
import app.messaging.LazyMode;
import app.messaging.Logger4;
import app.messaging.MessagingHelpers2;
import app.messaging.MomentCache;
import app.messaging.MomentEvent;
import app.messaging.MomentEventBus;
import app.messaging.MomentIndex;
import app.messaging.MomentSaveWorker;
import app.messaging.MomentsPage;
import app.messaging.MomentsViewModelUpdater;
import app.messaging.MomentsViewState;
import app.messaging.PendingPhoto;
import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator7;
import app.messaging.SharedHelpers;
import app.messaging.StringFormatter3;
import app.messaging.Strings2;
import app.messaging.UploadResult;
import app.messaging.ViewModelHelpers;

import kotlinx.coroutines.flow.MutableStateFlow;
import X._1QC;
import X._1Qe;
import X._1Ui;
import kotlin.ResultKt;
import kotlin.collections.EmptySet;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X._33i;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.ContentResolver;
import android.net.Uri;

import com.facebook.messaging.photobucket.data.MomentImage;
import com.facebook.messaging.photobucket.data.SavedMoment;
import com.facebook.messaging.photobucket.repository.MomentRepositoryImpl;
import com.facebook.messaging.photobucket.upload.PhotoBucketMediaSendService;

import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Intrinsics;

public final class EditMomentViewModel$saveMoment$3 extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the upload byte limit across the suspension at the upload call.
    */
   public long J$0;
   /**
    * Resume point: 0 means first entry, 1 means resumed after `uploadPhotos` suspended;
    * `invokeSuspend` rejects any other value.
    */
   public int label;
   public final List $pendingPhotos;
   public final EditMomentViewModel this$0;
   public final int $editInstanceKey;
   public final SavedMoment $currentMoment;
   public final String $editedTitle;
   public final boolean $hasMutationWork;
   public final boolean $hasNameChange;
   /**
    * Only passed on to the `MomentSaveWorker`; the upload and local edit steps here do not read
    * it.
    */
   public final Set $pendingRemovals;

   public EditMomentViewModel$saveMoment$3(SavedMoment currentMoment, EditMomentViewModel viewModel, String editedTitle, List pendingPhotos, Set pendingRemovals, Continuation completion, int editInstanceKey, boolean hasMutationWork, boolean hasNameChange) {
      super(2, completion);
      this.$pendingPhotos = pendingPhotos;
      this.this$0 = viewModel;
      this.$editInstanceKey = editInstanceKey;
      this.$currentMoment = currentMoment;
      this.$editedTitle = editedTitle;
      this.$hasMutationWork = hasMutationWork;
      this.$hasNameChange = hasNameChange;
      this.$pendingRemovals = pendingRemovals;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      List pendingPhotos = this.$pendingPhotos;
      EditMomentViewModel viewModel = this.this$0;
      int editInstanceKey = this.$editInstanceKey;
      SavedMoment currentMoment = this.$currentMoment;
      String editedTitle = this.$editedTitle;
      boolean hasMutationWork = this.$hasMutationWork;
      boolean hasNameChange = this.$hasNameChange;
      Set pendingRemovals = this.$pendingRemovals;
      return new EditMomentViewModel$saveMoment$3(currentMoment, viewModel, editedTitle, pendingPhotos, pendingRemovals, completion, editInstanceKey, hasMutationWork, hasNameChange);
   }

   @Override
   public Object invoke(Object value, Object completion) {
      // The instance from `createLambda` is run from its current label with `Unit` as the resume
      // value.
      return ((EditMomentViewModel$saveMoment$3) SharedHelpers.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object outcome = result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      // `applyEdit` is left by `break` to reach the local edit steps; `uploadFailed` is left by
      // `break` to reach the exception handling that follows it.
      applyEdit: {
         FeedLogger logger;
         int instanceKey;
         Integer status;
         String reason;
         Throwable error;
         uploadFailed: {
            CancellationException cancellation;
            if (label != 0) {
               if (label != 1) {
                  throw CommonHelpers.illegalResumeState();
               }
               try {
                  // On resume the upload's outcome arrives here, so an upload that failed
                  // asynchronously is rethrown and goes to the same handlers as a synchronous
                  // throw.
                  ResultKt.throwOnFailure(result);
               } catch (CancellationException e) {
                  cancellation = e;
                  FeedLogger cancelLogger = (FeedLogger) ServiceLocator7.get(this.this$0.loggerProvider);
                  int key = this.$editInstanceKey;
                  cancelLogger.log(LazyMode.CANCELLED, "upload_cancelled", 475542351, key);
                  throw cancellation;
               } catch (Exception e) {
                  error = e;
                  break uploadFailed;
               }
            } else {
               ResultKt.throwOnFailure(result);
               // With no photos there is nothing to upload, so control goes straight to the local
               // edit.
               if (this.$pendingPhotos.isEmpty()) {
                  break applyEdit;
               }
               Number maxBytes = MessagingHelpers2.boxLong(SharedHelpers.getLongFlag(ProviderFactory.applicationContext(this.this$0.contextProvider), 72624267730028516L));
               // A flag value of zero or below counts as unset, so for example a flag of 0 yields
               // the default of 52428800 bytes, which is 50 × 1024 × 1024.
               if (maxBytes.longValue() <= 0L) {
                  maxBytes = null;
               }
               long maxUploadBytes;
               if (maxBytes != null) {
                  maxUploadBytes = maxBytes.longValue();
               } else {
                  maxUploadBytes = 52428800L;
               }
               FeedLogger.mark((FeedLogger) ServiceLocator7.get(this.this$0.loggerProvider), "edit_upload_photos_start", 475542351, this.$editInstanceKey);
               try {
                  PhotoBucketMediaSendService service = PhotoBucketMediaSendService.instance;
                  EditMomentViewModel viewModel = this.this$0;
                  ContentResolver resolver = viewModel.resolver;
                  File cacheDir = viewModel.cacheDir;
                  List pendingPhotos = this.$pendingPhotos;
                  String linkHash = this.$currentMoment.linkHash;
                  long timestamp = viewModel.timestamp;
                  // The limit and the label are stored before the call so that, if it suspends,
                  // the next `invokeSuspend` call enters the label 1 branch.
                  this.J$0 = maxUploadBytes;
                  this.label = 1;
                  outcome = service.uploadPhotos(resolver, cacheDir, linkHash, pendingPhotos, this, maxUploadBytes, timestamp);
                  // Suspension is propagated to the caller; the upload result is delivered later
                  // through `invokeSuspend`.
                  if (outcome == suspended) {
                     return suspended;
                  }
               } catch (CancellationException e) {
                  cancellation = e;
                  FeedLogger cancelLogger = (FeedLogger) ServiceLocator7.get(this.this$0.loggerProvider);
                  int key = this.$editInstanceKey;
                  cancelLogger.log(LazyMode.CANCELLED, "upload_cancelled", 475542351, key);
                  throw cancellation;
               } catch (Exception e) {
                  error = e;
                  break uploadFailed;
               }
            }
            UploadResult uploadResult;
            try {
               // A result of another type throws `ClassCastException`, which lands in the general
               // handler as an upload failure.
               uploadResult = (UploadResult) outcome;
            } catch (CancellationException e) {
               cancellation = e;
               FeedLogger cancelLogger = (FeedLogger) ServiceLocator7.get(this.this$0.loggerProvider);
               int key = this.$editInstanceKey;
               cancelLogger.log(LazyMode.CANCELLED, "upload_cancelled", 475542351, key);
               throw cancellation;
            } catch (Exception e) {
               error = e;
               break uploadFailed;
            }
            FeedLogger.mark((FeedLogger) ServiceLocator7.get(this.this$0.loggerProvider), "edit_upload_photos_end", 475542351, this.$editInstanceKey);
            MutableStateFlow state = this.this$0.state;
            Object expected;
            MomentsViewState updated;
            // Retries against the latest state until `compareAndSet` succeeds, so a concurrent
            // update between read and write is never overwritten.
            do {
               Object current;
               expected = current = state.getValue();
               MomentsViewState currentState = (MomentsViewState) current;
               int successCount = uploadResult.successCount;
               // Zero successes and zero failures clears the error and the photo list.
               if (successCount == 0 && uploadResult.failureCount == 0) {
                  updated = MomentsViewState.copyWithErrorAndPhotos(currentState, null, EmptyList.INSTANCE, 8047);
               } else {
                  List photos = currentState.photos;
                  // The state's photos are kept only when every one of them succeeded; for example
                  // 3 successes for 3 photos keeps the list, while 2 for 3 empties it.
                  if (successCount != photos.size()) {
                     photos = EmptyList.INSTANCE;
                  }
                  updated = MomentsViewState.copyWithErrorAndPhotos(currentState, 2132034064, photos, 3887);
               }
            } while (!state.compareAndSet(expected, updated));
            int complete;
            // `complete` is 1 only when both `successCount` and `failureCount` are 0. With any
            // other counts, such as 3 and 0, the branch below logs `upload_partial_failure` and
            // returns before the edit is applied.
            if (uploadResult.successCount == 0) {
               int failureCount = uploadResult.failureCount;
               complete = 1;
               if (failureCount != 0) {
                  complete = 0;
               }
            } else {
               complete = 0;
            }
            if (complete == 0) {
               Logger4.warn("EditMomentViewModel", StringFormatter3.concatObject("Photo upload had failures: ", uploadResult));
               logger = (FeedLogger) ServiceLocator7.get(this.this$0.loggerProvider);
               instanceKey = this.$editInstanceKey;
               status = LazyMode.FAILURE;
               reason = "upload_partial_failure";
               logger.log(status, reason, 475542351, instanceKey);
               return Unit.INSTANCE;
            }
            // The updater is told about this moment's key, source and timestamp before the local
            // edit is applied.
            MomentsViewModelUpdater updater = ViewModelHelpers.getUpdater(this.this$0.updaterProvider);
            MomentIndex momentKey = EditMomentViewModel.momentKey(this.$currentMoment);
            EditMomentViewModel viewModel = this.this$0;
            long timestamp = viewModel.timestamp;
            updater.update(momentKey, viewModel.source, timestamp, 2L);
            break applyEdit;
         }
         // Reached only through `break uploadFailed`, with `error` set by one of the general
         // handlers.
         Logger4.error("EditMomentViewModel", "Photo upload threw exception", error);
         MutableStateFlow state = this.this$0.state;
         Object current;
         // The same retry-until-swapped update records the error id in the view state.
         while (!state.compareAndSet(current = state.getValue(), MomentsViewState.copyWithErrorAndPhotos((MomentsViewState) current, IntegerHelpers.boxInt(2132034064), null, 3903))) {}
         logger = (FeedLogger) ServiceLocator7.get(this.this$0.loggerProvider);
         instanceKey = this.$editInstanceKey;
         status = LazyMode.FAILURE;
         // The exception message becomes the logged reason, falling back to `upload_threw` when
         // the message is null.
         reason = error.getMessage();
         if (reason == null) {
            reason = "upload_threw";
         }
         logger.log(status, reason, 475542351, instanceKey);
         return Unit.INSTANCE;
      }
      // Each pending photo becomes a placeholder image whose id is `pending_` plus the URI's hash
      // code; for example, a hash of 12345 gives `pending_12345`.
      List pendingPhotos = this.$pendingPhotos;
      AbstractCollection pendingImages = _33i.A02(pendingPhotos);
      Iterator photoIterator = pendingPhotos.iterator();
      while (true) {
         if (photoIterator.hasNext()) {
            Uri uri = ((PendingPhoto) photoIterator.next()).uri;
            String imageId = Strings2.concatStringInt("pending_", uri.hashCode());
            String imageUri = uri.toString();
            pendingImages.add(new MomentImage(imageId, imageUri, null, null, null, null, 0, 0, true));
            continue;
         }
         SavedMoment currentMoment = this.$currentMoment;
         // Placeholders are placed before the moment's existing images, and the title is replaced
         // by the edited one.
         SavedMoment editedMoment = SavedMoment.copy(currentMoment, this.$editedTitle, null, CollectionsKt.plus(pendingImages, currentMoment.images), 8155);
         MutableStateFlow state = this.this$0.state;
         Object expected;
         MomentsViewState currentState;
         EmptySet emptySet;
         // The edited moment replaces the moment in the view state together with an empty list and
         // an empty set, retried until the swap succeeds.
         do {
            Object current;
            expected = current = state.getValue();
            currentState = (MomentsViewState) current;
            emptySet = EmptySet.INSTANCE;
         } while (!state.compareAndSet(expected, MomentsViewState.copyWithMoment(editedMoment, currentState, null, EmptyList.INSTANCE, null, emptySet, 7846, true)));
         MomentRepositoryImpl repository = (MomentRepositoryImpl) ServiceLocator7.get(this.this$0.repositoryProvider);
         String collectionId = editedMoment.collectionId;
         int length = collectionId.length();
         MomentCache cache = (MomentCache) ServiceLocator7.get(repository.cacheProvider);
         // A moment with a collection id is updated through the cache's own method. One with an
         // empty id is found by its link hash across every cached page.
         if (length > 0) {
            cache.updateMoment(editedMoment, collectionId);
         } else {
            ReentrantReadWriteLock lock = cache.lock;
            ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
            // Read holds are released so the write lock can be taken, then restored afterwards.
            int readHoldCount;
            // A `ReentrantReadWriteLock` cannot upgrade a read hold to a write hold, so taking the
            // write lock while still holding read holds would block forever. A thread that already
            // holds the write lock may re-enter it, so nothing is released in that case.
            if (lock.getWriteHoldCount() == 0) {
               readHoldCount = lock.getReadHoldCount();
               for (int i = 0; i < readHoldCount; i++) {
                  readLock.unlock();
               }
            } else {
               readHoldCount = 0;
            }
            ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
            writeLock.lock();
            int restored = 0;
            try {
               AbstractMap pages = cache.pages;
               Iterator entryIterator = CollectionHelpers.entryIterator(pages);
               while (entryIterator.hasNext()) {
                  Map.Entry entry = CollectionHelpers.nextEntry(entryIterator);
                  String key = (String) entry.getKey();
                  MomentsPage page = (MomentsPage) entry.getValue();
                  List moments = page.moments;
                  // Empty pages cannot contain the moment and are skipped.
                  if (moments instanceof Collection && moments.isEmpty()) {
                     continue;
                  }
                  // The first matching moment causes the whole page to be rebuilt. Every moment
                  // with the same link hash is replaced by the edited moment, keeping that page's
                  // own collection id, and `break` then moves on to the next page.
                  for (SavedMoment moment : (List<SavedMoment>) moments) {
                     String momentHash = moment.linkHash;
                     String editedHash = editedMoment.linkHash;
                     if (Intrinsics.areEqual(momentHash, editedHash)) {
                        ArrayList updatedMoments = _33i.A02(moments);
                        for (SavedMoment pageMoment : (List<SavedMoment>) moments) {
                           if (Intrinsics.areEqual(pageMoment.linkHash, editedHash)) {
                              pageMoment = SavedMoment.copy(editedMoment, null, pageMoment.collectionId, null, 8183);
                           }
                           updatedMoments.add(pageMoment);
                        }
                        String cursor = page.cursor;
                        boolean hasMore = page.hasMore;
                        Integer totalCount = page.totalCount;
                        // The rebuilt page keeps the old total, cursor and has-more flag; only its
                        // moment list changes.
                        pages.put(key, new MomentsPage(totalCount, cursor, updatedMoments, hasMore));
                        break;
                     }
                  }
               }
            } catch (Throwable t) {
               // `restored` counts read holds already re-taken, so on failure exactly the released
               // number is restored before the write lock is dropped and the error is rethrown.
               for (; restored < readHoldCount; restored++) {
                  readLock.lock();
               }
               writeLock.unlock();
               throw t;
            }
            // Read holds are re-taken while the write lock is still held, which the lock allows.
            // The thread thus leaves with the same holds it entered with.
            for (int i = 0; i < readHoldCount; i++) {
               readLock.lock();
            }
            writeLock.unlock();
         }
         // Listeners on the event bus receive the edited moment after the cache is updated.
         MomentEvent event = new MomentEvent();
         event.moment = editedMoment;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         MomentEventBus.INSTANCE.post(event);
         // With further mutation work, a `MomentSaveWorker` is built from the original moment,
         // title, removals and name-change flag and passed with a dispatcher to `_1Ui.A07`. The
         // logger marker is closed only on the other path.
         if (this.$hasMutationWork) {
            _1Qe dispatcher = _1QC.A08();
            EditMomentViewModel viewModel = this.this$0;
            int editInstanceKey = this.$editInstanceKey;
            SavedMoment originalMoment = this.$currentMoment;
            boolean hasNameChange = this.$hasNameChange;
            String editedTitle = this.$editedTitle;
            Set pendingRemovals = this.$pendingRemovals;
            _1Ui.A07(new MomentSaveWorker(originalMoment, viewModel, pendingRemovals, editedTitle, null, editInstanceKey, 0, hasNameChange), dispatcher);
            break;
         }
         // Without mutation work the save is done, so the marker opened for this edit instance is
         // ended here.
         FeedLogger.markEnd((FeedLogger) ServiceLocator7.get(this.this$0.loggerProvider), 475542351, this.$editInstanceKey);
         break;
      }
      return Unit.INSTANCE;
   }
}
