/*
 * Builds a table indexed by Layout.Alignment ordinal for switching on text alignment, giving
 * ALIGN_NORMAL, ALIGN_OPPOSITE and ALIGN_CENTER distinct entries.
 */
package app.messaging;

import android.text.Layout;

public abstract class LayoutAlignmentSwitchMapB {
    /**
     * The array is allocated in the field initializer, and the static block after it fills it in.
     * Java runs the two in textual order, so the array exists before any mapping is written.
     */
    public static final int[] $SwitchMap$android$text$Layout$Alignment = new int[Layout.Alignment.values().length];

    static {
        try {
            StringResources.mapOrdinalToOne(Layout.Alignment.ALIGN_NORMAL, $SwitchMap$android$text$Layout$Alignment);
        } catch (NoSuchFieldError e) {
        }
        try {
            StringResources.mapOrdinalToTwo(Layout.Alignment.ALIGN_OPPOSITE, $SwitchMap$android$text$Layout$Alignment);
        } catch (NoSuchFieldError e) {
        }
        try {
            StringResources.mapOrdinalToThree(Layout.Alignment.ALIGN_CENTER, $SwitchMap$android$text$Layout$Alignment);
        } catch (NoSuchFieldError e) {
        }
    }
}
