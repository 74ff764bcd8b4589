/*
 * The component whose class name tags ClassCallerContextB's caller context.
 */
package app.messaging;

public interface TrackedComponent {
}
