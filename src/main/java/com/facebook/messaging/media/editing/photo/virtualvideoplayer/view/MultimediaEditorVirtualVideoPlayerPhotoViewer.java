/*
 * Shows a photo through a virtual video player view instead of an ImageView. loadUri first reads
 * the photo's oriented size from EXIF, or from decoded bounds when EXIF has none, and pairs it
 * with the view's size in a CropRect. When all four sizes are positive, setupPlayer builds an
 * effect graph: a long video source from the file, a neutral crop transform, a layout at the
 * chosen scale, and a color-adjustment filter. It hands that graph to the view, registers
 * listeners, and pushes an overlay state to eventSink. Layer transform setters, color adjustments
 * and filter transitions are forwarded to the view. release and destroy both reset everything
 * through clear.
 */
package com.facebook.messaging.media.editing.photo.virtualvideoplayer.view;

import app.messaging.AlphaMath;
import app.messaging.LoadingIndicatorHolder;
import app.messaging.BitmapHolder;
import app.messaging.CachedFieldReader;
import app.messaging.CollectionUtils2;
import app.messaging.ColorAdjustmentEffect;
import app.messaging.CoroutineErrors;
import app.messaging.CropRect;
import app.messaging.EffectGraph;
import app.messaging.EffectGraphBuilder;
import app.messaging.EffectGraphFactory;
import app.messaging.ErrorLogger;
import app.messaging.EventLogger2;
import app.messaging.ExifReader;
import app.messaging.FadeState;
import app.messaging.FilterFactory;
import app.messaging.FilterSink;
import app.messaging.FilterTransitionListener;
import app.messaging.ThreadViewHelper;
import app.messaging.ImageDisplayOptions;
import app.messaging.LayoutEffect;
import app.messaging.MediaType;
import app.messaging.OverlayModes;
import app.messaging.OverlayPanel;
import app.messaging.OverlayState;
import app.messaging.PlaybackInfo;
import app.messaging.PlaybackListener;
import app.messaging.PlayerCallbacks;
import app.messaging.PlayerEventListener;
import app.messaging.PlayerOptions;
import app.messaging.Preconditions2;
import app.messaging.StringBuilders;
import app.messaging.ThreadSource3;
import app.messaging.TimeSpan;
import app.messaging.TimedEffect;
import app.messaging.TraceUtils;
import app.messaging.TransformEffect;
import app.messaging.VideoEventSink2;
import app.messaging.VideoPhotoViewerHolder;
import app.messaging.VideoPlayerController;
import app.messaging.VideoSource;
import app.messaging.VideoSourceBuilder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Pair;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.messaging.media.editing.filters.model.MessengerIgluFilter;
import com.facebook.messaging.media.editing.virtualvideoplayer.view.MultimediaEditorVirtualVideoPlayerView;
import com.facebook.messaging.photos.editing.layer.Layer;
import com.facebook.orca.sheul.R;
import com.facebook.widget.text.BetterTextView;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.concurrent.TimeUnit;

import redex.$StoreFenceHelper;

public final class MultimediaEditorVirtualVideoPlayerPhotoViewer extends Layer implements OverlayPanel, FilterTransitionListener, CallerContextable {
    public Uri uri;
    public VideoEventSink2 eventSink;
    public ImageDisplayOptions options;
    /**
     * Holds the content size from loadUri together with the view size. Its fill and fit scales
     * pick the layer scale in setupPlayer, and clear resets it to all zeros.
     */
    public CropRect cropRect;
    public PlaybackInfo playbackInfo;
    public LoadingIndicatorHolder viewHolder;
    /**
     * Passed unchanged to the player view's setup as its tag.
     */
    public String playerTag;
    public int[] tintColors;

    @Override
    public void setBitmap(Bitmap bitmap, ImageDisplayOptions imageDisplayOptions) {
    }

    @Override
    public void setCallback(PlaybackListener kg) {
    }

    @Override
    public void setLayoutChangeListener(View.OnLayoutChangeListener onLayoutChangeListener) {
    }

