/*
 * Renders a rich assistant response. render resolves themed colors and text size, then builds an
 * inline-entity manager, a markdown config and a base paragraph. It turns the section text and
 * items into a SpannedString, keeps that in a state holder, and launches an effect that receives
 * the holder. The text read back from the holder goes through one more keyed step and then to one
 * of three renderers chosen from the container config: a StreamingTextComponent when streaming
 * text is enabled, a StreamingMarkdownComponent while the response is still streaming, or
 * buildComponent otherwise. buildComponent either wraps entity-bearing text with a custom renderer
 * or produces a TextComponent2, adding a truncation label when the scope holder is set.
 */
package app.messaging;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;

import com.meta.metaai.coreux.richresponse.inlineentity.RichResponseInlineEntityManagerImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlinx.collections.immutable.implementations.immutableMap.MapEntry;

public final class RichResponseComponent extends BaseComponent {

    public static final Integer DEFAULT_STYLE = LazyMode.VALUE_5;

    /**
     * Section text fed with items into the span builder in render; both are among the keys of that
     * step and of the inline-entity effect.
     */
    public final String text;
    public final List items;
    /**
     * Container config that drives the renderer choice through its streaming flag and streaming
     * text config, and supplies the theme id for every color lookup, phone-number linkifying,
     * LaTeX sizing, the product surface and the truncation label.
     */
    public final RichResponseContainerConfig model;
    /**
     * Handed only to StreamingMarkdownComponent in the still-streaming branch.
     */
    public final TitleProvider environment;
    /**
     * Searched in render for the first entry whose key is a BooleanListener type; that value
     * becomes the listener given to the chosen renderer.
     */
    public final ClassIterables bindings;
    /**
     * Used both for the resolved base text size in render and as the animation-type argument of
     * TextComponent2.
     */
    public final ContentAlignment layoutSpec;
    /**
     * When true, buildComponent passes a SpacingSpec of 0; when false it passes null.
     */
    public final boolean useSpacing;
    /**
     * Selects the compact variants of the primary and secondary text tokens wherever no explicit
     * textStyle applies.
     */
    public final boolean compact;
    /**
     * Only used as a key, together with the text read from state, of the step that produces
     * displayText.
     */
    public final Integer colorToken;
    public final TimedEventListener viewState;
    /**
     * Embedded responses never take the custom entity-renderer path in buildComponent, and the
     * flag is also passed on to TextComponent2.
     */
    public final boolean isEmbedded;
    /**
     * Optional explicit color token; when null, every branch falls back to PRIMARY_TEXT or
     * PRIMARY_TEXT_COMPACT depending on compact.
     */
    public final ColorToken textStyle;

    /**
     * Stores the arguments as given; only the container config, bindings and alignment are checked
     * for null, and the section argument becomes the text field.
     */
    public RichResponseComponent(
            TitleProvider environment,
            TimedEventListener viewState,
            RichResponseContainerConfig richResponseContainerConfig,
            ColorToken textStyle,
            ContentAlignment contentAlignment,
            Integer colorToken,
            String section,
            List list,
            ClassIterables bindings,
            boolean useSpacing,
            boolean compact,
            boolean embedded) {
        Preconditions2.checkNotNullConfig(richResponseContainerConfig);
        Preconditions2.checkNotNullBindings(bindings);
        Preconditions2.checkNotNullAlignment(contentAlignment);
        super();
        this.text = section;
        this.items = list;
        this.model = richResponseContainerConfig;
        this.environment = environment;
        this.bindings = bindings;
        this.layoutSpec = contentAlignment;
        this.useSpacing = useSpacing;
        this.compact = compact;
        this.colorToken = colorToken;
        this.viewState = viewState;
        this.isEmbedded = embedded;
        this.textStyle = textStyle;
    }

