package app.messaging;

/**
 * No members; one object can be passed wherever any of these twelve is expected.
 */
public interface CompositeCallbacks extends ColorProvider, ContextProvider, ThemeProvider, BackgroundHolder, AccessibilityHolder, InsetProvider, ColorStrategyProvider, DimensionProvider8, ColorProvider2, WidthProvider, LayoutHolder, MeasureHolder {
}
