/*
 * Composes the body of a bottom sheet: an outer box painted in the sheet colour and given a
 * drawing callback, an optional background slot, then a column with the drag handle, an optional
 * header, the content and, when a footer slot exists, a separate footer box. Two mutable states
 * are shared between this code and drawing callbacks cached in composer slots: one is read as the
 * value given to the background, the other is added to the content's padding. Every node is
 * opened, configured through the same four setters, filled and closed in that order, and each
 * optional part sits in its own keyed group.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Keeps every constructor argument in a final field so that each invoke rebuilds the same sheet
 * from them; the 2 passed to the superclass matches the two arguments invoke takes, a composer and
 * change bits.
 */
public final class BottomSheetLayout extends LambdaBase implements SuspendFunction2 {

    /**
     * Parameter order differs from field order, and several parameters share a type (two
     * MutableStates, two Function3s, three booleans), so a swapped argument still compiles;
     * callers must match purely by position.
     */
    public BottomSheetLayout(ScrollState5 scrollState5, MutableState mutableState, MutableState mutableState2, Modifier modifier2, BrowserSettings browserSettings, StringRecordE stringRecordE, Function0 function0, SuspendFunction2 suspendFunction2, Function3 function3, Function3 function32, long j, boolean z, boolean z2, boolean z3) {
        this.$modifier = modifier2;
        this.$fillHeight = z;
        this.$sheetColor = j;
        this.$density = browserSettings;
        this.$height$delegate = mutableState;
        this.$background = function3;
        this.$floatingDragHandle = z2;
        this.$dismissible = z3;
        this.$onDismissRequest = function0;
        this.$header = stringRecordE;
        this.$footer = suspendFunction2;
        this.$scrollState = scrollState5;
        this.$content = function32;
        this.$footerHeight$delegate = mutableState2;
        super(2);
    }

    public final Modifier $modifier;

    /**
     * True applies FILL to the outer box, the column and the content containers and adds the icon
     * modifier to them; false puts NONE at each of those points.
     */
    public final boolean $fillHeight;

    public final long $sheetColor;

    public final BrowserSettings $density;

    /**
     * Its FloatComparator value is what the background slot receives, and the same state object is
     * given with $density to the outer box's drawing callback.
     */
    public final MutableState $height$delegate;

    public final Function3 $background;

    /**
     * False draws the handle as the column's first child, with a spacer after the header; true
     * draws it once after the column closes, using the FOOTER_TOKEN modifier.
     */
    public final boolean $floatingDragHandle;

    public final boolean $dismissible;

    public final Function0 $onDismissRequest;

    public final StringRecordE $header;

    /**
     * Null selects the single content column; non-null adds an outer box that holds the content
     * column and then a footer box.
     */
    public final SuspendFunction2 $footer;

    /**
     * Optional; when present, an offset modifier built from it is appended to the content column,
     * and when null NONE is appended instead.
     */
    public final ScrollState5 $scrollState;

    public final Function3 $content;

