/*
 * The static initializer fills each table once, giving three chosen ordinals in each array the
 * case numbers 1, 2 and 3.
 */
package app.messaging;

/**
 * Ordinal lookup tables for switches over SecondaryMode and SecondaryCategory.
 */
public abstract class SecondaryModeSwitchMaps {
    /**
     * Sized from SecondaryMode.values(), and every ordinal left unset keeps the value 0.
     */
    public static final int[] $SwitchMap$app$messaging$SecondaryMode = new int[SecondaryMode.values().length];
    public static final int[] $SwitchMap$app$messaging$SecondaryCategory;

    static {
        try {
            // Mode ordinals 7, 9 and 6 map to 1, 2 and 3 in turn.
            $SwitchMap$app$messaging$SecondaryMode[7] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$messaging$SecondaryMode[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$messaging$SecondaryMode[6] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$messaging$SecondaryCategory = new int[SecondaryCategory.values().length];
        try {
            // Category ordinals 3, 1 and 0 map to 1, 2 and 3 in the same way.
            $SwitchMap$app$messaging$SecondaryCategory[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$messaging$SecondaryCategory[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$messaging$SecondaryCategory[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
