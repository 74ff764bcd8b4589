package app.messaging;

/**
 * A listener of layout changes (held by LayoutListenerFunctionHolder beside its function).
 */
public final class LayoutChangeListener {
}
