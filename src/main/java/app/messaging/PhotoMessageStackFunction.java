/*
 * Function that takes a sequence of items and returns it extended with one media-stack
 * photo-message entry. The sixteen captured values, held in $-prefixed fields, are fixed at
 * construction and passed through unchanged. On each invoke it reads the feature host's context
 * and current UI state afresh and builds a media stack config from them. It then wraps that config
 * with the captured collaborators into photo stack parameters under the MEDIA_STACK_PHOTO_MESSAGE
 * presence type.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function1;

public final class PhotoMessageStackFunction extends LambdaBase implements Function1 {
   public final FbUserSession $fbUserSession;
   public final AiBotTextMessageFeature $this_messengerPhotoMessageFeature;
   public final LazyValue $photoMessageClickHandler;
   public final ReplyTarget $mediaUploadProgressObserver;
   public final DownloadDialogLauncher $mediaDownloadDialogLauncher;
   public final MessageOptions $photoLoadedCallback;
   public final PhotoIdResolver $attachmentPkResolver;
   public final LazyValue $mediaBlurTouchHandler;
   public final SuspendFunction2 $onPrefetchFullImage;
   public final SuspendFunction2 $onPrefetchOffscreenThumbnails;
   public final PhotoRetryCallback $photoRetryCallback;
   public final boolean $enableCancelUpload;
   public final Function1 $onCancelMediaUpload;
   public final MotionReductionPreferences $motionReductionPreferencesController;
   public final boolean $isGridLayoutSupported;
   public final BlurHashGate $blurHashPhotoRenderGate;

   /**
    * The parameter order differs from the field order; for example, the feature is the seventh
    * argument. Several parameters share a type (two LazyValue, two SuspendFunction2, two boolean),
    * so swapping two of the same type still compiles.
    */
   public PhotoMessageStackFunction(FbUserSession fbUserSession, MotionReductionPreferences motionReductionPreferencesController, BlurHashGate blurHashPhotoRenderGate, DownloadDialogLauncher mediaDownloadDialogLauncher, ReplyTarget mediaUploadProgressObserver, PhotoIdResolver attachmentPkResolver, AiBotTextMessageFeature messengerPhotoMessageFeature, PhotoRetryCallback photoRetryCallback, LazyValue photoMessageClickHandler, LazyValue mediaBlurTouchHandler, Function1 onCancelMediaUpload, SuspendFunction2 onPrefetchFullImage, SuspendFunction2 onPrefetchOffscreenThumbnails, MessageOptions photoLoadedCallback, boolean enableCancelUpload, boolean isGridLayoutSupported) {
      // The 1 passed to the base matches the single parameter that invoke accepts.
      super(1);
      this.$fbUserSession = fbUserSession;
      this.$this_messengerPhotoMessageFeature = messengerPhotoMessageFeature;
      this.$photoMessageClickHandler = photoMessageClickHandler;
      this.$mediaUploadProgressObserver = mediaUploadProgressObserver;
      this.$mediaDownloadDialogLauncher = mediaDownloadDialogLauncher;
      this.$photoLoadedCallback = photoLoadedCallback;
      this.$attachmentPkResolver = attachmentPkResolver;
      this.$mediaBlurTouchHandler = mediaBlurTouchHandler;
      this.$onPrefetchFullImage = onPrefetchFullImage;
      this.$onPrefetchOffscreenThumbnails = onPrefetchOffscreenThumbnails;
      this.$photoRetryCallback = photoRetryCallback;
      this.$enableCancelUpload = enableCancelUpload;
      this.$onCancelMediaUpload = onCancelMediaUpload;
      this.$motionReductionPreferencesController = motionReductionPreferencesController;
      this.$isGridLayoutSupported = isGridLayoutSupported;
      this.$blurHashPhotoRenderGate = blurHashPhotoRenderGate;
   }

   @Override
   public Object invoke(Object o) {
      // The argument must be an Iterable, and the cast throws ClassCastException for anything
      // else.
      Iterable it = (Iterable)o;
      Checks.checkParameterNotNull(it, 0);
      Context context = this.$this_messengerPhotoMessageFeature.host.getContext();
      // The click handler is resolved through getValue and the UI state is read at call time, so
      // each invoke reflects the current state. The blur-touch handler, by contrast, is passed on
      // still lazy. The null, 224, false, false positional arguments are the same on every call.
      MediaStackConfig mediaStackConfig = new MediaStackConfig(
         context,
         this.$fbUserSession,
         (StickerHandler)this.$photoMessageClickHandler.getValue(),
         (AttachmentState2)((MessengerPhotoState)this.$this_messengerPhotoMessageFeature._state)._uiState.getValue(),
         null,
         224,
         false,
         false
      );
      // The result combines the input with a one-element list that holds the new entry, so the
      // photo-message entry is added alongside whatever items came in.
      return ListUtils2.plus(
         it,
         IterationGuard.listOf(
            FlowFactory2.create(
               PresenceType.MEDIA_STACK_PHOTO_MESSAGE,
               new SessionState7(this.$fbUserSession),
               new PhotoStackParams(
                  this.$fbUserSession,
                  this.$motionReductionPreferencesController,
                  this.$blurHashPhotoRenderGate,
                  this.$mediaDownloadDialogLauncher,
                  this.$mediaUploadProgressObserver,
                  this.$attachmentPkResolver,
                  mediaStackConfig,
                  this.$this_messengerPhotoMessageFeature,
                  this.$photoRetryCallback,
                  this.$mediaBlurTouchHandler,
                  this.$onCancelMediaUpload,
                  this.$onPrefetchFullImage,
                  this.$onPrefetchOffscreenThumbnails,
                  this.$photoLoadedCallback,
                  this.$enableCancelUpload,
                  this.$isGridLayoutSupported
               )
            )
         )
      );
   }
}
