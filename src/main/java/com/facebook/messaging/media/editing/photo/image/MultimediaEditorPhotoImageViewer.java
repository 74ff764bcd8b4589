/*
 * Shows a still photo as an editor overlay layer. The photo can come from a URI, a plain Bitmap,
 * or a shared BitmapHolder reference. URIs load through the image pipeline when the view is a
 * MultimediaEditorDraweeView, and through ImageView.setImageURI otherwise. Every load path shows
 * the view holder and pushes the options' padding to sizeListener, and the bitmap paths also
 * rescale the layer for CENTER_CROP. At most one BitmapHolder clone is owned at a time; release
 * and destroy close it. Playback calls only act through mediaController when one is set, and
 * isVideo is always false.
 */
package com.facebook.messaging.media.editing.photo.image;

import app.messaging.AlphaMath;
import app.messaging.AnimatedDrawable;
import app.messaging.LoadingIndicatorHolder;
import app.messaging.BitmapHolder;
import app.messaging.ControllerListenerAdapter;
import app.messaging.DrawableCaster;
import app.messaging.ErrorLogger;
import app.messaging.EventLogger2;
import app.messaging.FitMode;
import app.messaging.ThreadViewHelper;
import app.messaging.ImageDisplayOptions;
import app.messaging.ImageLoader;
import app.messaging.ImageOptions;
import app.messaging.ImageOptionsBuilder;
import app.messaging.ImageOptionsBuilders;
import app.messaging.ImageSource;
import app.messaging.ImageSource2;
import app.messaging.LazyProvider4;
import app.messaging.MediaLoadListener;
import app.messaging.MontageComposerPerfLogger;
import app.messaging.OverlayPanel;
import app.messaging.PaintFactory;
import app.messaging.PhotoViewerHolder;
import app.messaging.PlaybackInfo;
import app.messaging.PlaybackListener;
import app.messaging.Preconditions2;
import app.messaging.ProgressCallback;
import app.messaging.SizeHint;
import app.messaging.StringBuilders;
import app.messaging.ViewRef;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.messaging.photos.editing.layer.Layer;

public final class MultimediaEditorPhotoImageViewer extends Layer implements OverlayPanel, CallerContextable {
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromClass(MultimediaEditorPhotoImageViewer.class);
    /**
     * A dimension resource id, or -1 for no padding; updatePadding resolves it against the view's
     * resources.
     */
    public int paddingResId;
    /**
     * A dimension resource id, or -1 to leave the drawee view's margins alone; loadUri applies it.
     */
    public int marginResId;
    public View.OnLayoutChangeListener layoutChangeListener;
    public LazyProvider4 loaderRef;
    public ViewRef sizeListener;
    public PhotoViewerHolder photoLoader;
    public PlaybackListener callback;
    public PlaybackInfo mediaController;
    public LoadingIndicatorHolder viewHolder;
    public boolean showProgress;
    public boolean loaded;
    public Uri imageUri;
    /**
     * The one BitmapHolder reference this layer owns; loadCloseableImage replaces it, and release
     * and destroy close it.
     */
    public BitmapHolder closeableImage;

    /**
     * Only CENTER_CROP is handled. The layer is scaled by the larger of the parent-to-view width
     * ratio and the parent-to-view height ratio, so the view covers the parent on both axes. For
     * example, a parent as wide as the view but twice as tall gives max(1, 2) = 2.
     */
    private final void updateScaleForParent(ImageDisplayOptions options) {
        if (options.scaleType == ImageView.ScaleType.CENTER_CROP) {
            View view = this.viewHolder.getView();
            ViewParent parent = null;
            if (view != null) {
                parent = view.getParent();
            }
            if (parent instanceof View) {
                View parentView = (View) parent;
                // A zero-sized view has not been laid out yet and would be a zero divisor, so the
                // scale is left unchanged.
                if (parentView != null && view.getHeight() != 0 && view.getWidth() != 0) {
                    setScale(Math.max(PaintFactory.widthOf(parentView) / PaintFactory.widthOf(view), PaintFactory.heightOf(parentView) / PaintFactory.heightOf(view)));
                }
            }
        }
    }

