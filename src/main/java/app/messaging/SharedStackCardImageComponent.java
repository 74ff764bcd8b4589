/*
 * Renders the image inside a shared stack card and returns one of three results. It returns a
 * placeholder when overlay parameters supply one. It returns a failure tile when the download
 * state reports a failure. Otherwise it returns a column holding the image plus optional progress,
 * label, overlay or reveal layers. Before choosing, render computes values that are kept across
 * renders: a count resolved from the media source, overlay parameters, a service locator, the
 * download state, an effect keyed on store, photo id and download state, the image options and a
 * load listener. Each memo's key array sets when it is recomputed.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class SharedStackCardImageComponent extends BaseComponent {
    public int position;
    public int heightPx;
    public int widthPx;
    public FbUserSession fbUserSession;
    public StackCallbacks stackCallbacks;
    public ItemStore itemStore;
    public PhotoIdResolver photoIdResolver;
    public FallbackState fallbackState;
    public Photo photo;
    public MediaResolver mediaResolver;
    public CardSelectionState selectionState;
    public MediaSource mediaSource;
    public ComposerState2 cardModel;
    public RoundStyle cardDimensions;
    public RevealController revealController;
    public PhotoSender photoSender;
    public Long sequenceNumber;
    public String imagePath;
    public String messageId;
    public String threadId;
    public Map requestHeaders;
    public Map revealModes;
    public Function5 imageCallback;
    public boolean hideOverlay;
    public boolean shouldAnimate;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        // One caller context, named after this component, goes to both the image request and the
        // load listener.
        CallerContext callerContext = CallerContext.fromName("SharedStackCardImageComponent");
        ComposerState2 model = cardModel;
        boolean isFocused = model.isFocused;
        // Each group is closed on success and also in the catch block before rethrowing, so
        // failures keep groups balanced.
        componentContext3.startGroup(-712792833, 0);
        MediaSource source;
        int resolvedCount;
        try {
            source = mediaSource;
            resolvedCount = BlockingCountResolver.resolve(componentContext3, source);
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }
        componentContext3.endGroup();
        componentContext3.startGroup(-712792832, 0);
        OverlayParams overlayParams;
        try {
            // Overlay parameters are recomputed only when the media source or its resolved count
            // changes.
            overlayParams = (OverlayParams) ComponentLambda.remember(componentContext3, this, new Object[]{source, resolvedCount}, 113);
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }
        componentContext3.endGroup();
        componentContext3.startGroup(-712792831, 0);
        ServiceLocator7 serviceLocator;
        try {
            // An empty key array means the service locator is created once and reused on later
            // renders.
            serviceLocator = (ServiceLocator7) ComponentMemo.remember(componentContext3, this, new Object[0], 49);
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }
        componentContext3.endGroup();
        PhotoIdResolver resolver = photoIdResolver;
        Photo modelPhoto;
        long photoId;
        // Picks the photo id by config flag. With the flag on, a resolver and a model photo, the
        // id comes from the photo. With the flag off and a resolver, it is parsed from imagePath.
        // Every other case gives -1. For example, the flag on with a null model photo gives -1,
        // because the second branch also needs the flag off.
        if (resolver != null && (modelPhoto = model.photo) != null && CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72339846405492822L)) {
            photoId = resolver.getPhotoId(modelPhoto);
        } else if (resolver != null && !CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72339846405492822L)) {
            photoId = resolver.parseId(imagePath);
        } else {
            photoId = -1L;
        }
        componentContext3.startGroup(-712792830, 0);
        MutableStateHolder downloadState;
        try {
            downloadState = StateHooks.rememberState(componentContext3, 128);
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }
        Object downloadValue = downloadState.getValue();
        Number placeholderResourceId;
        Drawable overlayDrawable;
        // Null overlay parameters leave both values null, which skips the placeholder branch
        // below.
        if (overlayParams != null) {
            placeholderResourceId = overlayParams.placeholderResourceId;
            overlayDrawable = overlayParams.overlayDrawable;
        } else {
            placeholderResourceId = null;
            overlayDrawable = null;
        }
        componentContext3.startGroup(-712792829, 0);
        ItemStore store;
        Long boxedPhotoId;
        try {
            store = itemStore;
            // The boxed id is reused as a memo key for the load listener as well.
            boxedPhotoId = photoId;
            Object[] keys = {store, boxedPhotoId, downloadValue};
            // The effect reruns when the store, photo id or current download value changes, and it
            // receives the state holder so it can update the download state.
            Effects.useEffect(componentContext3, new DownloadStateEffect(9, photoId, downloadState, this), keys);
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }
        componentContext3.endGroup();
        componentContext3.startGroup(-712792828, 0);
        Photo cardPhoto;
        OverlayParams cardOverlay;
        Number backgroundColor;
        ImageOptions2 imageOptions;
        try {
            cardPhoto = model.photo;
            cardOverlay = model.overlay;
            backgroundColor = model.backgroundColor;
            // Image options are rebuilt when any of these card properties, the size or the
            // position changes.
            Object[] keys = {cardPhoto, cardOverlay, backgroundColor, model.aspectRatio, isFocused, widthPx, heightPx, 0L, position};
            imageOptions = (ImageOptions2) Memos.useMemo(componentContext3, new ImageOptionsFactory(32, componentContext3, this, isFocused), keys);
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }
        componentContext3.endGroup();
        FbUserSession session = fbUserSession;
        // This flag is read on every render and is a memo key, so toggling it rebuilds the
        // listener.
        boolean listenerEnabled = CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72339846408114280L);
        componentContext3.startGroup(-712792827, 0);
        String cardMessageId;
        String cardThreadId;
        String path;
        Function5 callback;
        PhotoSender sender;
        Long sequence;
        SharedStackCardImageLoadListener listener;
        try {
            cardMessageId = messageId;
            cardThreadId = threadId;
            path = imagePath;
            callback = imageCallback;
            sender = photoSender;
            sequence = sequenceNumber;
            Object[] keys = {listenerEnabled, boxedPhotoId, callerContext, cardMessageId, cardThreadId, path, callback, store, cardPhoto, sender, sequence};
            // The listener memo is keyed on every value it captures, so any change to them gives a
            // new listener.
            listener = (SharedStackCardImageLoadListener) Memos.useMemo(componentContext3,
                    new LoadListenerFactory(0, photoId, callerContext, this, listenerEnabled), keys);
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }
        componentContext3.endGroup();
        // A placeholder is returned only when both the resource id and the drawable are present;
        // no image request is configured in that case.
        if (placeholderResourceId != null && overlayDrawable != null) {
            int resourceId = placeholderResourceId.intValue();
            RoundStyle dimensions = cardDimensions;
            OverlayPlaceholderComponent placeholder = new OverlayPlaceholderComponent();
            placeholder.resourceId = resourceId;
            placeholder.drawable = overlayDrawable;
            placeholder.dimensions = dimensions;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return placeholder;
        }
        ComponentScope scope = componentContext3.mComponentScope;
        ImageBuilder imageBuilder = IconBuilder3.create(scope);
        Context context = scope.context;
        // Paths under the app cache directory become file URIs, so a path such as <cacheDir>/a.jpg
        // is loaded as a file, while any other source string is passed on unchanged.
        String cacheDirPath = context.getCacheDir().getPath();
        // files in the app cache are loaded through a file:// URI
        String imageSource = StringUtils.startsWith(path, cacheDirPath, false) ? Uri.fromFile(new File(path)).toString() : path;
        Uri uri = null;
        try {
            uri = UriParser.parse(imageSource);
        } catch (SecurityException | UnsupportedOperationException e) {
            // an unparseable source leaves the image without a URI
        }
        // The URI may be null here, after a parse failure.
        ViewHelpers.setUriWithParams(uri, imageBuilder, requestHeaders);
        imageBuilder.setImageOptions(imageOptions);
        imageBuilder.setCallerContext(callerContext);
        // The image fills its container and is absolutely positioned, so later layers can sit on
        // top of it.
        imageBuilder.widthPercent(100.0F);
        imageBuilder.heightPercent(100.0F);
        PositionType absolute = PositionType.ABSOLUTE;
        imageBuilder.setPositionType(absolute);
        imageBuilder.setFadeIn(false);
        Boolean animate = shouldAnimate;
        imageBuilder.config.shouldAnimate = animate;
        ComposerState2 currentModel = cardModel;
        String description;
        // Only mode ordinal 1 with a non-null overlay label gets a content description; all other
        // cases get an empty string.
        if (currentModel.mode.ordinal() != 1 || (description = currentModel.overlayLabel) == null) {
            description = "";
        }
        imageBuilder.setContentDescription(description);
        // If the memo yields null, a listener is built directly from the same captured values.
        if (listener == null) {
            listener = new SharedStackCardImageLoadListener();
            listener.photoId = photoId;
            listener.callerContext = callerContext;
            listener.messageId = cardMessageId;
            listener.threadId = cardThreadId;
            listener.imagePath = path;
            listener.imageCallback = callback;
            listener.itemStore = store;
            listener.photo = cardPhoto;
            listener.photoSender = sender;
            listener.sequenceNumber = sequence;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        imageBuilder.setRequestListener(listener);
        imageBuilder.setShowPlaceholder(CollectionFactory.isNotNull(null));
        imageBuilder.setFallback(null);
        IconBuilder3 image = UiFactory.unwrapRef(imageBuilder);
        // Either failed download state skips this branch and falls through to the plain failure
        // tile below.
        if (downloadState.getValue() != DownloadState.DOWNLOAD_FAILED_RETRYABLE && downloadState.getValue() != DownloadState.DOWNLOAD_FAILED) {
            Map modes = revealModes;
            FallbackState state;
            // The reveal state is looked up per photo id in revealModes, using this component's
            // own photo field. When the map is absent or has no entry, fallbackState is used.
            if (modes != null) {
                Photo currentPhoto = photo;
                state = (FallbackState) modes.get(currentPhoto != null ? currentPhoto.id : null);
                if (state == null) {
                    state = fallbackState;
                }
            } else {
                state = fallbackState;
            }
            BaseStyle emptyBox = ComponentBox.EMPTY;
            ComponentBox containerBox = BoxBuilder.withPositionType(UiFactory.applyScaledPadding(emptyBox, 100.0F), absolute);
            ArrayList children = SharedHelpers.listOf(image);
            // A progress overlay is added only while no download has started, a store exists, the
            // photo id is valid (not -1) and the per-session config flag is on.
            if (downloadState.getValue() == DownloadState.NONE && store != null && photoId != -1L
                    && CoroutineUtils.getBoolean(SharedHelpers.getMobileConfig(session, 0), 72339846409293938L)) {
                PrefetchCachePolicies shape = PrefetchCachePolicies.create(DimensionUtils.toPixels(componentContext3, cardDimensions.cornerRadiusDp));
                Unit unit = Unit.INSTANCE;
                children.add(new DownloadProgressOverlay(shape, unit, 0L));
            }
            // The label shows unless showLabel is explicitly false; a null value counts as true.
            // It is drawn at 0.7 alpha.
            if (RuntimeHelpers.getBooleanOrDefault(model.showLabel, true)) {
                CellState quality = CellState.HD;
                Integer firstMode = LazyMode.PRIMARY;
                Integer secondMode = LazyMode.SECONDARY;
                ComponentBox labelBox = BoxBuilder.withPositionType(emptyBox, absolute);
                long defaultDuration = StyleUtils.getDefaultDuration();
                UiFactory.addSizedItem(StyleModifiers.alpha(ViewHelpers.applyIndexedModifier(
                                StyleUtils.applyDurationLong(BoxBuilder.withHeightDim(labelBox, Dimension2.ofLong(defaultDuration)), defaultDuration),
                                componentContext3, 2132025516), 0.7F),
                        quality, firstMode, secondMode, children);
            }
            // A model overlay takes priority over the reveal layer. With hideOverlay set, neither
            // is shown, because the reveal branch runs only when there is no model overlay.
            if (cardOverlay != null) {
                if (!hideOverlay) {
                    InteractionSource interactionSource = InternalHelpers.getLocalSingletonB();
                    ComponentLambda overlayLambda = ComponentLambda.create(serviceLocator, this, 112);
                    children.add(new OverlayComponent(interactionSource, cardOverlay, overlayLambda, true, false));
                }
            } else if (cardMessageId != null) {
                MediaResolver resolverForReveal = mediaResolver;
                if (resolverForReveal != null && state != null && revealModes != null) {
                    Photo currentPhoto = photo;
                    if (currentPhoto != null && !currentPhoto.isRevealed && state != FallbackState.REVEAL) {
                        MediaSource sharedSource = (MediaSource) ServiceRegistry.get(82237);
                        Photo revealPhoto = photo;
                        children.add(new RevealOverlayComponent(state, revealPhoto, resolverForReveal, sharedSource, cardMessageId, modes, true));
                    }
                }
            }
            return new ColumnComponent(containerBox, null, null, null, null, null, null, null, null, children, false);
        }
        // The failure tile uses the model's background color, or a resource color when that is
        // null.
        int color = backgroundColor != null ? backgroundColor.intValue() : context.getColor(2132345008);
        float radius = UiFactory.getDimension(componentContext3, 2132410378);
        // Eight floats hold an x and y radius for each of four corners, filled with one radius;
        // indices 6 and 7 are set directly.
        float[] radii = new float[8];
        DrawableFactory.fillAt(radii, radius, 0, 1, 2);
        DrawableFactory.fillAt(radii, radius, 3, 4, 5);
        radii[6] = radius;
        radii[7] = radius;
        ComponentBox failedBox = UiFactory.applyScaledPadding(
                BoxBuilder.withPadding(StyleModifiers.backgroundColor(ComponentBox.EMPTY, color), null, SharedHelpers.defaultPadding(), null, null), 100.0F);
        ArrayList noChildren = CollectionFactory.newArrayList();
        ComponentResult content = new ComponentResult(failedBox, null, null, null, null, null, null, null, noChildren, false);
        // The failure tile has no children and is wrapped in rounded corners using the radius
        // array.
        return new RoundedCornersComponent(content, null, radii);
    }
}
