/*
 * The listener that a ContextualViewHost is given for its contextual image views
 * (ContextualViewHost.setHostListener).
 */
package app.messaging;

public interface HostImageSource {
}
