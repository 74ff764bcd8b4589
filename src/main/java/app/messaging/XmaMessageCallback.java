/*
 * Function applied to a MessageBuilder2 that registers a renderer for XMA messages. The
 * constructor captures the color scheme, feature, spannable manager, accessory factory, media
 * helpers, CTA provider and two layout flags. invoke combines them with fixed defaults into an
 * XmaMessageConfig and registers it under the XMA message type through FlowFactory2. The builder
 * is changed only through register, and the function returns Unit.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class XmaMessageCallback extends LambdaBase implements Function1 {
    public final MigColorScheme $colorScheme;
    public final AiBotTextMessageFeature $this_standardXmaFeature;
    public final ThreadPresenter $textSpannableManager;
    public final Function0 $ctaHandlerProvider;
    public final BodyAccessoryFactory $bodyAccessoryFactory;
    /**
     * This field and the other initialized fields below are fixed and cannot be set through the
     * constructor: the text background stays on, horizontal padding stays, favicon resizing is on,
     * and the size and line limits stay null.
     */
    public final boolean $isBackgroundForMessageTextDisabled = false;
    public final TextMessageFontSizeStrategy $customizedTextMessageFontSizeStrategy = null;
    public final BorderPosition $customizedTextMessageVerticalPaddingEdge = null;
    public final boolean $disableMessageHorizontalPadding = false;
    public final boolean $shouldEnableFaviconResizing = true;
    public final Integer $maxTitleLines = null;
    public final Integer $maxSubTitleLines = null;
    public final Float $profileHeaderBottomMargin = null;
    public final CollapseTextParams $collapseTextParams = null;
    public final MediaLoader $mediaAnonymizedFallbackFetcher;
    public final Integer $maxWidthPx = null;
    public final boolean $redesignMedia;
    public final boolean $shouldUseAvailableHorizontalSpace;
    public final MediaRenderingConfigurationFactory $mediaRenderingConfigurationFactory;

    public XmaMessageCallback(MigColorScheme scheme, AiBotTextMessageFeature feature, ThreadPresenter threadSpannableManager, BodyAccessoryFactory bodyAccessoryFactory, MediaLoader mediaAnonymizedFallbackFetcher, MediaRenderingConfigurationFactory mediaRenderingConfigurationFactory, Function0 ctaHandlerProvider, boolean redesignMedia, boolean shouldUseAvailableHorizontalSpace) {
        // The 1 passed to the base is the function's arity, matching the single builder argument.
        super(1);
        this.$this_standardXmaFeature = feature;
        this.$ctaHandlerProvider = ctaHandlerProvider;
        this.$colorScheme = scheme;
        this.$mediaRenderingConfigurationFactory = mediaRenderingConfigurationFactory;
        this.$textSpannableManager = threadSpannableManager;
        this.$bodyAccessoryFactory = bodyAccessoryFactory;
        this.$mediaAnonymizedFallbackFetcher = mediaAnonymizedFallbackFetcher;
        this.$redesignMedia = redesignMedia;
        this.$shouldUseAvailableHorizontalSpace = shouldUseAvailableHorizontalSpace;
    }

    /**
     * Arguments go to XmaMessageConfig by position, so reordering fields here would silently swap
     * settings of matching types, such as the two line-limit Integers.
     */
    @Override
    public final Object invoke(Object obj) {
        MessageBuilder2 messageBuilder = (MessageBuilder2) obj;
        Preconditions2.checkNotNullParameter(messageBuilder, 0);
        messageBuilder.register(MessageType3.XMA_MESSAGE, FlowFactory2.create(MediaStackType.XMA_MESSAGE, RendererDefaults.DEFAULT, new XmaMessageConfig(this.$colorScheme, this.$customizedTextMessageFontSizeStrategy, this.$this_standardXmaFeature, this.$textSpannableManager, this.$collapseTextParams, this.$bodyAccessoryFactory, this.$mediaAnonymizedFallbackFetcher, this.$mediaRenderingConfigurationFactory, this.$customizedTextMessageVerticalPaddingEdge, this.$profileHeaderBottomMargin, this.$maxTitleLines, this.$maxSubTitleLines, this.$maxWidthPx, this.$ctaHandlerProvider, this.$isBackgroundForMessageTextDisabled, this.$disableMessageHorizontalPadding, this.$shouldEnableFaviconResizing, this.$redesignMedia, this.$shouldUseAvailableHorizontalSpace)));
        // Unit is returned because the builder is changed in place and there is no result value.
        return Unit.INSTANCE;
    }
}
