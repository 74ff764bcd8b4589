/*
 * The performance monitor that a PerfMonitorHolder keeps. Its holders only store it.
 */
package app.messaging;

public final class PerfMonitor {
}
