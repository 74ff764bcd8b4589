/*
 * Builds a dropdown menu as a scrollable Compose column whose rows come from the visible items
 * list. Header items become plain styled text; every other item becomes a clickable, focusable row
 * with an optional leading icon, a weighted label and an optional trailing icon. The column node's
 * policy, locals, hash and modifier setters are created once and reused for each row node. Click
 * and focus callbacks are remembered per item and rebuilt only when their inputs change. All
 * colors come from the captured color scheme.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.RowScope;

public final class DropdownMenuContent extends LambdaBase implements Function2 {
    public final float $menuElevation;
    public final MessageShape $menuShape;
    public final MigColorScheme $scheme;
    public final FloatComparator $maxHeight;
    public final float $menuWidth;
    public final IntValue2 $scrollState;
    public final List $visibleItems;
    public final float $rowPadding;
    public final float $verticalPadding;
    public final IconModel $headerStyle;
    public final Function1 $onItemClick;
    public final float $textSpacing;
    public final IconModel $labelStyle;
    public final float $iconSize;

    public DropdownMenuContent(IntValue2 scrollState, MessageShape messageShape, IconModel iconModel, IconModel iconModel2, FloatComparator maxHeight, MigColorScheme scheme, List list, Function1 function1, float f, float f2, float f3, float f4, float f5, float f6) {
        super(2);
        this.$menuElevation = f;
        this.$menuShape = messageShape;
        this.$scheme = scheme;
        this.$maxHeight = maxHeight;
        this.$menuWidth = f2;
        this.$scrollState = scrollState;
        this.$visibleItems = list;
        this.$rowPadding = f3;
        this.$verticalPadding = f4;
        this.$headerStyle = iconModel;
        this.$onItemClick = function1;
        this.$textSpacing = f5;
        this.$labelStyle = iconModel2;
        this.$iconSize = f6;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer g = (Composer) obj;
        int ints = CollectionFactory.unboxInt(obj2);
        if (LayoutHelpers.flagBit(g, ints, BrowserHelpers.isNotTwoFlag(ints & 3))) {
            ModifierCompanion companion = Modifier.Companion;
            float f = this.$menuElevation;
            MessageShape shape = this.$menuShape;
            // The shadow is drawn only for a positive elevation; 0.0f or a negative value turns it
            // off while the same shape still clips the content.
            boolean elevated = FloatComparator.compare(f, 0.0f) > 0;
            long j = TimeHolder.time;
            Modifier clipTo = Boxing.clipTo(ShimmerModifier.create(companion, shape, f, j, j, elevated), shape);
            // Shifting the ARGB int left by 32 bits places it where a packed Compose Color keeps
            // an sRGB value. The same conversion is applied to every scheme color below.
            long background = ((long) this.$scheme.getCardColor()) << 32;
            long j2 = ColorUtil.transparent;
            Modifier background2 = BackgroundModifier.background(clipTo, background);
            FloatComparator maxHeight = this.$maxHeight;
            // A null max height becomes Float.NaN, which Compose treats as an unspecified Dp, so
            // the menu height is then unconstrained.
            Modifier heightLimited = Modifiers.maxHeight(background2, maxHeight != null ? maxHeight.value : Float.NaN);
            // Width is the intrinsic max width of the content, held between the requested menu
            // width and 280. A menu whose widest row is 300 is clamped to 280.
            Modifier widthIn = Modifiers.widthIn(IntrinsicModifiers.intrinsicSize(IntrinsicSizeMode.Max, heightLimited), this.$menuWidth, 280.0f);
            // Scrolling sits outermost so the height limit and background apply to the visible
            // window, not the full content height.
            Modifier scrollable = ScrollModifiers.scrollable(this.$scrollState, widthIn);
            List list = this.$visibleItems;
            float f2 = this.$rowPadding;
            float f3 = this.$verticalPadding;
            IconModel iconModel = this.$headerStyle;
            MigColorScheme migColorScheme = this.$scheme;
            Function1 function1 = this.$onItemClick;
            float f4 = this.$textSpacing;
            IconModel iconModel2 = this.$labelStyle;
            float f5 = this.$iconSize;
            MeasurePolicy columnPolicy = ComposeNodes.columnPolicy(g, 0);
            Composer composerImpl = (Composer) g;
            int keyHash = LayoutHelpers.hashLongField(composerImpl);
            CompositionContext localContext = composerImpl.buildContext();
            Modifier materializeModifier = ModifierCompositor.materialize(g, scrollable);
            Function0 constructor = ColorDefaults.defaultAction;
            // Creating a node requires an applier. Without one, the guard reports the problem and
            // an exception is thrown before any node is inserted.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(g, composerImpl, constructor);
            // These setter functions are kept so each row node below can apply its own policy,
            // locals, hash and modifier through the same updaters.
            Function2 setMeasurePolicy = NodeUpdater.applyPolicy(g, columnPolicy);
            Function2 setContext = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            Function2 setKeyHash = NodeUpdater.applyLocals(g, localContext, setContext, keyHash);
            Function1 setModifier = ColorDefaults.defaultModifierBlock;
            Function2 setMaterialized = NodeUpdater.applyModifier(g, materializeModifier, setModifier);
            Iterator iterator = BooleanStateFactory.getIteratorAfterGroup(g, list, 283109044);
            while (iterator.hasNext()) {
                AnimationEvent animationEvent = (AnimationEvent) iterator.next();
                // A header ends its group and skips the row setup, so headers are neither
                // clickable nor focusable and take the secondary text color.
                if (animationEvent.isHeader) {
                    g.startReplaceGroup(-2014002406);
                    String str = animationEvent.label;
                    TextModifiers.styledTextComposable(g, PaddingModifier.padding(companion, f2, f3), IconModel.withColor(iconModel, ((long) migColorScheme.getSecondaryTextColor()) << 32), str, 3);
                    UiComposerImpl.endGroup(composerImpl, false);
                    continue;
                }
                Modifier rowModifier = Modifiers.fromRipple(UiHelpers2.rememberRipple(g, -480595135));
                boolean enabled = animationEvent.enabled;
                ClickRole role = LayoutHelpers.clickRole(0);
                // The click handler is rebuilt when either the callback or the item changes, or
                // when nothing has been remembered yet. Otherwise the stored handler is reused so
                // the clickable modifier stays equal across recompositions.
                boolean clickChanged = ComposeHelpers.hasEitherValueBoth(g, function1, animationEvent);
                Object onClick = composerImpl.rememberedValue();
                if (clickChanged || onClick == ComposerEmpty.EMPTY) {
                    onClick = ClickHandlerFactory3.createHandler(composerImpl, animationEvent, function1, 31);
                }
                Modifier clickable = ClickableModifiers.clickable(rowModifier, role, onClick, null, enabled);
                // The focus callback depends only on the item, so a new callback function alone
                // does not rebuild it.
                boolean itemChanged = g.changed(animationEvent);
                Object callback = composerImpl.rememberedValue();
                if (itemChanged || callback == ComposerEmpty.EMPTY) {
                    callback = InterpolatorMap.createCallback(composerImpl, animationEvent, 115);
                }
                Modifier focused = LayoutHelpers.focusModifier(clickable, callback, false);
                // Disabled rows are drawn at half opacity. The enabled flag passed to clickable
                // also blocks their clicks.
                float alpha = 0.5f;
                if (enabled) {
                    alpha = 1.0f;
                }
                Modifier padding = PaddingModifier.padding(AlphaModifiers.alpha(focused, alpha), f2, f3);
                MeasurePolicy rowPolicy = BooleanStateFactory.createCenteredLayout(g);
                int rowKeyHash = LayoutHelpers.hashLongField(composerImpl);
                CompositionContext rowContext = composerImpl.buildContext();
                Modifier rowMaterialized = ModifierCompositor.materialize(g, padding);
                UiHelpers2.createNode(g, composerImpl, constructor);
                // The row node reuses the column's setters but with its own centered policy,
                // context, key hash and materialized modifier.
                NodeUpdater.set(g, rowPolicy, setMeasurePolicy);
                NodeUpdater.set(g, rowContext, setContext);
                NodeUpdater.setHash(g, setModifier, setKeyHash, rowKeyHash);
                RowScope rowScope = NodeUpdater.setAndGet(g, rowMaterialized, setMaterialized);
                Painter leadingIcon = animationEvent.leadingIcon;
                if (leadingIcon == null) {
                    g.startReplaceGroup(-1519828046);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    g.startReplaceGroup(-1519828045);
                    // A destructive item tints its leading icon with the destructive color; others
                    // use the primary text color.
                    Ads.show(g, Modifiers.createSizeModifier(companion, f5), leadingIcon, ((long) (animationEvent.destructive ? migColorScheme.getDestructiveColor() : migColorScheme.getPrimaryTextColor())) << 32);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                String label = animationEvent.label;
                // The label takes all remaining row width through the weight and is offset from
                // the icon by the text spacing. Destructive labels use the error text color.
                TextModifiers.styledTextComposable(g, PaddingModifier.padding(rowScope.weight(companion, true), f4, 0.0f, 0.0f, 0.0f), IconModel.withColor(iconModel2, ((long) (animationEvent.destructive ? migColorScheme.getErrorTextColor() : migColorScheme.getPrimaryTextColor())) << 32), label, 3);
                Painter trailingIcon = animationEvent.trailingIcon;
                if (trailingIcon == null) {
                    g.startReplaceGroup(-1518481313);
                } else {
                    g.startReplaceGroup(-1518481312);
                    // The trailing icon sits 16 units after the label and always uses the scheme's
                    // primary color, whatever the item's destructive flag.
                    Ads.showTrailing(g, Modifiers.size(PaddingModifier.padding(companion, 16.0f, 0.0f, 0.0f, 0.0f)), trailingIcon, ((long) migColorScheme.getPrimaryColor()) << 32);
                }
                BooleanStateFactory.setBooleanPatternOne(composerImpl, false, true);
            }
            // The first call closes the item loop group and the second closes the column node
            // itself, so both must stay in this order.
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            g.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
