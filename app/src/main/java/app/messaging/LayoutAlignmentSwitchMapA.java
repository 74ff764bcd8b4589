/*
 * Builds a table indexed by Layout.Alignment ordinal that marks ALIGN_CENTER and ALIGN_OPPOSITE
 * with separate entries. ALIGN_NORMAL and any other ordinal stay 0.
 */
package app.messaging;

import android.text.Layout;

public abstract class LayoutAlignmentSwitchMapA {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] switchMap = new int[Layout.Alignment.values().length];
        try {
            StringResources.mapOrdinalToOne(Layout.Alignment.ALIGN_CENTER, switchMap);
        } catch (NoSuchFieldError e) {
        }
        // A NoSuchFieldError for a missing constant is swallowed, so that constant does not abort
        // class initialization.
        try {
            StringResources.mapOrdinalToTwo(Layout.Alignment.ALIGN_OPPOSITE, switchMap);
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$text$Layout$Alignment = switchMap;
    }
}