    /**
     * Clears uri and options, so calling setupPlayer again without a new loadUri throws on its
     * null checks. The view is hidden and reset only if it was ever inflated.
     */
    private final void clear() {
        this.uri = null;
        this.options = null;
        this.tintColors = null;
        this.cropRect = new CropRect(0, 0, 0, 0);
        LoadingIndicatorHolder bindingHolder = this.viewHolder;
        if (bindingHolder.isInflated()) {
            bindingHolder.hide();
            ((MultimediaEditorVirtualVideoPlayerView) ThreadViewHelper.getView(this.viewHolder)).reset();
        }
    }

    /**
     * Must run after loadUri has stored options and uri with usable sizes; each missing value
     * makes it throw the exception built by CollectionUtils2.illegalState.
     */
    public static final void setupPlayer(MultimediaEditorVirtualVideoPlayerPhotoViewer multimediaEditorVirtualVideoPlayerPhotoViewer) {
        ImageDisplayOptions imageDisplayOptions = multimediaEditorVirtualVideoPlayerPhotoViewer.options;
        if (imageDisplayOptions == null) {
            throw CollectionUtils2.illegalState("Required value was null.");
        }
        float f = 1.0f;
        // Only two scale types are accepted: CENTER_CROP takes the crop rect's fill scale and
        // FIT_CENTER its fit scale. Any other type throws.
        switch (imageDisplayOptions.scaleType) {
            case CENTER_CROP:
                f = multimediaEditorVirtualVideoPlayerPhotoViewer.cropRect.fillScale;
                break;
            case FIT_CENTER:
                f = multimediaEditorVirtualVideoPlayerPhotoViewer.cropRect.fitScale;
                break;
            default:
                throw TraceUtils.unsupportedWithValue(imageDisplayOptions.scaleType, "Unsupported scale type: ");
        }
        // This is the overridden setScale, so the player view's transform is updated before the
        // player is built.
        multimediaEditorVirtualVideoPlayerPhotoViewer.setScale(f);
        Uri uri = multimediaEditorVirtualVideoPlayerPhotoViewer.uri;
        if (uri == null) {
            throw CollectionUtils2.illegalState("Required value was null.");
        }
        int[] iArr = imageDisplayOptions.backgroundColors;
        String path = uri.getPath();
        if (path == null) {
            throw CollectionUtils2.illegalState("Required value was null.");
        }
        VideoSourceBuilder videoSourceBuilder = new VideoSourceBuilder(CollectionUtils2.newFile(path));
        // The still photo is given a fixed duration of 500000 ms, which is 500,000,000
        // microseconds.
        videoSourceBuilder.durationUs = TimeUnit.MILLISECONDS.toMicros(500000L);
        VideoSource videoSource = videoSourceBuilder.build();
        EffectGraphBuilder effectGraphBuilder = new EffectGraphBuilder(MediaType.VIDEO);
        effectGraphBuilder.addSource(videoSource);
        TimeSpan timeSpan = new TimeSpan(TimeUnit.MILLISECONDS, -1, -1);
        // A neutral transform: no offset, unit scale, no rotation, no corner rounding and no
        // mirroring.
        TransformEffect transformEffect = new TransformEffect(0);
        transformEffect.left = 0.0f;
        transformEffect.top = 0.0f;
        transformEffect.scale = 1.0f;
        transformEffect.rotation = 0.0f;
        transformEffect.cornerRadius = 0.0f;
        transformEffect.mirrored = false;
        // Each effect is registered under a fixed id. applyColorAdjustments later looks up the
        // color filter by "color_adjustment_filter_id", so these strings must stay in step.
        EffectGraphBuilder.addEffect(effectGraphBuilder, new TimedEffect(timeSpan, transformEffect), "crop_media_effect");
        TimeSpan timeSpan2 = new TimeSpan(TimeUnit.MILLISECONDS, -1, -1);
        // The layout effect gets the same scale f that was just applied to the layer.
        LayoutEffect layoutEffect = new LayoutEffect(null, 0.0f, 0.0f, f, 0.0f, 480);
        EffectGraphBuilder.addEffect(effectGraphBuilder, new TimedEffect(timeSpan2, layoutEffect), "layout_media_effect");
        TimeSpan timeSpan3 = new TimeSpan(TimeUnit.MILLISECONDS, -1, -1);
        ValueMapFilterModel filterModel = FilterFactory.colorAdjustmentModel(false);
        ColorAdjustmentEffect colorAdjustmentEffect = new ColorAdjustmentEffect(filterModel);
        EffectGraphBuilder.addEffect(effectGraphBuilder, new TimedEffect(timeSpan3, colorAdjustmentEffect), "color_adjustment_filter_id");
        EffectGraphFactory effectGraphFactory = new EffectGraphFactory();
        EffectGraphFactory.addTrack(effectGraphFactory, effectGraphBuilder);
        // The two background colors are the first two entries of backgroundColors, so a non-null
        // array needs at least two entries. Without the array both colors default to -16777216,
        // the ARGB int for opaque black.
        EffectGraphFactory.setBackgroundColors(MediaType.VIDEO, effectGraphFactory, iArr != null ? iArr[0] : -16777216, iArr != null ? iArr[1] : -16777216);
        EffectGraph effectGraph = EffectGraphFactory.build(MediaType.VIDEO, effectGraphFactory);
        MultimediaEditorVirtualVideoPlayerView multimediaEditorVirtualVideoPlayerView = (MultimediaEditorVirtualVideoPlayerView) ThreadViewHelper.getView(multimediaEditorVirtualVideoPlayerPhotoViewer.viewHolder);
        FbUserSession fbUserSession = imageDisplayOptions.userSession;
        String str = multimediaEditorVirtualVideoPlayerPhotoViewer.playerTag;
        ThreadSource3 threadSource3 = imageDisplayOptions.loader;
        // The last setup argument is chosen in order: vvp_photo_story for a story loader,
        // otherwise vvp_photo_message for a message loader, otherwise vvp_photo_other.
        String str2 = ThreadSource3.isStory(threadSource3) ? "vvp_photo_story" : ThreadSource3.isMessage(threadSource3) ? "vvp_photo_message" : "vvp_photo_other";
        PlayerCallbacks playerCallbacks = new PlayerCallbacks(fbUserSession);
        multimediaEditorVirtualVideoPlayerView.setup(fbUserSession, effectGraph, new PlayerOptions(fbUserSession), playerCallbacks, str, str2);
        ((MultimediaEditorVirtualVideoPlayerView) ThreadViewHelper.getView(multimediaEditorVirtualVideoPlayerPhotoViewer.viewHolder)).setLooping(false);
        ((MultimediaEditorVirtualVideoPlayerView) ThreadViewHelper.getView(multimediaEditorVirtualVideoPlayerPhotoViewer.viewHolder)).listener = new VideoPhotoViewerHolder(multimediaEditorVirtualVideoPlayerPhotoViewer);
        MultimediaEditorVirtualVideoPlayerView multimediaEditorVirtualVideoPlayerView2 = (MultimediaEditorVirtualVideoPlayerView) ThreadViewHelper.getView(multimediaEditorVirtualVideoPlayerPhotoViewer.viewHolder);
        PlayerEventListener playerEventListener = new PlayerEventListener(imageDisplayOptions, multimediaEditorVirtualVideoPlayerPhotoViewer);
        // The controller is read only after setup. If it is still null, the PlayerEventListener is
        // silently not registered.
        VideoPlayerController videoPlayerController = multimediaEditorVirtualVideoPlayerView2.controller;
        if (videoPlayerController != null) {
            videoPlayerController.listeners.add(playerEventListener);
        }
        CropRect cropRect = multimediaEditorVirtualVideoPlayerPhotoViewer.cropRect;
        // Finishes by sending eventSink an overlay state built from the crop rect's content and
        // view sizes, with zero margin.
        applyOverlayState(multimediaEditorVirtualVideoPlayerPhotoViewer, cropRect.contentWidth, cropRect.contentHeight, cropRect.viewWidth, cropRect.viewHeight, 0);
    }