    /**
     * Builds a truncation label from a string resource prefix, one space and the label inside a
     * bold, non-underlined span covering the whole label; for label "more" the result reads prefix
     * + " more" with only "more" styled, and an empty label gives a zero-length span after the
     * prefix and space.
     */
    public static final SpannableString buildLabel(BubbleWrapper context, String label) {
        SpannableString labelSpan = SpannableString.valueOf(label);
        labelSpan.setSpan(new BoldNoUnderlineSpan(context), 0, label.length(), 34);
        SpannableString result = SpannableString.valueOf(new SpannableStringBuilder()
                .append(StringResolver.getString(context, 2132029616))
                .append(" ")
                .append(labelSpan));
        Preconditions2.checkNotNullExpressionValue(result);
        return result;
    }

    /**
     * Produces the non-streaming text component for already built display text, either as text
     * plus a custom renderer or as a TextComponent2 with optional truncation label and binder.
     */
    public static final BaseComponent buildComponent(
            BubbleWrapper componentContext,
            MutableStateHolder scope,
            ComponentBox modifiers,
            RichResponseComponent component,
            CharSequence text,
            BooleanListener listener,
            boolean visible) {
        RichResponseContainerConfig config = component.model;
        // The custom renderer path needs every condition: visible, not streaming, not embedded, an
        // unset scope holder and the META_AI_WA_THREAD_VIEW surface.
        if (visible
                && !config.isStreaming
                && !component.isEmbedded
                && !StateUtils.isSet(scope)
                && config.productSurface == ProductSurface.META_AI_WA_THREAD_VIEW) {
            Preconditions2.checkNotNullParameter(text, 0);
            // Only Spanned text can carry EntitySpan spans; plain text, or Spanned text without
            // any, falls through to the ordinary text path below.
            if (text instanceof Spanned) {
                Object[] spans = ((Spanned) text).getSpans(0, text.length(), EntitySpan.class);
                Preconditions2.checkNotNullExpressionValue(spans);
                if (spans.length != 0) {
                    // The text is returned untouched with a renderer capturing the modifiers,
                    // scope, listener and this component, so this path skips the LaTeX transform
                    // and truncation.
                    CheckoutCardLambda contentRenderer = new CheckoutCardLambda(
                            2,
                            modifiers,
                            scope,
                            listener,
                            component);
                    TextWithRenderer result = new TextWithRenderer();
                    result.text = text;
                    result.contentRenderer = contentRenderer;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return result;
                }
            }
        }

        // On the ordinary path the text first goes through the LaTeX span transform for the
        // config's product surface.
        CharSequence content = LatexSpanFactory.transform(text, config.productSurface);
        ContentAlignment animationType = component.layoutSpec;
        RichResponseTruncationConfig truncationConfig;
        ComponentBox truncationModifier;
        // A truncation binder is attached only when the scope holder is set and the config has
        // truncation settings; if either is missing, the modifier is empty.
        if (StateUtils.isSet(scope)
                && (truncationConfig = config.richResponseTruncationConfig) != null) {
            String str = truncationConfig.label;
            // A null label in the truncation config falls back to a string resource.
            SpannableString truncationLabel = buildLabel(componentContext,
                    str == null ? StringResolver.getString(componentContext, 2132029623) : str);
            BaseStyle base = ComponentBox.EMPTY;
            ConstantLambda keyLambda = ConstantLambda.create(73);
            // The binder is keyed on the original text, not on the transformed content.
            Object[] keys = {text};
            TruncationLabelBinder binder = new TruncationLabelBinder(truncationLabel, listener);
            truncationModifier = AnimationFinisher.withBinder(base, BinderType.MOUNT_BINDER, binder, keys, keyLambda);
        } else {
            truncationModifier = ComponentBox.EMPTY;
        }
        ComponentBox combined = modifiers.then(truncationModifier);
        ColorToken textStyle = component.textStyle;
        // An explicit textStyle wins; otherwise compact chooses between the two primary text
        // tokens.
        if (textStyle == null) {
            textStyle = component.compact ? ColorToken.PRIMARY_TEXT_COMPACT : ColorToken.PRIMARY_TEXT;
        }
        SpannableString label2 = null;
        SpacingSpec spacing = component.useSpacing ? new SpacingSpec(0) : null;
        String styleValue = config.threadThemeId;
        scope.getValue();
        // Builds the same label again so it is also passed to TextComponent2 as its label; it
        // stays null when the holder is unset or no truncation config exists.
        if (StateUtils.isSet(scope)) {
            RichResponseTruncationConfig truncationConfig2 = config.richResponseTruncationConfig;
            if (truncationConfig2 != null) {
                String str2 = truncationConfig2.label;
                label2 = buildLabel(componentContext,
                        str2 == null ? StringResolver.getString(componentContext, 2132029623) : str2);
            }
        }
        // The truncated flag follows only the scope check, so it can be true while label2 is null
        // when the config has no truncation settings.
        boolean truncated = StateUtils.isSet(scope);
        boolean embedded = component.isEmbedded;
        Integer num = 0;
        return new TextComponent2(null, combined, TextAlignment.TEXT_START, spacing, VerticalAlignment.TOP, textStyle,
                animationType, DefaultConfig.INSTANCE, content, label2, num, null, styleValue, 0, 0, 0, truncated, false,
                false, embedded);
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkNotNullParameter(c, 0);
        // Stops at the first entry whose key type is assignable to BooleanListener; if that value
        // is not a BooleanListener, or no such entry exists, the listener stays null.
        Iterator iterator = ClassIterables.entryIterator(BooleanListener.class, this.bindings);
        Float fontScale = null;
        BooleanListener onComposingChange = null;
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            MapEntry token = DrawableFactory.keyOf(entry);
            Object value = entry.getValue();
            if (ViewHelpers.isAssignableFromType(BooleanListener.class, token)) {
                onComposingChange = (BooleanListener) ((value instanceof BooleanListener) ? value : null);
                break;
            }
        }
        boolean compact = this.compact;
        ColorToken mainToken = compact ? ColorToken.PRIMARY_TEXT_COMPACT : ColorToken.PRIMARY_TEXT;
        RichResponseContainerConfig responseConfig = this.model;
        String theme = responseConfig.threadThemeId;
        // Every color is resolved against the config's thread theme id, with compact selecting the
        // compact primary and secondary tokens.
        int mainColor = ColorResolver3.resolveColor(c, mainToken, theme);
        int secondaryColor = ColorResolver3.resolveColor(c,
                compact ? ColorToken.SECONDARY_TEXT_COMPACT : ColorToken.SECONDARY_TEXT, theme);
        int codeColor = ColorResolver3.resolveColor(c, ColorToken.CODE_TEXT, theme);
        int borderColor = ColorResolver3.resolveColor(c, ColorToken.BORDER, theme);
        int actionColor = ColorResolver3.resolveColor(c, ColorToken.ACTION, theme);
        int linkColor = ColorResolver3.resolveColor(c, ColorToken.LINK, theme);
        ComponentContext componentContext = c.componentContext;
        // The icon provider comes from an optional ImplementationType in the context and is null
        // when none is found.
        ImplementationType provider = (ImplementationType) componentContext.lookup(ImplementationType.class);
        IconProvider renderer = provider != null ? provider.iconProvider : null;
        float baseSizeInSp = ColorResolver3.resolveTextSize(c, this.layoutSpec).value;
        // Converts the alignment's size from sp to pixels; for example 16 sp at a scaled density
        // of 2.0 gives 32 px.
        float baseSizePx = UiHelpers.getDisplayMetrics(componentContext).scaledDensity * baseSizeInSp;
        // fontScale is only resolved when relative LaTeX sizing is enabled; otherwise it stays
        // null but is still one of the entity manager's keys.
        if (responseConfig.enableInlineLatexFontRelativeSizing) {
            fontScale = (float) componentContext.sizeResolver.resolve(baseSizeInSp);
        }

