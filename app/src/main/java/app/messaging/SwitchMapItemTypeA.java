/*
 * Maps positions in ItemType.values() to switch case numbers. The array has one slot per ItemType
 * constant. The slots assigned here get labels 1 to 8, and any other slot stays 0.
 */
package app.messaging;

public abstract class SwitchMapItemTypeA {
    public static final int[] $SwitchMap$X$ItemType = new int[ItemType.values().length];

    static {
        // Each try catches only NoSuchFieldError, so an index beyond the array length would throw
        // out of class initialization.
        try {
            $SwitchMap$X$ItemType[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$X$ItemType[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$X$ItemType[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$X$ItemType[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$X$ItemType[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$X$ItemType[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$X$ItemType[6] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Slot 7 is never assigned, so it stays 0, and slot 8 takes case 8.
            $SwitchMap$X$ItemType[8] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
