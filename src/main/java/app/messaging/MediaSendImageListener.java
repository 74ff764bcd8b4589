/*
 * Sends a composed image from the montage composer into a thread and publishes the pending send
 * through a SettableFuture. onResolved builds an animated-photo media resource from the resolved
 * URI and points the future at an optimistic send. onBitmap may first show a copy of the frame in
 * the video pause overlay when the active effect supports blur; it then points the future at a
 * fallback send built from the bitmap. Both paths read the composer's multimedia state at call
 * time and release every bitmap reference they take. onError only reads the message, so the future
 * is left unset after a load failure.
 */
package app.messaging;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.util.ExifOrientation;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.composer.MontageComposerFragment;
import com.facebook.messaging.montage.model.art.EffectItem;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.ui.media.attachments.source.MediaResourceCameraPosition;
import com.facebook.ui.media.attachments.source.MediaResourceSendSource;
import com.google.common.util.concurrent.SettableFuture;

public final class MediaSendImageListener implements MediaLoadListener {
    public final MontageComposerCompositionMessageController composer;
    public final SettableFuture future;
    public final FbUserSession session;
    /**
     * Only the bitmap path passes the send mode on; the resolved path sends without it.
     */
    public final SendMode sendMode;
    public final ThreadKey threadKey;

    public MediaSendImageListener(
            FbUserSession session,
            ThreadKey threadKey,
            MontageComposerCompositionMessageController composer,
            SendMode sendMode,
            SettableFuture future) {
        this.composer = composer;
        this.session = session;
        this.future = future;
        this.threadKey = threadKey;
        this.sendMode = sendMode;
    }

