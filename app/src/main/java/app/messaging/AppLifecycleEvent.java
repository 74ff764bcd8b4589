/*
 * An app lifecycle event that AppEventListeners receive. Only the event the listeners name.
 */
package app.messaging;

public enum AppLifecycleEvent {
    OnSystemLowMemoryWhileAppInForeground
}
