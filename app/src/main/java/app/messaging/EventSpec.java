/*
 * What an install flow event is made from: each event hands it to InstallEventBase, which keeps it
 * as spec.
 */
package app.messaging;

public final class EventSpec {
}
