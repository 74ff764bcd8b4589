/*
 * Runs as a suspendable coroutine body that works out blur-hash mini previews for one image send
 * and then dispatches that send. On a fresh start, if a lookup snapshot was captured, it hands
 * that snapshot to BlurHashMiniPreviewBuilder.buildMiniPreviewsAsync and may suspend; when it
 * resumes, the result becomes the snapshot used afterwards. It then builds previews synchronously.
 * For E2EE-eligible sends the previews are merged into the readonly metadata, and for other sends
 * they are passed to SdkImageMessageSendBinder.dispatch as a separate list. A failure while
 * building previews only leaves the previews null, while any other non-cancellation error stops
 * the send and goes to StateUtils.reportError.
 */
package com.facebook.xapp.messaging.composer.broadcast.sdk.sender.image;

import kotlin.jvm.functions.Function2;
import app.messaging.AdminMessageItem;
import app.messaging.ContactInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorExtractor;
import kotlin.Result;
import shared.LookupSnapshot;
import shared.MediaSendHandle;
import app.messaging.MessageThreadInfo;
import shared.MessagingClient;
import shared.MessagingHelpers;
import app.messaging.MiniPreviewJsonMerger;
import app.messaging.NullChecks;
import shared.PhotoSessionUtils;
import shared.PhotosInfo;
import app.messaging.ReactionsAllowedMessage;
import app.messaging.ResultUnwrapper;
import shared.SdkImageMessageSendBinder;
import app.messaging.ServiceLocator;
import app.messaging.SessionCallback;
import app.messaging.StateUtils;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import shared.ViewMode;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mci.LoggingOption;
import com.facebook.sdk.mca.MailboxSDK$MediaSendOptions;
import com.facebook.sdk.mca.MailboxSDK$MentionsParams;
import com.facebook.sdk.mca.MailboxSDK$Reply;
import com.facebook.xapp.messaging.composer.broadcast.common.sender.image.BlurHashMiniPreviewBuilder;
import com.google.common.base.Optional;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class SdkImageMessageSendBinder$sendMessage$computeThenDispatch$1 extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * savedInt, savedScope and savedValue are filled in just before suspending, and savedScope also
    * holds the scope given to create.
    */
   public int savedInt;
   public Object savedScope;
   public Object savedValue;
   /**
    * Resume point: 0 means not yet started, 1 means suspended inside buildMiniPreviewsAsync, and
    * any other value makes invokeSuspend throw.
    */
   public int label;
   public final LookupSnapshot lookupSnapshot;
   public final boolean isE2EEBlurHashEligible;
   public final AdminMessageItem baseReadonlyMetadata;
   public final SdkImageMessageSendBinder binder;
   public final FbUserSession fbUserSession;
   public final ReactionsAllowedMessage photoMessage;
   public final ViewMode ephemeralityType;
   public final ThreadKey threadKey;
   public final PhotosInfo photosInfo;
   public final MessageThreadInfo message;
   public final String sendAttribution;
   public final String navigationChain;
   public final boolean isRetrySend;
   public final MailboxSDK$Reply replyOptions;
   public final String loggingId;
   public final Integer attachmentType;
   public final ContactInfo messageSendEntryPoint;
   public final long offlineThreadingId;
   public final String caption;
   public final List parityMentions;
   public final String threadIdentifier;
   public final MailboxSDK$MediaSendOptions mediaSendOptions;
   public final LoggingOption loggingOptions;
   public final MailboxSDK$MentionsParams mentions;

   /**
    * Captures every send parameter so the body can run later. The completion goes to the coroutine
    * base with an arity of 2.
    */
   public SdkImageMessageSendBinder$sendMessage$computeThenDispatch$1(FbUserSession fbUserSession, AdminMessageItem baseReadonlyMetadata, ThreadKey threadKey, LoggingOption loggingOptions, MailboxSDK$MediaSendOptions mediaSendOptions, MailboxSDK$MentionsParams mentions, MailboxSDK$Reply replyOptions, ContactInfo messageSendEntryPoint, LookupSnapshot lookupSnapshot, PhotosInfo photosInfo, SdkImageMessageSendBinder binder, ViewMode ephemeralityType, MessageThreadInfo message, ReactionsAllowedMessage photoMessage, Integer attachmentType, String sendAttribution, String navigationChain, String loggingId, String caption, String threadIdentifier, List parityMentions, Continuation completion, long offlineThreadingId, boolean isE2EEBlurHashEligible, boolean isRetrySend) {
      this.lookupSnapshot = lookupSnapshot;
      this.isE2EEBlurHashEligible = isE2EEBlurHashEligible;
      this.baseReadonlyMetadata = baseReadonlyMetadata;
      this.binder = binder;
      this.fbUserSession = fbUserSession;
      this.photoMessage = photoMessage;
      this.ephemeralityType = ephemeralityType;
      this.threadKey = threadKey;
      this.photosInfo = photosInfo;
      this.message = message;
      this.sendAttribution = sendAttribution;
      this.navigationChain = navigationChain;
      this.isRetrySend = isRetrySend;
      this.replyOptions = replyOptions;
      this.loggingId = loggingId;
      this.attachmentType = attachmentType;
      this.messageSendEntryPoint = messageSendEntryPoint;
      this.offlineThreadingId = offlineThreadingId;
      this.caption = caption;
      this.parityMentions = parityMentions;
      this.threadIdentifier = threadIdentifier;
      this.mediaSendOptions = mediaSendOptions;
      this.loggingOptions = loggingOptions;
      this.mentions = mentions;
      super(2, completion);
   }

   /**
    * Each start needs its own state machine with label 0, so this copies every captured field into
    * a new instance bound to the given completion and records the scope.
    */
   @Override
   public final Continuation create(Object scope, Continuation completion) {
      SdkImageMessageSendBinder$sendMessage$computeThenDispatch$1 lambda = new SdkImageMessageSendBinder$sendMessage$computeThenDispatch$1(this.fbUserSession, this.baseReadonlyMetadata, this.threadKey, this.loggingOptions, this.mediaSendOptions, this.mentions, this.replyOptions, this.messageSendEntryPoint, this.lookupSnapshot, this.photosInfo, this.binder, this.ephemeralityType, this.message, this.photoMessage, this.attachmentType, this.sendAttribution, this.navigationChain, this.loggingId, this.caption, this.threadIdentifier, this.parityMentions, completion, this.offlineThreadingId, this.isE2EEBlurHashEligible, this.isRetrySend);
      lambda.savedScope = scope;
      return lambda;
   }

   /**
    * Builds a fresh instance through CoroutineUtils.createLambda and runs it at once with Unit as
    * the first result.
    */
   @Override
   public Object invoke(Object scope, Object completion) {
      return ((SdkImageMessageSendBinder$sendMessage$computeThenDispatch$1) CoroutineUtils.createLambda(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * The labelled blocks route control: leaving snapshotReady skips the async step, breaking to
    * failed goes to reportError without dispatching, and breaking to done skips reportError.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      Object value = result;
      Object scope = this.savedScope;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      done: {
         Throwable error;
         failed: {
            LookupSnapshot snapshot;
            snapshotReady: {
               if (label != 0) {
                  if (label != 1) {
                     throw CoroutineUtils.unexpectedLabel();
                  }
                  // Resumed after the asynchronous mini-preview lookup.
                  try {
                     // Rethrows a failure delivered by the async step. A non-cancellation failure
                     // here means the send is never dispatched.
                     ResultUnwrapper.unwrap(result);
                  } catch (CancellationException e) {
                     throw e;
                  } catch (Throwable e) {
                     error = e;
                     break failed;
                  }
               } else {
                  // This call sits outside the try, so anything it throws goes to the caller and
                  // does not reach reportError.
                  ResultUnwrapper.unwrap(result);
                  try {
                     LookupSnapshot pending = this.lookupSnapshot;
                     // When no snapshot was captured the async step is skipped, and the previews
                     // are later built with a null snapshot.
                     if (pending == null) {
                        snapshot = null;
                        break snapshotReady;
                     }
                     FbUserSession session = this.fbUserSession;
                     SdkImageMessageSendBinder sendBinder = this.binder;
                     BlurHashMiniPreviewBuilder builder = BlurHashMiniPreviewBuilder.INSTANCE;
                     long timestamp = PhotoSessionUtils.sessionTimestamp(session);
                     SessionCallback callback = new SessionCallback(session, sendBinder, 27);
                     // State and label are stored before the call, because the builder may resume
                     // this continuation. That resumption must re-enter at label 1.
                     this.savedScope = scope;
                     this.savedValue = null;
                     this.savedInt = 0;
                     this.label = 1;
                     value = builder.buildMiniPreviewsAsync(pending, this, callback, timestamp);
                     // On suspension the marker is returned to the caller. Otherwise the call
                     // finished at once and value already holds the new snapshot.
                     if (value == suspended) {
                        return suspended;
                     }
                  } catch (CancellationException e) {
                     throw e;
                  } catch (Throwable e) {
                     error = e;
                     break failed;
                  }
               }
               try {
                  // Both paths meet here: value is either the direct return value or the result
                  // handed to the resumed call. A cast failure is treated as an ordinary error.
                  snapshot = (LookupSnapshot) value;
               } catch (CancellationException e) {
                  throw e;
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            }
            try {
               AdminMessageItem metadata;
               List miniPreviews;
               // E2EE sends carry the previews inside the metadata, so the separate preview list
               // for dispatch stays null.
               if (this.isE2EEBlurHashEligible) {
                  // E2EE sends carry the mini previews inside the readonly metadata.
                  ReactionsAllowedMessage eligiblePhoto = this.photoMessage;
                  ViewMode eligibleType = this.ephemeralityType;
                  FbUserSession session = this.fbUserSession;
                  ThreadKey key = this.threadKey;
                  SdkImageMessageSendBinder sendBinder = this.binder;
                  PhotosInfo photos = this.photosInfo;
                  Object previews;
                  try {
                     BlurHashMiniPreviewBuilder builder = BlurHashMiniPreviewBuilder.INSTANCE;
                     Context context = sendBinder.context;
                     MessagingClient client = (MessagingClient) ServiceLocator.resolve(sendBinder.messagingClientRef);
                     Optional handle = sendBinder.mediaSendHandle;
                     // These checks sit inside the try, so if they throw, the previews become a
                     // failure and are dropped while the send goes ahead.
                     MessagingHelpers.checkAllNotNull(eligiblePhoto, session, key);
                     NullChecks.ensureNotNull(client);
                     NullChecks.assertNotNull(photos);
                     List computed = builder.buildMiniPreviews(context, session, key, snapshot, photos, client, eligibleType, eligiblePhoto, handle);
                     // If the builder returns no list, the merge receives null previews.
                     if (computed == null) {
                        previews = null;
                     } else {
                        previews = BlurHashMiniPreviewBuilder.prepareE2EEMiniPreviews(computed);
                     }
                  } catch (Throwable e) {
                     // Wrapping the error as a Result failure keeps a preview problem from
                     // aborting the send.
                     previews = kotlin.ResultKt.createFailure(e);
                  }
                  Throwable failure = ErrorExtractor.extract(previews);
                  if (failure != null && (MediaSendHandle) this.binder.mediaSendHandle.orNull() != null) {
                     failure.getMessage();
                  }
                  // A failure turns into a null list, so the metadata is merged without previews.
                  List e2eePreviews = (List) (!(previews instanceof Result.Failure) ? previews : null);
                  metadata = MiniPreviewJsonMerger.mergeMiniPreviews(this.baseReadonlyMetadata, e2eePreviews);
                  miniPreviews = null;
               } else {
                  ReactionsAllowedMessage plainPhoto = this.photoMessage;
                  ViewMode plainType = this.ephemeralityType;
                  FbUserSession session = this.fbUserSession;
                  ThreadKey key = this.threadKey;
                  SdkImageMessageSendBinder sendBinder = this.binder;
                  PhotosInfo photos = this.photosInfo;
                  Object previews;
                  try {
                     // This branch does no null checks and no E2EE preparation, and the raw
                     // builder output becomes the preview list.
                     previews = BlurHashMiniPreviewBuilder.INSTANCE.buildMiniPreviews(sendBinder.context, session, key, snapshot, photos, (MessagingClient) ServiceLocator.resolve(sendBinder.messagingClientRef), plainType, plainPhoto, sendBinder.mediaSendHandle);
                  } catch (Throwable e) {
                     previews = kotlin.ResultKt.createFailure(e);
                  }
                  Throwable failure = ErrorExtractor.extract(previews);
                  if (failure != null && (MediaSendHandle) this.binder.mediaSendHandle.orNull() != null) {
                     failure.getMessage();
                  }
                  miniPreviews = (List) (!(previews instanceof Result.Failure) ? previews : null);
                  // The metadata is passed through unchanged, because the previews travel
                  // separately.
                  metadata = this.baseReadonlyMetadata;
               }
               // The send is dispatched once per successful run, whichever branch chose the
               // metadata and preview arguments.
               SdkImageMessageSendBinder.dispatch(this.fbUserSession, metadata, this.threadKey, this.loggingOptions, this.mediaSendOptions, this.mentions, this.replyOptions, this.messageSendEntryPoint, this.photosInfo, this.binder, this.ephemeralityType, this.message, this.photoMessage, this.attachmentType, this.sendAttribution, this.loggingId, this.caption, this.threadIdentifier, this.parityMentions, miniPreviews, this.offlineThreadingId, this.isRetrySend);
               break done;
            } catch (CancellationException e) {
               throw e;
            } catch (Throwable e) {
               // Errors thrown by dispatch itself also end up in reportError.
               // CancellationException is always rethrown instead.
               error = e;
            }
         }
         // Reached only through failed. The error is reported together with the binder's optional
         // media send handle.
         StateUtils.reportError(this.binder.mediaSendHandle, error);
      }
      // Both the successful path and the reported-error path complete with Unit.
      return Unit.INSTANCE;
   }
}
