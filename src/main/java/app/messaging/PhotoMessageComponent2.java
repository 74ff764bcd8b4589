/*
 * Renders a photo message image. It optionally opens a performance marker, then resolves the image
 * source, options, listener and a tag hash, each memoized in its own render group. While tracing
 * with an UNSET tri-state and a non-static source, it returns a flat color placeholder. Otherwise
 * it builds either a StaticImageComponent or a ComponentFactory4 through its builder, and wraps
 * the result with one ImageLoggingPlugin. wrapSource is a static helper that, under an app config
 * flag, wraps URI sources that have a primaryUri.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.util.TriState;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.Map;

public final class PhotoMessageComponent2 extends BaseComponent {
    public CallerContext callerContext;
    public String uri;
    public String fallbackUri;
    public float cornerRadius;
    public boolean fadeEnabled;
    public boolean autoPlay;
    public boolean enabled;
    public String cacheKey;
    public ArenaMarketEventType fallbackImage;
    public ImageLoadListener imageListener;
    public ActionParams textProvider;
    public String primaryUri;
    /**
     * Only matters with a non-null primaryUri. It picks BlurredImageSource in wrapSource and makes
     * primaryUri the memo key for image options and listener.
     */
    public boolean preferFallback;
    public Modifier padding;
    public boolean useCxpText;
    public boolean tracingEnabled;
    public String traceId;
    public boolean selfSent;
    public FbUserSession userSession;
    public String extraKey;
    public Map extras;
    public boolean useStaticLayout;
    public Integer placeholderColor;

    /**
     * Wrapping needs three things: a primaryUri, a UriImageSource input and the app config flag
     * on. preferFallback picks BlurredImageSource over PlainImageSource. Every other input is
     * returned unchanged.
     */
    public static final ImageSource wrapSource(ImageSource source, PhotoMessageComponent2 photoMessageComponent2) {
        if (photoMessageComponent2.primaryUri != null
            && source instanceof UriImageSource
            && ((MobileConfigUnsafeContext) MobileConfigProvider.getAppConfig())
            .getBoolean(36321653659026366L)) {
            if (photoMessageComponent2.preferFallback) {
                return new BlurredImageSource((UriImageSource) source, photoMessageComponent2.primaryUri);
            }
            return new PlainImageSource((UriImageSource) source, photoMessageComponent2.primaryUri);
        }
        return source;
    }

    @Override
    public Component2 render(ComponentContext4 componentContext4) {
        Preconditions2.checkParameter(componentContext4, 0);
        // tracingEnabled gates both the start marker and the placeholder early return below.
        boolean tracing = tracingEnabled;
        if (tracing && traceId != null) {
            int length = traceId.length();
            // An empty or null trace id skips the start marker; the load marker below uses the
            // same check.
            if (length != 0) {
                PhotoPerfLogger.startMessageMarker(traceId, selfSent);
            }
        }

        // Each memoized value is computed inside its own group, which is always closed.
        componentContext4.startGroup(899696764, 0);
        MutableStateHolder2 constructOldReplyDecorator;
        try {
            constructOldReplyDecorator =
                StateHelper.useState(componentContext4, new ComponentCreator(143), EmptyArgs2.INSTANCE);
        } finally {
            componentContext4.endGroup();
        }

        // This state value is a memo input for the image source. Compared with TriState.UNSET, it
        // also decides the placeholder path.
        Object text = constructOldReplyDecorator.getValue();
        String source = uri;
        String primary = primaryUri;
        Preconditions2.checkParameter(source, 0);
        // Text key for the image source. With useCxpText it is a TextPair of uri and primaryUri;
        // otherwise it is primaryUri, or uri when primaryUri is null. Example: uri "a", primaryUri
        // null, useCxpText false gives "a".
        Object caption = primary;
        if (useCxpText) {
            caption = new TextPair(source, primary);
        } else if (primary == null) {
            caption = source;
        }

        String fallback = fallbackUri;
        Preconditions2.checkParameter(fallback, 0);
        // Same rule as the caption, applied to fallbackUri.
        Object contentDescription = primary;
        if (useCxpText) {
            contentDescription = new TextPair(fallback, primary);
        } else if (primary == null) {
            contentDescription = fallback;
        }

        ActionParams actionParams = textProvider;
        componentContext4.startGroup(899696765, 0);
        ImageSource imageSource;
        try {
            // The image source is rebuilt only when one of these nine inputs changes. Any new
            // value used to build the source must be added to this array, or the old source is
            // kept.
            imageSource = (ImageSource) MemoHelper.useMemo(
                componentContext4,
                new ComponentStateLambda(constructOldReplyDecorator, this, 90),
                new Object[] {
                    caption,
                    contentDescription,
                    tracing,
                    enabled,
                    actionParams,
                    text,
                    cacheKey,
                    autoPlay,
                    extraKey
                }
            );
        } finally {
            componentContext4.endGroup();
        }

        boolean existingState = preferFallback;
        componentContext4.startGroup(899696766, 0);
        ArenaMarketEventType imageOptions;
        try {
            // The memo key is primaryUri when preferFallback is on and primaryUri exists;
            // otherwise it is fallbackImage.
            Object imageUrl = existingState && primary != null ? primary : fallbackImage;
            imageOptions = (ArenaMarketEventType) MemoHelper.useMemo(
                componentContext4, new PlayerTask(this, 143), new Object[] {imageUrl});
        } finally {
            componentContext4.endGroup();
        }

        componentContext4.startGroup(899696767, 0);
        ImageLoadListener threadViewOrigin;
        try {
            // Same choice as for the options: imageListener is the key unless preferFallback is on
            // and primaryUri exists.
            Object attachedImage = !existingState || primary == null ? imageListener : primary;
            threadViewOrigin = (ImageLoadListener) MemoHelper.useMemo(
                componentContext4, new PlayerTask(this, 142), new Object[] {attachedImage});
        } finally {
            componentContext4.endGroup();
        }

        componentContext4.startGroup(899696768, 0);
        String hash;
        try {
            // The tag hash depends only on uri, fallbackUri and the text provider. A null result
            // skips the tag modifiers below.
            hash = (String) MemoHelper.useMemo(
                componentContext4, new PlayerTask(this, 141), new Object[] {source, fallback, actionParams});
        } finally {
            componentContext4.endGroup();
        }

        // This path returns a plain color box at full width, with the corner radius, flex 1 and a
        // minimum height from a dimension resource. It returns before the load marker, so no
        // load_image_start is logged for it.
        if (tracing
            && constructOldReplyDecorator.getValue() == TriState.UNSET
            && !(imageSource instanceof StaticImageSource)) {
            Number snapshot = placeholderColor;
            // A null placeholderColor falls back to a color resource.
            int dp = snapshot != null
                ? snapshot.intValue()
                : componentContext4.componentContext.androidContext.getColor(2132345008);
            ColorDrawable placeholderDrawable = new ColorDrawable(dp);
            Modifier fallbackUriList =
                padding == null ? Modifier.Companion : padding;
            return new CenterCropDrawable(
                placeholderDrawable,
                ImageView.ScaleType.FIT_CENTER,
                ModifierFactory2.minHeight(
                    BoundsReader.withFlex(
                        BoundsReader.withCornerRadius(
                            ModifierFactory2.widthPercent(fallbackUriList, 100f),
                            cornerRadius
                        ),
                        null,
                        1.0f,
                        null,
                        null
                    ),
                    StringResources2.dimenPixels(componentContext4, 2132410387)
                ),
                true
            );
        }

        String text2 = traceId;
        // load_image_start is logged only on the path that goes on to build the real image.
        if (text2 != null && text2.length() != 0) {
            PhotoPerfLogger.logMarkerPoint(text2, "load_image_start");
        }

        Modifier enterTransitionAttribute = padding;
        // The hash is attached through four separate TagLambda variants: test tag, content
        // description, accessibility label and view tag. A null padding is replaced by
        // Modifier.Companion first.
        if (hash != null) {
            if (enterTransitionAttribute == null) {
                enterTransitionAttribute = Modifier.Companion;
            }
            enterTransitionAttribute = ComponentPadding.viewTag(
                ComponentPadding.accessibilityLabel(
                    ComponentPadding.contentDescription(
                        ComponentPadding.testTag(enterTransitionAttribute, new TagLambda(hash, 6), 0.0f, 0.0f),
                        new TagLambda(hash, 7), 0.0f
                    ),
                    new TagLambda(hash, 8)
                ),
                new TagLambda(hash, 9),
                0.0f,
                0.0f
            );
        }

        CacheStrategy2 optOutStorage;
        boolean disableDiskCacheLoadsExposure =
            ((MobileConfigUnsafeContext)
                MobileConfigProvider.getUserConfig()).getBoolean(72342453449534186L);
        // A user config flag swaps the default cache strategy for CacheStrategy2.YES.
        if (disableDiskCacheLoadsExposure) {
            optOutStorage = CacheStrategy2.YES;
        } else {
            optOutStorage = ComponentFactory4.DEFAULT_CACHE_STRATEGY;
        }

        // A single plugin entry, keyed by its class, is attached to whichever image component is
        // built.
        Pair2[] componentControllerClass = new Pair2[1];
        ImageLoggingPlugin plugin = new ImageLoggingPlugin(0);
        componentControllerClass[0] = new Pair2(ImageLoggingPlugin.class, plugin);

        Component2 stateRef;
        // The static path passes everything, including useCxpText, to one constructor. The builder
        // path sets caller context, corner radius, options, fade, source, listener and cache
        // strategy, then flex grow 1, defaults and the modifier. It also adds alpha logging when
        // that feature flag is on.
        if (useStaticLayout) {
            stateRef = new StaticImageComponent(
                callerContext,
                threadViewOrigin,
                optOutStorage,
                imageOptions,
                imageSource,
                enterTransitionAttribute == null
                    ? Modifier.Companion
                    : enterTransitionAttribute,
                cornerRadius,
                useCxpText,
                fadeEnabled
            );
        } else {
            Preconditions2.checkParameter(imageSource, 2);
            ComponentBuilder2 b = ComponentFactory4.create(
                componentContext4.componentContext
            );

            b.setCallerContext(callerContext);
            b.setCornerRadius(cornerRadius);
            b.setImageOptions(imageOptions);
            ComponentFactory4 component = b.component;
            component.fadeEnabled = fadeEnabled;
            b.setImageSource(imageSource);
            b.setImageListener(threadViewOrigin);
            component.cacheStrategy = optOutStorage;
            b.setFlexGrow(1.0f);
            b.applyDefaults();
            ClickBinder4.applyModifier(b, enterTransitionAttribute);
            if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
                b.enableAlphaLogging();
            }
            stateRef = b.component;
            Preconditions2.checkNotNull(stateRef);
        }
        return new ComponentWrapper(
            stateRef,
            componentControllerClass,
            null
        );
    }
}