    /**
     * Its FloatComparator value is added to the content padding on the footer path, and the state
     * is handed with $density to the footer's drawing callback.
     */
    public final MutableState $footerHeight$delegate;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = CollectionFactory.changedBits(obj2);
        // flagBit is given whether the low two change bits differ from 2; when it returns false
        // the whole body is skipped through skipToGroupEnd.
        if (LayoutHelpers.flagBit(composer, i, MessagingHelpers2.notEqual(i & 3, 2))) {
            // The modifiers chain the caller modifier, then BASE, then FILL or NONE, and drawn
            // wraps the result with $sheetColor.
            Modifier modifier2Drawn = CardShapeUtils.background(this.$modifier.then(Modifiers.BASE).then(this.$fillHeight ? Modifiers.FILL : Modifier.Companion), this.$sheetColor);
            boolean zChanged = composer.changed(this.$density);
            BrowserSettings browserSettings = this.$density;
            MutableState mutableState = this.$height$delegate;
            Composer composerImpl = (Composer) composer;
            Object slotNextSlot = composerImpl.rememberedValue();
            // The drawing callback lives in the composer's next slot and is rebuilt only when
            // $density changed or the slot is still empty, so repeated calls reuse one callback
            // object.
            if (zChanged || slotNextSlot == ComposerEmpty.EMPTY) {
                slotNextSlot = HatchTaggedLambda.createAndAttach(composerImpl, browserSettings, mutableState, 117);
            }
            Modifier modifier2Sized = DrawModifiers.drawWith(modifier2Drawn, (Function1) slotNextSlot);
            Function3 function3 = this.$background;
            boolean z = this.$fillHeight;
            boolean z2 = this.$floatingDragHandle;
            boolean z3 = this.$dismissible;
            Function0 function0 = this.$onDismissRequest;
            MutableState mutableState2 = this.$height$delegate;
            StringRecordE stringRecordE = this.$header;
            SuspendFunction2 suspendFunction2 = this.$footer;
            ScrollState5 scrollState5 = this.$scrollState;
            Function3 function32 = this.$content;
            BrowserSettings browserSettings2 = this.$density;
            MutableState mutableState3 = this.$footerHeight$delegate;
            Alignment horizontalCenter = AlignmentTokens.CENTER;
            MeasurePolicy measurePolicy = AlignmentSpecs.alignmentFor(horizontalCenter, false);
            int currentCompositeKeyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionContext compositionContext = composerImpl.buildContext();
            Modifier modifier2Resolve = ModifierCompositor.materialize(composer, modifier2Sized);
            Function0 function02 = ColorDefaults.NO_OP;
            // Without an applier no nodes can be emitted, so an error is reported and an exception
            // is thrown before anything is recorded.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function02);
            // Node setters created for the outer box and reused by the nested layouts below
            SuspendFunction2 suspendFunction2SetMeasurePolicy = NodeUpdater.applyPolicy(composer, measurePolicy);
            SuspendFunction2 suspendFunction2SetCompositionContext = ColorDefaults.EMPTY_CONTENT;
            SuspendFunction2 suspendFunction2NodeIntIdentity = NodeUpdater.applyLocals(composer, compositionContext, suspendFunction2SetCompositionContext, currentCompositeKeyHash);
            Function1 function13 = ColorDefaults.EMPTY_MEASURE;
            SuspendFunction2 suspendFunction2SetModifier = NodeUpdater.applyModifier(composer, modifier2Resolve, function13);
            OnboardingColors onboardingColors = OnboardingColors.DEFAULT;
            // The background slot is emitted before the column, and its value comes from wrapping
            // the height state's current float; each branch opens a group with its own key so the
            // composer can tell the null and non-null shapes apart.
            if (function3 == null) {
                composer.startReplaceGroup(1483234360);
            } else {
                composer.startReplaceGroup(-644890391);
                function3.invoke(FloatComparator.of(((FloatComparator) mutableState2.getValue()).value), composer, 0);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            Modifier modifier2Fill = z ? Modifiers.FILL : Modifier.Companion;
            VerticalArrangement vertical = ArrangementTokens.DEFAULT_VERTICAL;
            HorizontalAlignment horizontal = AlignmentTokens.DEFAULT_ARRANGER;
            // The column's measure policy comes from the default vertical arrangement and
            // horizontal aligner; the content columns below are built from the same pair.
            MeasurePolicy measurePolicyRememberSpecCached = MeasurePolicyFactory.rememberSpecCached(vertical, composer, horizontal, 0);
            int currentCompositeKeyHash2 = LayoutHelpers.compositeKeyHash(composerImpl);
            CompositionContext compositionContext2 = composerImpl.buildContext();
            Modifier modifier2Resolve2 = ModifierCompositor.materialize(composer, modifier2Fill);
            UiHelpers2.createNode(composer, composerImpl, function02);
            // Each nested node is configured by pushing its measure policy, composition context,
            // key hash and resolved modifier through the outer box's setters, always in that
            // order.
            LayoutHelper.set(composer, measurePolicyRememberSpecCached, suspendFunction2SetMeasurePolicy);
            LayoutHelper.set(composer, compositionContext2, suspendFunction2SetCompositionContext);
            NodeUpdater.setHash(composer, function13, suspendFunction2NodeIntIdentity, currentCompositeKeyHash2);
            LayoutHelper.set(composer, modifier2Resolve2, suspendFunction2SetModifier);
            IconResources iconResources = IconResources.DEFAULT;
            // Inline handle: it gets $onDismissRequest and $dismissible, and z2 is set to false so
            // the spacer check below makes the same choice.
            if (!z2) {
                composer.startReplaceGroup(1014449556);
                Modifier modifier2Handle = iconResources.modifierWithStyleToken(AlignmentTokens.HANDLE_TOKEN, Modifier.Companion);
                z2 = false;
                PanelKt.renderLabeledButton(composer, modifier2Handle, function0, 0, 0, z3);
            } else {
                composer.startReplaceGroup(1014611965);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // A null header still opens and closes an empty group with its own key, so the group
            // sequence has the same length either way.
            if (stringRecordE == null) {
                composer.startReplaceGroup(1014630657);
            } else {
                composer.startReplaceGroup(1014630658);
                PanelKt.renderHeader(composer, Modifiers.BASE, stringRecordE, 48, 0);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The spacer between the header and the content exists only with an inline handle.
            if (!z2) {
                composer.startReplaceGroup(1014722666);
                SpacerComponents.renderSpacer(composer, Modifier.Companion);
            } else {
                composer.startReplaceGroup(1014771677);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // No footer: the content column is padded by a flat 8 and gets the scroll offset when
            // $scrollState is present.
            if (suspendFunction2 == null) {
                composer.startReplaceGroup(1014813372);
                Modifier modifier2Padding = PaddingModifier.padding(ModifierMap.applyColor(Modifiers.BASE.then(z ? iconResources.iconModifier(Modifier.Companion, true) : Modifier.Companion), ColorSpec.DEFAULT, 49), 8.0f)
                        .then(scrollState5 == null ? Modifier.Companion : OffsetBuilder.offset(scrollState5, Modifier.Companion));
                MeasurePolicy measurePolicyRememberSpecCached2 = MeasurePolicyFactory.rememberSpecCached(vertical, composer, horizontal, 0);
                int currentCompositeKeyHash3 = LayoutHelpers.compositeKeyHash(composerImpl);
                CompositionContext compositionContext3 = composerImpl.buildContext();
                Modifier modifier2Resolve4 = ModifierCompositor.materialize(composer, modifier2Padding);
                UiHelpers2.createNode(composer, composerImpl, function02);
                LayoutHelper.set(composer, measurePolicyRememberSpecCached2, suspendFunction2SetMeasurePolicy);
                LayoutHelper.set(composer, compositionContext3, suspendFunction2SetCompositionContext);
                NodeUpdater.setHash(composer, function13, suspendFunction2NodeIntIdentity, currentCompositeKeyHash3);
                LayoutHelper.set(composer, modifier2Resolve4, suspendFunction2SetModifier);
                // The content slot is emitted inside the column just configured, with change bits
                // 6.
                LayoutHelpers.invokeTriple(iconResources, composer, function32, 6);
            } else {
                // Footer path: an outer box first holds the content column, and the footer box is
                // then opened as its sibling.
                composer.startReplaceGroup(1015245822);
                Modifier modifier2 = ModifierMap.applyColor(Modifier.Companion, ColorSpec.DEFAULT, 49)
                        .then(z ? iconResources.iconModifier(Modifier.Companion, true).then(Modifiers.BASE) : Modifier.Companion);
                MeasurePolicy measurePolicyAlignmentFor = AlignmentSpecs.alignmentFor(horizontalCenter, false);
                int currentCompositeKeyHash4 = LayoutHelpers.compositeKeyHash(composerImpl);
                CompositionContext compositionContext4 = composerImpl.buildContext();
                Modifier modifier2Resolve5 = ModifierCompositor.materialize(composer, modifier2);
                UiHelpers2.createNode(composer, composerImpl, function02);
                LayoutHelper.set(composer, measurePolicyAlignmentFor, suspendFunction2SetMeasurePolicy);
                LayoutHelper.set(composer, compositionContext4, suspendFunction2SetCompositionContext);
                NodeUpdater.setHash(composer, function13, suspendFunction2NodeIntIdentity, currentCompositeKeyHash4);
                LayoutHelper.set(composer, modifier2Resolve5, suspendFunction2SetModifier);
                // Content leaves room at the bottom for the measured footer height
                Modifier modifier2Padding2 = PaddingModifier.padding(Modifiers.BASE.then(z ? Modifiers.FILL : Modifier.Companion), 8.0f + ((FloatComparator) mutableState3.getValue()).value)
                        .then(scrollState5 == null ? Modifier.Companion : OffsetBuilder.offset(scrollState5, Modifier.Companion));
                MeasurePolicy measurePolicyRememberSpecCached3 = MeasurePolicyFactory.rememberSpecCached(vertical, composer, horizontal, 0);
                int currentCompositeKeyHash5 = LayoutHelpers.compositeKeyHash(composerImpl);
                CompositionContext compositionContext5 = composerImpl.buildContext();
                Modifier modifier2Resolve6 = ModifierCompositor.materialize(composer, modifier2Padding2);
                UiHelpers2.createNode(composer, composerImpl, function02);
                LayoutHelper.set(composer, measurePolicyRememberSpecCached3, suspendFunction2SetMeasurePolicy);
                LayoutHelper.set(composer, compositionContext5, suspendFunction2SetCompositionContext);
                NodeUpdater.setHash(composer, function13, suspendFunction2NodeIntIdentity, currentCompositeKeyHash5);
                LayoutHelper.set(composer, modifier2Resolve6, suspendFunction2SetModifier);
                LayoutHelpers.invokeTriple(iconResources, composer, function32, 6);
                // Closing the content column here, before the footer box is opened, makes the
                // footer a sibling of the content rather than its child.
                UiComposerImpl.endGroup(composerImpl, true);
                Modifier modifier2WithToken = onboardingColors.withToken(AlignmentTokens.SHEET_TOKEN, Modifier.Companion);
                // The footer's drawing callback is cached the same way as the outer one and is
                // rebuilt only when $density changes or its slot is empty; it is bound to the
                // footer-height state.
                boolean zChanged2 = composer.changed(browserSettings2);
                Object slotNextSlot2 = composerImpl.rememberedValue();
                if (zChanged2 || slotNextSlot2 == ComposerEmpty.EMPTY) {
                    slotNextSlot2 = HatchTaggedLambda.createAndAttach(composerImpl, browserSettings2, mutableState3, 118);
                }
                Modifier modifier2Footer = DrawModifiers.drawWith(modifier2WithToken, (Function1) slotNextSlot2);
                MeasurePolicy measurePolicyAlignmentFor2 = AlignmentSpecs.alignmentFor(horizontalCenter, false);
                int currentCompositeKeyHash6 = LayoutHelpers.compositeKeyHash(composerImpl);
                CompositionContext compositionContext6 = composerImpl.buildContext();
                Modifier modifier2Resolve8 = ModifierCompositor.materialize(composer, modifier2Footer);
                UiHelpers2.createNode(composer, composerImpl, function02);
                LayoutHelper.set(composer, measurePolicyAlignmentFor2, suspendFunction2SetMeasurePolicy);
                LayoutHelper.set(composer, compositionContext6, suspendFunction2SetCompositionContext);
                NodeUpdater.setHash(composer, function13, suspendFunction2NodeIntIdentity, currentCompositeKeyHash6);
                LayoutHelper.set(composer, modifier2Resolve8, suspendFunction2SetModifier);
                // The footer slot is emitted last inside its box, with change bits 0.
                suspendFunction2.invoke(composer, 0);
                UiComposerImpl.endGroup(composerImpl, true);
            }
            NodeHelpers.endGroups(composerImpl, true, false);
            // Floating handle: it is emitted after the column is closed, so it is a direct child
            // of the outer box rather than part of the column.
            if (z2) {
                composer.startReplaceGroup(1484993890);
                PanelKt.renderLabeledButton(composer, onboardingColors.withToken(AlignmentTokens.FOOTER_TOKEN, Modifier.Companion), function0, 0, 0, z3);
            } else {
                composer.startReplaceGroup(1485090951);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // Closes the outer box node opened after the applier check.
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            // Skip path: nothing is emitted, and the composer keeps what this group produced
            // before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
