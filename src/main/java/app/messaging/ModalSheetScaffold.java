/*
 * Composes a modal sheet layer as one box whose modifier starts from the SCRIM base, holding two
 * children: a scrim drawn in $scrimColor, then the sheet content. The scrim gets the
 * dismiss-animation callback and whether the sheet state's current value is Hidden. The sheet
 * content gets the sheet state, predictive back progress, coroutine scope, shape, colours,
 * elevation, maximum width, drag handle, window insets and content slot. No state is owned here;
 * everything arrives through the constructor.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ModalSheetScaffold extends LambdaBase implements SuspendFunction2 {

    public ModalSheetScaffold(AnimatableValue animatableValue, DeferredTask2 deferredTask2, Modifier modifier2, FrameBinder frameBinder, Function0 function0, Function1 function1, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, Function3 function3, CoroutineScope coroutineScope2, float f, float f2, long j, long j2, long j3) {
        this.$scrimColor = j;
        this.$animateToDismiss = function0;
        this.$sheetState = deferredTask2;
        this.$predictiveBackProgress = animatableValue;
        this.$scope = coroutineScope2;
        this.$settleToDismiss = function1;
        this.$modifier = modifier2;
        this.$sheetMaxWidth = f;
        this.$shape = frameBinder;
        this.$containerColor = j2;
        this.$contentColor = j3;
        this.$tonalElevation = f2;
        this.$dragHandle = suspendFunction2;
        this.$contentWindowInsets = suspendFunction22;
        this.$content = function3;
        super(2);
    }

    public final long $scrimColor;

    /**
     * Shared by the scrim and the sheet content, so both dismiss through the same callback.
     */
    public final Function0 $animateToDismiss;

    public final DeferredTask2 $sheetState;

    public final AnimatableValue $predictiveBackProgress;

    public final CoroutineScope $scope;

    /**
     * Given only to the sheet content; the scrim never receives it.
     */
    public final Function1 $settleToDismiss;

    public final Modifier $modifier;

    public final float $sheetMaxWidth;

    public final FrameBinder $shape;

    public final long $containerColor;

    public final long $contentColor;

    public final float $tonalElevation;

    public final SuspendFunction2 $dragHandle;

    public final SuspendFunction2 $contentWindowInsets;

    public final Function3 $content;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two change bits equal 2 and the composer reports skipping; in
        // every other case the box is emitted again.
        if ((CollectionFactory.changedBits(obj2) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier2Scrim = ScrollModifiers2.scrollModifier(ModifierMap.fromBase(Modifiers.SCRIM), ScrollModifiers.create(22), false);
            long j = this.$scrimColor;
            Function0 function0 = this.$animateToDismiss;
            DeferredTask2 deferredTask2 = this.$sheetState;
            AnimatableValue animatableValue = this.$predictiveBackProgress;
            CoroutineScope coroutineScope2 = this.$scope;
            Function1 function1 = this.$settleToDismiss;
            Modifier modifier2 = this.$modifier;
            float f = this.$sheetMaxWidth;
            FrameBinder frameBinder = this.$shape;
            long j2 = this.$containerColor;
            long j3 = this.$contentColor;
            float f2 = this.$tonalElevation;
            SuspendFunction2 suspendFunction2 = this.$dragHandle;
            SuspendFunction2 suspendFunction22 = this.$contentWindowInsets;
            Function3 function3 = this.$content;
            MeasurePolicy measurePolicy = LayoutHelpers.boxMeasurePolicy(false);
            Composer composerImpl = (Composer) composer;
            int currentCompositeKeyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionContext compositionContext = composerImpl.buildContext();
            Modifier modifier2Resolve = ModifierCompositor.materialize(composer, modifier2Scrim);
            Function0 function02 = ColorDefaults.NO_OP;
            // Without an applier no node can be emitted, so an error is reported and an exception
            // thrown before the box is recorded.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function02);
            SuspendFunction2 suspendFunction2SetKeyHash = LayoutHelper.setMeasurePolicyAndContext(composer, measurePolicy, compositionContext);
            // The key hash is written only when a new node is being inserted or the stored value
            // differs from the current hash, so an unchanged node skips the write.
            if (composerImpl.getInserting() || !BrowserHelpers.localIntEquals(composerImpl, currentCompositeKeyHash)) {
                BrowserHelpers.emitIntValue(composer, composerImpl, suspendFunction2SetKeyHash, currentCompositeKeyHash);
            }
            LayoutHelper.set(composer, modifier2Resolve, ColorDefaults.SET_MODIFIER);
            OnboardingColors onboardingColors = OnboardingColors.DEFAULT;
            // The last argument is true only when currentValueState holds NavVisibility.Hidden,
            // compared with isSameAs; any other value gives false.
            ModalSheetHelpers.scrim(composer, function0, 0, j, CollectionFactory.isSameAs(deferredTask2.state.currentValueState.getValue(), NavVisibility.Hidden));
            // The scrim is emitted before the sheet, so the sheet is the later child of the box.
            ModalSheetHelpers.sheetContent(animatableValue, onboardingColors, deferredTask2, composer, modifier2, frameBinder, function0, function1, suspendFunction2, suspendFunction22, function3, coroutineScope2, f, f2, 70, 0, 0, j2, j3);
            // Closes the box node opened after the applier check; every path that reaches here has
            // opened exactly that one node.
            UiComposerImpl.endGroup(composerImpl, true);
        }
        return Unit.INSTANCE;
    }
}
