/*
 * One-argument callback that registers a PhotoMessageRenderer for StickerMessageType.PHOTO_MESSAGE
 * on the StickerDispatch it receives. The constructor captures the session, resolver, callbacks,
 * lazy handlers, cancel-upload flag and blur-hash gate in final fields. Each invoke builds a
 * renderer from those captured values and returns Unit.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoFeatureLambda extends LambdaBase implements Function1 {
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
   /**
    * Always true: the constructor sets it without taking a parameter, so every renderer built here
    * receives true for this argument.
    */
   public final boolean $isGridLayoutSupported;
   public final BlurHashGate $blurHashPhotoRenderGate;

   /**
    * Parameters follow the same order as the PhotoMessageRenderer constructor call in invoke. The
    * only difference is that invoke appends the fixed grid-layout flag after enableCancelUpload.
    */
   public PhotoFeatureLambda(FbUserSession session, MotionReductionPreferences motionPreferences, BlurHashGate blurHashGate, DownloadDialogLauncher dialogLauncher, ReplyTarget uploadProgressObserver, PhotoIdResolver pkResolver, AiBotTextMessageFeature feature, PhotoRetryCallback retryCallback, LazyValue clickHandler, LazyValue blurTouchHandler, Function1 cancelUpload, SuspendFunction2 prefetchFullImage, SuspendFunction2 prefetchThumbnails, MessageOptions loadedCallback, boolean enableCancelUpload) {
      // Passes 1, matching the single-argument invoke.
      super(1);
      this.$fbUserSession = session;
      this.$this_messengerPhotoMessageFeature = feature;
      this.$photoMessageClickHandler = clickHandler;
      this.$mediaUploadProgressObserver = uploadProgressObserver;
      this.$mediaDownloadDialogLauncher = dialogLauncher;
      this.$photoLoadedCallback = loadedCallback;
      this.$attachmentPkResolver = pkResolver;
      this.$mediaBlurTouchHandler = blurTouchHandler;
      this.$onPrefetchFullImage = prefetchFullImage;
      this.$onPrefetchOffscreenThumbnails = prefetchThumbnails;
      this.$photoRetryCallback = retryCallback;
      this.$enableCancelUpload = enableCancelUpload;
      this.$onCancelMediaUpload = cancelUpload;
      this.$motionReductionPreferencesController = motionPreferences;
      this.$isGridLayoutSupported = true;
      this.$blurHashPhotoRenderGate = blurHashGate;
   }

   @Override
   public Object invoke(Object arg) {
      // The cast runs before checkNotNullArg, so an argument of the wrong type fails with
      // ClassCastException before the null check.
      StickerDispatch dispatch = (StickerDispatch)arg;
      Preconditions2.checkNotNullArg(dispatch, 0);
      StickerMessageType messageType = StickerMessageType.PHOTO_MESSAGE;
      // Captured fields are copied to locals only to be passed on, and none of them is
      // null-checked here.
      FbUserSession session = this.$fbUserSession;
      AiBotTextMessageFeature feature = this.$this_messengerPhotoMessageFeature;
      LazyValue clickHandler = this.$photoMessageClickHandler;
      ReplyTarget uploadProgressObserver = this.$mediaUploadProgressObserver;
      DownloadDialogLauncher dialogLauncher = this.$mediaDownloadDialogLauncher;
      MessageOptions loadedCallback = this.$photoLoadedCallback;
      PhotoIdResolver pkResolver = this.$attachmentPkResolver;
      LazyValue blurTouchHandler = this.$mediaBlurTouchHandler;
      SuspendFunction2 prefetchFullImage = this.$onPrefetchFullImage;
      SuspendFunction2 prefetchThumbnails = this.$onPrefetchOffscreenThumbnails;
      PhotoRetryCallback retryCallback = this.$photoRetryCallback;
      boolean enableCancelUpload = this.$enableCancelUpload;
      Function1 cancelUpload = this.$onCancelMediaUpload;
      MotionReductionPreferences motionPreferences = this.$motionReductionPreferencesController;
      boolean gridLayoutSupported = this.$isGridLayoutSupported;
      BlurHashGate blurHashGate = this.$blurHashPhotoRenderGate;
      // A new renderer object is built on every invoke, so two calls pass two distinct instances
      // for the same message type.
      dispatch.dispatch(messageType, new PhotoMessageRenderer(session, motionPreferences, blurHashGate, dialogLauncher, uploadProgressObserver, pkResolver, feature, retryCallback, clickHandler, blurTouchHandler, cancelUpload, prefetchFullImage, prefetchThumbnails, loadedCallback, enableCancelUpload, gridLayoutSupported));
      return Unit.INSTANCE;
   }
}