    @Override
    public void onResolved(Uri uri, int width, int height, int orientation) {
        MontageComposerCompositionMessageController composer = this.composer;
        FbUserSession session = this.session;
        SettableFuture future = this.future;
        ThreadKey threadKey = this.threadKey;
        // This first resource only carries the URI, size and type. Its width and height drive the
        // cache lookup, and it is then rebuilt below with a source and orientation.
        MediaResourceBuilder builder = new MediaResourceBuilder();
        builder.uri = uri;
        builder.width = width;
        builder.height = height;
        builder.type = MediaType3.ANIMATED_PHOTO;
        MediaResource resource = MediaResources.build(builder);
        ComposerMediaController previewController = composer.previewController;
        BitmapRef bitmapRef;
        if (previewController.shouldUseCache()) {
            // The cached bitmap, if any, becomes the optimistic preview and is released in finally
            // once the send has been created.
            bitmapRef = previewController.loadBitmapRef(resource.width, resource.height, orientation);
        } else {
            bitmapRef = null;
        }
        MediaResourceBuilder request = MediaHelpers.toBuilder(resource);
        request.type = MediaType3.ANIMATED_PHOTO;
        request.source = MediaResourceSource.ATTACHED_MEDIA;
        // Orientation is reset to NORMAL on the sent resource; the resolved orientation only feeds
        // the cached bitmap lookup.
        request.orientation = ExifOrientation.NORMAL;
        // On this path, edits are judged by cache use alone, whereas onBitmap also counts an
        // active effect.
        boolean hasEdits = previewController.shouldUseCache();
        try {
            UploadRequestFactory sender = MontageComposerCompositionMessageController.createSender(composer);
            MediaResource resource2 = MediaResources.build(request);
            MontageComposerFragment composerFragment = composer.composerFragment;
            MediaResource currentMediaResource = composerFragment.getCurrentMediaResource();
            ComposerState composerState = composer.composerState;
            MultimediaState multimedia = composerState.multimedia;
            int mediaType = multimedia.mediaType;
            // The send source is derived from the fragment's media limits, the multimedia source
            // tag, the media type and the edits flag.
            MediaResourceSendSource resolveSendSource = MediaSourceResolver.resolveSendSource(
                    composerFragment.mediaLimits, multimedia.sourceTag, mediaType, hasEdits);
            MultimediaState currentMultimedia = composerState.multimedia;
            MediaResourceCameraPosition cameraPositionOf = MediaSourceResolver
                    .cameraPositionOf(currentMultimedia.mediaType);
            DisplayMode captureMode = currentMultimedia.captureMode;
            // The future follows the optimistic send. An exception anywhere before this call
            // leaves the future unset while the cached bitmap is still released.
            future.setFuture(sender.createOptimistic(
                    session, bitmapRef, threadKey, currentMultimedia.getSourceType(), captureMode,
                    MediaType3.ANIMATED_PHOTO, resource2, currentMediaResource, cameraPositionOf,
                    resolveSendSource, composer.sendConfig.experimentConfig));
        } finally {
            BitmapRef.closeSafely(bitmapRef);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (error != null) {
            error.getMessage();
        }
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        MontageComposerCompositionMessageController composer = this.composer;
        ComposerState composerState = composer.composerState;
        // The overlay preview runs only when no overlay is currently shown and the active effect
        // supports blur; the send below happens either way.
        if (!composerState.overlayState.isShown) {
            EffectItem activeEffect = composerState.effectState.activeEffect;
            if (activeEffect != null && activeEffect.supportsBlur) {
                MontageVideoPauseOverlay overlayPanel = composerState.multimedia.editorView.getOverlayPanel();
                if (overlayPanel != null) {
                    Bitmap.Config config = bitmap.getConfig();
                    // The copy is mutable. A bitmap whose getConfig returns null falls back to
                    // ARGB_8888, and the original bitmap is left unchanged for the send.
                    Bitmap copy = bitmap.copy(config == null ? Bitmap.Config.ARGB_8888 : config, true);
                    Checks.checkNotNull(copy);
                    FbUserSession fbUserSession = this.session;
                    MediaLimits mediaLimits = composer.composerFragment.mediaLimits;
                    ComposerState currentState = composer.composerState;
                    Checks.checkNonNegative(currentState.multimedia.playbackPosition, 0);
                    int rotation = currentState.multimedia.rotation;
                    ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
                    // The frame is shown fit-centered, unmirrored and unanimated, with no
                    // background or listener, using the multimedia rotation and the fragment's
                    // media limits.
                    FrameDisplayParams displayParams = new FrameDisplayParams();
                    displayParams.rotation = rotation;
                    displayParams.mediaLimits = mediaLimits;
                    displayParams.mirrored = false;
                    displayParams.background = null;
                    displayParams.listener = null;
                    displayParams.scaleType = scaleType;
                    displayParams.animate = false;
                    displayParams.session = fbUserSession;
                    overlayPanel.showFrame(copy, displayParams);
                }
            }
        }
        FbUserSession fbUserSession2 = this.session;
        SettableFuture future = this.future;
        ThreadKey threadKey = this.threadKey;
        SendMode sendMode = this.sendMode;
        // The wrapper around the incoming bitmap is closed once the cached copy or clone exists,
        // so only resultRef lives on into the send.
        BitmapRef sourceRef = BitmapReferenceFactory.of(bitmap);
        ComposerMediaController previewController;
        BitmapRef resultRef;
        try {
            previewController = composer.previewController;
            if (previewController.shouldUseCache()) {
                resultRef = previewController.copyBitmapRef(sourceRef, false);
            } else {
                resultRef = sourceRef.cloneRef();
            }
        } finally {
            sourceRef.close();
        }
        try {
            UploadRequestFactory sender = MontageComposerCompositionMessageController.createSender(composer);
            ComposerState currentState = composer.composerState;
            int mediaType = currentState.multimedia.mediaType;
            MontageComposerFragment composerFragment = composer.composerFragment;
            MediaLimits mediaLimits = composerFragment.mediaLimits;
            // Edited media counts as modified when an effect is active or the preview holds edits.
            boolean hasEdits = currentState.effectState.hasActiveEffect() || previewController.shouldUseCache();
            MediaResourceSendSource resolveSendSource = MediaSourceResolver.resolveSendSource(
                    mediaLimits, currentState.multimedia.sourceTag, mediaType, hasEdits);
            MultimediaState multimedia = currentState.multimedia;
            MediaResourceCameraPosition cameraPositionOf = MediaSourceResolver
                    .cameraPositionOf(multimedia.mediaType);
            DisplayMode displayMode = multimedia.captureMode;
            ComposerParamsData sourceType = multimedia.getSourceType();
            MultimediaState currentMultimedia = currentState.multimedia;
            int currentMediaType = currentMultimedia.mediaType;
            String loggingTag = currentMultimedia.loggingTag;
            String loggingSource = currentMultimedia.loggingSource;
            // Unlike the optimistic path, the fallback send takes the send mode plus the logging
            // tag and source from the current multimedia state.
            future.setFuture(sender.createFallback(fbUserSession2, resultRef, threadKey, sourceType, displayMode,
                    sendMode, composerFragment.getCurrentMediaResource(), cameraPositionOf, resolveSendSource,
                    loggingTag, loggingSource, currentMediaType));
        } finally {
            // The reference is released here whether or not createFallback throws.
            BitmapRef.closeSafely(resultRef);
        }
    }
}
