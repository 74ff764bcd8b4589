/*
 * Builds, on each invoke, a RichResponseInlineEntityManagerImpl whose span handlers (latex,
 * citation, bold, link, entity, action, replace-text, a second applier and place) are set up from
 * the captured component, component context, sizes and colors. A private copy of the component's
 * bindings is made first. Its TouchGestureHandler entry is taken out and reinstalled around a
 * fresh thread state, and in the spacing branch its ContextMessageListener entry is treated the
 * same way. That same copy is then handed to most handlers as their span tree or tags. The
 * citation handler is real only when the component uses spacing; otherwise a no-op handler takes
 * its place.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.meta.metaai.coreux.richresponse.inlineentity.RichResponseCitationInlineEntitySpanHandler;
import com.meta.metaai.coreux.richresponse.inlineentity.RichResponseInlineEntityManagerImpl;
import com.meta.metaai.coreux.richresponse.inlineentity.RichResponseLatexInlineEntitySpanHandler;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.collections.immutable.implementations.immutableMap.MapEntry;

/**
 * Every field is final and set once in the constructor, yet invoke reads the component's bindings,
 * model and environment anew on each call, so two invokes can yield differently configured
 * managers.
 */
public final class RichResponseInlineEntityManagerProvider extends LambdaBase implements Function0 {
    public final RichResponseComponent component;
    public final ComponentContext4 componentContext;
    public final float fontSize;
    public final int latexColor;
    public final Float fontRelativeTextSize;
    public final int citationTextColor;
    public final int citationBackgroundColor;
    public final int citationTintColor;
    public final int citationSecondaryTextColor;
    public final IconProvider iconResolver;
    public final int deepLinkTextColor;

