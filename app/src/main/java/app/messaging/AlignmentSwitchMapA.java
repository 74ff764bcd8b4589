/*
 * Builds a lookup table indexed by Layout.Alignment ordinal that assigns case numbers to
 * ALIGN_CENTER and ALIGN_OPPOSITE only.
 */
package app.messaging;

import android.text.Layout;

public abstract class AlignmentSwitchMapA {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    // Maps alignment ordinals to switch case indices; missing constants are skipped.
    static {
        // Slots stay 0 unless set, so ALIGN_NORMAL matches no case in this table.
        int[] switchMap = new int[Layout.Alignment.values().length];
        try {
            StringResources.mapOrdinalToOne(Layout.Alignment.ALIGN_CENTER, switchMap);
        } catch (NoSuchFieldError e) {}
        try {
            StringResources.mapOrdinalToTwo(Layout.Alignment.ALIGN_OPPOSITE, switchMap);
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = switchMap;
    }
}
