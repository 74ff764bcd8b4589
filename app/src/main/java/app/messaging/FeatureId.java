/*
 * The theme and feature tokens that components ask ColorResolver3 and ThemeTokenResolver about;
 * the constants are the ones that callers name.
 */
package app.messaging;

public enum FeatureId {
    DEFAULT,
    ENABLED,
    ANIMATIONS,
    ALTERNATE_INDEX,
    ALTERNATE_MORE_LABEL,
    AUTHOR_STYLE_FLAG,
    CHIP_FLAG,
    COMPACT_LAYOUT,
    COMPACT_LIST_ITEMS,
    FEATURE_0R,
    HANDLER_ENABLED,
    MORE_LABEL_FLAG,
    SHOW_TRAILING_ICON,
    TEXT_ALIGNMENT_FEATURE,
    spacingToken,
    themeToken
}
