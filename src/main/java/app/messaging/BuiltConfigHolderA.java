/*
 * Builds one BottomSheetConfig6 at load from a fresh StyleBuilder whose value is CardUpdater's
 * default for that builder.
 */
package app.messaging;

public abstract class BuiltConfigHolderA {
    public static final BottomSheetConfig6 config;

    static {
        StyleBuilder styleBuilder = new StyleBuilder(0);
        styleBuilder.value = CardUpdater.defaultValue(styleBuilder);
        config = styleBuilder.build();
    }
}