    /**
     * As called from setupPlayer, i and i2 are the content width and height, i3 and i4 the
     * container size, and i5 the margin. The height keeps the content's aspect ratio. For example,
     * content 3000x4000 in a 1080x1920 container at scale 0.5 gives width min(1080, 540) = 540,
     * ratio 0.75, and height 720. A zero i2 makes the ratio infinite and the height 0. Nothing
     * happens while eventSink is null.
     */
    public static final void applyOverlayState(
            MultimediaEditorVirtualVideoPlayerPhotoViewer multimediaEditorVirtualVideoPlayerPhotoViewer,
            int i,
            int i2,
            int i3,
            int i4,
            int i5) {
        VideoEventSink2 videoEventSink2 = multimediaEditorVirtualVideoPlayerPhotoViewer.eventSink;
        if (videoEventSink2 != null) {
            // Width is capped at the container width; height follows the content's aspect ratio.
            int min = Math.min(i3, (int) (i3 * ((Layer) multimediaEditorVirtualVideoPlayerPhotoViewer).scale));
            Integer mode = OverlayModes.SCALED;
            OverlayState overlayState = new OverlayState();
            overlayState.mode = mode;
            overlayState.width = min;
            overlayState.height = (int) (min / ((float) i / i2));
            overlayState.margin = i5;
            overlayState.containerWidth = i3;
            overlayState.containerHeight = i4;
            // Writing a volatile field orders the stores into overlayState before the state is
            // handed to the sink.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            videoEventSink2.applyPreviewTransform(overlayState);
        }
    }

