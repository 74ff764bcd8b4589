/*
 * Builds one product row in a composition: the captured modifier, callbacks, strings, flags and
 * three pieces of shared state are fixed at construction, and each invoke turns them into a layout
 * node. The row body is rendered through ScaleConstant.render with a nested ProductRowLambda that
 * gets the anchor-height sink, the menu-expanded state and the divider alpha holder. After that,
 * the same sink and state are read here to place ProductMenu under the row. The menu is composed
 * only while the sink holds a positive height.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ProductRowContent extends LambdaBase implements Function3 {
    public final Modifier $modifier;
    public final Function1 $onSwipingChange;
    public final Function1 $onFeedback;
    public final boolean $isCompleted;
    public final BrowserSettings $density;
    public final float $topPadding;
    public final Function1 $onContextMenuAction;
    public final Function0 $onShare;
    public final boolean $isPreparingShare;
    public final String $title;
    public final String $summary;
    public final String $category;
    public final boolean $showDivider;
    public final String $iconUrl;
    public final boolean $isColorIconEnabled;
    public final Function0 $onLongPress;
    public final Function0 $onClick;
    public final ConnectorStateHolder $dividerAlpha;
    public final MutableState $menuExpanded$delegate;
    public final FloatSink $menuAnchorHeightPx$delegate;

    /**
     * Parameters come in a different order from the fields, so callers must follow this order: the
     * three Function0 are share, long press and click; the three Function1 are swiping change,
     * feedback and context-menu action; the four booleans are completed, preparing share, show
     * divider and color icon.
     */
    public ProductRowContent(
            FloatSink floatSink, MutableState mutableState, ConnectorStateHolder connectorStateHolder,
            Modifier modifier2, BrowserSettings browserSettings, String str,
            String str2, String str3, String str4, Function0 function0,
            Function0 function02, Function0 function03, Function1 function1,
            Function1 function12, Function1 function13, float f,
            boolean z, boolean z2, boolean z3, boolean z4) {
        // Arity 3 matches the Function3 contract implemented by invoke.
        super(3);
        this.$modifier = modifier2;
        this.$onSwipingChange = function1;
        this.$onFeedback = function12;
        this.$isCompleted = z;
        this.$density = browserSettings;
        this.$topPadding = f;
        this.$onContextMenuAction = function13;
        this.$onShare = function0;
        this.$isPreparingShare = z2;
        this.$title = str;
        this.$summary = str2;
        this.$category = str3;
        this.$showDivider = z3;
        this.$iconUrl = str4;
        this.$isColorIconEnabled = z4;
        this.$onLongPress = function02;
        this.$onClick = function03;
        this.$dividerAlpha = connectorStateHolder;
        this.$menuExpanded$delegate = mutableState;
        this.$menuAnchorHeightPx$delegate = floatSink;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        FloatSink floatSink;
        MutableState mutableState;
        ConnectorStateHolder connectorStateHolder;
        Modifier modifier3;
        boolean z;
        Function1 function1;
        Function1 function12;
        float f;
        Function1 function13;
        Function0 function0;
        boolean z2;
        String str;
        String str2;
        String str3;
        boolean z3;
        String str4;
        boolean z4;
        Function0 function02;
        Function0 function03;
        Composer composer = (Composer) obj2;
        // This flag is derived from the third and first arguments. It is passed unchanged to
        // visibleSpec, ProductMenu.render and setStateTwice.
        boolean checkIntAndReturnFalse = HatchMessageHelpers.checkIntAndReturnFalse(obj3, obj);
        modifier3 = this.$modifier;
        function1 = this.$onSwipingChange;
        function12 = this.$onFeedback;
        z = this.$isCompleted;
        BrowserSettings browserSettings = this.$density;
        f = this.$topPadding;
        function13 = this.$onContextMenuAction;
        function0 = this.$onShare;
        z2 = this.$isPreparingShare;
        str = this.$title;
        str2 = this.$summary;
        str3 = this.$category;
        z3 = this.$showDivider;
        str4 = this.$iconUrl;
        z4 = this.$isColorIconEnabled;
        function02 = this.$onLongPress;
        function03 = this.$onClick;
        connectorStateHolder = this.$dividerAlpha;
        mutableState = this.$menuExpanded$delegate;
        floatSink = this.$menuAnchorHeightPx$delegate;
        MeasurePolicy zeroSized3Layout = LayoutHelpers.visibleSpec(checkIntAndReturnFalse);
        Composer composer2 = (Composer) composer;
        // The composite key hash is folded to an int. NodeUpdater.setAll takes it with the measure
        // policy, current locals and materialized modifier.
        int hashLong = LayoutHelpers.hashLong(composer2.getCompositeKeyHashCode());
        CompositionLocalMap compositionContext = composer2.getCurrentCompositionLocalMap();
        Modifier composed = ModifierCompositor.materialize(composer, modifier3);
        Function0 defaultFabCornerRadius2 = ColorDefaults.EMPTY_ACTION;
        // Content is emitted only while the composer has an applier. Otherwise
        // ConnectorGuard.check runs and an exception is thrown.
        if (composer2.getApplier() != null) {
            // The node must exist before setAll writes the measure policy, locals, modifier and
            // hash into it.
            UiHelpers2.createNode(composer, composer2, defaultFabCornerRadius2);
            NodeUpdater.setAll(composer, zeroSized3Layout, compositionContext, composed, hashLong);
            // The row body lambda is wrapped with a fixed group key so the composer can match it
            // across recompositions. Swiping and feedback callbacks go to the outer renderer, and
            // click, long press, texts and flags go to the body.
            ScaleConstant.render(composer, null, function1, function12, ComposableHelpers.composableLambda(
                    composer,
                    new ProductRowLambda(
                            floatSink, mutableState, connectorStateHolder, str, str2, str3,
                            str4, function02, function03, f, z, z3, z4),
                    1062676588), 3072, 4);
            // The context menu is placed only once the anchor height is known.
            if (floatSink.getValue() > 0) {
                // The two branches open replaceable groups with distinct keys, so adding or
                // removing the menu does not disturb slot matching for what follows.
                composer.startReplaceableGroup(-2081141127);
                boolean intValue2 = MutableStates.getBoolean(mutableState);
                // The anchor height is stored in pixels and converted to dp for the offset. The
                // captured top padding is passed as the second padding value.
                Modifier vertical2 = PaddingModifier.padding(
                        Modifiers.offset(Modifiers.DEFAULT, browserSettings.pxToDp(floatSink.getValue())), 0.0f, f);
                // The remembered Function0 is reused on later recompositions. On the first pass
                // the slot is empty, so a new one is built by attachCopy over the menu-expanded
                // state.
                Object pendingNode3 = composer2.rememberedValue();
                // The menu receives the current expanded flag, the share and context-menu
                // callbacks, the inverse of isCompleted and whether a share is being prepared.
                ProductMenu.render(
                        composer, vertical2,
                        (Function0) (pendingNode3 == ComposerEmpty.EMPTY
                                ? ChatDispatchLambda.attachCopy(composer2, mutableState, 106)
                                : pendingNode3),
                        function0, function13,
                        384, 32, intValue2, !z, checkIntAndReturnFalse, z2);
            } else {
                composer.startReplaceableGroup(-2080687287);
            }
            ComposeHelpers.setStateTwice(composer2, checkIntAndReturnFalse);
            // Unit is the Function3 result for composable content.
            return Unit.INSTANCE;
        }
        ConnectorGuard.check();
        throw ExceptionFactory.createAndThrow();
    }
}
