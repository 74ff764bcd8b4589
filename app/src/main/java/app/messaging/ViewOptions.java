package app.messaging;

/**
 * The options of the component tree that a ColorSchemeProvider4 creates its views in.
 */
public final class ViewOptions {
}