    /**
     * Turns paddingResId into pixels, using 0 for -1. It calls update on sizeListener only when
     * that value differs from the one already stored, so repeated calls with the same padding
     * cause no redundant update. Does nothing while sizeListener is null.
     */
    public static final void updatePadding(MultimediaEditorPhotoImageViewer multimediaEditorPhotoImageViewer) {
        ViewRef viewRef = multimediaEditorPhotoImageViewer.sizeListener;
        if (viewRef == null) {
            return;
        }
        int i = multimediaEditorPhotoImageViewer.paddingResId;
        int paddingPx = i == -1 ? 0 : ThreadViewHelper.getView(multimediaEditorPhotoImageViewer.viewHolder).getResources().getDimensionPixelSize(i);
        if (viewRef.paddingPx != paddingPx) {
            viewRef.paddingPx = paddingPx;
            viewRef.update();
        }
    }

    @Override
    public void applyColorAdjustments(int i, int i2, int i3, int i4) {
    }

    /**
     * Starts only when a controller exists and is not already playing, so repeated calls do
     * nothing.
     */
    @Override
    public void startPlayback() {
        PlaybackInfo playbackInfo = this.mediaController;
        if (playbackInfo != null && !playbackInfo.playing) {
            playbackInfo.start();
        }
    }

    @Override
    public PlaybackInfo getMediaController() {
        return this.mediaController;
    }

    @Override
    public Uri getUri() {
        return this.imageUri;
    }

    @Override
    public View getView() {
        return ThreadViewHelper.getView(this.viewHolder);
    }

    /**
     * Does nothing until the view is inflated. The bitmap is removed from the ImageView before the
     * owned reference is closed, so the view no longer holds it when it is released. The field is
     * then nulled so that destroy cannot close the same reference again.
     */
    @Override
    public void release() {
        LoadingIndicatorHolder bindingHolder = this.viewHolder;
        if (bindingHolder.isInflated()) {
            bindingHolder.hide();
            ImageView imageView = (ImageView) bindingHolder.getView();
            if (imageView != null) {
                imageView.setImageBitmap(null);
            }
            BitmapHolder bitmapHolder = this.closeableImage;
            if (bitmapHolder != null) {
                bitmapHolder.close();
                this.closeableImage = null;
            }
        }
    }

    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public boolean hasView() {
        return this.viewHolder.isShowing();
    }

    /**
     * updatePadding updates only on a change, so sizeListener is updated here again
     * unconditionally to force a relayout even when the padding stayed the same.
     */
    @Override
    public void refreshLayout() {
        updatePadding(this);
        ViewRef viewRef = this.sizeListener;
        if (viewRef != null) {
            viewRef.update();
        }
    }

    @Override
    public void setCallback(PlaybackListener kg) {
        this.callback = kg;
    }

    @Override
    public void setLayoutChangeListener(View.OnLayoutChangeListener onLayoutChangeListener) {
        this.layoutChangeListener = onLayoutChangeListener;
    }

    @Override
    public void prepare() {
        StringBuilders.prepareLayer(this);
    }

