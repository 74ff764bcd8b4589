/*
 * Builds two ordinal-to-case tables, mapping Paint.Cap BUTT, ROUND and SQUARE to 1, 2 and 3, and
 * Paint.Join MITER, BEVEL and ROUND likewise.
 */
package app.messaging;

import android.graphics.Paint;

public abstract class PaintSwitchMap {

    public static final int[] $SwitchMap$android$graphics$Paint$Style;
    public static final int[] $SwitchMap$android$graphics$Paint$Join;

    static {
        Paint.Style.values();
        // Holds the Paint.Cap ordinals despite the field's name.
        int[] caps = new int[Paint.Cap.values().length];
        // Each store is guarded, so a constant missing at runtime only leaves its slot at 0 rather
        // than failing class initialization. Slots for unlisted constants are also 0.
        try {
            caps[Paint.Cap.BUTT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caps[Paint.Cap.ROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caps[Paint.Cap.SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Paint$Style = caps;
        // For example, joins[Paint.Join.BEVEL.ordinal()] becomes 2, so a switch that reads this
        // table takes its second case.
        int[] joins = new int[Paint.Join.values().length];
        try {
            joins[Paint.Join.MITER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            joins[Paint.Join.BEVEL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            joins[Paint.Join.ROUND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$graphics$Paint$Join = joins;
    }
}
