/*
 * Builds a table indexed by Layout.Alignment ordinal that gives ALIGN_NORMAL, ALIGN_OPPOSITE and
 * ALIGN_CENTER distinct case numbers.
 */
package app.messaging;

import android.text.Layout;

public abstract class AlignmentSwitchMapB {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    // Maps alignment ordinals to switch case indices; missing constants are skipped.
    static {
        // Sizing from values() gives one slot per constant present at runtime, and every slot
        // starts at 0.
        int[] switchMap = new int[Layout.Alignment.values().length];
        try {
            SwitchMapHelper.setCaseOne(Layout.Alignment.ALIGN_NORMAL, switchMap);
        } catch (NoSuchFieldError e) {}
        try {
            SwitchMapHelper.setCaseTwo(Layout.Alignment.ALIGN_OPPOSITE, switchMap);
        } catch (NoSuchFieldError e) {}
        // Each try stands alone, so the entries for the other constants remain set.
        try {
            SwitchMapHelper.setCaseThree(Layout.Alignment.ALIGN_CENTER, switchMap);
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = switchMap;
    }
}
