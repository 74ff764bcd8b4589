/*
 * A listener that a SessionBridge registers and unregisters per ViewHost2 container; the bridge only hands it on.
 */
package app.messaging;

public interface ViewHostListener {
}
