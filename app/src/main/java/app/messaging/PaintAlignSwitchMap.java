/*
 * Maps each Paint.Align ordinal to a case number from 1 to 3, so code can switch on the enum by
 * its ordinal.
 */
package app.messaging;

import android.graphics.Paint;

public abstract class PaintAlignSwitchMap {
    public static final int[] $SwitchMap$android$graphics$Paint$Align;

    static {
        // A constant missing from this table keeps the default 0 here; for example RIGHT maps to
        // 2.
        int[] ordinals = new int[Paint.Align.values().length];
        // Each assignment sits in its own try, so a constant missing at runtime skips only that
        // entry.
        try {
            ordinals[Paint.Align.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Paint.Align.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Paint.Align.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$graphics$Paint$Align = ordinals;
    }
}
