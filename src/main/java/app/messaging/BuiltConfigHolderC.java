/*
 * Builds a single BottomSheetConfig6 at load from a new StyleBuilder set to CardUpdater's default
 * value for it.
 */
package app.messaging;

public abstract class BuiltConfigHolderC {
    public static final BottomSheetConfig6 config;

    static {
        StyleBuilder styleBuilder = new StyleBuilder(0);
        styleBuilder.value = CardUpdater.defaultValue(styleBuilder);
        config = styleBuilder.build();
    }
}
