/*
 * Supplies row measure policies for a horizontal arrangement and a FontFamilyToken alignment,
 * cached in the composition. The pair startArrangement and defaultFontFamily returns the shared
 * static defaultSpec inside an empty replaceable group. Other pairs get a RowMeasurePolicy
 * remembered in the current slot. It is replaced only when the flags or the composer report a
 * change, or when the slot still holds the empty marker. ActionButtons uses rememberDefaultPadding
 * for its label row.
 */
package app.messaging;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ColumnMeasure {
    public static final MeasurePolicy defaultSpec;

    static {
        HorizontalArrangement arrangement = ArrangementTokens.startArrangement;
        FontFamilyToken alignment = AlignmentTokens.defaultFontFamily;
        RowMeasurePolicy rowMeasurePolicy = new RowMeasurePolicy();
        rowMeasurePolicy.arrangement = arrangement;
        rowMeasurePolicy.alignment = alignment;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        defaultSpec = rowMeasurePolicy;
    }

    public static final MeasurePolicy rememberDefaultPadding(HorizontalArrangement horizontalArrangement, Composer composer, FontFamilyToken fontFamilyToken) {
        // The value 54 marks both slots as unchanged, so the remembered policy is kept even when
        // the arguments differ, until the slot is empty.
        return rememberPaddingCached(horizontalArrangement, composer, fontFamilyToken, 54);
    }

    public static final MeasurePolicy rememberPadding(HorizontalArrangement horizontalArrangement, Composer composer, FontFamilyToken fontFamilyToken) {
        // The value 48 (0x30) leaves the arrangement slot at 0, so the composer is asked about the
        // arrangement, while the alignment slot counts as unchanged.
        return rememberPaddingCached(horizontalArrangement, composer, fontFamilyToken, 48);
    }

    public static final MeasurePolicy rememberPaddingCached(HorizontalArrangement horizontalArrangement, Composer composer, FontFamilyToken fontFamilyToken, int changed) {
        // The default arrangement and alignment share one policy instance
        if (horizontalArrangement.equals(ArrangementTokens.startArrangement) && Intrinsics.areEqual(fontFamilyToken, AlignmentTokens.defaultFontFamily)) {
            composer.startReplaceableGroup(-1073830487);
            LayoutHelpers.endGroup(composer);
            return defaultSpec;
        }
        composer.startReplaceableGroup(-1073779616);
        int unchanged = 0;
        int arrangementChanged;
        // The slot scheme matches MeasurePolicyFactory: for arrangement bits, 0 lets the composer
        // decide, 4 forces a rebuild, and 2 or 6 reuse the stored policy.
        if ((changed & 0xe ^ 6) <= 4 || !composer.changed(horizontalArrangement)) {
            arrangementChanged = 0;
            if ((changed & 6) == 4) {
                arrangementChanged = 1;
            }
        } else {
            arrangementChanged = 1;
        }
        int anyChanged = arrangementChanged | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(fontFamilyToken) || (changed & 0x30) == 32 ? 1 : unchanged);
        Composer composerImpl = (Composer) composer;
        Object rememberedValue = composerImpl.rememberedValue();
        // For example, with 48 and an arrangement the composer reports as changed, anyChanged is 1
        // and a new RowMeasurePolicy replaces the stored one.
        if (anyChanged != 0 || rememberedValue == ComposerEmpty.empty) {
            RowMeasurePolicy rowMeasurePolicy = new RowMeasurePolicy();
            rememberedValue = rowMeasurePolicy;
            rowMeasurePolicy.arrangement = horizontalArrangement;
            rowMeasurePolicy.alignment = fontFamilyToken;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            composerImpl.updateRememberedValue(rememberedValue);
        }
        RowMeasurePolicy measurePolicy = (RowMeasurePolicy) rememberedValue;
        UiComposerImpl.endGroup(composerImpl, false);
        return measurePolicy;
    }
}
