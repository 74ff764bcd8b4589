/*
 * Routes image-load lifecycle callbacks (start, placeholder, intermediate result, success,
 * failure, value, error) to per-use behavior. Each callback tests which concrete listener subclass
 * this instance is, switches on that subclass's switchId, and acts on the subclass's target and
 * payload fields, cast to the type that branch expects. A switchId that a callback does not handle
 * falls to an empty return, so most ids react to only some callbacks. Several branches share state
 * across callbacks on the same target: an avatar view's loaded flag, a host's reported flag that
 * lets only the first success or failure close a trace marker, and a pulse drawable's active flag.
 * Each switchId must be paired with a target and payload of the matching type, or the cast throws
 * ClassCastException.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import com.facebook.msys.mca.MailboxFutureImpl;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

/**
 * Image load callbacks shared by several listener subclasses; each subclass and its switchId select the behavior.
 */
public abstract class DispatchingImageListener implements ImageLoadListener {

    /**
     * Builds an error event from the two codes and the throwable, tags it with the request id from
     * the ImageRequestSource payload, and passes it to the BubbleWrapper target through
     * EventSource2.dispatch before send, so that step runs before the event goes out.
     * DispatchListener id 7 calls this with a decode-failed reason from onLoadFailed, a timeout
     * reason from onLoadSuccess and a cancelled reason from onValue.
     */
    @NeverInline
    public static void reportFailure(DispatchListener listener, Integer number, Integer number2, Throwable throwable) {
        AnalyticsEvent event = ThreadStateFactory.createError(number, number2, throwable);
        event.setRequestId(((ImageRequestSource) listener.payload).requestId);
        EventSource2.dispatch((BubbleWrapper) listener.target, event);
        event.send();
    }

    /**
     * Nothing happens here for any subclass; failures that carry a drawable arrive through
     * onLoadFailed instead.
     */
    @Override
    public void onError(long id, Throwable throwable) {
    }

