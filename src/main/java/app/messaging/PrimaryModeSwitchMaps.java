/*
 * Both tables are filled once in the static initializer, which sets three ordinals in each array
 * to the case numbers 1, 2 and 3.
 */
package app.messaging;

/**
 * Ordinal lookup tables for switches over PrimaryMode and PrimaryCategory.
 */
public abstract class PrimaryModeSwitchMaps {
    /**
     * Length follows PrimaryMode.values(), and any ordinal not set below stays 0.
     */
    public static final int[] $SwitchMap$app$messaging$PrimaryMode = new int[PrimaryMode.values().length];
    public static final int[] $SwitchMap$app$messaging$PrimaryCategory;

    static {
        try {
            // Ordinal 7 gives 1, ordinal 9 gives 2 and ordinal 6 gives 3.
            $SwitchMap$app$messaging$PrimaryMode[7] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$messaging$PrimaryMode[9] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$messaging$PrimaryMode[6] = 3;
        } catch (NoSuchFieldError e) {}
        // The category table is built only after the mode entries, and its length follows
        // PrimaryCategory.values().
        $SwitchMap$app$messaging$PrimaryCategory = new int[PrimaryCategory.values().length];
        try {
            $SwitchMap$app$messaging$PrimaryCategory[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$messaging$PrimaryCategory[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$messaging$PrimaryCategory[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
