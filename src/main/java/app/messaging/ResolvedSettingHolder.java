/*
 * Holds DefaultSettings.INSTANCE wrapped by UiHelpers3.wrap, computed once at class load.
 */
package app.messaging;

public abstract class ResolvedSettingHolder {
    public static final RenderSpecArgs value = UiHelpers3.wrap(DefaultSettings.INSTANCE);
}