    /**
     * Subclasses are tested in the order DownloadListener, DispatchListener, ChangeListener,
     * MediaThumbnailListener, and every path inside a matched branch returns, so at most one
     * branch runs per call.
     */
    @Override
    public void onLoadFailed(Drawable drawable, Throwable throwable, long id) {
        if (this instanceof DownloadListener) {
            DownloadListener downloadListener = (DownloadListener) this;
            long downloadId = downloadListener.id;
            // An id of -1 is skipped because there is no item to update; otherwise the item is
            // marked as a retryable failure, not a final one.
            if (downloadId != -1) {
                ItemStore itemStore = downloadListener.itemStore;
                if (itemStore != null) {
                    itemStore.updateItem(DownloadState.DOWNLOAD_FAILED_RETRYABLE, downloadId, false);
                    return;
                }
                return;
            }
            return;
        }
        if (this instanceof DispatchListener) {
            DispatchListener dispatchListener = (DispatchListener) this;
            switch (dispatchListener.switchId) {
                case 0:
                    MutableStateHolder2 stateHolder = (MutableStateHolder2) dispatchListener.target;
                    ArenaMarketEventType arenaMarketEventType = ArenaMarketHolder.EVENT_TYPE;
                    Object value = ((ArenaMarketHolder) dispatchListener.payload).value;
                    stateHolder.dispatch(value);
                    return;
                case 1:
                    MutableStateHolder2 rowStateHolder = (MutableStateHolder2) dispatchListener.target;
                    Object rowValue = ((EndOfFeedRow) dispatchListener.payload).value;
                    rowStateHolder.dispatch(rowValue);
                    return;
                // Ids 2, 4, 5, 6 and any unknown id take no action on failure; id 2 acts only in
                // onLoadSuccess.
                case 2:
                default:
                    return;
                case 3:
                    // Only a failure with a non-null message is forwarded to the target; a null
                    // throwable or a null message leaves the target untouched.
                    if (throwable != null) {
                        String message = throwable.getMessage();
                        if (message != null) {
                            DrawableFactory.setResult(dispatchListener.target, message);
                            return;
                        }
                        return;
                    }
                    return;
                case 4:
                case 5:
                case 6:
                    return;
                case 7:
                    // Passes the throwable so the error event carries the cause, unlike the
                    // timeout and cancel reports, which pass null.
                    reportFailure(dispatchListener, ImageRequestSource.IMAGE_DECODE, LazyMode.REASON_DECODE_FAILED, throwable);
                    return;
            }
        }
        if (this instanceof ChangeListener) {
            ChangeListener changeListener = (ChangeListener) this;
            switch (changeListener.switchId) {
                case 0:
                    ((UgcEnhancedCreationAvatarFragment) changeListener.target).sessionHolder.getValue();
                    // Logs the same event id as onLoadSuccess, with an extra short argument that
                    // the onValue branch omits.
                    Analytics.logEvent(400895408, (short) 467);
                    return;
                case 1:
                case 4:
                case 6:
                case 7:
                case 8:
                case 9:
                    return;
                case 2:
                    // Logs locally first, then reports through the animation logger; a null
                    // throwable or a null localized message falls back to the fixed failure text,
                    // so the report always has a message.
                    Logger4.error("EmojiPongAvatarComponent", "Failed to load Avatar animation", throwable);
                    Object service = ServiceLocator5.getService(83701);
                    AvatarAnimationLogger avatarAnimationLogger = (AvatarAnimationLogger) service;
                    String localizedMessage = throwable == null ? null : throwable.getLocalizedMessage();
                    if (localizedMessage == null) {
                        localizedMessage = "Failed to load Avatar animation";
                    }
                    AvatarAnimationLogger.logError(avatarAnimationLogger, localizedMessage, throwable);
                    return;
                case 3:
                    AvatarImageView avatarImageView = (AvatarImageView) changeListener.target;
                    // Clearing loaded lets a later onResult for the same view bind an image again,
                    // since onResult skips binding while loaded is true.
                    avatarImageView.loaded = false;
                    ReporterHolder reporterHolder = avatarImageView.reporter;
                    if (reporterHolder != null) {
                        ThreadSettingsHost threadSettingsHost = reporterHolder.host;
                        // The host's reported flag makes the first outcome win: whichever of
                        // success or failure arrives first closes the trace, and any later one is
                        // dropped.
                        if (!threadSettingsHost.reported) {
                            threadSettingsHost.reported = true;
                            FeedLogger feedLogger = ThreadSettingsHost.getLogger(threadSettingsHost);
                            int i = threadSettingsHost.traceId;
                            String failureMessage = throwable == null ? null : throwable.getMessage();
                            // A null throwable or null message falls back to a table string, so
                            // markFailure always receives text.
                            if (failureMessage == null) {
                                failureMessage = StringTable.lookupString(145);
                            }
                            FeedLogger.markFailure(feedLogger, failureMessage, 475540147, i);
                            return;
                        }
                        return;
                    }
                    return;
                case 5:
                    PulseDrawable pulseDrawable = (PulseDrawable) changeListener.target;
                    // Invalidates only when the flag actually changes, so an already inactive
                    // drawable is not redrawn.
                    if (pulseDrawable.active) {
                        pulseDrawable.active = false;
                        pulseDrawable.invalidateSelf();
                        return;
                    }
                    return;
                case 10:
                    // Posts a fixed value to the state holder on failure; onLoadSuccess ignores
                    // this id.
                    StateValueUpdater.post((MutableStateHolder2) changeListener.target, 42);
                    return;
                case 11:
                    IdeaImageLoader ideaImageLoader = (IdeaImageLoader) changeListener.target;
                    // Cancels the pending job and clears loading before delivering. A null
                    // throwable is replaced by an IOException, so the sink always gets a non-null
                    // error on failure, whereas success delivers null.
                    SpacingFactory.cancelJob(ideaImageLoader.job);
                    ideaImageLoader.loading = false;
                    if (throwable == null) {
                        throwable = new IOException("Idea image decode failed");
                    }
                    ideaImageLoader.resultSink.deliver(throwable);
                    return;
                case 12:
                    AtomicBooleanAndFunctionHolder atomicBooleanAndFunctionHolder = ((ReferenceHolder) changeListener.target).holder;
                    LoadResult loadResult = LoadResult.LOAD_FAILED;
                    // The callback fires only while the holder's flag is set; once it is cleared,
                    // failures are not reported.
                    if (atomicBooleanAndFunctionHolder.flag.get()) {
                        atomicBooleanAndFunctionHolder.callback.invoke(loadResult);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
        if (this instanceof MediaThumbnailListener) {
            switch (((MediaThumbnailListener) this).switchId) {
                case 0:
                    // Failure only logs a warning; no state is changed.
                    Logger4.warning("UnreadMediaThumbnailComponent", "Rich context preview image decode failed", throwable);
                    return;
                case 1:
                    ((EventLoggerProvider) ServiceLocator5.getService(98315)).newEvent("sticker_pack_icon_failed_to_load", 669328678).report();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * ChangeListener is tested first, then DownloadListener, then DispatchListener. The
     * ChangeListener switch returns on every id, so the later branches run only for other
     * subclasses. The int i is a code that case 3 maps to a load-source label; other branches pass
     * it on unchanged.
     */
    @Override
    public void onLoadSuccess(Drawable drawable, ImageDimensions imageDimensions, int i, long id) {
        if (this instanceof ChangeListener) {
            ChangeListener changeListener = (ChangeListener) this;
            switch (changeListener.switchId) {
                case 0:
                    ((UgcEnhancedCreationAvatarFragment) changeListener.target).sessionHolder.getValue();
                    Analytics.logEvent(400895408, (short) 467);
                    return;
                case 1:
                    StateValueDispatcher.dispatchValue((MutableStateHolder2) changeListener.target, 68);
                    return;
                case 2:
                    // Only animatable drawables are handed to the target; static images are
                    // ignored.
                    if (drawable instanceof Animatable) {
                        DrawableFactory.setResult(changeListener.target, drawable);
                        return;
                    }
                    return;
                case 3:
                    AvatarImageView avatarImageView = (AvatarImageView) changeListener.target;
                    AvatarImageView.bindImage(imageDimensions, avatarImageView);
                    avatarImageView.loaded = true;
                    ReporterHolder reporterHolder = avatarImageView.reporter;
                    if (reporterHolder != null) {
                        // 2 maps to network, 3 to a table constant, 4, 5 or 6 to memory_cache, 7
                        // to local, and anything else, such as 0 or 8, to unknown.
                        String constant = i != 2 ? i != 3 ? !(i == 4 || i == 5 || i == 6) ? i != 7 ? "unknown" : "local" : "memory_cache" : StringTable8.getConstant(169) : "network";
                        ThreadSettingsHost threadSettingsHost = reporterHolder.host;
                        if (!threadSettingsHost.reported) {
                            threadSettingsHost.reported = true;
                            FeedLogger feedLogger = ThreadSettingsHost.getLogger(threadSettingsHost);
                            int i2 = threadSettingsHost.traceId;
                            // The tag and the end point are added before endMarker, so they are
                            // recorded on the still-open marker.
                            feedLogger.addTag(i2, StringTable4.getString(536), constant);
                            FeedLogger.getMarker(ThreadSettingsHost.getLogger(threadSettingsHost)).markerPoint(475540147, i2, "image_load_end");
                            FeedLogger.endMarker(ThreadSettingsHost.getLogger(threadSettingsHost), 475540147, i2);
                        }
                    }
                    // A start flagged as pending runs now that the image is bound, unless finished
                    // is already set.
                    if (avatarImageView.pendingStart && !avatarImageView.finished) {
                        avatarImageView.start();
                    }
                    if (drawable != null) {
                        // Draw a copy scaled down to at most 100px to pick the background gradient colors.
                        Rect originalBounds = drawable.copyBounds();
                        Preconditions2.checkNotNull(originalBounds);
                        Bitmap bitmap;
                        try {
                            // Example: a 400x200 drawable gives scale min(100/400, 1) = 0.25, so a
                            // 100x50 bitmap; a 60x40 drawable keeps scale 1 and stays 60x40. The
                            // max(..., 1) guards stop a missing intrinsic size (-1) or a zero size
                            // from reaching createBitmap, which rejects sizes below 1.
                            int width = Math.max(drawable.getIntrinsicWidth(), 1);
                            int height = Math.max(drawable.getIntrinsicHeight(), 1);
                            float scale = Math.min(100.0f / Math.max(width, height), 1.0f);
                            int scaledWidth = Math.max((int) (width * scale), 1);
                            int scaledHeight = Math.max((int) (scale * height), 1);
                            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                            Preconditions2.checkNotNull(bitmap);
                            Canvas canvas = new Canvas(bitmap);
                            Rect drawBounds = drawable.copyBounds();
                            Preconditions2.checkNotNull(drawBounds);
                            // The finally restores the bounds even if draw throws, so the drawable
                            // on screen keeps its layout.
                            try {
                                drawable.setBounds(0, 0, scaledWidth, scaledHeight);
                                drawable.draw(canvas);
                            } finally {
                                drawable.setBounds(drawBounds);
                            }
                        } catch (Throwable unused) {
                            return;
                        }
                        drawable.setBounds(originalBounds);
                        try {
                            // Recycling in the finally frees the temporary bitmap whether palette
                            // extraction or setBackground succeeds or throws.
                            PaletteColors paletteColors = BitmapPalettes.extractPalette(bitmap);
                            avatarImageView.setBackground(SpacingFactory.createGradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, paletteColors.primary, paletteColors.secondary));
                        } finally {
                            bitmap.recycle();
                        }
                        return;
                    }
                    return;
                case 4:
                    // A null result leaves the target unchanged.
                    if (imageDimensions != null) {
                        ResultWrapper.setImage(changeListener.target, imageDimensions);
                        return;
                    }
                    return;
                case 5:
                    PulseDrawable pulseDrawable = (PulseDrawable) changeListener.target;
                    // Sets active to whether a drawable arrived, and redraws only when that
                    // changes.
                    boolean hasDrawable = CollectionFactory.isNotNull(drawable);
                    if (pulseDrawable.active != hasDrawable) {
                        pulseDrawable.active = hasDrawable;
                        pulseDrawable.invalidateSelf();
                        return;
                    }
                    return;
                case 6:
                    ((View) changeListener.target).setVisibility(0);
                    return;
                case 7:
                    StateValueDispatcher.dispatchValue((MutableStateHolder2) changeListener.target, 120);
                    return;
                case 8:
                    DrawableFactory.refresh(changeListener.target);
                    return;
                case 9:
                    if (drawable != null) {
                        MutableStateHolder2 stateHolder = (MutableStateHolder2) changeListener.target;
                        int intrinsicWidth = drawable.getIntrinsicWidth();
                        int intrinsicHeight = drawable.getIntrinsicHeight();
                        // Non-positive sizes, such as -1 for a drawable without an intrinsic size,
                        // are skipped so no bad ratio is stored; for example, 1200x800 gives 1.5.
                        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                            DrawableFactory.setAspectRatio(stateHolder, ((float) intrinsicWidth) / ((float) intrinsicHeight));
                            return;
                        }
                        return;
                    }
                    return;
                case 10:
                default:
                    return;
                case 11:
                    IdeaImageLoader ideaImageLoader = (IdeaImageLoader) changeListener.target;
                    // Success cancels any outstanding job, marks the loader as loading, resets
                    // retryCount to 0, updates and notifies state, and delivers null as the
                    // no-error result.
                    MailboxFutureImpl task = ideaImageLoader.job;
                    if (task != null) {
                        task.cancel(null);
                    }
                    ideaImageLoader.loading = true;
                    ideaImageLoader.retryCount = 0;
                    ideaImageLoader.updateState(false);
                    ideaImageLoader.notifyState(false);
                    ideaImageLoader.resultSink.deliver(null);
                    return;
                case 12:
                    AtomicBooleanAndFunctionHolder atomicBooleanAndFunctionHolder = ((ReferenceHolder) changeListener.target).holder;
                    // A null drawable is reported as an empty result rather than as loaded.
                    LoadResult loadResult = drawable == null ? LoadResult.EMPTY_RESULT : LoadResult.LOADED;
                    if (atomicBooleanAndFunctionHolder.flag.get()) {
                        atomicBooleanAndFunctionHolder.callback.invoke(loadResult);
                        return;
                    }
                    return;
            }
        }
        if (this instanceof DownloadListener) {
            DownloadListener downloadListener = (DownloadListener) this;
            // The callback runs only for a non-empty tag and receives the tag, extra, false, the
            // enabled flag and the source code i.
            String tag = downloadListener.tag;
            if (tag != null && tag.length() != 0) {
                Function5 quintFunction = downloadListener.callback;
                if (quintFunction != null) {
                    quintFunction.invoke(tag, downloadListener.extra, false, downloadListener.enabled, i);
                }
            }
            // Unless id is -1, the item is marked as a successful download, in contrast to the
            // retryable failure set in onLoadFailed.
            long downloadId = downloadListener.id;
            if (downloadId != -1) {
                ItemStore itemStore = downloadListener.itemStore;
                if (itemStore != null) {
                    itemStore.updateItem(DownloadState.DOWNLOAD_SUCCESS, downloadId, false);
                }
            }
            // The photo load follows only for codes 5 or 6, which case 3 above labels
            // memory_cache; any other code ends after the status update.
            if (RuntimeHelpers.listContains(SetFactory2.listOf(new Integer[]{5, 6}), i)) {
                Photo photo = downloadListener.photo;
                if (photo != null) {
                    PhotoSender photoSender = downloadListener.photoSender;
                    if (photoSender != null) {
                        photoSender.loadPhoto(downloadListener.callerContext, photo, downloadListener.photoKey);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (this instanceof DispatchListener) {
            DispatchListener dispatchListener = (DispatchListener) this;
            switch (dispatchListener.switchId) {
                case 2:
                    // The photo request runs only for codes 5 or 6 on image media that has a click
                    // handler, in a channel thread, when the duration reaches the session
                    // threshold, the enabled check passes and the participant set contains the
                    // target's thread key. The media loader and completion callback after this
                    // block run regardless of its outcome.
                    if (RuntimeHelpers.listContains(SetFactory2.listOf(new Integer[]{5, 6}), i)) {
                        MediaComponent mediaComponent = (MediaComponent) dispatchListener.payload;
                        if (mediaComponent.mediaTypeCode == LazyMode.MEDIA_TYPE_IMAGE) {
                            PhotoSender photoSender = mediaComponent.mediaClickHandler;
                            if (photoSender != null) {
                                Object target = dispatchListener.target;
                                CallerContext callerContext = MediaComponent.callerContext;
                                Number number = mediaComponent.durationSeconds;
                                PhotoSender2 photoSender2 = (PhotoSender2) photoSender;
                                ThreadType5 threadType5 = photoSender2.threadInfo.threadType;
                                if (threadType5 != null && ChannelChecks.isChannelKey(ThreadKey.getTypeCode(threadType5)) && number != null) {
                                    long longValue = number.longValue();
                                    FbUserSession fbUserSession = photoSender2.userSession;
                                    // && evaluates left to right, so the service lookup happens
                                    // only after the threshold and enabled checks pass.
                                    if (longValue >= SessionLimits.getThreshold(fbUserSession) && SessionLimits.isEnabled(fbUserSession)
                                            && ((ParticipantSet) ServiceLocator4.getService(fbUserSession, 82446)).contains(CoroutineUtils.toThreadKey(target))) {
                                        PhotoSender2.requestPhoto(callerContext, photoSender2, CoroutineUtils.toThreadKey(target));
                                    }
                                }
                            }
                        }
                    }
                    MediaComponent mediaComponent2 = (MediaComponent) dispatchListener.payload;
                    if (mediaComponent2.mediaTypeCode == LazyMode.MEDIA_TYPE_IMAGE) {
                        SuspendFunction2 mediaLoader = mediaComponent2.mediaLoader;
                        if (mediaLoader != null) {
                            mediaLoader.invoke(dispatchListener.target, MediaComponent.callerContext);
                        }
                    }
                    // onCompleted runs on every id 2 success, after the optional media loader.
                    Function0 onCompleted = mediaComponent2.onCompleted;
                    if (onCompleted != null) {
                        onCompleted.invoke();
                        return;
                    }
                    return;
                case 3:
                    // Stores the raw code i in the state holder; this id keeps its holder in
                    // payload, not target.
                    StateHelpers.setIntValue((MutableStateHolder2) dispatchListener.payload, i);
                    return;
                case 4:
                    ((ComposerAnalytics) dispatchListener.target).trackSource(((ThreadRow) dispatchListener.payload).item.id, i);
                    return;
                case 5:
                    ((ComposerAnalytics) dispatchListener.target).trackTarget(((EventRow) dispatchListener.payload).item.id, i);
                    return;
                case 6:
                    MutableStateHolder2 stateHolder = (MutableStateHolder2) dispatchListener.target;
                    // A zero height or width is skipped, so no infinite or NaN ratio is stored;
                    // for example, 640x480 gives about 1.333.
                    if (imageDimensions != null && imageDimensions.getHeight() != 0 && imageDimensions.getWidth() != 0) {
                        DrawableFactory.setAspectRatio(stateHolder, ((float) imageDimensions.getWidth()) / ((float) imageDimensions.getHeight()));
                        return;
                    }
                    return;
                case 7:
                    // Reports the timeout reason with no throwable.
                    reportFailure(dispatchListener, ImageRequestSource.IMAGE_DECODE, LazyMode.REASON_TIMEOUT, null);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Only IdeaImageLoader id 11 reacts. A null drawable or the shared PLACEHOLDER instance is
     * ignored, so only some other drawable cancels the pending job and updates state.
     */
    @Override
    public void onPlaceholder(Drawable drawable, long id) {
        if (this instanceof ChangeListener) {
            ChangeListener changeListener = (ChangeListener) this;
            if (changeListener.switchId == 11) {
                if (drawable == null || drawable == PlaceholderDrawables.PLACEHOLDER) {
                    return;
                }
                IdeaImageLoader ideaImageLoader = (IdeaImageLoader) changeListener.target;
                SpacingFactory.cancelJob(ideaImageLoader.job);
                ideaImageLoader.updateState(false);
            }
        }
    }

    @Override
    public void onResult(ImageDimensions imageDimensions, long id) {
        // DispatchListener is tested first here and returns for every id, so only other subclasses
        // reach the ChangeListener switch.
        if (this instanceof DispatchListener) {
            DispatchListener dispatchListener = (DispatchListener) this;
            if (dispatchListener.switchId == 6) {
                MutableStateHolder2 stateHolder = (MutableStateHolder2) dispatchListener.target;
                // Same aspect-ratio rule as the id 6 success path: a zero dimension would give an
                // infinite or NaN ratio, so it is skipped.
                if (imageDimensions == null || imageDimensions.getHeight() == 0 || imageDimensions.getWidth() == 0) {
                    return;
                }
                DrawableFactory.setAspectRatio(stateHolder, ((float) imageDimensions.getWidth()) / ((float) imageDimensions.getHeight()));
                return;
            }
            return;
        }
        if (this instanceof ChangeListener) {
            ChangeListener changeListener = (ChangeListener) this;
            switch (changeListener.switchId) {
                case 0:
                case 1:
                case 2:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 12:
                default:
                    return;
                case 3:
                    AvatarImageView avatarImageView = (AvatarImageView) changeListener.target;
                    // Binding is skipped if onLoadSuccess or an earlier onResult already bound the
                    // view; onLoadFailed clears loaded, which re-enables it. This path does no
                    // trace reporting and builds no gradient.
                    if (avatarImageView.loaded) {
                        return;
                    }
                    AvatarImageView.bindImage(imageDimensions, avatarImageView);
                    avatarImageView.loaded = true;
                    if (avatarImageView.pendingStart && !avatarImageView.finished) {
                        avatarImageView.start();
                        return;
                    }
                    return;
                case 11:
                    IdeaImageLoader ideaImageLoader = (IdeaImageLoader) changeListener.target;
                    // Cancels the pending job and updates state, but does not touch loading,
                    // retryCount or the result sink, which only success and failure change.
                    SpacingFactory.cancelJob(ideaImageLoader.job);
                    ideaImageLoader.updateState(false);
                    return;
            }
        }
    }

    /**
     * When a load starts, id 5 clears active and redraws, the same reset that failure and onValue
     * perform.
     */
    @Override
    public void onStart(long id) {
        if (this instanceof ChangeListener) {
            ChangeListener changeListener = (ChangeListener) this;
            if (changeListener.switchId == 5) {
                PulseDrawable pulseDrawable = (PulseDrawable) changeListener.target;
                if (pulseDrawable.active) {
                    pulseDrawable.active = false;
                    pulseDrawable.invalidateSelf();
                }
            }
        }
    }

    @Override
    public void onValue(long id, Object value) {
        // The ChangeListener switch returns on every id, so the DispatchListener check below runs
        // only for other subclasses.
        if (this instanceof ChangeListener) {
            ChangeListener changeListener = (ChangeListener) this;
            switch (changeListener.switchId) {
                case 0:
                    ((UgcEnhancedCreationAvatarFragment) changeListener.target).sessionHolder.getValue();
                    // Logs the same event as success and failure, but without the short argument.
                    Analytics.logEvent(400895408);
                    return;
                case 5:
                    PulseDrawable pulseDrawable = (PulseDrawable) changeListener.target;
                    if (pulseDrawable.active) {
                        pulseDrawable.active = false;
                        pulseDrawable.invalidateSelf();
                    }
                    return;
                case 6:
                case 8:
                case 9:
                case 10:
                default:
                    return;
                case 11:
                    ((IdeaImageLoader) changeListener.target).notifyState(false);
                    return;
            }
        }
        if (this instanceof DispatchListener) {
            DispatchListener dispatchListener = (DispatchListener) this;
            // A value callback on id 7 is reported as a cancellation, with no throwable.
            if (dispatchListener.switchId == 7) {
                reportFailure(dispatchListener, ImageRequestSource.IMAGE_DECODE, LazyMode.REASON_CANCELLED, null);
            }
        }
    }
}
