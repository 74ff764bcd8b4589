package app.messaging;

/**
 * Returns the theme as an untyped Object that callers must cast.
 */
public interface ThemeHolder2 extends GraphQlNodeMarker {
    Object getTheme();
}
