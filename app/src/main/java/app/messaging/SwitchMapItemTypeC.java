/*
 * Maps positions in ItemType.values() to switch case numbers. It fills slots 0 to 8 with their
 * index plus one, so slot 4 yields case 5.
 */
package app.messaging;

public abstract class SwitchMapItemTypeC {
    public static final int[] $SwitchMap$X$ItemType = new int[ItemType.values().length];

    static {
        // Each try catches only NoSuchFieldError, so fewer than nine ItemType constants would make
        // the later writes throw out of class initialization.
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
            $SwitchMap$X$ItemType[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$X$ItemType[8] = 9;
        } catch (NoSuchFieldError e) {
        }
    }
}
