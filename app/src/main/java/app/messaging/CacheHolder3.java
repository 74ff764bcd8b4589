/*
 * Holds one shared SpringConfig, built once from HatchShadowColors.defaultColor.
 */
package app.messaging;

public abstract class CacheHolder3 {
    public static final SpringConfig sharedCache = SpringConfig.of(HatchShadowColors.defaultColor);
}
