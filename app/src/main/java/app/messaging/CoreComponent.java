package app.messaging;

/**
 * The core component that CoreModule builds and CoreComponentHolder keeps.
 */
public final class CoreComponent {
}
