/*
 * Resolves the left and right text alignments at class initialization by scanning the
 * Layout.Alignment constants by name.
 */
package app.messaging;

import android.text.Layout;

public abstract class AlignmentHolderB {
    public static final Layout.Alignment first;
    public static final Layout.Alignment second;

    static {
        Layout.Alignment[] values = Layout.Alignment.values();
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        // Both start as ALIGN_NORMAL, so a name that is not found leaves its field at
        // ALIGN_NORMAL, and if neither name exists, first and second are equal.
        Layout.Alignment right = left;

        for(Layout.Alignment entry : values) {
            if(entry.name().equals("ALIGN_LEFT")) {
                left = entry;
            }
            else if(entry.name().equals("ALIGN_RIGHT")) {
                right = entry;
            }
        }

        first = left;
        second = right;
    }
}
