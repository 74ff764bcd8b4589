/*
 * Maps positions in ItemType.values() to switch case numbers. It assigns labels 1 to 7 to slots 0,
 * 3, 6, 7, 2, 4 and 8, in that order, so slot 3 yields 2. Slots 1 and 5 stay 0.
 */
package app.messaging;

public abstract class SwitchMapItemTypeB {
    public static final int[] $SwitchMap$X$ItemType = new int[ItemType.values().length];

    static {
        // Only NoSuchFieldError is caught, so writing slot 8 requires the array to have at least
        // nine slots.
        try {
            $SwitchMap$X$ItemType[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$X$ItemType[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$X$ItemType[6] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$X$ItemType[7] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$X$ItemType[2] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$X$ItemType[4] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$X$ItemType[8] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
