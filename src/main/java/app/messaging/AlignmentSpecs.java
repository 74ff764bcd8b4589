/*
 * Supplies measure policies for box-style layouts keyed by alignment, and places one child inside
 * a box. Two maps are filled once when the class loads, with one policy per common alignment
 * token: one map for fill and one for wrap. alignmentFor looks in the map chosen by the fill flag
 * and builds an uncached policy on a miss. drawAlignedBox emits a childless layout node with the
 * shared empty policy. placeAligned lets a child's own alignment override the box alignment before
 * placing it.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class AlignmentSpecs {
    /**
     * Java initialises these two maps in textual order before the static block runs, so both exist
     * before defaultAlignment is built.
     */
    public static final AlignmentMap fillAlignments = createAlignmentMap(true);
    public static final AlignmentMap wrapAlignments = createAlignmentMap(false);
    public static final MeasurePolicy defaultAlignment;
    public static final MeasurePolicy emptyAlignment;

    static {
        Alignment center = AlignmentTokens.CENTER;
        // The default policy centres without fill. It is a separate object from the CENTER entry
        // in wrapAlignments, not a lookup into that map.
        AlignmentMeasurePolicy alignmentMeasurePolicy = new AlignmentMeasurePolicy();
        alignmentMeasurePolicy.alignment = center;
        alignmentMeasurePolicy.fill = false;
        // The volatile write comes after the field stores. Under the Java memory model, those
        // stores happen-before any later read of the same volatile field by another thread.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        defaultAlignment = alignmentMeasurePolicy;
        emptyAlignment = EmptyMeasurePolicy.INSTANCE;
    }

    public static final AlignmentMap createAlignmentMap(boolean fill) {
        // Nine tokens are stored below, matching the 9 passed here. Any alignment outside these
        // nine misses in alignmentFor.
        AlignmentMap map = new AlignmentMap(9);
        putAlignment(map, AlignmentTokens.CENTER, fill);
        putAlignment(map, AlignmentTokens.START, fill);
        putAlignment(map, AlignmentTokens.END, fill);
        putAlignment(map, AlignmentTokens.TOP, fill);
        putAlignment(map, AlignmentTokens.BOTTOM, fill);
        putAlignment(map, AlignmentTokens.TOP_END, fill);
        putAlignment(map, AlignmentTokens.BOTTOM_END, fill);
        putAlignment(map, AlignmentTokens.CENTER_START, fill);
        putAlignment(map, AlignmentTokens.CENTER_END, fill);
        return map;
    }

    public static final MeasurePolicy alignmentFor(Alignment alignment, boolean fill) {
        // Cached policies cover the common alignments; any other one gets a fresh policy.
        MeasurePolicy measurePolicy = (MeasurePolicy) (fill ? fillAlignments : wrapAlignments).get(alignment);
        // A miss is not written back to either map, so two calls with the same uncommon alignment
        // return two different objects.
        if (measurePolicy == null) {
            AlignmentMeasurePolicy alignmentMeasurePolicy = new AlignmentMeasurePolicy();
            alignmentMeasurePolicy.alignment = alignment;
            alignmentMeasurePolicy.fill = fill;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return alignmentMeasurePolicy;
        }
        return measurePolicy;
    }

    public static void putAlignment(AlignmentMap map, Alignment alignment, boolean fill) {
        map.put(alignment, new AlignmentMeasurePolicy(alignment, fill));
    }

    public static final void drawAlignedBox(Composer composer, Modifier modifier, int changed) {
        composer.startRestartGroup(-211209833);
        int dirty;
        // Bits 1–2 of changed hold the modifier's state. Only when both are zero are flags from
        // changedAt0 added; otherwise the caller's bits are kept unchanged.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (ComposeGroups.shouldCompose(composer, dirty, BrowserHelpers.isNotSkippingFlag(dirty))) {
            MeasurePolicy policy = emptyAlignment;
            Composer composerState = (Composer) composer;
            int hashLongField = ComposeHelpers.hashLongField(composerState);
            Modifier composeOrIdentity = ModifierCompositor.materialize(composer, modifier);
            CompositionLocalMap nodeStateOf = composerState.getCurrentCompositionLocalMap();
            Function0 function0 = ColorDefaults.noopAction;
            // Node creation needs an applier; without one the call throws before any node is
            // created.
            if (composerState.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerState, function0);
            LayoutHelper.set(composer, policy, ColorDefaults.SET_MEASURE_POLICY);
            LayoutHelper.bindNode(composer, nodeStateOf, composeOrIdentity, hashLongField);
            UiComposerImpl.endGroup(composerState, true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope is given the original changed flags and the modifier, so a
        // later recomposition can run this function again with the same inputs.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ModifierRestartScopes.update(changed, 1, modifier, endRestartGroup);
        }
    }

    public static final void placeAligned(Alignment alignment, MeasuredChild child, ChildPlacer placer,
            PlacedChild placed, Direction direction, int spaceWidth, int spaceHeight) {
        // Parent data may be absent or of another type; either case, like a holder whose alignment
        // is null, falls back to the box alignment.
        Object parentData = child.parentData();
        AlignmentHolder alignmentHolder;
        Alignment childAlignment;
        // The child's own alignment, when it has one, overrides the box alignment.
        if (!(parentData instanceof AlignmentHolder) || (alignmentHolder = (AlignmentHolder) parentData) == null
                || (childAlignment = alignmentHolder.alignment) == null) {
            childAlignment = alignment;
        }
        // The child's size is packed with width in the high 32 bits and height in the low 32, so
        // width 100 and height 50 give (100L << 32) | 50. Masking height with 0xffffffffL stops a
        // negative int's sign bits from overwriting the width half. A9M receives the direction,
        // the packed child size and the packed space, and its result goes to place together with
        // 0.0F.
        placer.place(placed, 0.0F, childAlignment.A9M(direction,
                (long) placed.width << 32 | placed.height & 0xffffffffL,
                ComposeHelpers.packIntPair(spaceWidth, spaceHeight)));
    }
}