    /**
     * Parameter order differs from field order, and the several int colors are positional, so
     * swapping two of them still compiles.
     */
    public RichResponseInlineEntityManagerProvider(ComponentContext4 componentContext, IconProvider iconResolver, RichResponseComponent component, Float fontRelativeTextSize, float fontSize, int latexColor, int citationTextColor, int citationBackgroundColor, int citationTintColor, int citationSecondaryTextColor, int deepLinkTextColor) {
        super(0);
        this.component = component;
        this.componentContext = componentContext;
        this.fontSize = fontSize;
        this.latexColor = latexColor;
        this.fontRelativeTextSize = fontRelativeTextSize;
        this.citationTextColor = citationTextColor;
        this.citationBackgroundColor = citationBackgroundColor;
        this.citationTintColor = citationTintColor;
        this.citationSecondaryTextColor = citationSecondaryTextColor;
        this.iconResolver = iconResolver;
        this.deepLinkTextColor = deepLinkTextColor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        UiManager bindings = this.component.bindings;
        // Work on a copy so the component's own bindings stay untouched.
        UiManager renderBindings = new UiManager(bindings.scope);
        // putAll copies the entries into the new map, so removals and additions below change only
        // renderBindings; the values themselves are shared with the component's bindings.
        Map shadow = renderBindings.shadow;
        shadow.putAll(bindings.shadow);
        // Computed from the copy before any entry is removed, and reused below as input to
        // iteratorFor in the spacing branch.
        String contents = UiManager.describeContents(TouchGestureHandler.class, renderBindings);
        // Looks for the first entry whose descriptor is assignable to TouchGestureHandler. The
        // loop breaks on that first match even when its value is not actually a
        // TouchGestureHandler, so at most one entry is handled. Breaking right after removeFrom
        // also keeps the iterator from advancing over the map it just changed.
        Iterator it = CollectionUtils2.entryIterator(shadow);
        while (it.hasNext()) {
            Map.Entry next = CollectionUtils2.nextEntry(it);
            MapEntry describeEntry = DrawableFactory.toMapEntry(next);
            Object value = next.getValue();
            if (!ViewHelpers.isAssignableFromType(TouchGestureHandler.class, describeEntry)) {
                continue;
            }
            TouchGestureHandler touchGestureHandler = (TouchGestureHandler) (value instanceof TouchGestureHandler ? value : null);
            if (touchGestureHandler != null) {
                UiManager.removeFrom(TouchGestureHandler.class, shadow, renderBindings);
                LoggingClickListener.install(touchGestureHandler, ThreadStateFactory.createInitial(RichResponseComponent.DEFAULT_STYLE), EventSource2.getEntryView(this.componentContext), renderBindings);
            }
            break;
        }
        SpanScanner richResponseInlineEntitySpanFactory = new SpanScanner();
        richResponseInlineEntitySpanFactory.spanTree = renderBindings;
        // fontSize is truncated toward zero, e.g. 15.8f becomes 15, and stored in the latex
        // handler's density field.
        int i2 = (int) this.fontSize;
        Map imageSourceExtras = this.component.model.imageSourceExtras;
        // A filtered copy of imageSourceExtras without the should_load_placeholder_image key, used
        // only as the latex handler's request params; the citation handler later receives the
        // unfiltered map.
        LinkedHashMap newLinkedHashMap = CoroutineErrors.newLinkedHashMap();
        Iterator it2 = CollectionUtils2.entryIterator(imageSourceExtras);
        while (it2.hasNext()) {
            Map.Entry next = CollectionUtils2.nextEntry(it2);
            if (!"should_load_placeholder_image".equals(next.getKey())) {
                EntryUtils.putEntry(newLinkedHashMap, next);
            }
        }
        int i3 = this.latexColor;
        Float f = this.fontRelativeTextSize;
        final RichResponseLatexInlineEntitySpanHandler latexInlineEntitySpanHandler = new RichResponseLatexInlineEntitySpanHandler();
        latexInlineEntitySpanHandler.fallbackColor = i3;
        latexInlineEntitySpanHandler.density = i2;
        latexInlineEntitySpanHandler.requestParams = newLinkedHashMap;
        latexInlineEntitySpanHandler.textSize = f;
        Context context = this.componentContext.innerContext.androidContext;
        int i4 = this.citationTextColor;
        int i5 = this.citationBackgroundColor;
        int i6 = this.citationSecondaryTextColor;
        TitleProvider titleProvider = this.component.environment;
        float resolvedPadding = ColorResolver3.resolvePadding(this.componentContext, PaddingToken.DEFAULT_PADDING);
        Context androidContext = this.componentContext.innerContext.androidContext;
        // The padding is resolved from the default token, scaled by the display density and
        // converted by ClampUtil.toPixels; for example, a padding of 8 at density 2.5 gives 20.0
        // before conversion. Only the citation handler uses the result.
        int pixels = ClampUtil.toPixels(resolvedPadding * BooleanUtils2.displayMetricsOf(androidContext).density);
        boolean useSpacing = this.component.useSpacing;
        Function3 citationAccessibilityDescriptionProvider = this.component.model.citationAccessibilityDescriptionProvider;
        EntryView entryView = EventSource2.getEntryView(this.componentContext);
        IconProvider iconResolver = this.iconResolver;
        FbTimedListener viewState = this.component.viewState;
        boolean useAccessibilityImprovements = this.component.model.useAccessibilityImprovements;
        ProductSurface productSurface = this.component.model.productSurface;
        // Looked up as a service and cast to FragmentManager; it is passed only to the citation
        // handler.
        FragmentManager fragmentManager = (FragmentManager) this.componentContext.innerContext.getTreeProp(FragmentManager.class);
        Map imageSourceExtras2 = this.component.model.imageSourceExtras;
        Object citationInlineEntitySpan;
        // With spacing, the citation handler is built after the bindings copy has been adjusted,
        // so it receives the wrapped ContextMessageListener and the reinstalled touch handler.
        // Without spacing, the values gathered above for it go unused.
        if (useSpacing) {
            // Same first-match pattern as above: the first entry assignable to
            // ContextMessageListener is removed and, if its value really is one, re-added wrapped
            // in a ContextMessageEvent whose fresh thread state is tied to this entry view.
            Iterator it3 = UiManager.iteratorFor(ContextMessageListener.class, contents, shadow, renderBindings);
            while (it3.hasNext()) {
                Map.Entry next = CollectionUtils2.nextEntry(it3);
                MapEntry describeEntry = DrawableFactory.toMapEntry(next);
                Object value = next.getValue();
                if (!ViewHelpers.isAssignableFromType(ContextMessageListener.class, describeEntry)) {
                    continue;
                }
                ContextMessageListener contextMessageListener = (ContextMessageListener) (!(value instanceof ContextMessageListener) ? null : value);
                if (contextMessageListener != null) {
                    UiManager.removeFrom(ContextMessageListener.class, shadow, renderBindings);
                    ThreadState threadState = ThreadStateFactory.createInitial(RichResponseComponent.DEFAULT_STYLE);
                    threadState.setEntryView(entryView);
                    ContextMessageEvent contextMessageEvent = new ContextMessageEvent();
                    contextMessageEvent.listener = contextMessageListener;
                    contextMessageEvent.state = threadState;
                    renderBindings.add(contextMessageEvent);
                }
                break;
            }
            // Repeats the touch handler pass, this time through iteratorFor with the earlier
            // contents and with the entryView captured above.
            Iterator it4 = UiManager.iteratorFor(TouchGestureHandler.class, contents, shadow, renderBindings);
            while (it4.hasNext()) {
                Map.Entry next = CollectionUtils2.nextEntry(it4);
                MapEntry describeEntry = DrawableFactory.toMapEntry(next);
                Object value = next.getValue();
                if (!ViewHelpers.isAssignableFromType(TouchGestureHandler.class, describeEntry)) {
                    continue;
                }
                TouchGestureHandler touchGestureHandler = (TouchGestureHandler) (value instanceof TouchGestureHandler ? value : null);
                if (touchGestureHandler != null) {
                    UiManager.removeFrom(TouchGestureHandler.class, shadow, renderBindings);
                    LoggingClickListener.install(touchGestureHandler, ThreadStateFactory.createInitial(RichResponseComponent.DEFAULT_STYLE), entryView, renderBindings);
                }
                break;
            }
            citationInlineEntitySpan = new RichResponseCitationInlineEntitySpanHandler(context, fragmentManager, titleProvider, viewState, iconResolver, imageSourceExtras2, citationAccessibilityDescriptionProvider, renderBindings, productSurface, i4, i5, i6, pixels, useAccessibilityImprovements);
        } else {
            citationInlineEntitySpan = new NoOpSpanHandler(13);
        }
        // Both branches must yield a SpanApplier, or this cast throws ClassCastException.
        SpanApplier citationSpanApplier = (SpanApplier) citationInlineEntitySpan;
        Context androidContext2 = this.componentContext.innerContext.androidContext;
        TitleProvider titleProvider2 = this.component.environment;
        int i7 = this.deepLinkTextColor;
        // The bold handler and the latex handler are the only ones that do not receive
        // renderBindings.
        final BoldSpanHandler boldSpanHandler = new BoldSpanHandler();
        boldSpanHandler.context = androidContext2;
        boldSpanHandler.callbacks = titleProvider2;
        boldSpanHandler.flags = i7;
        Context androidContext3 = this.componentContext.innerContext.androidContext;
        TitleProvider titleProvider3 = this.component.environment;
        int i8 = this.deepLinkTextColor;
        int i9 = this.latexColor;
        final LinkSpan3 linkSpan3 = new LinkSpan3(i8, i9);
        linkSpan3.context = androidContext3;
        linkSpan3.session = titleProvider3;
        linkSpan3.spanTags = renderBindings;
        int i10 = this.deepLinkTextColor;
        RichResponseComponent richResponseComponent = this.component;
        // Accent color: COLOR_PRIMARY when the component is compact, COLOR_SECONDARY otherwise,
        // resolved against the thread theme. The same lookup is repeated for the action and place
        // spans, so all three get the same value within one invoke.
        int resolveColor = ColorResolver3.resolveColor(this.componentContext, richResponseComponent.compact ? ColorToken.COLOR_PRIMARY : ColorToken.COLOR_SECONDARY, richResponseComponent.model.threadThemeId);
        TitleProvider titleProvider4 = this.component.environment;
        boolean z2 = this.component.model.isStreaming;
        EntryView entryView2 = EventSource2.getEntryView(this.componentContext);
        final EntitySpan entitySpan = new EntitySpan(i10, resolveColor);
        entitySpan.session = titleProvider4;
        entitySpan.spanTags = renderBindings;
        // The model's streaming flag is stored in the entity span's logged field.
        entitySpan.logged = z2;
        entitySpan.surface = entryView2;
        final int i11 = this.deepLinkTextColor;
        final RichResponseComponent richResponseComponent2 = this.component;
        final int resolveColor2 = ColorResolver3.resolveColor(this.componentContext, richResponseComponent2.compact ? ColorToken.COLOR_PRIMARY : ColorToken.COLOR_SECONDARY, richResponseComponent2.model.threadThemeId);
        final TitleProvider titleProvider5 = this.component.environment;
        final EntryView surface = EventSource2.getEntryView(this.componentContext);
        // The action span takes the shared DefaultSpanAction instance plus a fresh
        // ActionHandlerFunction as its callback.
        final DefaultSpanAction defaultSpanAction = DefaultSpanAction.INSTANCE;
        final ActionHandlerFunction actionHandlerFunction = new ActionHandlerFunction(3);
        final ActionSpan actionSpan = new ActionSpan(i11, resolveColor2);
        actionSpan.session = titleProvider5;
        actionSpan.spanTags = renderBindings;
        actionSpan.surface = surface;
        actionSpan.action = defaultSpanAction;
        actionSpan.callback = actionHandlerFunction;
        int i13 = this.deepLinkTextColor;
        final ReplaceTextSpan replaceTextSpan = new ReplaceTextSpan();
        replaceTextSpan.flags = i13;
        replaceTextSpan.spanTree = renderBindings;
        // Configured exactly like the replace-text span: the same deep-link color as flags and the
        // same renderBindings tree.
        final SpanApplier2 spanApplier = new SpanApplier2();
        spanApplier.flags = i13;
        spanApplier.spanTree = renderBindings;
        RichResponseComponent richResponseComponent4 = this.component;
        int resolveColor4 = ColorResolver3.resolveColor(this.componentContext, richResponseComponent4.compact ? ColorToken.COLOR_PRIMARY : ColorToken.COLOR_SECONDARY, richResponseComponent4.model.threadThemeId);
        TitleProvider titleProvider7 = this.component.environment;
        EntryView entryView8 = EventSource2.getEntryView(this.componentContext);
        final PlaceSpan placeSpan = new PlaceSpan(i13, resolveColor4);
        placeSpan.session = titleProvider7;
        placeSpan.spanTags = renderBindings;
        placeSpan.surface = entryView8;
        // The manager takes the handlers positionally, so reordering them changes which role each
        // handler fills. The span factory carries renderBindings too, so every tree-aware handler
        // sees the same adjusted copy.
        return new RichResponseInlineEntityManagerImpl(richResponseInlineEntitySpanFactory, latexInlineEntitySpanHandler, citationSpanApplier, boldSpanHandler, linkSpan3, entitySpan, actionSpan, replaceTextSpan, spanApplier, placeSpan, 4114);
    }
}