        // Each failing call closes the group that is open before the failure propagates.
        c.startGroup(2140517499, 0);
        RichResponseInlineEntityManagerImpl entityManager;
        try {
            // The entity manager is built from all six colors, the pixel size and fontScale, and
            // those same values are the keys of this run.
            Object[] keys = {mainColor, secondaryColor, codeColor, borderColor, actionColor, linkColor, baseSizePx,
                    fontScale};
            entityManager = (RichResponseInlineEntityManagerImpl) ComponentRunner.run(c,
                    new InlineEntityManagerFactory(c, renderer, this, fontScale, baseSizePx, mainColor, secondaryColor,
                            codeColor, borderColor, actionColor, linkColor),
                    keys);
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }
        c.endGroup();
        c.startGroup(2140517500, 0);
        Object[] emptyArgs;
        MutableStateHolder expandedState;
        try {
            // Creates the expanded-state holder that is later handed to buildComponent and to the
            // completion callbacks of both streaming renderers.
            LambdaDispatcher3 initializer = LambdaDispatcher3.create(this, 65);
            emptyArgs = ArgsHolder.EMPTY_ARGS;
            expandedState = UiFactory.runInCache(c, initializer, emptyArgs);
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }
        c.startGroup(2140517501, 0);
        Unit unit;
        boolean remembered;
        try {
            unit = Unit.INSTANCE;
            Object[] keys = {unit};
            // A remembered boolean keyed only on Unit, so its key is the same on every render; it
            // is passed to the span builder.
            remembered = AnimationFinisher.rememberBoolean(c, LambdaDispatcher3.create(this, 64), keys);
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }
        ColorToken paragraphToken = compact ? ColorToken.PRIMARY_TEXT_COMPACT : ColorToken.PRIMARY_TEXT;
        int paragraphColor = ColorResolver3.resolveColor(c, paragraphToken, theme);
        c.startGroup(2140517502, 0);
        MarkdownConfig markdownConfig;
        try {
            // The markdown config is remembered with a constant Unit key and feeds both the base
            // paragraph and the span builder.
            markdownConfig = (MarkdownConfig) RememberedLambda.remember(c, this, new Object[]{unit}, 45);
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }
        c.endGroup();
        c.startGroup(2140517503, 0);
        MarkdownParagraph baseMarkdownParagraph;
        try {
            Object[] keys = {paragraphColor};
            // The base paragraph is keyed on the paragraph color alone and is checked for null
            // before it is used for spans.
            baseMarkdownParagraph = (MarkdownParagraph) ComponentRunner.run(c,
                    new TaggedTaskThunk(paragraphColor, 22, markdownConfig, this), keys);
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }
        c.endGroup();
        Preconditions2.checkNotNull(baseMarkdownParagraph);
        boolean phoneNumberLinksEnabled = responseConfig.shouldLinkifyPhoneNumbers;
        c.startGroup(2140517504, 0);
        List items;
        SpannedString code;
        try {
            String text = this.text;
            items = this.items;
            // The spans are built from text, items and the entity manager, with phone-number
            // linkifying taken from the config; these four values are the keys, while
            // markdownConfig, the paragraph and the remembered flag are not.
            Object[] keys = {text, items, entityManager, phoneNumberLinksEnabled};
            code = (SpannedString) ComponentRunner.run(c,
                    new SpannedTextBuilder(c, markdownConfig, entityManager, baseMarkdownParagraph, this,
                            phoneNumberLinksEnabled, remembered),
                    keys);
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }
        c.endGroup();
        c.startGroup(2140517505, 0);
        MutableStateHolder textState;
        try {
            // Puts the built spans into a state holder that the launched effect receives and that
            // the read below draws from.
            textState = UiFactory.runInCache(c, LambdaDispatcher3.create(code, 63), emptyArgs);
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }
        c.startGroup(2140517506, 0);
        MutableStateHolder layoutState;
        try {
            // Layout state captured by the layout callback on the returned modifier.
            layoutState = ConstantLambda.obtainWithArgsCopy(c, emptyArgs, 75);
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }
        c.startGroup(2140517507, 0);
        try {
            Object[] keys = {code, items, entityManager};
            // The inline-entity effect receives the manager, the built spans and the text state,
            // keyed on code, items and the manager.
            ComponentEffect.launch(c, new InlineEntityEffect(entityManager, code, textState, this, c, null, 10), keys);
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }
        // Display text comes from the state holder rather than from code directly, so whatever
        // value the holder has is what gets shown.
        SpannedString trimmed = (SpannedString) ViewHelpers.readState(c, textState);
        c.startGroup(2140517508, 0);
        SpannedString displayText;
        try {
            Object[] keys = {trimmed, this.colorToken};
            // One more step, keyed on the state text and colorToken, yields displayText, which
            // every renderer below receives.
            displayText = (SpannedString) ComponentRunner.run(c, RememberedLambda.create(trimmed, this, 46), keys);
        } catch (Throwable t) {
            c.endGroup();
            throw t;
        }
        c.endGroup();