    /**
     * The caller's Bitmap is shown without being tracked in closeableImage, so release and destroy
     * never close it. Any reference already held stays in the field.
     */
    @Override
    public void setBitmap(Bitmap bitmap, ImageDisplayOptions imageDisplayOptions) {
        ((MontageComposerPerfLogger) LazyProvider4.get(this.loaderRef)).markImageSet();
        LoadingIndicatorHolder bindingHolder = this.viewHolder;
        bindingHolder.show();
        ImageView imageView = (ImageView) bindingHolder.getView();
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
            updateScaleForParent(imageDisplayOptions);
            ViewRef viewRef = this.sizeListener;
            if (viewRef != null) {
                viewRef.setPadding(imageDisplayOptions.padding);
            }
        }
    }

    @Override
    public void loadUri(Uri uri, ImageDisplayOptions imageDisplayOptions) {
        Preconditions2.checkParameter(uri, 0);
        this.imageUri = uri;
        LoadingIndicatorHolder bindingHolder = this.viewHolder;
        bindingHolder.show();
        ImageView imageView = (ImageView) bindingHolder.getView();
        if (imageView != null) {
            imageView.setScaleType(imageDisplayOptions.scaleType);
            Context context = imageView.getContext();
            // Drawee views go through ImageLoader with a size hint, the view's placeholder and a
            // MediaLoadListener. Any other ImageView falls back to setImageURI.
            if (imageView instanceof MultimediaEditorDraweeView) {
                int i = this.marginResId;
                if (i != -1) {
                    ViewGroup.MarginLayoutParams layoutParams = EventLogger2.marginLayoutParams(imageView);
                    int dimensionPixelSize = context.getResources().getDimensionPixelSize(i);
                    // Equal side margins and a double bottom margin. For example, a 16px resource
                    // gives left 16, top 0, right 16 and bottom 32.
                    layoutParams.setMargins(dimensionPixelSize, 0, dimensionPixelSize, dimensionPixelSize * 2);
                    imageView.setLayoutParams(layoutParams);
                }
                MultimediaEditorDraweeView multimediaEditorDraweeView = (MultimediaEditorDraweeView) imageView;
                FbUserSession fbUserSession = imageDisplayOptions.userSession;
                CallerContext callerContext = CALLER_CONTEXT;
                int size = imageDisplayOptions.size;
                Preconditions2.checkParameter(fbUserSession, 0);
                MediaLoadListener mediaLoadListener = new MediaLoadListener(fbUserSession, multimediaEditorDraweeView);
                // The fit mode is reset on the view first because the builder below reads it back
                // from imageScaleType.
                multimediaEditorDraweeView.imageScaleType = FitMode.DEFAULT;
                ImageSource imageSource = ImageSource2.forUri(uri);
                ImageOptionsBuilder imageOptionsBuilder = AlphaMath.newImageOptionsBuilder();
                imageOptionsBuilder.scaleType(multimediaEditorDraweeView.imageScaleType);
                imageOptionsBuilder.placeholderImage = multimediaEditorDraweeView.placeholderImage;
                imageOptionsBuilder.sizeHint = new SizeHint(size, false);
                ImageOptions imageOptions = ImageOptionsBuilders.build(imageOptionsBuilder);
                ImageLoader.show(multimediaEditorDraweeView, new ControllerListenerAdapter(mediaLoadListener), imageOptions, imageSource, callerContext, "view");
                // A ProgressCallback is attached only when showProgress is set and the resource
                // drawable is animatable; otherwise nothing is attached.
                if (this.showProgress) {
                    AnimatedDrawable animatedDrawable = (AnimatedDrawable) DrawableCaster.asAnimatable(context.getDrawable(2132476060));
                    if (animatedDrawable != null) {
                        animatedDrawable.addAnimationListener(new ProgressCallback(context, imageView, 0));
                    }
                }
            } else {
                ((MontageComposerPerfLogger) LazyProvider4.get(this.loaderRef)).markImageSet();
                imageView.setImageURI(uri);
            }
            // Unlike setBitmap and loadCloseableImage, no CENTER_CROP rescale is applied after a
            // URI load; only the padding is pushed.
            ViewRef viewRef = this.sizeListener;
            if (viewRef != null) {
                viewRef.setPadding(imageDisplayOptions.padding);
            }
        }
    }

    /**
     * The incoming reference is cloned, so the caller still owns and must close its own copy. The
     * previous clone is closed only after the new bitmap is on the view, so the view is never left
     * showing a closed bitmap.
     */
    @Override
    public void loadCloseableImage(BitmapHolder bitmapHolder, ImageDisplayOptions imageDisplayOptions) {
        ((MontageComposerPerfLogger) LazyProvider4.get(this.loaderRef)).markImageSet();
        BitmapHolder bitmapHolder2 = this.closeableImage;
        BitmapHolder cloned = bitmapHolder.cloneReference();
        this.closeableImage = cloned;
        LoadingIndicatorHolder bindingHolder = this.viewHolder;
        bindingHolder.show();
        ImageView imageView = (ImageView) bindingHolder.getView();
        if (imageView != null) {
            imageView.setImageBitmap(ErrorLogger.bitmapOf(cloned));
            BitmapHolder.closeSafely(bitmapHolder2);
            updateScaleForParent(imageDisplayOptions);
            ViewRef viewRef = this.sizeListener;
            if (viewRef != null) {
                viewRef.setPadding(imageDisplayOptions.padding);
            }
        }
    }

    /**
     * Stops only when a controller exists and is playing.
     */
    @Override
    public void stopPlayback() {
        PlaybackInfo playbackInfo = this.mediaController;
        if (playbackInfo != null && playbackInfo.playing) {
            playbackInfo.stop();
        }
    }

    /**
     * Unlike release, this neither hides the view nor clears the field; it only closes the owned
     * reference.
     */
    @Override
    public void destroy() {
        BitmapHolder.closeSafely(this.closeableImage);
    }
}
