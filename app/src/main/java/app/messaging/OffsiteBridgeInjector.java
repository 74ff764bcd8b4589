/*
 * The bridge that the offsite payment pages are given as their JavaScript interface; the tasks
 * made for it (LogBridgeNoopTask) keep it, and read no member of it.
 */
package app.messaging;

public final class OffsiteBridgeInjector {
}