    /**
     * Each transform setter updates the base Layer first, then sends the full current translation,
     * scale and rotation to the player view, so the rendered photo follows the layer.
     */
    @Override
    public void setRotation(float f) {
        super.setRotation(f);
        ((MultimediaEditorVirtualVideoPlayerView) ThreadViewHelper.getView(this.viewHolder)).updateTransform(super.translationX, super.translationY, super.scale, super.rotation);
    }

    @Override
    public void setScale(float f) {
        super.setScale(f);
        ((MultimediaEditorVirtualVideoPlayerView) ThreadViewHelper.getView(this.viewHolder)).updateTransform(super.translationX, super.translationY, f, super.rotation);
    }

    @Override
    public void setTranslation(float f, float f2) {
        super.setTranslation(f, f2);
        ((MultimediaEditorVirtualVideoPlayerView) ThreadViewHelper.getView(this.viewHolder)).updateTransform(f, f2, super.scale, super.rotation);
    }

    /**
     * Does nothing until loadUri has stored options. Each of the four integers goes through
     * ErrorLogger.ratio with 100.0f into a map keyed by adjustment name. That map replaces the
     * parameters of the filter added under the same id in setupPlayer. Nothing changes while the
     * controller or its filter sink is absent.
     */
    @Override
    public void applyColorAdjustments(int i, int i2, int i3, int i4) {
        ImageDisplayOptions imageDisplayOptions = this.options;
        if (imageDisplayOptions != null) {
            MultimediaEditorVirtualVideoPlayerView multimediaEditorVirtualVideoPlayerView = (MultimediaEditorVirtualVideoPlayerView) ThreadViewHelper.getView(this.viewHolder);
            Preconditions2.requireNotNull(imageDisplayOptions.userSession);
            AbstractMap params = CoroutineErrors.newHashMap();
            params.put("brightness", ErrorLogger.ratio(i, 100.0f));
            params.put("contrast", ErrorLogger.ratio(i2, 100.0f));
            params.put("saturation", ErrorLogger.ratio(i3, 100.0f));
            params.put("temperature", ErrorLogger.ratio(i4, 100.0f));
            VideoPlayerController videoPlayerController = multimediaEditorVirtualVideoPlayerView.controller;
            if (videoPlayerController != null) {
                FilterSink filterSink = videoPlayerController.filterSink;
                if (filterSink != null) {
                    filterSink.updateFilter("color_adjustment_filter_id", params);
                }
            }
        }
    }

    /**
     * Starts only when playbackInfo is set and not already playing.
     */
    @Override
    public void startPlayback() {
        PlaybackInfo playbackInfo = this.playbackInfo;
        if (playbackInfo != null && !playbackInfo.playing) {
            playbackInfo.start();
        }
    }

    /**
     * Wraps the text view found by resource id inside the player view.
     */
    @Override
    public FadeState getFadeState() {
        return new FadeState((BetterTextView) CachedFieldReader.requireViewById((MultimediaEditorVirtualVideoPlayerView) ThreadViewHelper.getView(this.viewHolder), R.id.id_0x7f0b12b0));
    }

