/*
 * Maps EntryKind ordinals to case numbers for a switch and fills the table once, at class load.
 */
package app.messaging;

public abstract class KindOrdinalMap {
    /**
     * Sized to the number of EntryKind constants. Ordinals 3, 4, 2, 5, 6, 0 and 1 receive 1
     * through 7 in turn, so ordinal 2 gives 3. Every unwritten slot keeps 0.
     */
    public static final int[] KIND_ORDINAL_MAP = new int[EntryKind.values().length];

    static {
        try {
            KIND_ORDINAL_MAP[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KIND_ORDINAL_MAP[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KIND_ORDINAL_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            KIND_ORDINAL_MAP[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            KIND_ORDINAL_MAP[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            KIND_ORDINAL_MAP[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            KIND_ORDINAL_MAP[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
