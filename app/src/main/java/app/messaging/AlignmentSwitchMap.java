/*
 * Maps each Layout.Alignment ordinal to a case number: ALIGN_CENTER gets 1, and every other
 * alignment stays 0.
 */
package app.messaging;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] map = new int[Layout.Alignment.values().length];
        // The try block lets the table still be built if ALIGN_CENTER is missing at run time; that
        // entry then simply stays 0.
        try {
            map[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$text$Layout$Alignment = map;
    }
}
