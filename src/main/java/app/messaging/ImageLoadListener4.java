/*
 * Responds to image load events for an ImageLoadBinder by reading and changing that binder's
 * fields. A ready image draws the page's story background into the inflated LithoView and clears
 * the page, unless a start event has already set the binder's cancelled flag. A start event sets
 * that flag and dispatches a forced refresh of the viewer state. Intermediate images are logged
 * against the binder's story id, and failure, final, progress and cancel events do nothing.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.montage.forked.viewer.model.StoryBackgroundInfo;
import com.facebook.messaging.montage.model.montagemetadata.MontageMetadata;
import com.facebook.messaging.montage.viewer.viewcontroller.model.MontageViewerPageFragmentModel;

public final class ImageLoadListener4 implements ImageLoadListener {
    public final Provider4 dataProvider;
    public final ImageLoadBinder owner;

    public ImageLoadListener4(Provider4 provider, ImageLoadBinder owner) {
        this.owner = owner;
        this.dataProvider = provider;
    }

    @Override
    public void onImageReady(Drawable drawable, Throwable err, long startTime) {
        ImageLoadBinder binder = this.owner;
        // Once onImageStarted has run, every later ready callback returns here, before the error
        // is even reported.
        if (binder.cancelled) {
            return;
        }

        View inflated = binder.inflatedView; // from BaseMontageItemView
        if (inflated != null) {
            PageModel pageModel = binder.page;
            if (pageModel != null) {
                // The page must be a StoryCardModel, since the cast throws ClassCastException for
                // any other PageModel.
                MontageMetadata metadata = ((StoryCardModel) pageModel).card.metadata;
                if (metadata != null) {
                    StoryBackgroundInfo backgroundInfo = metadata.backgroundInfo;
                    if (backgroundInfo != null) {
                        LithoView lithoView = (LithoView) inflated;
                        FbUserSession userSession = binder.userSession;
                        Drawable drawableBg = BackgroundFactory.create(backgroundInfo);
                        BannerStyleOption style = BannerStyleOption.defaultOption;
                        StoryBackgroundComponent component = new StoryBackgroundComponent(
                            drawableBg,
                            userSession,
                            style,
                            null,
                            null,
                            null,
                            null
                        );
                        lithoView.A14(component);
                        // Clearing page means the background is drawn at most once per assigned
                        // page; a second ready call skips drawing.
                        binder.page = null;
                    }
                }
            }
        }

        ErrorSink errorSink = binder.errorSink; // from ImageLoadBinder
        // When not cancelled, a non-null error is reported whether or not a background was drawn.
        if (errorSink != null && err != null) {
            errorSink.target.report(err);
        }
    }

    @Override
    public void onLoadFailed(long startTime, Throwable err) {
        // no implementation
    }

    @Override
    public void onIntermediateImage(ImageInfo4 imageInfo, long time) {
        if (imageInfo != null) {
            ViewerLogger logger = RectFactory.getLogger(this.dataProvider);
            String storyId = this.owner.storyId; // from ImageLoadBinder
            // The log call holds the logger's own monitor.
            synchronized (logger) {
                logger.logEvent(storyId, "viewer_intermediate_image_loaded");
            }
        }
    }

    @Override
    public void onImageStarted(Drawable drawable, ImageInfo4 imageInfo, int index, long startTime) {
        ImageLoadBinder binder = this.owner;
        // The flag is set before the dispatch, so any ready callback arriving afterwards is
        // ignored.
        binder.cancelled = true;

        ViewerState viewerState = binder.viewerState; // from BaseMontageItemView
        MontageViewerPageFragmentModel pageFragment = viewerState.getPageFragmentModel();

        ViewerStateUpdate updateBuilder = new ViewerStateUpdate(pageFragment);
        // The update wraps the current page fragment model with forceRefresh set, and is then
        // passed with the state to ViewerState.dispatch.
        updateBuilder.forceRefresh = true;

        // dispatch new update to viewerState
        ViewerState.dispatch(updateBuilder, viewerState);
    }

    @Override
    public void onFinalImage(Drawable drawable, long time) {
        // no implementation
    }

    @Override
    public void onProgress(long time, Object progressInfo) {
        // no implementation
    }

    @Override
    public void onCancelled(long time) {
        // no implementation
    }
}