        // streamingTextConfig is read without a null check.
        StreamingTextConfig streamingConfig = responseConfig.streamingTextConfig;
        boolean streamingEnabled = streamingConfig.enabled;
        boolean isStreaming = responseConfig.isStreaming;
        BaseComponent component;
        // An enabled streaming text config wins even after streaming ends, with the streaming flag
        // passed through; otherwise isStreaming alone selects the markdown streamer, and a
        // finished response goes to buildComponent with visible set to true.
        if (streamingEnabled) {
            long delayMillis = streamingConfig.delayMillis;
            boolean wordByWord = streamingConfig.wordByWord;
            long intervalMillis = streamingConfig.intervalMillis;
            boolean fadeIn = streamingConfig.fadeIn;
            int chunkSize = streamingConfig.chunkSize;
            ColorToken colorTokenToUse = this.textStyle;
            if (colorTokenToUse == null) {
                if (compact) {
                    colorTokenToUse = ColorToken.PRIMARY_TEXT_COMPACT;
                } else {
                    colorTokenToUse = ColorToken.PRIMARY_TEXT;
                }
            }
            int textColor = ColorResolver3.resolveColor(c, colorTokenToUse, theme);
            int maxLines = streamingConfig.maxLines;
            boolean showCursor = streamingConfig.showCursor;
            // The completion callback captures the expanded state, the context, this component and
            // the listener found in the bindings.
            ComponentCallback onComplete = new ComponentCallback(11, expandedState, c, this, onComposingChange);
            Preconditions2.checkNotNullParameter(displayText, 0);
            StreamingTextComponent streamingText = new StreamingTextComponent();
            component = streamingText;
            streamingText.text = displayText;
            streamingText.streaming = isStreaming;
            streamingText.delayMillis = delayMillis;
            streamingText.wordByWord = wordByWord;
            streamingText.intervalMillis = intervalMillis;
            streamingText.fadeIn = fadeIn;
            streamingText.chunkSize = chunkSize;
            streamingText.textColor = textColor;
            streamingText.maxLines = maxLines;
            streamingText.showCursor = showCursor;
            streamingText.onComplete = onComplete;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else if (isStreaming) {
            TitleProvider titleProvider = this.environment;
            ColorToken colorTokenToUse = this.textStyle;
            if (colorTokenToUse == null) {
                if (compact) {
                    colorTokenToUse = ColorToken.PRIMARY_TEXT_COMPACT;
                } else {
                    colorTokenToUse = ColorToken.PRIMARY_TEXT;
                }
            }
            int textColor = ColorResolver3.resolveColor(c, colorTokenToUse, theme);
            ComponentLambda onDone = ComponentLambda.create(expandedState, c, this, onComposingChange, 49);
            component = new StreamingMarkdownComponent(displayText, titleProvider, onDone, textColor, 24, 0L);
        } else {
            component = buildComponent(c, expandedState, ComponentBox.EMPTY, this, displayText, onComposingChange, true);
        }
        // Wraps the chosen renderer as the only child of a result whose modifier reports layout
        // through a callback that holds layoutState and displayText.
        ComponentBox modifier = LayoutModifiers.withCallback(
                BoundsReader.sized(ComponentBox.EMPTY, null, null, 0.0F, null),
                ComponentLambda.create(layoutState, displayText, this, c, 48),
                0.0F, 0.0F);
        ArrayList children = ProviderFactory.listOf(component);
        return new ComponentResult(modifier, null, null, null, null, null, null, null, children, false);
    }
}
