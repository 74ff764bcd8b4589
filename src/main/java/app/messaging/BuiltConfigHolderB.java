/*
 * Builds one BottomSheetConfig6 at load from a StyleBuilder given one resource id, finished with a
 * second id through UiHelpers.buildWithResource.
 */
package app.messaging;

public abstract class BuiltConfigHolderB {
    public static final BottomSheetConfig6 config;

    static {
        StyleBuilder styleBuilder = new StyleBuilder(0);
        styleBuilder.resId = 2132478288;
        config = UiHelpers.buildWithResource(styleBuilder, 2132478289);
    }
}
