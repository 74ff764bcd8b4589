package app.messaging;

/**
 * The calling component whose class names the CallerContext of CallingComponentContext.
 */
public final class CallingComponent {
}