    @Override
    public PlaybackInfo getMediaController() {
        return this.playbackInfo;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public View getView() {
        return (MultimediaEditorVirtualVideoPlayerView) ThreadViewHelper.getView(this.viewHolder);
    }

    /**
     * Identical to destroy: both call clear, after which the layer needs a new loadUri before it
     * can show anything.
     */
    @Override
    public void release() {
        clear();
    }

    @Override
    public boolean isVideo() {
        return true;
    }

    @Override
    public boolean hasView() {
        return this.viewHolder.isShowing();
    }

    @Override
    public void refreshLayout() {
    }

    /**
     * Ignored until loadUri has stored options, because the view needs the session from them; both
     * filters and f are forwarded unchanged.
     */
    @Override
    public void onFilterTransition(MessengerIgluFilter messengerIgluFilter, MessengerIgluFilter messengerIgluFilter2, float f) {
        Preconditions2.checkNotNull(messengerIgluFilter);
        Preconditions2.checkNotNullValue(messengerIgluFilter2);
        ImageDisplayOptions imageDisplayOptions = this.options;
        if (imageDisplayOptions != null) {
            ((MultimediaEditorVirtualVideoPlayerView) ThreadViewHelper.getView(this.viewHolder)).applyFilterTransition(imageDisplayOptions.userSession, messengerIgluFilter, messengerIgluFilter2, f);
        }
    }

    @Override
    public void prepare() {
    }

    /**
     * The view is shown and the layer prepared before the view's width and height are read below.
     * uri and options are stored even when sizing fails later, in which case no player is built.
     */
    @Override
    public void loadUri(Uri uri, ImageDisplayOptions imageDisplayOptions) {
        Preconditions2.checkNotNull(uri);
        this.viewHolder.show();
        StringBuilders.prepareLayer(this);
        this.uri = uri;
        this.options = imageDisplayOptions;
        String path = uri.getPath();
        if (path != null) {
            try {
                ExifReader exifReader = new ExifReader(path);
                int orientation = exifReader.getAttributeInt("Orientation", 1);
                int width = exifReader.getAttributeInt("ImageWidth", 0);
                int height = exifReader.getAttributeInt("ImageLength", 0);
                // When EXIF has no usable size, only the bounds are decoded. Orientation is then
                // treated as 1, so no width/height swap happens.
                if (width <= 0 || height <= 0) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(uri.getPath(), options);
                    int i = options.outWidth;
                    // BitmapFactory reports -1 when the bounds cannot be decoded, so loadUri
                    // returns without a crop rect or a player.
                    if (i == -1) {
                        return;
                    }
                    int i2 = options.outHeight;
                    if (i2 == -1) {
                        return;
                    }
                    orientation = 1;
                    width = i;
                    height = i2;
                }
                // EXIF orientations 6 and 8 are 90-degree rotations, so width and height swap.
                Pair size = AlphaMath.pairOf(orientation == 6 || orientation == 8 ? height : width, orientation != 6 && orientation != 8 ? height : width);
                RectF rectF = CropRect.UNIT_RECT;
                // The crop rect pairs the oriented content size with the view's current size. For
                // example, an EXIF size of 4000x3000 with orientation 6 becomes 3000x4000.
                CropRect cropRect = new CropRect(EventLogger2.toInt(size.first), EventLogger2.toInt(size.second), ((MultimediaEditorVirtualVideoPlayerView) ThreadViewHelper.getView(this.viewHolder)).getWidth(), ((MultimediaEditorVirtualVideoPlayerView) ThreadViewHelper.getView(this.viewHolder)).getHeight());
                this.cropRect = cropRect;
                // A view that has not been laid out reports zero size here, so no player is built
                // for it.
                if (cropRect.imageWidth > 0 && cropRect.imageHeight > 0 && cropRect.viewWidth > 0 && cropRect.viewHeight > 0) {
                    setupPlayer(this);
                }
            } catch (IOException unused) {
            }
        }
    }

    @Override
    public void loadCloseableImage(BitmapHolder bitmapHolder, ImageDisplayOptions imageDisplayOptions) {
    }

    /**
     * Stops only when playbackInfo is set and playing.
     */
    @Override
    public void stopPlayback() {
        PlaybackInfo playbackInfo = this.playbackInfo;
        if (playbackInfo != null && playbackInfo.playing) {
            playbackInfo.stop();
        }
    }

    @Override
    public void destroy() {
        clear();
    }
}
