/*
 * Supplies column measure policies for a pair of vertical arrangement and alignment, cached in the
 * composition. The default pair always gets the shared static defaultSpec inside an empty
 * replaceable group. Any other pair gets a ColumnMeasurePolicy stored as a remembered value. That
 * policy is rebuilt only when the change flags or the composer report a difference, or when
 * nothing has been stored yet. The two public wrappers differ only in the change flags they pass.
 */
package app.messaging;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class MeasurePolicyFactory {
    public static final MeasurePolicy defaultSpec;

    static {
        VerticalArrangement arrangement = ArrangementTokens.defaultVertical;
        Arranger alignment = AlignmentTokens.centerAlignment;
        ColumnMeasurePolicy policy = new ColumnMeasurePolicy();
        policy.arrangement = arrangement;
        policy.alignment = alignment;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        defaultSpec = policy;
    }

    public static final MeasurePolicy rememberDefaultSpec(VerticalArrangement verticalArrangement, Composer composer, Arranger arranger) {
        // The value 6 marks the arrangement as unchanged and leaves the alignment slot at 0, so
        // the composer is asked about the alignment.
        return rememberSpecCached(verticalArrangement, composer, arranger, 6);
    }

    public static final MeasurePolicy rememberSpec(VerticalArrangement verticalArrangement, Composer composer, Arranger arranger) {
        // The value 54 (0x36) marks both slots as unchanged, so a new policy is built only when no
        // value is remembered.
        return rememberSpecCached(verticalArrangement, composer, arranger, 54);
    }

    public static final MeasurePolicy rememberSpecCached(VerticalArrangement verticalArrangement, Composer composer, Arranger arranger, int changed) {
        // The default arrangement and alignment share one policy instance
        if (Intrinsics.areEqual(verticalArrangement, ArrangementTokens.defaultVertical) && Intrinsics.areEqual(arranger, AlignmentTokens.centerAlignment)) {
            composer.startReplaceableGroup(-1446604504);
            LayoutHelpers.endGroup(composer);
            return defaultSpec;
        }
        composer.startReplaceableGroup(-1446550657);
        int unchanged = 0;
        int arrangementChanged;
        // Arrangement slot (changed & 0xe): 0 asks composer.changed, 4 counts as changed, and 2 or
        // 6 count as unchanged. For example, with 4 the test 4 ^ 6 = 2 is at most 4, and 4 & 6
        // equals 4, so arrangementChanged is 1.
        if ((changed & 0xe ^ 6) <= 4 || !composer.changed(verticalArrangement)) {
            arrangementChanged = 0;
            if ((changed & 6) == 4) {
                arrangementChanged = 1;
            }
        } else {
            arrangementChanged = 1;
        }
        // The alignment slot (changed & 0x70) follows the same scheme one slot higher: 0 asks the
        // composer, 0x20 counts as changed, and 0x10 or 0x30 do not.
        int anyChanged = arrangementChanged | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(arranger) || (changed & 0x30) == 32 ? 1 : unchanged);
        Composer composerImpl = (Composer) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        if (anyChanged != 0 || rememberedValue == ComposerEmpty.empty) {
            ColumnMeasurePolicy policy = new ColumnMeasurePolicy();
            rememberedValue = policy;
            policy.arrangement = verticalArrangement;
            policy.alignment = arranger;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            composerImpl.updateRememberedValue(rememberedValue);
        }
        ColumnMeasurePolicy measurePolicy = (ColumnMeasurePolicy) rememberedValue;
        UiComposerImpl.endGroup(composerImpl, false);
        return measurePolicy;
    }
}
