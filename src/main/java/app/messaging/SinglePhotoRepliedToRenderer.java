/*
 * Renders a replied-to message carrying one photo as a PhotoMessageComponent. buildRenderModel
 * takes the message from the item and picks its photo. It falls back to the photo list's text when
 * the caption is empty and builds padding and alpha modifiers from resources. It then gets a
 * callback map from the mapping helper and the width and height from the sizer, and picks the GIF
 * or photo retry callback. The TypedValue field keeps the looked-up alpha resource between calls.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.util.TypedValue;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import java.util.List;
import java.util.Map;

public final class SinglePhotoRepliedToRenderer implements Renderer {
    public final FbUserSession userSession;
    public final BlurHashGate blurHashRenderGate;
    public final MediaStackType renderType;
    public final LabelFormatter photoSizer;
    public final ScrollController photoMappingHelper;
    public final MediaConfig threadUiContext;
    public final MediaSource overlayRenderer;
    public final boolean isInitialTapToLoad;
    public final PhotoRetryCallback photoRetryCallback;
    public final PhotoRetryCallback gifRetryCallback;
    public final MediaResolver blurPostProcessor;
    public final boolean showsTimestamp;
    public final boolean useExactCacheOnlyRequest;
    /**
     * Filled whenever its data field is 0; once a lookup leaves nonzero data, later builds skip
     * the resource read.
     */
    public final TypedValue typedValue;

    public SinglePhotoRepliedToRenderer(FbUserSession userSession, BlurHashGate blurHashRenderGate, MediaConfig threadUiContext, LabelFormatter photoSizer, MediaSource overlayRenderer, PhotoRetryCallback photoRetryCallback, PhotoRetryCallback gifRetryCallback, ScrollController photoMappingHelper, MediaResolver blurPostProcessor, boolean showsTimestamp, boolean tapToLoad, boolean useExactCacheOnlyRequest) {
        this.userSession = userSession;
        this.photoSizer = photoSizer;
        this.photoMappingHelper = photoMappingHelper;
        this.showsTimestamp = showsTimestamp;
        this.threadUiContext = threadUiContext;
        this.overlayRenderer = overlayRenderer;
        this.isInitialTapToLoad = tapToLoad;
        this.photoRetryCallback = photoRetryCallback;
        this.gifRetryCallback = gifRetryCallback;
        this.blurPostProcessor = blurPostProcessor;
        this.useExactCacheOnlyRequest = useExactCacheOnlyRequest;
        this.blurHashRenderGate = blurHashRenderGate;
        this.renderType = MediaStackType.SINGLE_PHOTO_MESSAGE_REPLIED_TO;
        this.typedValue = new TypedValue();
    }

    @Override
    public RenderType getType() {
        return this.renderType;
    }

    @Override
    public Component2 buildRenderModel(ComponentContext2 context, BidiWrapper bidi, ComponentContextRef item, List prev, int index) {
        NullChecks.checkParameter(context, 0);
        NullChecks.checkParameter(bidi, 1);
        NullChecks.checkParameter(item, 2);
        NullChecks.checkParameter(prev, 4);

        // Only messages with exactly one photo are rendered here.
        MessageThreadInfo data = ((FilterItemInput) item).content;
        // A list of 0 or of 2 or more photos nulls the data and the method returns null, so
        // callers must accept a null component; content that is not a ReactionsAllowedMessage
        // throws ClassCastException.
        if (((ReactionsAllowedMessage) data).photos.size() != 1) data = null;
        ReactionsAllowedMessage msg = (ReactionsAllowedMessage) data;
        if (msg == null) return null;

        // The size check above leaves exactly one element here.
        Photo photo = (Photo) ListUtils.first(msg.photos);

        String caption = msg.caption;
        if (caption == null || caption.length() == 0) {
            // A null or empty caption is replaced by the string form of the photo list, which
            // becomes the description below.
            caption = msg.photos.toString();

            NullChecks.checkExpressionNotNull(caption);
        }

        FbUserSession session = this.userSession;

        BaseStyle chromeToken = Modifier.Companion;
        TypedValue typedValue = this.typedValue;
        if (typedValue.data == 0) {
            // Passing true resolves resource references to their final value before storing it.
            context.getResources().getValue(2132410605, typedValue, true);
        }
        float chromeAlpha = typedValue.getFloat();

        // Padding is applied start, then end, then bottom, over the alpha background.
        Modifier container = BoxUtils.paddingBottom(BoxUtils.paddingEnd(BoxUtils.paddingStart(BackgroundBuilder.withAlpha(chromeToken, chromeAlpha), StringResolver.getDimension(context, 2132410616)), StringResolver.getDimension(context, 2132410617)), StringResolver.getDimension(context, 2132410405));

        NullChecks.checkNotNull(photo);
        Map retryCallbacks = this.photoMappingHelper.mapPhoto(session, msg, photo);

        Context app = context.androidContext;
        LabelFormatter photoSizer = this.photoSizer;
        // Width depends only on the Android context, while height also depends on the message.
        int width = photoSizer.getWidth(app);
        String payload = StringResolver.getString(context, 2132034081);
        int height = photoSizer.getHeight(app, msg);

        ImageScale scaleType = ImageScale.DEFAULT;
        boolean showsTimestamp = this.showsTimestamp;
        ContextChain contextChain = new ContextChain(null, "p", "SinglePhotoMessageRepliedToRenderer");

        // Top padding reuses the container's end dimension, and the margin reuses its start
        // dimension.
        Modifier media = BoxUtils.margin(BoxUtils.paddingTop(chromeToken, StringResolver.getDimension(context, 2132410617)), StringResolver.getDimension(context, 2132410616));
        boolean isGif = photo.isGif;
        // For example, photo.isGif true selects gifRetryCallback.
        PhotoRetryCallback effectiveRetryCallback = isGif ? this.gifRetryCallback : this.photoRetryCallback;

        // Among the scalar arguments, only width, height and the tap-to-load, timestamp and
        // exact-cache flags vary between calls, and all other booleans are constants; neighbouring
        // arguments share types, so a shifted argument would still compile.
        PhotoMessageComponent result = new PhotoMessageComponent(
                session,
                contextChain,
                scaleType,
                null,
                null,
                null,
                null,
                container,
                media,
                BidiWrapper.ENABLED,
                null,
                this.blurHashRenderGate,
                ClickListener.DEFAULT,
                null, null, null, MediaDefaults.NO_OP,
                this.threadUiContext,
                MessageStatus.NONE,
                null,
                photo,
                null,
                this.overlayRenderer,
                effectiveRetryCallback,
                null,
                this.blurPostProcessor,
                null,
                BorderPosition.RIGHT,
                null, null,
                payload,
                null, null, null, null, null, null, null, null, null,
                retryCallbacks,
                null, null, null, null, null, null, null,
                width,
                height,
                this.isInitialTapToLoad, false, showsTimestamp,
                false, false, false, false, false, false, false, false, false,
                true, false, false, true, false, false,
                this.useExactCacheOnlyRequest,
                false
        );

        // The description is set after construction from the caption or its fallback.
        CardRenderer3.setDescription(result, caption);

        return result;
    }

}
