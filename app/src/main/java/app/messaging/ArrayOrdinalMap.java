/*
 * Maps EntryKind ordinals to small case numbers for a switch and fills the table once, at class
 * load.
 */
package app.messaging;

public abstract class ArrayOrdinalMap {
    /**
     * Sized to the number of EntryKind constants. Ordinals 3, 4, 2, 5, 6, 0 and 1 map to 1 through
     * 7 in that order, so ordinal 3 gives 1 and ordinal 1 gives 7. Any slot not written stays 0.
     */
    public static final int[] ARRAY_ORDINAL_MAP = new int[EntryKind.values().length];

    static {
        try {
            ARRAY_ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ARRAY_ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ARRAY_ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ARRAY_ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ARRAY_ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ARRAY_ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ARRAY_ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
